package image.glide;

import a2.h_2;

import android.content.Context;

import com.bumptech.glide.l_2;
import com.bumptech.glide.manager.j_2;
import com.bumptech.glide.manager.o_2;

import java.io.File;

public class GlideRequestManager extends l_2 {
    public GlideRequestManager(com.bumptech.glide.c_2 glide, j_2 lifecycle, o_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public GlideRequestBuilder a(Class resourceClass) {
        // Builds the subclass directly instead of calling super, so every builder this manager
        // hands out is a GlideRequestBuilder. Without this, the casts in b(), c(), d(), h(), l()
        // and m() would throw ClassCastException.
        return new GlideRequestBuilder(this.a, this, resourceClass, this.b);
    }

    @Override
    public GlideRequestBuilder b() {
        return (GlideRequestBuilder) super.b();
    }

    @Override
    public GlideRequestBuilder c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public GlideRequestBuilder d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public GlideRequestBuilder h() {
        return (GlideRequestBuilder) super.h();
    }

    @Override
    public GlideRequestBuilder l(File file) {
        return (GlideRequestBuilder) super.l(file);
    }

    @Override
    public GlideRequestBuilder m(Object obj) {
        return (GlideRequestBuilder) super.m(obj);
    }

    @Override
    protected void r(h_2 options) {
        // Options that are already GlideRequestOptions are passed on unchanged. Any other options
        // are copied into a new GlideRequestOptions first, so the options the manager keeps are
        // always of this subclass and the covariant casts made later succeed.
        if (options instanceof GlideRequestOptions) {
            super.r(options);
        } else {
            super.r(new GlideRequestOptions().a(options));
        }
    }
}
