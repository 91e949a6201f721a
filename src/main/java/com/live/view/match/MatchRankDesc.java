/*
 * Draws two strings side by side on one line: a bold simplifyText followed immediately by a
 * smaller descText. Both strings are read only from XML attributes at construction. onMeasure
 * sizes the view to exactly the two text widths and the bold paint's line height, or to zero when
 * either string is empty. onDraw paints only when both strings are present and the view is not
 * INVISIBLE.
 */
package com.live.view.match;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.net.RxUtils;

import com.live.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import screen.ScreenUtils;

public final class MatchRankDesc extends View {
    private String simplifyText = "";
    private String descText = "";
    private final TextPaint simplifyPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final TextPaint descPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public Map cache;

    public MatchRankDesc(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MatchRankDesc);
            Intrinsics.checkNotNullExpressionValue(typedArray, "context.obtainStyledAttr\u2026.styleable.MatchRankDesc)");
            String simplify = typedArray.getString(R.styleable.MatchRankDesc_simplifyText);
            // A missing attribute leaves the text empty, which makes onMeasure report 0 by 0 and
            // onDraw paint nothing.
            this.simplifyText = simplify != null ? simplify : "";
            String desc = typedArray.getString(R.styleable.MatchRankDesc_descText);
            this.descText = desc != null ? desc : "";
            // Recycling returns the TypedArray to the framework, so it must not be read after this
            // point.
            typedArray.recycle();
        }

        simplifyPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_font_main));
        simplifyPaint.setTextSize(ScreenUtils.dpToPx(24));
        simplifyPaint.setFakeBoldText(true);
        TextPaint descPaint = this.descPaint;
        descPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_font_normal));
        descPaint.setTextSize(ScreenUtils.dpToPx(20));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // The value 4 is View.INVISIBLE. Both strings must be non-empty for anything to be drawn.
        if (getVisibility() != 4 && !RxUtils.isEmptyString(simplifyText) && !RxUtils.isEmptyString(descText)) {
            Paint.FontMetrics fontMetrics = simplifyPaint.getFontMetrics();
            // One baseline, taken from the bold paint, centres the bold text vertically in the
            // measured height; the smaller text shares that baseline.
            float baseline = getMeasuredHeight() / 2 - (fontMetrics.descent + fontMetrics.ascent) / 2;
            float currentX = 0.0F;
            if (RxUtils.isNotEmptyString(simplifyText)) {
                // descText starts exactly where simplifyText ends, with no gap.
                currentX = simplifyPaint.measureText(simplifyText);
                canvas.drawText(simplifyText, 0.0F, baseline, simplifyPaint);
            }

            if (RxUtils.isNotEmptyString(descText)) {
                canvas.drawText(descText, currentX, baseline, descPaint);
            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When INVISIBLE, the view keeps its line height but takes zero width.
        if (getVisibility() == 4) {
            Paint.FontMetrics fontMetrics = simplifyPaint.getFontMetrics();
            // Height is bottom minus top of the bold paint's metrics, the full line height, which
            // can exceed ascent plus descent.
            setMeasuredDimension(0, (int) (fontMetrics.bottom - fontMetrics.top));
        } else if (!RxUtils.isEmptyString(simplifyText) && !RxUtils.isEmptyString(descText)) {
            // The width is cast to int, dropping the fraction; e.g. widths 120.6 and 80.7 sum to
            // 201.3, which gives 201.
            float totalWidth = simplifyPaint.measureText(simplifyText) + descPaint.measureText(descText);
            Paint.FontMetrics fontMetrics = simplifyPaint.getFontMetrics();
            setMeasuredDimension((int) totalWidth, (int) (fontMetrics.bottom - fontMetrics.top));
        } else {
            // The measure specs are never read in any branch, so parent size limits do not change
            // the reported size.
            setMeasuredDimension(0, 0);
        }
    }

    public MatchRankDesc(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cache = new LinkedHashMap();
        initAttributes(attrs);
    }
}
