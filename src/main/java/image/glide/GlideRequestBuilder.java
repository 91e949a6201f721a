/*
 * Narrows the return type of Glide's chainable request methods, so a chain stays typed as
 * GlideRequestBuilder from start to end. Each override calls the RequestBuilder method and casts
 * its result. The casts hold because Glide's builder methods return this builder, or a clone made
 * through Object.clone that keeps the runtime class. Instances come from GlideRequestManager.as,
 * which Glide's asBitmap, asDrawable, asGif and downloadOnly all go through.
 */
package image.glide;

import com.bumptech.glide.request.RequestListener;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.load.Key;

import java.io.File;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class GlideRequestBuilder extends RequestBuilder {
    /**
     * The constructor is package-private, so only code in image.glide, such as
     * GlideRequestManager.as, can create builders; the manager passes in its Glide instance,
     * itself and its context.
     */
    GlideRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public GlideRequestBuilder apply(com.bumptech.glide.request.BaseRequestOptions options) {
        // Copies every setting present in options onto this request, overwriting the same settings
        // made earlier in the chain.
        return (GlideRequestBuilder) super.apply(options);
    }

    @Override
    public GlideRequestBuilder clone() {
        // Returns a separate builder of this class, so the copy can be changed without affecting
        // this one.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    public GlideRequestBuilder decode(Class resourceClass) {
        return (GlideRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public GlideRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestBuilder dontAnimate() {
        return (GlideRequestBuilder) super.dontAnimate();
    }

    @Override
    public GlideRequestBuilder downsample(DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.downsample(strategy);
    }

    @Override
    public GlideRequestBuilder error(int i) {
        return (GlideRequestBuilder) super.error(i);
    }

    @Override
    public GlideRequestBuilder error(Drawable drawable) {
        return (GlideRequestBuilder) super.error(drawable);
    }

    @Override
    public GlideRequestBuilder fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    @Override
    public GlideRequestBuilder format(com.bumptech.glide.load.DecodeFormat format) {
        return (GlideRequestBuilder) super.format(format);
    }

    @Override
    public GlideRequestBuilder listener(RequestListener listener) {
        return (GlideRequestBuilder) super.listener(listener);
    }

    @Override
    public GlideRequestBuilder optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder optionalCircleCrop() {
        return (GlideRequestBuilder) super.optionalCircleCrop();
    }

    @Override
    public GlideRequestBuilder optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Fixes the decode size in pixels instead of using the target view's measured size.
     */
    @Override
    public GlideRequestBuilder override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    public GlideRequestBuilder placeholder(int i) {
        return (GlideRequestBuilder) super.placeholder(i);
    }

    @Override
    public GlideRequestBuilder placeholder(Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }

    @Override
    public GlideRequestBuilder priority(Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    public GlideRequestBuilder set(com.bumptech.glide.load.Option option, Object value) {
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    public GlideRequestBuilder signature(Key signature) {
        return (GlideRequestBuilder) super.signature(signature);
    }

    /**
     * The multiplier scales the target size, and Glide rejects values outside 0 to 1.
     */
    @Override
    public GlideRequestBuilder sizeMultiplier(float value) {
        return (GlideRequestBuilder) super.sizeMultiplier(value);
    }

    @Override
    public GlideRequestBuilder skipMemoryCache(boolean value) {
        return (GlideRequestBuilder) super.skipMemoryCache(value);
    }

    @Override
    public GlideRequestBuilder timeout(int i) {
        // The value is in milliseconds and limits remote fetches made for this request.
        return (GlideRequestBuilder) super.timeout(i);
    }

    @Override
    public GlideRequestBuilder transform(com.bumptech.glide.load.Transformation transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    public GlideRequestBuilder useAnimationPool(boolean value) {
        return (GlideRequestBuilder) super.useAnimationPool(value);
    }

    @Override
    public GlideRequestBuilder load(File file) {
        return (GlideRequestBuilder) super.load(file);
    }

    @Override
    public GlideRequestBuilder load(Object obj) {
        // Accepts any model, such as a Uri, resource id or custom object; which loader handles it
        // depends on Glide's registry.
        return (GlideRequestBuilder) super.load(obj);
    }

    @Override
    public GlideRequestBuilder load(String str) {
        return (GlideRequestBuilder) super.load(str);
    }
}
