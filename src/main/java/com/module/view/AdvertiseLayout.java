/*
 * A FrameLayout whose background is an advertising image loaded with Glide. At construction it
 * reads the ad type and default background from XML, then loadAdvert asks AdManager for a
 * "picture" ad of that type and either loads its image or falls back to the default background.
 * setColumnUrl can replace the ad with a specific image URL, and while such a URL is held,
 * loadAdvert leaves the view alone. GIF URLs are drawn through a GIF target. Other images become
 * the view background, decoded as RGB_565 and optionally capped at half the screen size.
 */
package com.module.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import ad.AdManager;

import com.jalbevan.bean.AdInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.module.R;
import com.module.utils.glide.MyOkHttpGlideModule;

import app.ui.UrlUtils;

import u2.DrawableUtils;

import com.bumptech.glide.load.DecodeFormat;

import image.target.GifViewTarget;
import image.target.DrawableBackgroundTarget;

/**
 * 廣告圖片布局
 *
 */
public class AdvertiseLayout extends FrameLayout {
    /**
     * 廣告圖片URL
     */
    private String columnUrl;
    /**
     * 廣告類型
     */
    private String adType;
    /**
     * 默認背景id
     */
    private int defaultBgId;

    /**
     * 廣告圖片最大尺寸
     */
    private int maxWidth = -1;
    /**
     * Both -1 means "not computed yet"; loadPoster fills them lazily from the screen size.
     */
    private int maxHeight = -1;

    public AdvertiseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ad lookup runs here, because readAttributes ends by calling setup, which calls
        // loadAdvert.
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ad_type_view);
            adType = typedArray.getString(R.styleable.ad_type_view_ad_type);
            // Without the attribute, the default background is the color_0b0b0b colour.
            defaultBgId = typedArray.getResourceId(R.styleable.ad_type_view_defaultBgId, R.color.color_0b0b0b);
            typedArray.recycle();
        }
        setup(context);
    }

    private void setup(Context context) {
        loadAdvert();
    }


    private void loadPoster(String url) {
        RequestBuilder builder = null;
        // The check is a case-sensitive suffix test, so for example "a.GIF" takes the static-image
        // path.
        if (url.endsWith(".gif")) {
            builder = (RequestBuilder) ((RequestBuilder) Glide.with(this).asGif()
                    .load(UrlUtils.INSTANCE.resolveUrl(url, "key_poster"))
                    .placeholder(DrawableUtils.getDrawable(getContext(), defaultBgId)))
                    .error(DrawableUtils.getDrawable(getContext(), defaultBgId));
            builder.into(new GifViewTarget(AdvertiseLayout.this, -1));
        } else {
                builder = (RequestBuilder) ((RequestBuilder) Glide.with(this)
                        .load(UrlUtils.INSTANCE.resolveUrl(url, "key_poster"))
                        .placeholder(DrawableUtils.getDrawable(getContext(), defaultBgId)))
                        .error(DrawableUtils.getDrawable(getContext(), defaultBgId));
            // When the size cap applies on a 1920x1080 screen, the limits become 960 and 540 and
            // are kept in the fields for later loads.
            if (MyOkHttpGlideModule.Companion.shouldLimitSize()) {
                if (maxWidth == -1 || maxHeight == -1) {
                    DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
                    maxWidth = displayMetrics.widthPixels / 2;
                    maxHeight = displayMetrics.heightPixels / 2;
                }
                int tempMaxWidth = maxWidth == -1 ? 960 : maxWidth;
                int tempMaxHeight = maxHeight == -1 ? 540 : maxHeight;
                builder = (RequestBuilder) builder.override(tempMaxWidth, tempMaxHeight);
            }
            ((RequestBuilder) builder.format(DecodeFormat.PREFER_RGB_565)).into(new DrawableBackgroundTarget(AdvertiseLayout.this));
        }
    }


    public void loadAdvert() {
        // A column URL takes precedence; as long as one is set, the ad lookup is skipped so the
        // column image is not overwritten.
        if (!TextUtils.isEmpty(this.columnUrl)) {
            return;
        }
        // Cancels any Glide load still targeting this view before the background is replaced, so a
        // late result cannot overwrite it.
        Glide.with(this).clear(this);
        if (adType == null) {
            setBackgroundDrawable(DrawableUtils.getDrawable(getContext(), defaultBgId));
        } else {
            AdInfo adInfo = AdManager.INSTANCE.getAdInfo(adType, "picture");
            // A missing ad, or an ad without a URL, falls back to the default background.
            if (adInfo != null && adInfo.getUrl() != null) {
                loadPoster(adInfo.getUrl());
            } else {
                setBackgroundDrawable(DrawableUtils.getDrawable(getContext(), defaultBgId));
            }
        }
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * A non-empty URL is stored and loaded directly. An empty URL only matters when a column URL
     * was previously set: it clears the field and returns the view to the ad from AdManager.
     */
    public void setColumnUrl(String columnUrl) {
        if (TextUtils.isEmpty(columnUrl)) {
            if (!TextUtils.isEmpty(this.columnUrl)) {//初次为空不做刷新
                this.columnUrl = columnUrl;
                loadAdvert();
            }
        } else {
            this.columnUrl = columnUrl;
            loadPoster(columnUrl);
        }
    }
}
