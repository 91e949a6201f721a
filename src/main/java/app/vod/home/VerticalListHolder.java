/*
 * Binds a home row that shows a title and a horizontal list of column items. bind reads the row's
 * settings (title, focused position, alias and row index) from the first VodItem in the data. It
 * then reuses or creates a ColumnAdapter, configures it with those settings and the beans, and
 * sets it on the list view. A newly created adapter gets a key handler that consumes keys on the
 * first row only and notifies the adapter's up-key listener on non-repeat presses.
 */
package app.vod.home;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.net.RxUtils;
import app.ui.AppUtils;
import app.util.LocaleUtils;

import com.open.leanback.widget.HorizontalGridView;
import com.prinolix.R;

import model.HomeVodExtra;
import model.VodItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VerticalListHolder extends VodBaseHolder {

    private final TextView titleView;
    private final HorizontalGridView listView;

    public VerticalListHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.mVerticalTitle);
        listView = itemView.findViewById(R.id.mVerticalList);
    }

    @Override
    public void bind(TelveRiaAdapter telveRiaAdapter, Context context, HomeVodExtra data, int position, RecyclerView recyclerView) {
        super.bind(telveRiaAdapter, context, data, position, recyclerView);
        // getItems must hold at least one item, or this throws IndexOutOfBoundsException.
        VodItem vodItem = data.getItems().get(0);
        this.titleView.setText(LocaleUtils.pickLocalized(vodItem.getName(), vodItem.getTitle()));

        AppUtils.setupTouchListDefaults(this.listView, false, true, null, 5, null);

        ColumnAdapter adapter = null;
        // An existing ColumnAdapter is reused, so the up-key handler is created only once per list
        // view; a row without beans gets a new one, since setItems ignores an empty list.
        if (this.listView.getAdapter() instanceof ColumnAdapter && !RxUtils.isNullOrEmptyList(data.getBeans())) {
            adapter = (ColumnAdapter) this.listView.getAdapter();
        }
        if (adapter == null) {
            // Keys on the first row are consumed; the first press notifies the adapter's up-key listener
            final class UpKeyHandler extends Lambda implements Function1 {
                UpKeyHandler() {
                    super(1);
                }

                public final Boolean handleKey(KeyEvent it) {
                    // The holder's position is read when the key arrives, so the check follows the
                    // row the holder is currently bound to.
                    if (VerticalListHolder.this.getAdapterPosition() == 0) {
                        if (it.getRepeatCount() == 0) {
                            telveRiaAdapter.getPressUpListener()
                                    .invoke();
                        }
                        // On the first row the key is consumed even for repeats, so focus cannot
                        // move up out of the list.
                        return true;
                    } else {
                        return false;
                    }
                }

                @Override
                public Object invoke(Object key) {
                    return this.handleKey((KeyEvent) key);
                }
            }
            adapter = new ColumnAdapter(context, new UpKeyHandler());
        }
        // The setters run on every bind, so a reused adapter takes this row's values.
        adapter.setLoading(data.isLoading());
        String title = data.getItems().get(0).getTitle();
        if (title == null) {
            // A null title or alias becomes an empty string before it reaches the adapter.
            title = "";
        }
        adapter.setTitle(title);
        Integer index = data.getItems().get(0).getFocusedPosition();
        // A missing focused position falls back to 0, and a missing row index falls back to -1.
        adapter.setFocusedPosition(index != null ? index : 0);
        String mAlias = data.getItems().get(0).getAlias();
        if (mAlias == null) {
            mAlias = "";
        }
        adapter.setAlias(mAlias);
        Integer rowIndex = data.getItems().get(0).getRowIndex();
        adapter.setRowIndex(rowIndex != null ? rowIndex : -1);
        adapter.setTag(telveRiaAdapter.getConcreteColumnCode());
        adapter.setItems(data.getBeans());
        // The adapter is set even when it is the one already attached.
        this.listView.setAdapter(adapter);
    }
}
