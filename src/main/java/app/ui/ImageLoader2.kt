/*
 * Loads remote images into Android views through Glide. It picks a static or GIF request by
 * whether the path ends in ".gif", and a target by whether the view must be an ImageView or may be
 * any View. The public loaders funnel into loadResourceOrGif or loadDrawableOrGif, which hand off
 * to one of four loaders. Each loader checks that the owning Activity is not destroyed, then
 * builds a request on the application-level Glide manager with an optional placeholder, rounded
 * corners and a disk cache strategy. Poster lists become a URL by matching PosterType labels,
 * either directly or inside an Rx stream, and the static methods that take a mask let Java callers
 * fall back to the default radius and type.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.net.RxUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.rentarex.result.Channel
import com.rentarex.result.PosterList
import io.reactivex.Observable
import rx.SchedulerTransformers
import image.target.GifViewTarget
import com.bumptech.glide.request.target.Target
import image.target.DrawableBackgroundTarget
import image.target.GifImageViewTarget

/**
 * Internal image loading helpers (Glide wrapper).
 */
object ImageLoader2 {

    /** The name the Java callers reach the object by. */
    @JvmField
    val instance: ImageLoader2 = this

    /* ===== Low-level loaders ===== */

    fun loadPath(
        context: Context,
        path: String,
        imageView: ImageView,
        @DrawableRes placeholderRes: Int? = null,
        radius: Int? = null,
        strategy: DiskCacheStrategy = DiskCacheStrategy.RESOURCE,
        loopCount: Int = -1
    ) {
        // This is the ImageView form: useViewTarget false makes the loaders cast the view to
        // ImageView, which always holds here because the parameter is typed ImageView.
        loadResourceOrGif(
            context = context,
            path = path,
            view = imageView,
            placeholderRes = placeholderRes,
            radius = radius,
            diskCacheStrategy = strategy,
            loopCount = loopCount,
            useViewTarget = false
        )
    }

    /**
     * Resolves the URL from the list synchronously on the calling thread, then loads it exactly as
     * loadPath does.
     */
    fun loadList(
        context: Context,
        list: List<PosterList>?,
        type: PosterType,
        imageView: ImageView,
        @DrawableRes placeholderRes: Int? = null,
        radius: Int? = null,
        strategy: DiskCacheStrategy = DiskCacheStrategy.RESOURCE,
        loopCount: Int = -1
    ) {
        // A null list, an empty list or a list with no entry of this type all give an empty
        // string, and that string is still handed to loadPath rather than skipped.
        val url = findFileUrl(list, type)
        loadPath(context, url, imageView, placeholderRes, radius, strategy, loopCount)
    }

    fun loadViewWithDrawable(
        context: Context,
        path: String,
        view: View,
        placeholderDrawable: Drawable? = null,
        radius: Int? = null,
        strategy: DiskCacheStrategy = DiskCacheStrategy.RESOURCE,
        loopCount: Int = -1
    ) {
        // With useViewTarget true, static images go to DrawableBackgroundTarget and GIFs to
        // GifViewTarget, so the view need not be an ImageView.
        loadDrawableOrGif(
            context = context,
            path = path,
            view = view,
            placeholderDrawable = placeholderDrawable,
            radius = radius,
            diskCacheStrategy = strategy,
            loopCount = loopCount,
            useViewTarget = true
        )
    }

    fun loadViewWithResource(
        context: Context,
        path: String,
        view: View,
        @DrawableRes placeholderRes: Int? = null,
        radius: Int? = null,
        strategy: DiskCacheStrategy = DiskCacheStrategy.RESOURCE,
        loopCount: Int = -1
    ) {
        loadResourceOrGif(
            context = context,
            path = path,
            view = view,
            placeholderRes = placeholderRes,
            radius = radius,
            diskCacheStrategy = strategy,
            loopCount = loopCount,
            useViewTarget = true
        )
    }

