/*
 * Shows a focusable popup that holds a list of single-line text rows built in code, with sizes
 * scaled from the screen. Callers pass a list of CharSequence items to setData and a one-argument
 * callback to setListener. Tapping a row passes its position to the callback, marks that row as
 * selected in the adapter so it shows the arrow icon, and closes the popup. The selection is
 * stored only in the adapter and starts at position 0.
 */
package app.data;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.module.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import screen.ScreenUtils;

public final class DropdownPopupWindow extends PopupWindow {
  private ListView mListView;
  private Context context;
  private DropdownAdapter mAdapter;

  public DropdownPopupWindow(Context context) {
    super(context);
    this.context = context;
    initViews();
  }

  private final void initViews() {
    setFocusable(true);
    setBackgroundDrawable(new BitmapDrawable());
    setWidth(ScreenUtils.scaleWidth(360));
    setHeight(ScreenUtils.scaleHeight(295));

    mListView = new ListView(context);
    // Focusable lets the list inside take key navigation while the popup is open.
    mListView.setFocusable(true);
    AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT);
    mListView.setLayoutParams(layoutParams);
    mListView.setBackgroundResource(R.drawable.bg_dropdown_list);
    mListView.setSelector(R.drawable.sel_dropdown_item);
    mListView.setDividerHeight(0);
    setContentView(mListView);

    mAdapter = new DropdownAdapter(context);
    mListView.setAdapter(mAdapter);
    mListView.setOnItemClickListener((parent, itemView, position, id) -> {
      // The callback runs before the selection changes and before the popup closes; with a null
      // listener the tapped row still becomes selected.
      if (listener != null) {
        listener.invoke(position);
      }
      mAdapter.setSelectedPosition(position);
      dismiss();
    });
  }

  public final void setData(ArrayList data) {
    mAdapter.setData(data);
  }

  /**
   * Receives the tapped row position as a boxed Integer; its return value is ignored.
   */
  private Function1 listener;

  public final void setListener(Function1 listener) {
    this.listener = listener;
  }

  public static final class DropdownAdapter extends BaseAdapter {
    private Context context;
    /**
     * The adapter owns this list; setData copies into it, so later changes to the caller's list
     * show up only after the next setData call.
     */
    private ArrayList data;
    /**
     * Starts at 0, so the first row shows the arrow until a row is tapped.
     */
    private int selectedPosition;

    public DropdownAdapter(Context context) {
      super();
      this.context = context;
      data = new ArrayList();
    }

    public final void setData(ArrayList data) {
      this.data.clear();
      // Every element must be a CharSequence, because getView casts each one to set the row text;
      // a null argument fails here.
      this.data.addAll(data);
      notifyDataSetChanged();
    }

    public final void setSelectedPosition(int selectedPosition) {
      this.selectedPosition = selectedPosition;
      notifyDataSetChanged();
    }

    public int getCount() {
      return data.size();
    }

    public Object getItem(int position) {
      Object obj = data.get(position);
      return obj;
    }

    public long getItemId(int position) {
      return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
      // convertView is ignored, so every call builds a new row container, icon and text view.
      AutoLinearLayout autoLinearLayout = new AutoLinearLayout(context);
      AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ScreenUtils.scaleWidth(48));
      // Gravity 16 centers the children vertically; the row height is 48 scaled width units.
      autoLinearLayout.setGravity(16);
      autoLinearLayout.setLayoutParams(params);

      TextView textView = new TextView(context);
      textView.setSingleLine();
      textView.setTextColor(context.getResources().getColorStateList(R.color.text_dropdown_item_color));
      textView.setGravity(16);
      textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
      // Unit 0 means raw pixels, so the size is the scaled width value as it is.
      textView.setTextSize(0, ScreenUtils.scaleWidth(32));
      textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      textView.setText((CharSequence) data.get(position));

      ImageView imageView = new ImageView(context);
      imageView.setImageResource(R.drawable.sel_icon_dropdown_arrow);
      AutoLinearLayout.LayoutParams layoutParams = new AutoLinearLayout.LayoutParams(ScreenUtils.scaleWidth(20), ScreenUtils.scaleHeight(15));
      layoutParams.leftMargin = ScreenUtils.scaleWidth(16);
      layoutParams.rightMargin = ScreenUtils.scaleWidth(6);
      imageView.setLayoutParams(layoutParams);

      // Only the selected row shows the arrow icon
      if (position == selectedPosition) {
        imageView.setVisibility(View.VISIBLE);
      } else {
        imageView.setVisibility(View.INVISIBLE);
      }
      // The icon is added first so it sits left of the text; INVISIBLE rather than GONE keeps the
      // text at the same offset in every row.
      autoLinearLayout.addView(imageView);
      autoLinearLayout.addView(textView);
      return autoLinearLayout;
    }
  }
}
