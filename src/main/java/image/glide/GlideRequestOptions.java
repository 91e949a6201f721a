package image.glide;

import a2.h_2;

import android.graphics.drawable.Drawable;

import j1.f_2;
import j1.g_2;
import j1.l_2;

import l1.j_2;

import s1.o_2;

/**
 * Covariant wrapper around the base options class. Each override only narrows the return type so
 * chained calls keep GlideRequestOptions. The cast is valid only because the base methods return
 * the same instance or a clone of it. A new base method that returns a chainable value needs a
 * matching override here, or chains through it fall back to the base type.
 */
public final class GlideRequestOptions extends h_2 {
    @Override
    public GlideRequestOptions a(a2.a_2 options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions e(Class resourceClass) {
        return (GlideRequestOptions) super.e(resourceClass);
    }

    @Override
    public GlideRequestOptions g(j_2 strategy) {
        return (GlideRequestOptions) super.g(strategy);
    }

    @Override
    public GlideRequestOptions i(o_2 strategy) {
        return (GlideRequestOptions) super.i(strategy);
    }

    @Override
    public GlideRequestOptions j(int resourceId) {
        return (GlideRequestOptions) super.j(resourceId);
    }

    @Override
    public GlideRequestOptions k(Drawable drawable) {
        return (GlideRequestOptions) super.k(drawable);
    }

    @Override
    public GlideRequestOptions m(j1.b_2 format) {
        return (GlideRequestOptions) super.m(format);
    }

    @Override
    public GlideRequestOptions V() {
        return (GlideRequestOptions) super.V();
    }

    @Override
    public GlideRequestOptions W() {
        return (GlideRequestOptions) super.W();
    }

    @Override
    public GlideRequestOptions X() {
        return (GlideRequestOptions) super.X();
    }

    @Override
    public GlideRequestOptions Y() {
        return (GlideRequestOptions) super.Y();
    }

    @Override
    public GlideRequestOptions clone() {
        // Relies on the base clone keeping the runtime class, which Object.clone guarantees.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions b0(int width, int height) {
        return (GlideRequestOptions) super.b0(width, height);
    }

    @Override
    public GlideRequestOptions c0(int resourceId) {
        return (GlideRequestOptions) super.c0(resourceId);
    }

    @Override
    public GlideRequestOptions d0(Drawable drawable) {
        return (GlideRequestOptions) super.d0(drawable);
    }

    @Override
    public GlideRequestOptions e0(com.bumptech.glide.h_2 priority) {
        return (GlideRequestOptions) super.e0(priority);
    }

    @Override
    public GlideRequestOptions f() {
        return (GlideRequestOptions) super.f();
    }

    @Override
    public GlideRequestOptions j0(g_2 option, Object value) {
        return (GlideRequestOptions) super.j0(option, value);
    }

    @Override
    public GlideRequestOptions k0(f_2 signature) {
        return (GlideRequestOptions) super.k0(signature);
    }

    @Override
    public GlideRequestOptions l0(float value) {
        return (GlideRequestOptions) super.l0(value);
    }

    @Override
    public GlideRequestOptions m0(boolean value) {
        return (GlideRequestOptions) super.m0(value);
    }

    @Override
    public GlideRequestOptions o0(l_2 transformation) {
        return (GlideRequestOptions) super.o0(transformation);
    }

    @Override
    public GlideRequestOptions s0(boolean value) {
        return (GlideRequestOptions) super.s0(value);
    }
}
