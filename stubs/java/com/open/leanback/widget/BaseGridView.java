// Stand-in for the open-leanback TV RecyclerView fork (com.open.leanback.widget), which no registry serves: the members this app calls.
package com.open.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Common type of the fork's grids, built on androidx leanback's grid. androidx's own BaseGridView
 * can't be subclassed outside its package, so this extends its VerticalGridView, and
 * {@link HorizontalGridView} turns the layout manager to horizontal. The selection, alignment,
 * spacing and intercept-listener members are androidx's, inherited.
 *
 * <p>Added here: a load-more listener that fires when the selection reaches the last rows, and a
 * scroll-state listener ({@link f_2}).
 */
public abstract class BaseGridView extends androidx.leanback.widget.VerticalGridView {

    private static final String TAG = "BaseGridView";

    /** Rows at the end of the adapter in which a selection asks for more. */
    private static final int LOAD_MORE_ROWS = 2;

    /**
     * Key intercept listener, named through this class as Kotlin callers do; it is androidx's, so
     * the inherited setOnKeyInterceptListener takes it.
     */
    public interface OnKeyInterceptListener
            extends androidx.leanback.widget.BaseGridView.OnKeyInterceptListener {
    }

    /** Called when the selection enters the last rows of the adapter. */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Scroll-state listener of the fork (obfuscated name kept, as the callers use it):
     * {@code a()} when scrolling stops, {@code b()} when the user drags, {@code c()} while the grid
     * settles (scrolls by itself).
     */
    public interface f_2 {
        void a();

        void b();

        void c();
    }

    // No field initialisers: androidx's constructor calls setNumColumns before they would run.
    private int numColumns;
    private OnLoadMoreListener loadMoreListener;
    private f_2 scrollStateListener;
    private androidx.leanback.widget.OnChildViewHolderSelectedListener loadMoreWatcher;
    private RecyclerView.OnScrollListener scrollStateWatcher;

    BaseGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadMoreWatcher = new androidx.leanback.widget.OnChildViewHolderSelectedListener() {
            @Override
            public void onChildViewHolderSelected(RecyclerView parent, RecyclerView.ViewHolder child,
                    int position, int subposition) {
                checkLoadMore(position);
            }
        };
        addOnChildViewHolderSelectedListener(loadMoreWatcher);
    }

    /** Turns the layout manager to {@code orientation} (androidx keeps its setter package-private). */
    final void setLayoutOrientation(int orientation) {
        RecyclerView.LayoutManager manager = getLayoutManager();
        try {
            java.lang.reflect.Method setter = manager.getClass().getMethod("setOrientation", int.class);
            setter.setAccessible(true);
            setter.invoke(manager, orientation);
        } catch (ReflectiveOperationException | RuntimeException e) {
            // If reflection fails the grid only logs and stays vertical, whereas the fork's
            // HorizontalGridView is always laid out horizontally.
            Log.w(TAG, "cannot set orientation " + orientation, e);
        }
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        this.numColumns = numColumns;
    }

    /** Items a row holds (columns of a vertical grid, rows of a horizontal one); 0 means auto. */
    final int itemsPerLine() {
        return numColumns > 0 ? numColumns : 1;
    }

    /** androidx's setter replaces every selection listener; the load-more watcher is put back. */
    @Override
    public void setOnChildViewHolderSelectedListener(
            androidx.leanback.widget.OnChildViewHolderSelectedListener listener) {
        super.setOnChildViewHolderSelectedListener(listener);
        if (loadMoreWatcher != null) {
            addOnChildViewHolderSelectedListener(loadMoreWatcher);
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    private void checkLoadMore(int position) {
        RecyclerView.Adapter<?> adapter = getAdapter();
        if (loadMoreListener == null || adapter == null || position < 0) {
            return;
        }
        int count = adapter.getItemCount();
        int perLine = itemsPerLine();
        int lastLine = (count - 1) / perLine;
        if (count > 0 && position / perLine >= lastLine - (LOAD_MORE_ROWS - 1)) {
            loadMoreListener.onLoadMore();
        }
    }

    /** Scroll-state callbacks: idle, dragging, settling (see {@link f_2}); null removes them. */
    public void setOnScrollChangeListener(f_2 listener) {
        scrollStateListener = listener;
        if (listener != null && scrollStateWatcher == null) {
            scrollStateWatcher = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    f_2 l = scrollStateListener;
                    if (l == null) {
                        return;
                    }
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        l.a();
                    } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        l.b();
                    } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        l.c();
                    }
                }
            };
            addOnScrollListener(scrollStateWatcher);
        }
    }
}
