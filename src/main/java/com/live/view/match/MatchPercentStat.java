/*
 * Draws one block per PercentStat comparing two scores: a centred stat name, a horizontal bar
 * split between the two sides, and each score centred over fixed spots near the left and right
 * edges, with a percent sign when isPercent is set. onDraw walks the list and hands each item and
 * its index to drawBars and drawValues, which shift every y coordinate down by index * rowSpacing.
 * setPercentStats replaces the list and invalidates. onMeasure stores the centre x used by the
 * even split, and all sizes and baselines are fixed once in init.
 */
package com.live.view.match;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.collections.CollectionsKt;

import com.live.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import stats.PercentStat;

import kotlin.jvm.internal.Intrinsics;

import screen.ScreenUtils;

public final class MatchPercentStat extends View {
    private final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final TextPaint valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final TextPaint mainPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final TextPaint statPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final ArrayList<PercentStat> percentStats = new ArrayList();
    private float barBottom;
    private float barStartX;
    private float edgeMargin;
    private float valueMargin;
    private float barTop;
    private float valueCenterY;
    private float rowSpacing;
    private float titleBaseline;
    private float valueBaseline;
    private float centerX;
    public Map cache;

    public MatchPercentStat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The bar for a row spans barStartX to width - barStartX horizontally, and barTop to barBottom
     * shifted down by the row offset.
     */
    private final void drawBars(Canvas canvas, PercentStat item, int index) {
        // Equal scores, including both being zero, take this branch, so the division below never
        // sees a zero total.
        if (item.getVisitScore() == item.getHomeScore()) {
            // Equal values: split the bar evenly at the center
            if (canvas != null) {
                // Leaves a 2 px gap at the centre: the left half ends at centerX - 1 and the right
                // half starts at centerX + 1.
                canvas.drawRect(barStartX, index * rowSpacing + barTop, centerX - 1, index * rowSpacing + barBottom, statPaint);
            }

            if (canvas != null) {
                canvas.drawRect(centerX + 1, index * rowSpacing + barTop, getMeasuredWidth() - barStartX, index * rowSpacing + barBottom, mainPaint);
            }

        } else {
            // There is a 1 px gap on each side of the split only when both scores are non-zero.
            // When one score is zero, the other side fills the whole bar with no gap.
            int spacing = item.getVisitScore() != 0 && item.getHomeScore() != 0 ? 1 : 0;
            float totalWidth = getMeasuredWidth() - 2 * barStartX;
            // Holds the visit score's share in whole percent, truncated. For example, visit 3 and
            // home 1 give 300 / 4 = 75, so the left segment gets 75% of totalWidth.
            int homePercent = item.getVisitScore() * 100 / (item.getVisitScore() + item.getHomeScore());
            float homeWidth = totalWidth * homePercent / 100;
            // A 0% share draws no left segment, e.g. visit 0 with home 5.
            if (homePercent != 0 && canvas != null) {
                // On both segments the larger score's side is painted with statPaint and the
                // smaller score's side with mainPaint.
                canvas.drawRect(barStartX, index * rowSpacing + barTop, barStartX + homeWidth - spacing, index * rowSpacing + barBottom, item.getVisitScore() > item.getHomeScore() ? statPaint : mainPaint);
            }

            // A 100% share, where the other score is zero, draws no right segment.
            if (homePercent != 100 && canvas != null) {
                canvas.drawRect(barStartX + homeWidth + spacing, index * rowSpacing + barTop, getMeasuredWidth() - barStartX, index * rowSpacing + barBottom, item.getVisitScore() > item.getHomeScore() ? mainPaint : statPaint);
            }

        }
    }

    private final void drawValues(Canvas canvas, PercentStat item, int index) {
        String visitText = item.isPercent() ? item.getVisitScore() + "%" : String.valueOf(item.getVisitScore());
        float visitWidth = valuePaint.measureText(visitText);
        if (canvas != null) {
            // Each value is centred on a point valueMargin in from its edge, not aligned to the
            // bar ends, which start further in at barStartX.
            canvas.drawText(visitText, valueMargin - visitWidth / 2, valueBaseline + index * rowSpacing, valuePaint);
        }

        String homeText = item.isPercent() ? item.getHomeScore() + "%" : String.valueOf(item.getHomeScore());
        float homeWidth = valuePaint.measureText(homeText);
        if (canvas != null) {
            canvas.drawText(homeText, getMeasuredWidth() - valueMargin - homeWidth / 2, valueBaseline + index * rowSpacing, valuePaint);
        }

    }

    private final void init() {
        titlePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_font_normal));
        titlePaint.setTextSize(ScreenUtils.dpToPx(28));
        valuePaint.setColor(ContextCompat.getColor(getContext(), R.color.color_font_normal));
        valuePaint.setTextSize(ScreenUtils.dpToPx(36));
        mainPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_main));
        statPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_match_percent_stat));
        edgeMargin = ScreenUtils.dpToPx(20);
        valueMargin = ScreenUtils.dpToPx(56);
        barTop = ScreenUtils.dpToPx(75);
        valueCenterY = ScreenUtils.dpToPx(85);
        barStartX = ScreenUtils.dpToPx(94);
        barBottom = ScreenUtils.dpToPx(95);
        // Each block is 110 dp tall; every per-row y value above is measured from the block's top.
        rowSpacing = ScreenUtils.dpToPx(110);
        Paint.FontMetrics titleMetrics = titlePaint.getFontMetrics();
        // Puts the title's vertical centre 40 dp below the block top; subtracting half of descent
        // + ascent, a negative sum, moves the baseline down.
        titleBaseline = ScreenUtils.dpToPx(40) - (titleMetrics.descent + titleMetrics.ascent) / 2;
        Paint.FontMetrics valueMetrics = valuePaint.getFontMetrics();
        // Applies the same centring to the values around valueCenterY, 85 dp, which is halfway
        // between barTop and barBottom, so values sit level with the bar's middle.
        valueBaseline = valueCenterY - (valueMetrics.descent + valueMetrics.ascent) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        Iterator iterator = percentStats.iterator();
        int index = 0;

        while (iterator.hasNext()) {
            Object obj = iterator.next();
            int position = index;
            index++;
            // This is only true if the counter wrapped past Integer.MAX_VALUE; an exception is
            // thrown instead of drawing at a negative row.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            PercentStat node = (PercentStat) obj;
            float titleWidth = titlePaint.measureText(node.getStatName());
            if (canvas != null) {
                // The title is centred from the measured width directly, not through centerX.
                canvas.drawText(node.getStatName(), (getMeasuredWidth() - titleWidth) / 2, titleBaseline + position * rowSpacing, titlePaint);
            }

            drawBars(canvas, node, position);
            drawValues(canvas, node, position);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division of the width; this centre is used only by the equal-scores split.
        centerX = getMeasuredWidth() / 2;
    }

    /**
     * Invalidates here, like MatchDataStat.setDataStats, so new stats show on the next redraw.
     */
    public final void setPercentStats(ArrayList<PercentStat> percentStats) {
        Intrinsics.checkNotNullParameter(percentStats, "percentStats");
        this.percentStats.clear();
        // Items are copied into this view's own list, so later additions or removals in the
        // caller's list are not drawn until this is called again.
        this.percentStats.addAll(percentStats);
        invalidate();
    }

    public MatchPercentStat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cache = new LinkedHashMap();
        init();
    }
}
