/*
 * Draws a table of statistic rows as text: each DataStatItem gets one row holding its left value
 * at the left padding, its right value right-aligned against the right padding, and its stat name
 * centred. setDataStats replaces the list and requests a redraw. onMeasure stores the horizontal
 * centre used for the name, so the names land correctly only after a measure pass. Row height,
 * padding and the vertical text offset are fixed once in initPaint.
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

import kotlin.jvm.internal.Intrinsics;

import stats.DataStatItem;

import screen.ScreenUtils;

public final class MatchDataStat extends View {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final ArrayList<DataStatItem> dataStats = new ArrayList();
    private float sidePadding;
    private float rowHeight;
    private float textBaseline;
    private float centerX;
    public Map cache;

    public MatchDataStat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private final void initPaint() {
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_font_normal));
        textPaint.setTextSize(ScreenUtils.dpToPx(28));
        sidePadding = ScreenUtils.dpToPx(40);
        rowHeight = ScreenUtils.dpToPx(55);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Centres text vertically inside a row. Ascent is negative, so with e.g. rowHeight 55,
        // ascent -26 and descent 7, the baseline sits (55 - 7 + 26) / 2 = 37 below the row top.
        textBaseline = (rowHeight - fontMetrics.descent - fontMetrics.ascent) / 2;
    }

    public MatchDataStat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cache = new LinkedHashMap();
        initPaint();
    }

    @Override
    public void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Text is painted after super.draw, so it lands on top of the background and anything else
        // the base view draws.
        super.draw(canvas);
        Iterator iterator = dataStats.iterator();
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
            DataStatItem item = (DataStatItem) obj;
            // Row n's baseline is n row heights down plus the in-row offset, so rows stack with no
            // gap between them.
            float baselineY = position * rowHeight + textBaseline;
            if (canvas != null) {
                canvas.drawText(item.getLeftValue(), sidePadding, baselineY, textPaint);
            }

            float awayWidth = textPaint.measureText(item.getRightValue());
            if (canvas != null) {
                // Subtracting the measured width right-aligns the value, so its end sits
                // sidePadding from the right edge.
                canvas.drawText(item.getRightValue(), getMeasuredWidth() - sidePadding - awayWidth, baselineY, textPaint);
            }

            float labelWidth = textPaint.measureText(item.getStatName());
            if (canvas != null) {
                canvas.drawText(item.getStatName(), centerX - labelWidth / 2, baselineY, textPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division, so an odd width such as 301 gives 150.
        centerX = getMeasuredWidth() / 2;
    }

    public final void setDataStats(ArrayList<DataStatItem> dataStats) {
        Intrinsics.checkNotNullParameter(dataStats, "dataStats");
        // Items are copied into this view's own list, so later additions or removals in the
        // caller's list are not drawn until this is called again.
        this.dataStats.clear();
        this.dataStats.addAll(dataStats);
        invalidate();
    }
}