    private fun loadDrawableOrGif(
        context: Context,
        path: String,
        view: View,
        placeholderDrawable: Drawable?,
        radius: Int?,
        diskCacheStrategy: DiskCacheStrategy,
        loopCount: Int,
        useViewTarget: Boolean
    ) {
        // The test is case-sensitive and looks only at the end of the string, so "a.GIF" or
        // "a.gif?v=2" take the static branch. The GIF branch drops radius, since the GIF loaders
        // take none.
        val isGif = path.endsWith(".gif")

        if (isGif) {
            loadGifWithDrawable(
                context = context,
                path = path,
                view = view,
                placeholderDrawable = placeholderDrawable,
                diskCacheStrategy = diskCacheStrategy,
                loopCount = loopCount,
                useViewTarget = useViewTarget
            )
        } else {
            loadStaticDrawable(
                context = context,
                path = path,
                view = view,
                placeholderDrawable = placeholderDrawable,
                radius = radius,
                diskCacheStrategy = diskCacheStrategy,
                useViewTarget = useViewTarget
            )
        }
    }

    private fun loadResourceOrGif(
        context: Context,
        path: String,
        view: View,
        @DrawableRes placeholderRes: Int?,
        radius: Int?,
        diskCacheStrategy: DiskCacheStrategy,
        loopCount: Int,
        useViewTarget: Boolean
    ) {
        // Same suffix test as loadDrawableOrGif; radius only reaches the static branch.
        val isGif = path.endsWith(".gif")

        if (isGif) {
            loadGifWithResource(
                context = context,
                path = path,
                view = view,
                placeholderRes = placeholderRes,
                diskCacheStrategy = diskCacheStrategy,
                loopCount = loopCount,
                useViewTarget = useViewTarget
            )
        } else {
            loadStaticResource(
                context = context,
                path = path,
                view = view,
                placeholderRes = placeholderRes,
                radius = radius,
                diskCacheStrategy = diskCacheStrategy,
                useViewTarget = useViewTarget
            )
        }
    }

    private fun loadStaticDrawable(
        context: Context,
        path: String,
        view: View,
        placeholderDrawable: Drawable?,
        radius: Int?,
        diskCacheStrategy: DiskCacheStrategy,
        useViewTarget: Boolean
    ) {
        // Requests are built on the application context, so Glide ties them to the application's
        // lifecycle rather than the Activity's; this check is what stops a new load from starting
        // for an Activity that is already destroyed.
        if (isActivityDestroyed(context)) return

        val requestManager = Glide.with(context.applicationContext)
        // AppUtils.loadImage supplies the starting RequestBuilder for the path. Each later builder
        // call returns a builder, which is why request is reassigned at every step.
        var request: RequestBuilder<Drawable> = AppUtils.loadImage(requestManager, path)

        if (placeholderDrawable != null) {
            // One drawable serves both states: it shows while loading and stays when the load
            // fails. With null, neither is set.
            request = request.placeholder(placeholderDrawable).error(placeholderDrawable)
        }

        // A null, zero or negative radius skips the transform; a radius of 12 rounds the corners
        // by 12 pixels.
        if (radius != null && radius > 0) {
            request = request.transform(RoundedCorners(radius))
        }

        request = request.diskCacheStrategy(diskCacheStrategy)

        // True draws through DrawableBackgroundTarget, so any View works. False casts to
        // ImageView, which throws ClassCastException if a plain View was passed.
        if (useViewTarget) {
            request.into(DrawableBackgroundTarget(view) as Target<Drawable>)
        } else {
            request.into(view as ImageView)
        }
    }

    private fun loadStaticResource(
        context: Context,
        path: String,
        view: View,
        @DrawableRes placeholderRes: Int?,
        radius: Int?,
        diskCacheStrategy: DiskCacheStrategy,
        useViewTarget: Boolean
    ) {
        // Same guard and steps as loadStaticDrawable, with a resource id as the placeholder.
        if (isActivityDestroyed(context)) return

        val requestManager = Glide.with(context.applicationContext)
        var request: RequestBuilder<Drawable> = AppUtils.loadImage(requestManager, path)

        if (placeholderRes != null) {
            request = request
                .placeholder(placeholderRes)
                .error(placeholderRes)
        }

        if (radius != null && radius > 0) {
            request = request.transform(RoundedCorners(radius))
        }

        request = request.diskCacheStrategy(diskCacheStrategy)

        if (useViewTarget) {
            request.into(DrawableBackgroundTarget(view) as Target<Drawable>)
        } else {
            request.into(view as ImageView)
        }
    }

