package image.glide;

import a2.g_2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.h_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.l_2;

import j1.f_2;

import java.io.File;

import l1.j_2;

import s1.o_2;

/**
 * Covariant wrapper around the base request builder. Each override only narrows the return type so
 * fluent chains stay on GlideRequestBuilder. The casts hold because instances are created only by
 * GlideRequestManager.a and the base methods return this or a clone of it. The constructor is
 * package-private, so only classes in this package, in practice the manager, can create builders.
 */
public class GlideRequestBuilder extends k_2 {
    GlideRequestBuilder(com.bumptech.glide.c_2 glide, l_2 requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder a(a2.a_2 options) {
        return (GlideRequestBuilder) super.a(options);
    }

    @Override
    public GlideRequestBuilder clone() {
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder e(Class resourceClass) {
        return (GlideRequestBuilder) super.e(resourceClass);
    }

    @Override
    public GlideRequestBuilder g(j_2 strategy) {
        return (GlideRequestBuilder) super.g(strategy);
    }

    @Override
    public GlideRequestBuilder h() {
        return (GlideRequestBuilder) super.h();
    }

    @Override
    public GlideRequestBuilder i(o_2 strategy) {
        return (GlideRequestBuilder) super.i(strategy);
    }

    @Override
    public GlideRequestBuilder j(int i) {
        return (GlideRequestBuilder) super.j(i);
    }

    @Override
    public GlideRequestBuilder k(Drawable drawable) {
        return (GlideRequestBuilder) super.k(drawable);
    }

    @Override
    public GlideRequestBuilder l() {
        return (GlideRequestBuilder) super.l();
    }

    @Override
    public GlideRequestBuilder m(j1.b_2 format) {
        return (GlideRequestBuilder) super.m(format);
    }

    @Override
    public GlideRequestBuilder t0(g_2 listener) {
        return (GlideRequestBuilder) super.t0(listener);
    }

    @Override
    public GlideRequestBuilder V() {
        return (GlideRequestBuilder) super.V();
    }

    @Override
    public GlideRequestBuilder W() {
        return (GlideRequestBuilder) super.W();
    }

    @Override
    public GlideRequestBuilder X() {
        return (GlideRequestBuilder) super.X();
    }

    @Override
    public GlideRequestBuilder Y() {
        return (GlideRequestBuilder) super.Y();
    }

    @Override
    public GlideRequestBuilder b0(int width, int height) {
        return (GlideRequestBuilder) super.b0(width, height);
    }

    @Override
    public GlideRequestBuilder c0(int i) {
        return (GlideRequestBuilder) super.c0(i);
    }

    @Override
    public GlideRequestBuilder d0(Drawable drawable) {
        return (GlideRequestBuilder) super.d0(drawable);
    }

    @Override
    public GlideRequestBuilder e0(h_2 priority) {
        return (GlideRequestBuilder) super.e0(priority);
    }

    @Override
    public GlideRequestBuilder j0(j1.g_2 option, Object value) {
        return (GlideRequestBuilder) super.j0(option, value);
    }

    @Override
    public GlideRequestBuilder k0(f_2 signature) {
        return (GlideRequestBuilder) super.k0(signature);
    }

    @Override
    public GlideRequestBuilder l0(float value) {
        return (GlideRequestBuilder) super.l0(value);
    }

    @Override
    public GlideRequestBuilder m0(boolean value) {
        return (GlideRequestBuilder) super.m0(value);
    }

    @Override
    public GlideRequestBuilder n0(int i) {
        return (GlideRequestBuilder) super.n0(i);
    }

    @Override
    public GlideRequestBuilder o0(j1.l_2 transformation) {
        return (GlideRequestBuilder) super.o0(transformation);
    }

    @Override
    public GlideRequestBuilder s0(boolean value) {
        return (GlideRequestBuilder) super.s0(value);
    }

    @Override
    public GlideRequestBuilder G0(File file) {
        return (GlideRequestBuilder) super.G0(file);
    }

    @Override
    public GlideRequestBuilder H0(Object obj) {
        return (GlideRequestBuilder) super.H0(obj);
    }

    @Override
    public GlideRequestBuilder I0(String str) {
        return (GlideRequestBuilder) super.I0(str);
    }
}
