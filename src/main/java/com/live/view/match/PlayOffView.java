/*
 * Renders a two-sided knockout bracket: a tree of match nodes is drawn as connector lines and
 * scores on the canvas, while adapter-made child views show each team, the central match and an
 * extra panel above it. Setup calls setData, setTeamSize and setFinalSize, and setAdapter, then
 * build() to inflate the children once and bindData() to fill them. onMeasure derives the height
 * from teamCount, and onLayout places team views in two columns and sets the column rectangles
 * that drawing reuses. dispatchDraw paints slot backgrounds, both branch trees and the final box
 * before the children are drawn over them, tinting lines along each winning path.
 */
package com.live.view.match;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.live.R;
import com.rentarex.result.MatchPromotion;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import stats.MatchPromotionRenderer;

import screen.ScreenUtils;

/**
 * Draws a play-off bracket with the team views on both sides and the final box in the middle.
 *
 * Building steps:
 * 1. Call setData() with the play-off graph and the promotion team list.
 * 2. Call setAdapter() with the adapter that inflates and binds the views.
 * 3. Call build() to inflate the views.
 * 4. Call bindData() to fill the views with data.
 */
public final class PlayOffView extends AutoFrameLayout {

  public Map extras = new LinkedHashMap();
  /**
   * Total teams on both sides. Zero makes measuring, layout and drawing fall back to the plain
   * frame behaviour, and row math divides it by 4.
   */
  private int teamCount;
  /**
   * Number of connector columns per side; drawLeftSide spends columnGap on every column after the
   * first and gives the first column whatever of midSpace is left.
   */
  private int roundCount;
  /**
   * Root match: its left child starts the left half of the bracket and its right child the right
   * half, and the whole node is passed to the central and bottom views.
   */
  private MatchPromotion playOffGraph;
  private MatchPromotionRenderer adapter;

  /**
   * Created by build(), centered by onLayout, and bound to the root match by bindData.
   */
  private View finalView;
  /**
   * Placed above finalView only while its visibility is VISIBLE.
   */
  private View bottomView;
  private final String finalLabel = "Final";
  /**
   * Shared by drawColumns for slot backgrounds and by the branch drawing for connectors; each
   * caller sets the color before drawing.
   */
  private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

  private final TextPaint scorePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
  private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
  private final TextPaint finalTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
  /**
   * Horizontal edges are set in onLayout (left column from 0 to teamWidth, right column ending at
   * the view width), and drawColumns changes only top and bottom per slot.
   */
  private final RectF leftBounds = new RectF();
  private final RectF rightBounds = new RectF();
  private final int backgroundColor = Color.parseColor("#484a4d");
  private final int lineColor = Color.parseColor("#666666");
  /**
   * Reused in turn for the outer frame, the inset fill and the label badge in drawFinal.
   */
  private final RectF finalBounds = new RectF();

  /**
   * Also used as the corner radius of the label badge.
   */
  private float scoreOffsetX;
  private float scoreOffsetY;
  private float scoreBaselineY;
  private float columnGap;
  private float unit;

  /**
   * Set by build() through markReady; once true, build() returns without recreating children.
   */
  private boolean ready;

  private float teamWidth;
  private float teamHeight;
  private float centerWidth;
  private float centerHeight;
  private float finalWidth;
  private float finalHeight;
  private final int highlightColor;

  /**
   * Parallel to teamViews by index: bindData binds view i to entry i.
   */
  private final ArrayList teamData = new ArrayList();
  private final ArrayList teamViews = new ArrayList();