    /**
     * Walks the wrapper chain. Activity is tested before ContextWrapper because Activity is itself
     * a ContextWrapper, so swapping the branches would never reach isDestroyed. A
     * ContextThemeWrapper around an Activity recurses once and returns that Activity's flag; an
     * Application context ends at a base that is not a wrapper and yields false.
     */
    private fun isActivityDestroyed(context: Context): Boolean {
        return when (context) {
            is Activity -> context.isDestroyed
            is ContextWrapper -> isActivityDestroyed(context.baseContext)
            else -> false
        }
    }

    private fun loadGifWithDrawable(
        context: Context,
        path: String,
        view: View,
        placeholderDrawable: Drawable?,
        diskCacheStrategy: DiskCacheStrategy,
        loopCount: Int,
        useViewTarget: Boolean
    ) {
        // asGif makes the request decode a GifDrawable, and AppUtils.loadPoster attaches the path
        // to that typed builder. No transform is applied, so corners stay square.
        if (isActivityDestroyed(context)) return

        val requestBuilder: RequestBuilder<GifDrawable> =
            Glide.with(context.applicationContext).asGif()

        var request: RequestBuilder<GifDrawable> = AppUtils.loadPoster(requestBuilder, path)

        if (placeholderDrawable != null) {
            request = request.placeholder(placeholderDrawable).error(placeholderDrawable)
        }

        request = request.diskCacheStrategy(diskCacheStrategy)

        // loopCount goes to the target unchanged; the public entry points default it to -1.
        if (useViewTarget) {
            request.into(GifViewTarget(view, loopCount) as Target<GifDrawable>)
        } else {
            val imageView = view as ImageView
            request.into(GifImageViewTarget(imageView, loopCount) as Target<GifDrawable>)
        }
    }

    private fun loadGifWithResource(
        context: Context,
        path: String,
        view: View,
        @DrawableRes placeholderRes: Int?,
        diskCacheStrategy: DiskCacheStrategy,
        loopCount: Int,
        useViewTarget: Boolean
    ) {
        // Twin of loadGifWithDrawable that takes a resource id placeholder.
        if (isActivityDestroyed(context)) return

        val requestBuilder: RequestBuilder<GifDrawable> =
            Glide.with(context.applicationContext).asGif()

        var request: RequestBuilder<GifDrawable> = AppUtils.loadPoster(requestBuilder, path)

        if (placeholderRes != null) {
            request = request
                .placeholder(placeholderRes)
                .error(placeholderRes)
        }

        request = request.diskCacheStrategy(diskCacheStrategy)

        if (useViewTarget) {
            request.into(GifViewTarget(view, loopCount) as Target<GifDrawable>)
        } else {
            val imageView = view as ImageView
            request.into(GifImageViewTarget(imageView, loopCount) as Target<GifDrawable>)
        }
    }

    /* ===== Helpers ===== */

    fun resolveChannelUrls(channel: Channel?) {
        // Both URLs are reset to empty strings first, so a list that lacks an icon or a poster
        // never leaves a URL from an earlier call in place.
        if (channel == null) return

        channel.showIconUrl = ""
        channel.showPosterUrl = ""

        val list = channel.posterList
        if (RxUtils.isNullOrEmptyList(list)) return

        // There is no break, so when several entries share a type the last one wins: icons at
        // index 0 and index 2 leave index 2's URL. Entries of other types are ignored, and the !!
        // relies on the previous check having returned for a null list.
        for (posterIter in list!!) {
            when {
                PosterType.Icon.label.equals(
                    posterIter.fileType,
                    ignoreCase = true
                ) -> channel.showIconUrl = posterIter.fileUrl

                PosterType.Poster.label.equals(
                    posterIter.fileType,
                    ignoreCase = true
                ) -> channel.showPosterUrl = posterIter.fileUrl
            }
        }
    }

