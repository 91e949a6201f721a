/*
 * Builds a focusable list of nations with their calling codes from two string-array resources read
 * once in the constructor, with one plain TextView per row. Row p shows entry p-1 of both arrays.
 * Clicks, focus changes and keys on a nation row go to three optional listeners set by the host.
 * The adapter also tracks which row holds the focus, so the host can ask for it.
 */
package app.adapter3;

import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.R;

/**
 * The nation (calling code) list of the login dialogs' nation selector: row 0 is a header that
 * never takes the focus, rows 1..n are R.array.nation with R.array.code ("Brazil +55").
 */
public final class NationAdapter extends RecyclerView.Adapter<NationAdapter.NationHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_NATION = 1;

    private final String[] nations;
    private final String[] codes;
    private NationFocusListener focusListener;
    private NationSelectListener selectListener;
    private NationKeyListener keyListener;
    /**
     * Changed only by the rows' focus listener; -1 means no nation row holds the focus.
     */
    private int focusedPosition = -1;

    public interface NationFocusListener {
        void onFocusChange(View v, boolean hasFocus);
    }

    public interface NationSelectListener {
        void onNationSelected(int position, String nation, String nationCode);
    }

    public interface NationKeyListener {
        boolean onKey(View v, int keyCode, KeyEvent event, int position);
    }

    public NationAdapter(Context context) {
        this.nations = context.getResources().getStringArray(R.array.nation);
        this.codes = context.getResources().getStringArray(R.array.code);
    }

    public void setFocusListener(NationFocusListener listener) {
        this.focusListener = listener;
    }

    public void setSelectListener(NationSelectListener listener) {
        this.selectListener = listener;
    }

    public void setKeyListener(NationKeyListener listener) {
        this.keyListener = listener;
    }

    /** The focused row, -1 when none has the focus. */
    public int getFocusedPosition() {
        return focusedPosition;
    }

    @Override
    public int getItemCount() {
        // Rows pair the two arrays by index, so the shorter array sets the count. Example: 200
        // nations and 198 codes give 198 nation rows plus the header.
        return Math.min(nations.length, codes.length) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_NATION;
    }

    @Override
    public NationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setGravity(Gravity.CENTER_VERTICAL);
        // Only nation rows take focus, so moving focus never lands on the header.
        row.setFocusable(viewType == TYPE_NATION);
        return new NationHolder(row);
    }

    @Override
    public void onBindViewHolder(NationHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        if (position == 0) {
            // The header shows nothing and gets no listeners. It is the only row of its view type,
            // so a nation holder is never reused for it.
            row.setText("");
            return;
        }
        String nation = nations[position - 1];
        String code = codes[position - 1];
        row.setText(nation + " +" + code);
        row.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind, so a row that moved
            // still reports its current place. The pos > 0 check also drops the header and
            // NO_POSITION (-1).
            int pos = holder.getAdapterPosition();
            if (selectListener != null && pos > 0) {
                selectListener.onNationSelected(pos, nations[pos - 1], codes[pos - 1]);
            }
        });
        row.setOnFocusChangeListener((v, hasFocus) -> {
            int pos = holder.getAdapterPosition();
            if (hasFocus) {
                focusedPosition = pos;
            } else if (focusedPosition == pos) {
                focusedPosition = -1;
            }
            if (focusListener != null) {
                focusListener.onFocusChange(v, hasFocus);
            }
        });
        // Returns false when there is no key listener, so the key goes on to the view's default
        // handling. The position is read at key time and may be NO_POSITION.
        row.setOnKeyListener((v, keyCode, event) ->
                keyListener != null && keyListener.onKey(v, keyCode, event, holder.getAdapterPosition()));
    }

    public static final class NationHolder extends RecyclerView.ViewHolder {
        public NationHolder(View itemView) {
            super(itemView);
        }
    }
}
