/*
 * Extends Glide's RequestBuilder so that chained calls keep returning an ImageRequestBuilder. Most
 * overrides call the superclass method of the same name and cast the result. A few take other
 * routes: a goes through w_4, c_3 and clone both use y_3, D and E both use F, f stores the
 * transformation through p, and h sets P itself. ImageRequestManager.d creates these builders, and
 * loadModel is an extra entry point for an AirplaneImageSaveListener.
 */
package app.font;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import c4.a_2;
import c4.f;
import k3.c_2;
import k3.e_2;
import m3.i_2;
import t3.m_2;
import tech.solviria.clock.android.module.clock.airplane.AirplaneImageSaveListener;

public final class ImageRequestBuilder extends RequestBuilder {
    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class resourceClass, Context context) {
        super(glide, requestManager, resourceClass, context);
    }

    @Override
    public final a_2 a(a_2 options) {
        // Uses the RequestBuilder-level w_4 instead of a_2's own a, so both methods run the same
        // superclass code.
        return (ImageRequestBuilder) super.w_4(options);
    }

    @Override
    public final a_2 c_3() {
        return (ImageRequestBuilder) super.y_3();
    }

    @Override
    public final Object clone() {
        // Shares c_3's copy path through y_3; if y_3 returned another type, the cast would throw
        // ClassCastException.
        return (ImageRequestBuilder) super.y_3();
    }

    @Override
    public final a_2 d(Class resourceClass) {
        return (ImageRequestBuilder) super.d(resourceClass);
    }

    @Override
    public final a_2 e(i_2 strategy) {
        return (ImageRequestBuilder) super.e(strategy);
    }

    @Override
    public final a_2 f(m_2 transformation) {
        // Does not call super.f: the transformation becomes the value for option key m_2.g through
        // this class's p override.
        return (ImageRequestBuilder) p(m_2.g, transformation);
    }

    @Override
    public final a_2 h() {
        // Sets P and returns this without calling super.h or casting.
        P = true;
        return this;
    }

    @Override
    public final a_2 i() {
        return (ImageRequestBuilder) super.i();
    }

    @Override
    public final a_2 j() {
        return (ImageRequestBuilder) super.j();
    }

    @Override
    public final a_2 k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public final a_2 m(int width, int height) {
        return (ImageRequestBuilder) super.m(width, height);
    }

    @Override
    public final a_2 n(Priority priority) {
        return (ImageRequestBuilder) super.n(priority);
    }

    @Override
    public final a_2 p(e_2 option, Object value) {
        return (ImageRequestBuilder) super.p(option, value);
    }

    @Override
    public final a_2 q(c_2 key) {
        return (ImageRequestBuilder) super.q(key);
    }

    @Override
    public final a_2 r() {
        return (ImageRequestBuilder) super.r();
    }

    @Override
    public final a_2 u() {
        return (ImageRequestBuilder) super.u();
    }

    @Override
    public final RequestBuilder B(f listener) {
        return (ImageRequestBuilder) super.B(listener);
    }

    @Override
    public final RequestBuilder C(Integer integer) {
        return (ImageRequestBuilder) super.C(integer);
    }

    @Override
    public final RequestBuilder D(Object model) {
        // D and E both hand the model to F, so Object and String models follow one path.
        return (ImageRequestBuilder) F(model);
    }

    @Override
    public final RequestBuilder E(String model) {
        return (ImageRequestBuilder) F(model);
    }

    @Override
    public final RequestBuilder G(RequestBuilder requestBuilder) {
        return (ImageRequestBuilder) super.G(requestBuilder);
    }

    @Override
    public final RequestBuilder v(f listener) {
        return (ImageRequestBuilder) super.v(listener);
    }

    @Override
    public final RequestBuilder w_4(a_2 options) {
        return (ImageRequestBuilder) super.w_4(options);
    }

    @Override
    public final RequestBuilder y_3() {
        return (ImageRequestBuilder) super.y_3();
    }

    public final ImageRequestBuilder loadModel(AirplaneImageSaveListener model) {
        // Hands the model to super.B, the same method B(f) delegates to; the cast keeps the chain
        // typed as this class.
        return (ImageRequestBuilder) super.B(model);
    }
}
