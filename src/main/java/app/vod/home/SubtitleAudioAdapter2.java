/*
 * List adapter for the subtitle choices in a selection dialog: each row shows a localized language
 * label, and the single selected row shows the check icon. selectedPosition is the shared state.
 * bindSubtitle checks the row whose adapter position matches it, and a click on an unchecked row
 * moves it, stores the choice through AudioInfoUtil, notifies selectListener and redraws every
 * row. setSelectedPosition and setAudioLanguage must be called before the rows are bound for the
 * first check and the stored key to be right.
 */
package app.vod.home;

import com.module.bean.AudioInfoUtil;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import app.base.BaseApplication;

import com.module.R;
import com.rentarex.bean.SubTitleItemData;

import kotlin.jvm.functions.Function2;

/**
 * 用法：ViewHolder(convertView)中需要的控件必须包含：id='ivIcon'的勾勾
 */
public final class SubtitleAudioAdapter2 extends BaseAdapter2 {
    /**
     * Receives the new position and the language string; it may be null, and then only storage and
     * the redraw happen.
     */
    private Function2 selectListener;
    /**
     * Defaults to 0, so the first row is checked until a position is set.
     */
    private int selectedPosition;
    /**
     * Empty until setAudioLanguage is called; onItemClicked uses it as the key for
     * putSelectSubtitle.
     */
    private String audioLanguage = "";
    private String audioTitle = "";

    public SubtitleAudioAdapter2() {
        super(com.prinolix.R.layout.item_select_subtitle_audio_sub_content, null, 2, null);
    }

    /**
     * A click on the already-checked row returns early, so storage and the listener fire only when
     * the choice changes. A null language is passed on as the text "null" by String.valueOf.
     */
    private static final void onItemClicked(ViewHolder holder, SubTitleItemData bean, SubtitleAudioAdapter2 adapter, View view) {
        if (holder.itemView.isSelected()) {
            return;
        }
        int position = adapter.selectedPosition = holder.getAdapterPosition();
        // The choice is kept per content (the dialog hands its content id in as audioLanguage);
        // the player reads it back when told that the subtitle changed.
        AudioInfoUtil.INSTANCE.putSelectSubtitle(adapter.audioLanguage, position, String.valueOf(bean.getLanguage()));
        Function2 selectListener = adapter.selectListener;
        if (selectListener != null) {
            selectListener.invoke(position, String.valueOf(bean.getLanguage()));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Maps two-letter codes (plus zh_HK) and three-letter codes to string resources. por, eng, spa
     * and fre reuse the labels of pt, en, es and fr, while chi has its own audio label. Any other
     * code gets audio_default, unless it equals the localized language_null text, which is then
     * shown as is. For example "eng" gives language_en and "kor" gives audio_default.
     */
    private final String getLanguageLabel(String languageCode) {
        Context context = BaseApplication.Companion.getContext();
        String label;
        if ("zh".equals(languageCode)) {
            label = context.getString(R.string.language_zh);
        } else if ("zh_HK".equals(languageCode)) {
            label = context.getString(R.string.language_zh_HK);
        } else if ("en".equals(languageCode)) {
            label = context.getString(R.string.language_en);
        } else if ("es".equals(languageCode)) {
            label = context.getString(R.string.language_es);
        } else if ("hi".equals(languageCode)) {
            label = context.getString(R.string.language_hi);
        } else if ("pt".equals(languageCode)) {
            label = context.getString(R.string.language_pt);
        } else if ("ms".equals(languageCode)) {
            label = context.getString(R.string.language_ms);
        } else if ("fr".equals(languageCode)) {
            label = context.getString(R.string.language_fr);
        } else if ("chi".equals(languageCode)) {
            label = context.getString(R.string.audio_zh);
        } else if ("por".equals(languageCode)) {
            label = context.getString(R.string.language_pt);
        } else if ("eng".equals(languageCode)) {
            label = context.getString(R.string.language_en);
        } else if ("spa".equals(languageCode)) {
            label = context.getString(R.string.language_es);
        } else if ("fre".equals(languageCode)) {
            label = context.getString(R.string.language_fr);
        } else if ("ara".equals(languageCode)) {
            label = context.getString(R.string.audio_ara);
        } else if ("ita".equals(languageCode)) {
            label = context.getString(R.string.audio_ita);
        } else if ("dut".equals(languageCode)) {
            label = context.getString(R.string.audio_dut);
        } else if ("ger".equals(languageCode)) {
            label = context.getString(R.string.audio_ger);
        } else if ("heb".equals(languageCode)) {
            label = context.getString(R.string.audio_heb);
        } else if ("jpn".equals(languageCode)) {
            label = context.getString(R.string.audio_jpn);
        } else {
            int languageNull = R.string.language_null;
            if (context.getString(languageNull).equals(languageCode)) {
                label = context.getString(languageNull);
            } else {
                label = context.getString(R.string.audio_default);
            }
        }
        return label;
    }

    @Override
    public long getItemId(int position) {
        // The dialog asks for stable ids: a choice's refresh keeps the focus on the choice made.
        return position;
    }

    @Override
    public void convert(ViewHolder holder, Object item) {
        bindSubtitle(holder, (SubTitleItemData) item);
    }

    protected void bindSubtitle(ViewHolder holder, SubTitleItemData bean) {
        // Selection is worked out from the position on every bind, so the full refresh after a
        // click clears the old check and sets the new one.
        holder.itemView.setSelected(selectedPosition == holder.getAdapterPosition());
        TextView nameView = (TextView) holder.getView(com.prinolix.R.id.tvName);
        if (holder.itemView.isSelected()) {
            ((ImageView) holder.getView(com.prinolix.R.id.ivIcon)).setVisibility(View.VISIBLE);
        } else {
            ((ImageView) holder.getView(com.prinolix.R.id.ivIcon)).setVisibility(View.GONE);
        }
        String language = bean.getLanguage();
        // A null language is turned into an empty string before the label lookup.
        nameView.setText(getLanguageLabel(language == null ? "" : language));
        SubtitleAudioAdapter2 adapter = this;
        // The listener captures this bind's bean, so a recycled row reports the language it now
        // shows.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, bean, adapter, view));
    }

    public final void setAudioLanguage(String audioLanguage) {
        this.audioLanguage = audioLanguage;
    }

    public final void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public final void setSelectListener(Function2 selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Only stores the index; rows already drawn keep their check until they are bound again.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
