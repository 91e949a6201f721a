/*
 * A dropdown list of email-domain suggestions shown under an AutoCompleteEditView. setCompleteList
 * supplies the domains and creates the adapter. bind attaches the list to the window and edit
 * view, installing back-key, text-change and D-pad-down handlers. Every text change runs
 * filterSuggestions, which either fills the adapter with the typed name plus matching domains and
 * shows the list below the field, or hides it. Choosing an item by click calls applyCompletion,
 * and key handling in onNavigationKey keeps focus moving between items and the edit view. Whether
 * the keyboard is up is inferred from the window's visible frame compared with a baseline taken in
 * bind.
 */
package com.module.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.R;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AutoEmailCompleteRecyclerView extends RecyclerView {

    private List completeList;
    private EmailAdapter adapter;
    private AutoCompleteEditView editView;
    private InputMethodManager inputMethodManager;
    private Window window;

    /**
     * Bottom of the visible window frame recorded in bind; it is the baseline for isKeyboardShown,
     * so it assumes the keyboard is hidden when bind runs.
     */
    private int windowBottom;

    public AutoEmailCompleteRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        completeList = new ArrayList();
    }

    /**
     * Returns early when already visible, so the position is set once per showing. For example, an
     * edit view at window position (100, 200) with measured height 60 gives leftMargin 100 and
     * topMargin 261 when 1dp is 1px. Margins are only changed when the parent is an
     * AutoRelativeLayout, but the list is made visible either way.
     */
    private void positionBelowEdit() {
        if (getVisibility() == VISIBLE) return;
        if (editView != null) {
            int[] location = new int[2];
            editView.getLocationInWindow(location);
            if (getParent() instanceof AutoRelativeLayout) {
                AutoRelativeLayout.LayoutParams params = (AutoRelativeLayout.LayoutParams) getLayoutParams();
                params.leftMargin = location[0];
                params.topMargin = location[1] + editView.getMeasuredHeight() + AutoSizeUtils.dp2px(getContext(), 1);
                setLayoutParams(params);
            }
            setVisibility(VISIBLE);
        }
    }

    @SuppressWarnings("deprecation")
    public void bind(Window window, final AutoCompleteEditView editText) {
        this.window = window;
        if (window != null) {
            Rect rect = new Rect();
            this.window.getDecorView().getWindowVisibleDisplayFrame(rect);
            windowBottom = rect.bottom;
        }
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        this.editView = editText;
        editText.setOnKeyPreImeListener(new AutoCompleteEditView.OnKeyPreImeListener() {
            // Set when a back ACTION_DOWN is consumed, so the matching ACTION_UP is swallowed too
            // instead of reaching the default handling.
            private boolean consumed = false;

            @Override
            public boolean onKeyPreIme2(int keyCode, KeyEvent event) {
                // The checks run in order, so the first back press hides the keyboard, the next
                // one hides the list, and only then does back fall through to the default.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (isKeyboardShown()) {
                        inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
                        consumed = true;
                        return true;
                    } else if (getVisibility() == VISIBLE) {
                        setVisibility(GONE);
                        consumed = true;
                        return true;
                    } else if (event.getRepeatCount() != 0) {
                        return true;
                    }
                }
                // Consumes the one event that follows a consumed back press, normally its
                // ACTION_UP, and resets the flag.
                if (consumed) {
                    consumed = false;
                    return true;
                } else {
                    return false;
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filterSuggestions(editView.getText().toString());
            }
        });

        editView.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // D-pad down moves focus into the list only when it is showing and the keyboard is
                // hidden; otherwise the key keeps its normal behaviour.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (getVisibility() == VISIBLE && !isKeyboardShown()) {
                        requestFocus();
                        return true;
                    }
                }
                return false;
            }
        });
    }


    /**
     * Puts the cursor at the end of the new text, gives focus back to the field and hides the
     * list.
     */
    public void applyCompletion(String s) {
        if (editView != null) {
            editView.setText(s);
            editView.setSelection(s.length());
            editView.requestFocus();
            setVisibility(GONE);
        }
    }

    public boolean isKeyboardShown(){
        if (window == null) return false;
        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // Any difference from the baseline counts as shown; for example, baseline 1080 and current
        // 680 means the keyboard is taking 400px.
        return windowBottom - rect.bottom != 0;
    }

    /**
     * Returning true consumes the key. Up on the first item always consumes, but moves focus to
     * the edit view only on the first ACTION_DOWN. Left and right are always swallowed, down on
     * the last item is swallowed so focus stays in the list, and back returns focus to the field
     * and hides the list.
     */
    public boolean onNavigationKey(View v, int keyCode, KeyEvent event, int index, int itemCount) {
        switch (keyCode) {
        case KeyEvent.KEYCODE_DPAD_UP:
            if (index == 0) {
                if (editView != null && event.getRepeatCount() == 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                    editView.requestFocus();
                }
                return true;
            }
            break;
        case KeyEvent.KEYCODE_DPAD_LEFT:
        case KeyEvent.KEYCODE_DPAD_RIGHT:
            return true;
        case KeyEvent.KEYCODE_DPAD_DOWN:
            if (index == itemCount - 1) {
                return true;
            }
            break;
        case KeyEvent.KEYCODE_BACK:
            if (editView != null) {
                editView.requestFocus();
            }
            setVisibility(GONE);
            return true;
        }
        return false;
    }

    /**
     * The list is hidden when there is no adapter, no domains, empty text, no "@", or more than
     * one "@".
     */
    protected void filterSuggestions(String text) {
        if (adapter == null || completeList.isEmpty() || TextUtils.isEmpty(text) || !text.contains("@")
                || (text.indexOf("@") != text.lastIndexOf("@"))) {
            setVisibility(GONE);
        } else {
            // Handled before the split because split drops trailing empty strings, so "bob@" would
            // give only one element. Here the prefix keeps its original case and every domain is
            // offered.
            if (text.endsWith("@")) {
                adapter.setPrefix(text.substring(0, text.length() - 1));
                adapter.setItems(completeList);
                positionBelowEdit();
                return;
            }
            String[] texts = text.toLowerCase().split("@");
            String t = "@" + texts[1];
            int length = completeList.size();
            List result = new ArrayList();
            for (int index = 0; index < length; index++) {
                String string = (String) completeList.get(index);
                if (string.toLowerCase().startsWith(t)) {
                    result.add(string);
                }
            }
            if (!result.isEmpty()) {
                adapter.setPrefix(texts[0]);
                adapter.setItems(result);
                positionBelowEdit();
            }else{
                setVisibility(GONE);
            }
        }
    }

    /** Whether no completion is offered right now. */
    public boolean isListEmpty() {
        // Reflects the last filtered items even while the list is hidden; true before
        // setCompleteList has ever run.
        return adapter == null || adapter.getItemCount() == 0;
    }

    /**
     * Copies the given domains and replaces the adapter on every call, so any previously filtered
     * items are dropped.
     */
    public void setCompleteList(List<String> list) {
        completeList.clear();
        completeList.addAll(list);
        adapter = new EmailAdapter(getContext());
        setAdapter(adapter);
    }

    /**
     * Each row shows the shared prefix followed by one domain.
     */
    class EmailAdapter extends Adapter {

        private LayoutInflater inflater = null;
        private String prefix = "";
        private List items = new ArrayList();

        public EmailAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        public void setItems(List list) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }

        public void setPrefix(String text) {
            this.prefix = text;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            bindItem((EmailViewHolder)holder, position);
        }

        public void bindItem(final EmailViewHolder holder, final int position) {
            holder.emailText.setText(prefix + (String) items.get(position));
            holder.emailText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row text is the full address, so a click writes prefix plus domain into
                    // the edit view.
                    applyCompletion(holder.emailText.getText().toString());
                }
            });
            holder.emailText.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // position and item count are captured when the row is bound, and
                    // notifyDataSetChanged in setItems rebinds rows so they stay current.
                    return onNavigationKey(v, keyCode, event, position, getItemCount());
                }
            });
            holder.emailText.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // The focused row takes the main colour and the other rows stay white, so
                        // D-pad users can see the selection.
                        holder.emailText.setBackgroundColor(getResources().getColor(R.color.color_main));
                    } else {
                        holder.emailText.setBackgroundColor(getResources().getColor(R.color.color_ffffffff));
                    }
                }
            });
        }

        @Override
        public EmailViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            return new EmailViewHolder(inflater.inflate(R.layout.item_email, parent, false));
        }

        class EmailViewHolder extends ViewHolder {

            private TextView emailText;

            public EmailViewHolder(View itemView) {
                super(itemView);
                emailText = (TextView) itemView.findViewById(R.id.mEmailInfo);
                emailText.setBackgroundColor(getResources().getColor(R.color.color_ffffffff));
            }
        }

    }

}
