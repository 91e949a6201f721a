/*
 * Shows ShelveMatch items in item_match_category rows with a logo and a match name. When a row
 * gains focus it normally passes its item to selectListener. The caller can set suppressFocus so
 * the next focus change only restyles rows: the row losing focus stays selected with its name
 * disabled, and the row gaining focus is re-enabled without any callback. A DPAD_RIGHT key-down on
 * a row is passed to rightKeyHandler, and that handler's result decides whether the key is
 * consumed.
 */
package app.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.live.R;
import com.rentarex.result.ShelveMatch;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import app.ui.ImageLoader2;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MatchCategoryAdapter extends BaseAdapter2 {
    /**
     * Called with the row's item when that row gains focus, unless suppressFocus is set at that
     * moment.
     */
    private Function1<? super ShelveMatch, Unit> selectListener;
    /**
     * Shared by every row; the first focus gain on any row clears it, so it suppresses only one
     * selection callback.
     */
    private boolean suppressFocus;
    private Function0<Boolean> rightKeyHandler;

    private static final void onFocusChanged(ViewHolder viewHolder, MatchCategoryAdapter this$0, ShelveMatch bean, View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(bean, "$bean");
        ((TextView) viewHolder.findView(R.id.tvName)).setSelected(hasFocus);
        if (hasFocus) {
            if (this$0.suppressFocus) {
                viewHolder.itemView.setSelected(false);
                ((TextView) viewHolder.findView(R.id.tvName)).setSelected(true);
                ((TextView) viewHolder.findView(R.id.tvName)).setEnabled(true);
            } else {
                Function1<? super ShelveMatch, Unit> callback = this$0.selectListener;
                if (callback != null) {
                    callback.invoke(bean);
                }
            }
            // Cleared on every focus gain, whether or not it was set, so the next focus move
            // notifies again.
            this$0.suppressFocus = false;
        } else if (this$0.suppressFocus) {
            viewHolder.itemView.setSelected(true);
            ((TextView) viewHolder.findView(R.id.tvName)).setSelected(false);
            ((TextView) viewHolder.findView(R.id.tvName)).setEnabled(false);
        }
    }

    /**
     * Returns false for anything other than a DPAD_RIGHT key-down, including its key-up, so those
     * events go on to normal handling; returns false as well when no handler is set.
     */
    private static final boolean onKeyEvent(MatchCategoryAdapter this$0, View v, int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        boolean handled = false;
        // Right D-pad key press is delegated to the handler
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            Function0<Boolean> handler = this$0.rightKeyHandler;
            if (handler != null) {
                handled = (Boolean) handler.invoke();
            }
        }
        return handled;
    }

    public MatchCategoryAdapter() {
        super(R.layout.item_match_category, null, 2, null);
    }

    @Override
    public void bindHolder(ViewHolder viewHolder, Object obj) {
        bindMatch(viewHolder, (ShelveMatch) obj);
    }

    protected void bindMatch(ViewHolder viewHolder, ShelveMatch shelveMatch) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(shelveMatch, "bean");
        ImageLoader2 imageLoader2 = ImageLoader2.INSTANCE;
        Context context = getContext();
        String logo = shelveMatch.getLogo();
        // A null logo becomes an empty string so loadPath always gets a non-null path.
        if (logo == null) {
            logo = "";
        }
        imageLoader2.loadPath(context, logo, (ImageView) viewHolder.findView(R.id.mIvMatchLogo), R.drawable.ic_match_logo_default, null, DiskCacheStrategy.RESOURCE, -1);
        viewHolder.setText(R.id.tvName, shelveMatch.getMatchName());
        // Rebinding replaces both listeners, so each one refers to the item currently bound to
        // this holder.
        viewHolder.itemView.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(viewHolder, this, shelveMatch, v, hasFocus));
        viewHolder.itemView.setOnKeyListener((v, keyCode, event) -> onKeyEvent(this, v, keyCode, event));
    }

    public final void setSuppressFocus(boolean z) {
        this.suppressFocus = z;
    }

    public final void setSelectListener(Function1<? super ShelveMatch, Unit> selectListener) {
        this.selectListener = selectListener;
    }

    public final void setRightKeyHandler(Function0<Boolean> rightKeyHandler) {
        this.rightKeyHandler = rightKeyHandler;
    }
}