    /**
     * Each label is the fileType value that findFileUrl and resolveChannelUrls match, ignoring
     * case, so "ICON" and "icon" both match Icon.
     */
    enum class PosterType(val label: String) {
        Logo("logo"),
        Banner("banner"),
        Icon("icon"),
        Topic("topic"),
        SpecialTopic("special_topic"),
        Poster("poster"),
        Background("background"),
        SpecialTopicBanner("special_topic_banner"),
        Stage("stage"),
    }

    /**
     * Returns the URL of the first matching entry, unlike resolveChannelUrls, which keeps the last
     * one.
     */
    fun findFileUrl(posterList: List<PosterList>?, type: PosterType): String {
        if (posterList.isNullOrEmpty()) return ""

        for (item in posterList) {
            if (type.label.equals(item.fileType, ignoreCase = true)) {
                return item.fileUrl
            }
        }

        return ""
    }

    fun loadUrlWithResource(
        url: String?,
        imageView: ImageView,
        context: Context,
        @DrawableRes placeholderRes: Int,
        radius: Int = 0,
    ) {
        // Unlike the loaders above, the placeholder is required here and the cache strategy is
        // fixed at RESOURCE.
        if (isActivityDestroyed(context)) return

        val requestManager = Glide.with(context.applicationContext)
        var request: RequestBuilder<Drawable> = AppUtils.loadImage(requestManager, url)
        request = request
            .placeholder(placeholderRes)
            .error(placeholderRes)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        // Any nonzero radius applies the transform, and the default 0 leaves the image unrounded.
        if (radius != 0) {
            request = request.transform(RoundedCorners(radius))
        }

        request.into(imageView)
    }

