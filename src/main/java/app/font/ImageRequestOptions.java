/*
 * Subclass of the options type g whose overrides cast each chained result back to
 * ImageRequestOptions, so option calls keep returning this type. ImageRequestManager.t relies on
 * applyOptions to turn any g into an instance of this class.
 */
package app.font;

import com.bumptech.glide.Priority;

import c4.a_2;
import c4.g;
import k3.c_2;
import k3.e_2;
import m3.i_2;
import t3.m_2;

public final class ImageRequestOptions extends g {
    @Override
    public final a_2 a(a_2 options) {
        return (ImageRequestOptions) super.a(options);
    }

    @Override
    public final a_2 b() {
        return (ImageRequestOptions) super.b();
    }

    @Override
    public final a_2 c_3() {
        return (ImageRequestOptions) super.c_3();
    }

    @Override
    public final Object clone() {
        // Copies through c_3, the same as the c_3 override; the cast throws ClassCastException if
        // the copy is of another type.
        return (ImageRequestOptions) super.c_3();
    }

    @Override
    public final a_2 d(Class resourceClass) {
        return (ImageRequestOptions) super.d(resourceClass);
    }

    @Override
    public final a_2 e(i_2 strategy) {
        return (ImageRequestOptions) super.e(strategy);
    }

    @Override
    public final a_2 f(m_2 transformation) {
        // Skips super.f and sets option m_2.g to the transformation through this class's p.
        return (ImageRequestOptions) p(m_2.g, transformation);
    }

    @Override
    public final a_2 h() {
        // Sets P directly and returns this instead of calling super.h.
        P = true;
        return this;
    }

    @Override
    public final a_2 i() {
        return (ImageRequestOptions) super.i();
    }

    @Override
    public final a_2 j() {
        return (ImageRequestOptions) super.j();
    }

    @Override
    public final a_2 k() {
        return (ImageRequestOptions) super.k();
    }

    @Override
    public final a_2 m(int width, int height) {
        return (ImageRequestOptions) super.m(width, height);
    }

    @Override
    public final a_2 n(Priority priority) {
        return (ImageRequestOptions) super.n(priority);
    }

    @Override
    public final a_2 p(e_2 option, Object value) {
        return (ImageRequestOptions) super.p(option, value);
    }

    @Override
    public final a_2 q(c_2 key) {
        return (ImageRequestOptions) super.q(key);
    }

    @Override
    public final a_2 r() {
        return (ImageRequestOptions) super.r();
    }

    @Override
    public final a_2 u() {
        return (ImageRequestOptions) super.u();
    }

    public final ImageRequestOptions applyOptions(g options) {
        // Copies the given options into this instance via super.a; ImageRequestManager.t calls it
        // on a fresh instance.
        return (ImageRequestOptions) super.a(options);
    }
}
