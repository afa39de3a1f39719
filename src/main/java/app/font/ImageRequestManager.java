/*
 * Extends Glide's RequestManager so that each builder it creates through d is an
 * ImageRequestBuilder, and options given to t are stored as ImageRequestOptions.
 */
package app.font;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.io.File;

import c4.g;
import z3.f;
import z3.l_2;

public final class ImageRequestManager extends RequestManager {
    public ImageRequestManager(Glide glide, f componentAware, l_2 factory, Context context) {
        super(glide, componentAware, factory, context);
    }

    @Override
    public final RequestBuilder d(Class resourceClass) {
        // Passes the superclass fields c and d as the Glide and Context arguments, in constructor
        // order.
        return new ImageRequestBuilder(this.c, this, resourceClass, d);
    }

    @Override
    public final void t(g options) {
        // Options already of the subclass type pass through unchanged; any other g is first copied
        // into a new ImageRequestOptions via applyOptions.
        if (options instanceof ImageRequestOptions) {
            super.t(options);
        } else {
            super.t(new ImageRequestOptions().applyOptions(options));
        }
    }

    @Override
    public final RequestBuilder h() {
        return (ImageRequestBuilder) super.h();
    }

    @Override
    public final RequestBuilder n() {
        return (ImageRequestBuilder) d(Drawable.class);
    }

    @Override
    public final RequestBuilder p(Integer integer) {
        return (ImageRequestBuilder) super.p(integer);
    }

    @Override
    public final RequestBuilder q(String s) {
        return (ImageRequestBuilder) super.q(s);
    }

    public final RequestBuilder asFile() {
        // Builds a File-typed request and applies RequestManager.H to it through w_4.
        return (ImageRequestBuilder) d(File.class).w_4(RequestManager.H);
    }
}
