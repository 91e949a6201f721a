/*
 * Draws a two-team lineup. setLineup rebuilds all child views from the keepers and row lists, and
 * onLayout places them by hand. The away side fills from the left edge toward the centre, and the
 * home side fills from the right edge toward the centre. Each input row becomes one column whose
 * players stack vertically in five height slots and are centred as a group. The four layout passes
 * read only the view references that setLineup stores.
 */
package com.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.rentarex.result.LineupPlayer;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import screen.ScreenUtils;

public final class LineUpView extends AutoFrameLayout {
    /**
     * edgePadding and keeperWidth together reserve a strip at each outer edge for the keeper
     * before the player columns begin.
     */
    private int edgePadding = ScreenUtils.scaleSize(50); //阵容边距
    private int keeperWidth = ScreenUtils.scaleSize(180); //门将宽度

    public Map _$_clearFindViewByIdCache = new LinkedHashMap<>();
    /**
     * Each element is an ArrayList of LineUpPlayerView for one column, in input row order.
     */
    private ArrayList visitPlayerRows;
    private ArrayList homePlayerRows;
    private LineUpPlayerView visitKeeperView;
    private LineUpPlayerView homeKeeperView;

    public LineUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private LineUpPlayerView createPlayerView(LineupPlayer player, int teamType) {
        LineUpPlayerView playerView = new LineUpPlayerView(getContext());
        playerView.setTeamType(teamType);
        playerView.bindPlayer(player.getNumber(), player.getName(), player.getIcon());
        return playerView;
    }