  public PlayOffView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PlayOffView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Read before initSizes because the field is final and must be assigned in the constructor.
    highlightColor = getResources().getColor(R.color.color_main);
    initSizes();
  }

  /**
   * Draws a stroked rounded frame of centerWidth by centerHeight centered in the view, a white
   * fill inset by unit inside it, and a highlight-colored badge holding the label.
   */
  private void drawFinal(Canvas canvas) {
    final float centerX = getMeasuredWidth() / 2f;
    final float mid = getMeasuredHeight() / 2f;
    final float halfWidth = centerWidth / 2f;
    final float halfHeight = centerHeight / 2f;
    boxPaint.setColor(lineColor);
    boxPaint.setStyle(Paint.Style.STROKE);
    finalBounds.setEmpty();
    finalBounds.left = centerX - halfWidth;
    finalBounds.top = mid - halfHeight;
    finalBounds.right = centerX + halfWidth;
    finalBounds.bottom = mid + halfHeight;
    canvas.drawRoundRect(finalBounds, unit, unit, boxPaint);

    boxPaint.setColor(Color.WHITE);
    boxPaint.setStyle(Paint.Style.FILL);
    // Insetting by unit leaves a ring of the stroke color visible around the white fill.
    finalBounds.inset(unit, unit);
    canvas.drawRoundRect(finalBounds, unit, unit, boxPaint);

    // The label badge is centered on the top edge of the outer box
    boxPaint.setColor(highlightColor);
    finalBounds.setEmpty();
    finalBounds.left = centerX - finalWidth / 2f;
    // The badge is finalHeight tall and its top sits half that height above the frame top, so the
    // badge straddles the frame edge.
    finalBounds.top = mid - halfHeight - finalHeight / 2f;
    finalBounds.right = finalBounds.left + finalWidth;
    finalBounds.bottom = finalBounds.top + finalHeight;
    canvas.drawRoundRect(finalBounds, scoreOffsetX, scoreOffsetX, boxPaint);

    float finalTextWidth = finalTextPaint.measureText(finalLabel);
    float finalTextX = centerX - finalTextWidth / 2f;
    // The label baseline sits scoreOffsetY above the badge bottom and is centered horizontally
    // using the measured text width.
    float finalTextY = finalBounds.bottom - scoreOffsetY;
    canvas.drawText(finalLabel, finalTextX, finalTextY, finalTextPaint);
  }

  /**
   * Starts both half-trees from the root: the left child is drawn toward the left column and the
   * right child toward the right column. Nothing is drawn when no graph is set.
   */
  private void drawLeftSide(Canvas canvas) {
    if (playOffGraph == null) {
      return;
    }
    linePaint.setColor(lineColor);
    int results = teamCount / 4;
    float mid = getMeasuredHeight() / 2f;
    // The view width is two team columns, the center box and two equal gaps, so this is the gap
    // between one team column and the center box.
    float midSpace = (float) ((getMeasuredWidth() - 2f * teamWidth - centerWidth) / 2.0);
    // Width of the first connector column. With roundCount 3 it is midSpace minus 2 columnGap, so
    // the first column plus two more of columnGap each end exactly at the inner edge of the team
    // column.
    float leftStart = midSpace - columnGap * (roundCount - 1);
    // Equals teamWidth + midSpace + centerWidth, the right edge of the center box; the left half
    // starts from teamWidth + midSpace, its left edge.
    float rightStart = (float) (getMeasuredWidth() - teamWidth - midSpace);

    // A half-tree is tinted with highlightColor only when its top match has differing scores;
    // otherwise winning paths are drawn white.
    boolean highlightLeftBranch = isScoreDifferent(playOffGraph.getLeft());
    drawLeftBranch(
        canvas,
        playOffGraph.getLeft(),
        playOffGraph,
        1,
        mid,
        leftStart,
        results,
        teamWidth + midSpace,
        highlightLeftBranch);

    boolean highlightRightBranch = isScoreDifferent(playOffGraph.getRight());
    drawRightBranch(
        canvas,
        playOffGraph.getRight(),
        playOffGraph,
        1,
        mid,
        leftStart,
        results,
        rightStart,
        highlightRightBranch);
  }

  /**
   * Draws one match node of the left half and recurses into its children: a horizontal stub from
   * the parent's connector to this node's vertical line, then a vertical segment up to the left
   * child and down to the right child, each with its score.
   */
  private void drawLeftBranch(Canvas canvas, MatchPromotion currentNode, MatchPromotion parentNode,
      int depth, float cy, float roundOffset, int reduceCountVertical, float parentLinePosition,
      boolean isBranchWithWinner) {
    if (currentNode == null) {
      return;
    }
    // Each level halves the row count to get its children's spread. With teamCount 8 the first
    // level gets 2 and the children sit at cy ± (3·teamHeight + unit)/2, while at 0 they sit at cy
    // ± (teamHeight + unit)/2, the centers of a row's two team slots.
    int childReduceCount = reduceCountVertical / 2;
    float vChildSpan = (teamHeight * 3 + unit) * childReduceCount;
    if (childReduceCount == 0) {
      vChildSpan = teamHeight + unit;
    }
    float nextY = cy - vChildSpan / 2f;
    float nextNextY = cy + cy - nextY;
    // Depth 1 steps left from the center box by the wider first column and deeper levels step by
    // columnGap.
    float verticalLinePosition = depth == 1
        ? parentLinePosition - roundOffset
        : parentLinePosition - columnGap;
    // -1, 0 or 1 for left win, draw or right win; it picks which child segments are tinted and
    // which child inherits the tint.
    int teamIndex = winnerSide(currentNode);

    // Target 0 marks the stub toward the parent, which is tinted whenever this match has a winner.
    applyLineColor(currentNode, parentNode, isBranchWithWinner, teamIndex, 0, linePaint);
    canvas.drawLine(verticalLinePosition, cy, parentLinePosition, cy, linePaint);
    if (currentNode.getLeft() != null) {
      // A score of "-1" is not printed, but the connector line is still drawn.
      if (!Objects.equals(currentNode.getLeftScore(), "-1")) {
        applyLineColor(currentNode, parentNode, isBranchWithWinner, teamIndex, -1, scorePaint);
        canvas.drawText(
            currentNode.getLeftScore(),
            verticalLinePosition + unit,
            cy - unit,
            scorePaint);
      }
      applyLineColor(currentNode, parentNode, isBranchWithWinner, teamIndex, -1, linePaint);
      // Vertical line
      canvas.drawLine(verticalLinePosition, nextY, verticalLinePosition, cy, linePaint);
    }

    if (currentNode.getRight() != null) {
      if (!Objects.equals(currentNode.getRightScore(), "-1")) {
        applyLineColor(currentNode, parentNode, isBranchWithWinner, teamIndex, 1, scorePaint);
        canvas.drawText(
            currentNode.getRightScore(),
            verticalLinePosition + unit,
            cy + scoreBaselineY,
            scorePaint);
      }
      applyLineColor(currentNode, parentNode, isBranchWithWinner, teamIndex, 1, linePaint);
      // Vertical line
      canvas.drawLine(verticalLinePosition, cy, verticalLinePosition, nextNextY, linePaint);
    }

    // Only the child on the winning side keeps the tint, so the tint follows a single path down
    // from the top match.
    boolean leftBranchWithColorEnabled = (teamIndex == -1) && isBranchWithWinner;
    boolean rightBranchWithColorEnabled = (teamIndex == 1) && isBranchWithWinner;

    drawLeftBranch(
        canvas,
        currentNode.getLeft(),
        currentNode,
        depth + 1,
        nextY,
        roundOffset,
        childReduceCount,
        verticalLinePosition,
        leftBranchWithColorEnabled);
    drawLeftBranch(
        canvas,
        currentNode.getRight(),
        currentNode,
        depth + 1,
        nextNextY,
        roundOffset,
        childReduceCount,
        verticalLinePosition,
        rightBranchWithColorEnabled);
  }

  /**
   * Mirror of drawLeftBranch for the right half: columns step rightward from the center box, stubs
   * run from the parent's line outward, and children and tints are chosen the same way.
   */
  private void drawRightBranch(Canvas canvas, MatchPromotion currentNode, MatchPromotion parentNode,
      int depth, float cy, float roundOffset, int reduceCountVertical, float parentLinePosition,
      boolean isBranchWithWinner) {
    if (currentNode == null) {
      return;
    }
    int childReduceCount = reduceCountVertical / 2;
    float vChildSpan = (teamHeight * 3 + unit) * childReduceCount;
    if (childReduceCount == 0) {
      vChildSpan = teamHeight + unit;
    }
    float nextY = cy - vChildSpan / 2f;
    float nextNextY = cy + cy - nextY;
    float verticalLinePosition = depth == 1
        ? parentLinePosition + roundOffset
        : parentLinePosition + columnGap;
    int teamIndex = winnerSide(currentNode);

    applyLineColor(currentNode, parentNode, isBranchWithWinner, teamIndex, 0, linePaint);
    canvas.drawLine(parentLinePosition, cy, verticalLinePosition, cy, linePaint);
    if (currentNode.getLeft() != null) {
      if (!Objects.equals(currentNode.getLeftScore(), "-1")) {
        applyLineColor(currentNode, parentNode, isBranchWithWinner, teamIndex, -1, scorePaint);
        // Scores are placed scoreOffsetX to the left of the vertical line, inside the stub that
        // extends back toward the center.
        float leftScoreStart = verticalLinePosition - scoreOffsetX;
        canvas.drawText(currentNode.getLeftScore(), leftScoreStart, cy - unit, scorePaint);
      }
      applyLineColor(currentNode, parentNode, isBranchWithWinner, teamIndex, -1, linePaint);
      canvas.drawLine(verticalLinePosition, nextY, verticalLinePosition, cy, linePaint);
    }

    if (currentNode.getRight() != null) {
      if (!Objects.equals(currentNode.getRightScore(), "-1")) {
        applyLineColor(currentNode, parentNode, isBranchWithWinner, teamIndex, 1, scorePaint);
        float rightScoreStart = verticalLinePosition - scoreOffsetX;
        canvas.drawText(
            currentNode.getRightScore(),
            rightScoreStart,
            cy + scoreBaselineY,
            scorePaint);
      }
      applyLineColor(currentNode, parentNode, isBranchWithWinner, teamIndex, 1, linePaint);
      // Vertical line
      canvas.drawLine(verticalLinePosition, cy, verticalLinePosition, nextNextY, linePaint);
    }

    boolean leftBranchWithColorEnabled = (teamIndex == -1) && isBranchWithWinner;
    boolean rightBranchWithColorEnabled = (teamIndex == 1) && isBranchWithWinner;

    drawRightBranch(
        canvas,
        currentNode.getLeft(),
        currentNode,
        depth + 1,
        nextY,
        roundOffset,
        childReduceCount,
        verticalLinePosition,
        leftBranchWithColorEnabled);
    drawRightBranch(
        canvas,
        currentNode.getRight(),
        currentNode,
        depth + 1,
        nextNextY,
        roundOffset,
        childReduceCount,
        verticalLinePosition,
        rightBranchWithColorEnabled);
  }

  /**
   * Fills the background rectangles behind both team slots of every row in both columns. It
   * depends on onLayout having set the horizontal edges of leftBounds and rightBounds.
   */
  private void drawColumns(Canvas canvas) {
    linePaint.setColor(backgroundColor);
    int results = teamCount / 4;
    for (int i = 0; i < results; i++) {
      // Each row is 3·teamHeight + unit tall: two slots separated by unit, plus one teamHeight of
      // spacing before the next row.
      float startY = (teamHeight * 3 + unit) * i;
      float endY = startY + teamHeight;
      leftBounds.top = startY;
      leftBounds.bottom = endY;
      canvas.drawRect(leftBounds, linePaint);
      rightBounds.top = startY;
      rightBounds.bottom = endY;
      canvas.drawRect(rightBounds, linePaint);

      float startY2 = startY + (teamHeight + unit);
      float endY2 = startY2 + teamHeight;
      leftBounds.top = startY2;
      leftBounds.bottom = endY2;
      canvas.drawRect(leftBounds, linePaint);
      rightBounds.top = startY2;
      rightBounds.bottom = endY2;
      canvas.drawRect(rightBounds, linePaint);
    }
  }

  /**
   * Derives all spacing from a base unit of 10 converted by ScreenUtils: the score offsets, the
   * text baseline below a line (3 units) and the connector column gap (6 units).
   */
  private void initSizes() {
    unit = ScreenUtils.toPx(10);
    scoreOffsetY = ScreenUtils.toPx(15);
    scoreOffsetX = unit * 2f;
    scoreBaselineY = unit * 3f;
    columnGap = unit * 6f;
    scorePaint.setTextSize(ScreenUtils.toPx(24));
    finalTextPaint.setColor(Color.WHITE);
    finalTextPaint.setFakeBoldText(true);
    finalTextPaint.setTextSize(ScreenUtils.toPx(32));
  }

  /**
   * Compares the raw score strings, with null read as "0", so "03" and "3" count as different. A
   * null match gives false.
   */
  private boolean isScoreDifferent(MatchPromotion team) {
    final String leftScore;
    final String rightScore;
    if (team == null) {
      leftScore = "0";
    } else {
      String ls = team.getLeftScore();
      leftScore = ls == null ? "0" : ls;
    }

    if (team == null) {
      rightScore = "0";
    } else {
      String rs = team.getRightScore();
      rightScore = rs == null ? "0" : rs;
    }

    return !Objects.equals(leftScore, rightScore);
  }

  /**
   * Return winner team:
   * -1: left team wins, 0: Draw, 1: right team wins
   */
  private int winnerSide(MatchPromotion team) {
    final String leftScore;
    final String rightScore;
    if (team == null) {
      leftScore = "0";
    } else {
      String ls = team.getLeftScore();
      leftScore = ls == null ? "0" : ls;
    }

    if (team == null) {
      rightScore = "0";
    } else {
      String rs = team.getRightScore();
      rightScore = rs == null ? "0" : rs;
    }

    if (Objects.equals(leftScore, rightScore)) {
      return 0;
    } else {
      // Scores are compared numerically when both parse as integers, otherwise as strings. Equal
      // strings, including two nulls read as "0", return 0 (a draw).
      int cmp;
      try {
        cmp = Integer.compare(Integer.parseInt(leftScore), Integer.parseInt(rightScore));
      } catch (NumberFormatException e) {
        cmp = leftScore.compareTo(rightScore);
      }
      // A positive cmp means the left score is larger and maps to -1. "10" against "9" parses to
      // 10 > 9 and returns -1, whereas a string comparison alone would rank "9" higher.
      return cmp == 0 ? 0 : (cmp > 0 ? -1 : 1);
    }
  }

  /**
   * Sets targetPaint to the path color (white, or highlightColor inside a highlighted branch) or
   * to the plain line color. compareTarget is -1 for the upper child segment, 1 for the lower one
   * and 0 for the stub.
   */
  private void applyLineColor(
      MatchPromotion currentNode,
      MatchPromotion parentNode,
      boolean isBranchWithWinner,
      int currentWinner,
      int compareTarget,
      Paint targetPaint) {
    if (!isBranchWithWinner) {
      // A team leaf is colored only if the parent match was won on the side this node occupies,
      // compared with Objects.equals against the parent's children.
      boolean isLeaf = currentNode.getLeft() == null && currentNode.getRight() == null;
      if (isLeaf) {
        final int parentWinner = winnerSide(parentNode);
        final boolean isLeftBranch =
            (parentWinner == -1) && Objects.equals(parentNode.getLeft(), currentNode);
        final boolean isRightBranch =
            (parentWinner == 1) && Objects.equals(parentNode.getRight(), currentNode);
        if (isLeftBranch || isRightBranch) {
          targetPaint.setColor(Color.WHITE);
        } else {
          targetPaint.setColor(lineColor);
        }
      } else {
        // For a match node, a left win colors the stub and the upper segment (targets ≤ 0), and a
        // right win colors the stub and the lower one (targets ≥ 0). A draw colors nothing.
        if ((currentWinner == -1) && (compareTarget <= 0)) {
          targetPaint.setColor(Color.WHITE);
        } else if ((currentWinner == 1) && (compareTarget >= 0)) {
          targetPaint.setColor(Color.WHITE);
        } else {
          targetPaint.setColor(lineColor);
        }
      }
    } else {
      // Same decisions as the non-highlighted case, with highlightColor instead of white.
      boolean isLeaf = currentNode.getLeft() == null && currentNode.getRight() == null;
      if (isLeaf) {
        int parentWinner = winnerSide(parentNode);
        boolean isLeftBranch = (parentWinner == -1) && Objects.equals(parentNode.getLeft(), currentNode);
        boolean isRightBranch =
            (parentWinner == 1) && Objects.equals(parentNode.getRight(), currentNode);
        if (isLeftBranch || isRightBranch) {
          targetPaint.setColor(highlightColor);
        } else {
          targetPaint.setColor(lineColor);
        }
      } else {
        if ((currentWinner == -1) && (compareTarget <= 0)) {
          targetPaint.setColor(highlightColor);
        } else if ((currentWinner == 1) && (compareTarget >= 0)) {
          targetPaint.setColor(highlightColor);
        } else {
          targetPaint.setColor(lineColor);
        }
      }
    }
  }

  /**
   * Binds team views in creation order, then the central view and the bottom view to the root
   * match. It does nothing without an adapter and expects build() to have created the views.
   */
  public final void bindData() {
    MatchPromotionRenderer adapter = this.adapter;
    if (adapter != null) {
      int teamViewIndex = 0;
      Iterator iterator = teamViews.iterator();
      while (iterator.hasNext()) {
        Object item = iterator.next();
        int index = teamViewIndex++;

        View teamView = (View) item;
        // teamData needs at least as many entries as there are team views, or get throws
        // IndexOutOfBoundsException.
        Object team = teamData.get(index);
        // The flag is true for even indexes, which are the upper slot of each row in onLayout.
        adapter.bindPromotionWithFlag(getContext(), teamView, (MatchPromotion) team, index % 2 == 0);
      }

      View finalViews = finalView;
      if (finalViews != null) {
        adapter.bindPromotion(getContext(), finalViews, playOffGraph);
      }

      View bottomViews = bottomView;
      if (bottomViews != null) {
        // The bottom view is given the root match through unbindPromotion.
        adapter.unbindPromotion(getContext(), bottomViews, playOffGraph);
      }
    }
  }

  /**
   * Runs only once: it creates teamCount/2 left-column views, then teamCount/2 right-column views,
   * then the central and bottom views. Sizes from setTeamSize must be set first, because they
   * become the child layout sizes.
   */
  public final void build() {
    View view;
    if (isReady()) {
      return;
    }

    removeAllViews();
    teamViews.clear();
    MatchPromotionRenderer adapter = this.adapter;
    int i;
    if (adapter != null) {
      LayoutInflater layoutInflater = LayoutInflater.from(getContext());
      final int teamSide = teamCount / 2;

      // The left half fills the first half of teamViews and the right half fills the rest;
      // onLayout and bindData rely on this order.
      for (i = 0; i < teamSide; ++i) {
        MatchPromotionRenderer promotionRender = this.adapter;
        if (promotionRender != null) {
          view = promotionRender.createViewWithFlag(layoutInflater, true);
          addView(view, (int) teamWidth, (int) teamHeight);
          teamViews.add(view);
        }
      }

      for (i = 0; i < teamSide; ++i) {
        MatchPromotionRenderer promotionRender = this.adapter;
        if (promotionRender != null) {
          view = promotionRender.createViewWithFlag(layoutInflater, false);
          addView(view, (int) teamWidth, (int) teamHeight);
          teamViews.add(view);
        }
      }

      // requireNonNull makes a null view from the adapter throw immediately after it is stored and
      // before it is added.
      View view1 = adapter.createView(layoutInflater);
      finalView = view1;
      Objects.requireNonNull(view1);
      addView(view1, (int) centerWidth, (int) centerHeight);
      view1 = adapter.createCompactView(layoutInflater);
      bottomView = view1;
      Objects.requireNonNull(view1);
      addView(view1, ScreenUtils.toPx(155), ScreenUtils.toPx(150));
    }
    // Runs even without an adapter, so calling build() before setAdapter leaves no children, and
    // later build() calls return early.
    markReady();
  }

  /**
   * Draws in the order slot backgrounds, connectors, then the final box, and only then the
   * children, so the adapter views paint over the canvas drawing.
   */
  @Override protected void dispatchDraw(Canvas canvas) {
    if (teamCount == 0) {
      super.dispatchDraw(canvas);
      return;
    }
    drawColumns(canvas);
    drawLeftSide(canvas);
    drawFinal(canvas);
    super.dispatchDraw(canvas);
  }

  /**
   * Places team views row by row in the two columns, centers the central view, and puts the bottom
   * view above it.
   */
  @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
    if (teamCount == 0) {
      return;
    }

    final float unitSpacing = unit;
    int configHeight;
    int heightBtw;
    int x;
    int y;
    int w;
    int h;

    // The column rectangles are set before the empty check, so drawColumns has valid horizontal
    // edges even with no team views.
    leftBounds.setEmpty();
    RectF leftBoxRectF = leftBounds;
    leftBoxRectF.left = 0.0f;
    leftBounds.right = teamWidth;
    rightBounds.setEmpty();
    rightBounds.left = getMeasuredWidth() - teamWidth;
    rightBounds.right = getMeasuredWidth();

    if (teamViews.isEmpty()) {
      return;
    }

    // Each side holds half the views and each row holds two of them. With 8 views there are 4 per
    // side in 2 rows.
    final int sideTeamCount = teamViews.size() / 2;
    final int sideTeamRow = sideTeamCount / 2;
    heightBtw = (int) (teamHeight * 3F + unitSpacing);
    // Despite its name, this holds the x position of the right column, width − teamWidth.
    configHeight = (int) (getMeasuredWidth() - teamWidth);

    for (int teamRow = 0; teamRow < sideTeamRow; teamRow++) {
      int startY = teamRow * heightBtw;
      // Left team row 1
      View leftTeamRow1 = (View) teamViews.get(teamRow * 2);
      x = 0;
      y = startY;
      w = ((View) leftTeamRow1).getMeasuredWidth();
      h = (int) ((View) leftTeamRow1).getMeasuredHeight();
      ((View) leftTeamRow1).layout(x, y, w + x, startY + h);
      // Right team row 1
      View rightTeamRow1 = (View) teamViews.get(sideTeamCount + teamRow * 2);
      x = configHeight;
      y = startY;
      w = ((View) rightTeamRow1).getMeasuredWidth() + x;
      h = (int) ((View) rightTeamRow1).getMeasuredHeight();
      ((View) rightTeamRow1).layout(configHeight, y, w, startY + h);
      // Left team row 2
      startY += (int) (teamHeight + unitSpacing);
      // The second slot starts teamHeight + unit below the first, matching the spacing drawColumns
      // uses for the backgrounds.
      View leftTeamRow2 = (View) teamViews.get(teamRow * 2 + 1);
      x = 0;
      y = startY;
      w = ((View) leftTeamRow2).getMeasuredWidth();
      h = (int) ((View) leftTeamRow2).getMeasuredHeight();
      ((View) leftTeamRow2).layout(x, y, w + x, startY + h);
      // Right team row 2
      View rightTeamRow2 = (View) teamViews.get(sideTeamCount + teamRow * 2 + 1);
      x = configHeight;
      y = (int) startY;
      w = ((View) rightTeamRow2).getMeasuredWidth() + x;
      h = (int) ((View) rightTeamRow2).getMeasuredHeight();
      ((View) rightTeamRow2).layout(configHeight, y, w, (int) startY + h);
    }

    View viewCenter = finalView;
    if (viewCenter != null) {
      // The view is centered on both axes, which matches the middle used by drawFinal, so the
      // frame surrounds it.
      x = (getMeasuredWidth() - (int) ((View) viewCenter).getMeasuredWidth()) / 2;
      y = (getMeasuredHeight() - (int) viewCenter.getMeasuredHeight()) / 2;
      viewCenter.layout(
          x,
          y,
          (int) ((View) viewCenter).getMeasuredWidth() + x,
          (int) viewCenter.getMeasuredHeight() + y);
    }

    View bottomViews = bottomView;
    // Zero is View.VISIBLE, so a hidden or gone bottom view keeps its previous position.
    if (bottomViews != null && bottomViews.getVisibility() == 0) {
      x = (getMeasuredWidth() - (int) ((View) bottomViews).getMeasuredWidth()) / 2;
      heightBtw = (int) getMeasuredHeight();
      configHeight = finalView != null ? ((View) finalView).getMeasuredHeight() : 0;
      // Places the bottom edge finalHeight above the central view's top, leaving room for the
      // label badge that straddles that edge.
      y = (int) ((heightBtw - configHeight) / 2 - ((View) bottomViews).getMeasuredHeight()
          - finalHeight);
      bottomViews.layout(
          x,
          y,
          x + ((View) bottomViews).getMeasuredWidth(),
          y + ((View) bottomViews).getMeasuredHeight());
    }
  }

  /**
   * Measures every child with the incoming specs, then uses a height that fits all team rows.
   */
  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (teamCount == 0) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      return;
    }

    if (getChildCount() != 0) {
      int count = getChildCount();
      for (int i = 0; i < count; i++) {
        View child = getChildAt(i);
        measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
      }
    }
    int teamRows = teamCount / 2 / 2;
    // Equals the bottom of the last row, (3·rows − 1)·teamHeight + rows·unit. With teamCount 8
    // there are 2 rows and 5·teamHeight + 2·unit.
    int expectHeight = (int) ((teamCount / 2 + teamRows - 1) * teamHeight
        + (float) teamRows * unit);
    setMeasuredDimension(widthMeasureSpec, expectHeight);
  }

  /**
   * Team slot size and central frame size in pixels; layout, drawing and build() all read them.
   */
  public final void setTeamSize(float width, float height, float centerWidth, float centerHeight) {
    this.teamWidth = width;
    this.teamHeight = height;
    this.centerWidth = centerWidth;
    this.centerHeight = centerHeight;
  }

  public final void markReady() {
    this.ready = true;
  }

  public final boolean isReady() {
    return this.ready;
  }

  /**
   * Size of the label badge; onLayout also uses its height to lift the bottom view.
   */
  public final void setFinalSize(float width, float height) {
    this.finalWidth = width;
    this.finalHeight = height;
  }

  public final void setAdapter(MatchPromotionRenderer adapter) {
    this.adapter = adapter;
  }

  /**
   * Stores the graph, counts and a copy of the list contents. Because ready is not reset here,
   * views already created by build() stay in place.
   */
  public final void setData(
      MatchPromotion playOffGragh,
      ArrayList promotionTeamList,
      int roundCount,
      int teamCount) {
    this.playOffGraph = playOffGragh;
    teamData.clear();
    teamData.addAll(promotionTeamList);
    this.roundCount = roundCount;
    this.teamCount = teamCount;
  }
}