    /**
     * type defaults to "0", and only the exact string "5" changes how the URL is turned into a
     * request.
     */
    fun loadUrlWithDrawable(
        url: String?,
        imageView: ImageView,
        context: Context,
        placeholderDrawable: Drawable,
        radius: Int = 0,
        type: String = "0"
    ) {
        if (isActivityDestroyed(context)) return

        val isType5 = type == "5"

        // Type "5" is loaded through a GlideUrl model instead of the plain path
        var request: RequestBuilder<Drawable> =
            if (isType5) {
                // A null url reaches load as null instead of being wrapped by AppUtils.toGlideUrl.
                Glide.with(context.applicationContext)
                    .load(if (url != null) AppUtils.toGlideUrl(url) else null)
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            } else {
                AppUtils.loadImage(
                    Glide.with(context.applicationContext),
                    url
                )
                    .placeholder(placeholderDrawable)
                    .error(placeholderDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            }

        if (radius != 0) {
            request = request.transform(RoundedCorners(radius))
        }

        request.into(imageView)
    }

    /**
     * Kotlin overload that fixes radius at 0 and type at "0".
     */
    fun loadUrlPlaceholderDefaults(url: String?, imageView: ImageView, context: Context, placeholderDrawable: Drawable) {
        loadUrlWithDrawable(url, imageView, context, placeholderDrawable)
    }

    /** The Java callers' form of loadUrlWithDrawable with its default radius and type. */
    @JvmStatic
    fun loadUrlPlaceholderDefaults(
        loader: ImageLoader2, url: String?, imageView: ImageView, context: Context, placeholderDrawable: Drawable,
        radius: Int, type: String?, mask: Int, marker: Any?
    ) {
        // Bit 16 of mask replaces radius with 0, and bit 32 or a null type replaces type with "0".
        // With radius 8 and type "5", mask 48 loads with 0 and "0", while mask 16 loads with 0 and
        // keeps "5".
        loader.loadUrlWithDrawable(
            url, imageView, context, placeholderDrawable,
            if (mask and 16 != 0) 0 else radius, if (mask and 32 != 0 || type == null) "0" else type
        )
    }

    /**
     * Gives Java callers the same forwarding under a second JVM name, set by JvmName.
     */
    @JvmStatic
    @JvmName("loadUrlPlaceholderDefaults\$default")
    fun loadUrlPlaceholderDefaultsBridge(
        loader: ImageLoader2, url: String?, imageView: ImageView, context: Context, placeholderDrawable: Drawable,
        radius: Int, type: String?, mask: Int, marker: Any?
    ) {
        loadUrlPlaceholderDefaults(loader, url, imageView, context, placeholderDrawable, radius, type, mask, marker)
    }

    /** The Java callers' form of loadListAsync with its default radius. */
    @JvmStatic
    fun loadListAsyncDefaults(
        loader: ImageLoader2, list: List<PosterList>?, type: PosterType, imageView: ImageView?, context: Context,
        @DrawableRes placeholderRes: Int, radius: Int, mask: Int, marker: Any?
    ) {
        // Here bit 32, not 16, selects the default radius: mask 32 with radius 10 loads unrounded.
        loader.loadListAsync(list, type, imageView, context, placeholderRes, if (mask and 32 != 0) 0 else radius)
    }

    /** The Java callers' form of loadUrlWithResource with its default radius. */
    @JvmStatic
    fun loadUrlDefaults(
        loader: ImageLoader2, url: String?, imageView: ImageView, context: Context,
        @DrawableRes placeholderRes: Int, radius: Int, mask: Int, marker: Any?
    ) {
        // Bit 16 selects the default radius of 0 before calling loadUrlWithResource.
        loader.loadUrlWithResource(url, imageView, context, placeholderRes, if (mask and 16 != 0) 0 else radius)
    }

    /**
     * Runs findFileUrl inside Observable.fromCallable, composed with SchedulerTransformers.ioMain,
     * and starts the load in the success callback; errors are only printed.
     */
    fun loadListAsync(
        list: List<PosterList>?,
        type: PosterType,
        imageView: ImageView?,
        context: Context,
        @DrawableRes placeholderRes: Int,
        radius: Int = 0
    ) {
        Observable.fromCallable { findFileUrl(list, type) }
            .compose(SchedulerTransformers.ioMain())
            .subscribe(
                { url ->
                    if (imageView != null && url != null)
                        // url cannot be null because findFileUrl returns a non-null String, so
                        // imageView is the only check that can fail. An empty url from a lookup
                        // that found no match is still loaded.
                        loadUrlWithResource(url, imageView, context, placeholderRes, radius)
                },
                { it.printStackTrace() }
            )
    }

    /**
     * Drawable counterpart of loadListAsync; the resolved URL goes to loadUrlWithDrawable.
     */
    fun loadListAsyncDrawable(
        list: List<PosterList>?,
        type: PosterType,
        imageView: ImageView?,
        context: Context,
        mDrawable: Drawable,
        radius: Int = 0
    ) {
        Observable.fromCallable { findFileUrl(list, type) }
            .compose(SchedulerTransformers.ioMain())
            .subscribe(
                { url ->
                    if (imageView != null && url != null)
                        // type is left at its default "0", so this path never builds the GlideUrl
                        // request.
                        loadUrlWithDrawable(url, imageView, context, mDrawable, radius)
                },
                { it.printStackTrace() }
            )
    }

    /**
     * Loads into an ImageView without setting a disk cache strategy, so Glide's default applies.
     */
    fun loadUrlWithPlaceholder(
        context: Context,
        url: String,
        view: ImageView,
        @DrawableRes placeholderRes: Int?,
        radius: Int?
    ) {
        if (isActivityDestroyed(context)) return

        var request: RequestBuilder<Drawable> =
            AppUtils.loadImage(
                Glide.with(context.applicationContext),
                url
            )

        // A null placeholderRes sets neither a placeholder nor an error image.
        if (placeholderRes != null) {
            request = request.placeholder(placeholderRes).error(placeholderRes)
        }

        // Only a positive radius applies the transform, as in the static loaders.
        if (radius != null && radius > 0) {
            request = request.transform(RoundedCorners(radius))
        }

        request.into(view)
    }
}