    public final void setLineup(LineupPlayer visitKeeper, List<List<LineupPlayer>> visitPlayerList, LineupPlayer homeKeeper, List<List<LineupPlayer>> homePlayerList) {
        // Old children and references are dropped first, so calling again replaces the lineup
        // instead of adding to it. createPlayerView reads each player's number, name and icon, so
        // both keepers and every row entry must be non-null.
        removeAllViews();
        visitKeeperView = null;
        visitPlayerRows = null;
        homeKeeperView = null;
        homePlayerRows = null;

        /**
         *  添加客队门将
         */
        visitKeeperView = createPlayerView(visitKeeper, LineUpPlayerView.Companion.getVisitType());
        addView(visitKeeperView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        /**
         * 添加客队球员
         */
        visitPlayerRows = new ArrayList();
        for (List<LineupPlayer> row : visitPlayerList) {
            ArrayList<LineUpPlayerView> playerViews = new ArrayList<>();
            for (LineupPlayer visitPlayer : row) {
                LineUpPlayerView playerView = createPlayerView(visitPlayer, LineUpPlayerView.Companion.getVisitType());
                addView(playerView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                playerViews.add(playerView);
            }
            visitPlayerRows.add(playerViews);
        }

        /**
         * 添加主队门将
         */
        homeKeeperView = createPlayerView(homeKeeper, LineUpPlayerView.Companion.getHomeType());
        addView(homeKeeperView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        /**
         * 添加主队球员
         */
        homePlayerRows = new ArrayList<>();
        for (List<LineupPlayer> row : homePlayerList) {
            ArrayList homePlayerViews = new ArrayList();
            for (LineupPlayer homePlayer : row) {
                LineUpPlayerView playerView = createPlayerView(homePlayer, LineUpPlayerView.Companion.getHomeType());
                addView(playerView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                homePlayerViews.add(playerView);
            }
            homePlayerRows.add(homePlayerViews);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Before any lineup is set there are no children, so the default frame layout handles the
        // pass.
        if (getChildCount() == 0) {
            super.onLayout(changed, l, t, r, b);
            return;
        }

        // Only this view's measured size is used; l, t, r and b are ignored, and children are
        // placed relative to this view.
        int containerWidth = getMeasuredWidth();
        int containerHalfWidth = (getMeasuredWidth() / 2);
        int containerHeight = getMeasuredHeight();
        int containerHalfHeight = getMeasuredHeight() / 2;

        layoutVisitKeeper(containerWidth, containerHalfWidth, containerHeight, containerHalfHeight);
        layoutVisitPlayers(containerWidth, containerHalfWidth, containerHeight, containerHalfHeight);
        layoutHomeKeeper(containerWidth, containerHalfWidth, containerHeight, containerHalfHeight);
        layoutHomePlayers(containerWidth, containerHalfWidth, containerHeight, containerHalfHeight);
    }

    /***
     *  布局客队门将
     *
     */
    private final void layoutVisitKeeper(int containerWidth, int containerHalfWidth, int containerHeight, int containerHalfHeight) {
        if (visitKeeperView != null) {
            int left = edgePadding;
            // The away keeper is centred vertically, and its left edge sits at edgePadding.
            int top = containerHalfHeight - visitKeeperView.getMeasuredHeight() / 2;
            int right = left + visitKeeperView.getMeasuredWidth();
            int bottom = top + visitKeeperView.getMeasuredHeight();
            visitKeeperView.layout(left, top, right, bottom);
        }
    }

    /**
     *  布局客队队员
     */
    private final void layoutVisitPlayers(int containerWidth, int containerHalfWidth, int containerHeight, int containerHalfHeight) {
        if (visitPlayerRows != null) {
            // Columns share the width between the keeper strip and the centre line. Example: width
            // 1920 with edgePadding 50 and keeperWidth 180 gives 960-180-50=730. With 3 rows each
            // column is 243 wide, and the lefts are 230, 473 and 716. At least one row is
            // required, because the width is divided by the row count.
            int innerWidth = containerHalfWidth - keeperWidth - edgePadding;
            int rowMaxCount = visitPlayerRows.size();
            int rowWidth = innerWidth / rowMaxCount;

            // Height is split into five equal slots, e.g. 1080 gives 216 per slot.
            int rowMaxHeight = containerHeight / (1 + 4);

            int leftStartPadding = keeperWidth + edgePadding;
            Iterator it = visitPlayerRows.iterator();

            for (int rowIndex = 0; it.hasNext(); ++rowIndex) {
                Object item = it.next();

                List<View> rowPlayers = (List) item;
                // A column with fewer than five players is pushed down by half of its missing
                // slots. With 216-pixel slots and 3 players, the offset is 2*216/2=216, so the
                // players fill slots 1 to 3. Five or more players start at 0, and any beyond five
                // run past the bottom.
                int rowPlayerMaxCount = 5 - rowPlayers.size();
                int rowPlayerLeftHeight = rowPlayerMaxCount <= 0 ? 0 : rowPlayerMaxCount * rowMaxHeight / 2;
                int left = leftStartPadding + rowIndex * rowWidth;
                Iterator it2 = rowPlayers.iterator();

                for (int rowPlayerIndex = 0; it2.hasNext(); ++rowPlayerIndex) {
                    View view = (View) it2.next();

                    // Each player is centred vertically in its own slot; horizontally only its
                    // left edge is aligned to the column start.
                    int top = rowPlayerLeftHeight + rowPlayerIndex * rowMaxHeight + (rowMaxHeight - view.getMeasuredHeight()) / 2;
                    int right = left + view.getMeasuredWidth();
                    int bottom = top + view.getMeasuredHeight();

                    view.layout(left, top, right, bottom);
                }
            }
        }

    }

    /**
     *  布局主队门将
     */
    private final void layoutHomeKeeper(int containerWidth, int containerHalfWidth, int containerHeight, int containerHalfHeight) {
        // The home keeper mirrors the away keeper only when its measured width equals keeperWidth;
        // its right edge then lands at containerWidth - edgePadding.
        if (homeKeeperView != null) {
            // Left edge is containerWidth - keeperWidth - edgePadding, and the view is placed from
            // there with its own measured width.
            int right = containerWidth - keeperWidth - edgePadding;
            int top = containerHalfHeight - homeKeeperView.getMeasuredHeight() / 2;

            int right2 = right + homeKeeperView.getMeasuredWidth();
            int bottom = top + homeKeeperView.getMeasuredHeight();

            homeKeeperView.layout(right, top, right2, bottom);
        }

    }

    /***
     *  布局主队队员
     */
    private final void layoutHomePlayers(int containerWidth, int containerHalfWidth, int containerHeight, int containerHalfHeight) {
        if (homePlayerRows != null) {
            int innerWidth = containerHalfWidth - keeperWidth - edgePadding;
            int rowMaxCount = homePlayerRows.size();
            int rowWidth = innerWidth / rowMaxCount;

            int rowMaxHeight = containerHeight / (1 + 4);

            // Home columns mirror the away ones. The first column's right edge is at
            // containerWidth - keeperWidth - edgePadding, and each later column moves rowWidth
            // toward the centre. With the same numbers (1920, 50, 180, 3 rows), the right edges
            // are 1690, 1447 and 1204.
            int rightStartPadding = containerWidth - keeperWidth - edgePadding;
            Iterator it = homePlayerRows.iterator();

            for (int rowIndex = 0; it.hasNext(); ++rowIndex) {
                Object item = it.next();
                List<View> rowPlayers = (List)item;
                // Uses the same vertical centring as the away side, so opposing columns with equal
                // counts line up.
                int rowPlayerMaxCount = 5 - rowPlayers.size();
                int rowPlayerLeftHeight = rowPlayerMaxCount <= 0 ? 0 : rowPlayerMaxCount * rowMaxHeight / 2;

                int right = rightStartPadding - rowIndex * rowWidth;
                Iterator it2 = rowPlayers.iterator();

                for (int rowPlayerIndex = 0; it2.hasNext(); ++rowPlayerIndex) {
                    View view = (View) it2.next();

                    int top = rowPlayerLeftHeight + rowPlayerIndex * rowMaxHeight + (rowMaxHeight - view.getMeasuredHeight()) / 2;
                    int right2 = right - view.getMeasuredWidth();
                    int bottom = top + view.getMeasuredHeight();

                    // The right edge sits at right and the view keeps its own measured width.
                    view.layout(right2, top, right, bottom);
                }
            }

        }

    }


}
