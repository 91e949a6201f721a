package app.account2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.live.R;

import app.ui.PreferenceStore;
import base.BasePresenter;

/**
 * User centre page "Playback settings": the picture aspect ratio the players use ("play_ratio",
 * an index into R.array.play_setting_playratio).
 */
public final class PlaybackSettingFragment extends SettingsFragmentBase<BasePresenter> {
    private ListView ratioList;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        return new BasePresenter() {
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(inflater.getContext());
        title.setText(R.string.btn_screen);
        root.addView(title);
        ratioList = new ListView(inflater.getContext());
        ratioList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        ratioList.setSelector(R.drawable.bg_btn_selector_brasiliptv); // the row the keys are on: blue while the list has the focus
        ratioList.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_single_choice,
                inflater.getContext().getResources().getStringArray(R.array.play_setting_playratio)));
        ratioList.setOnItemClickListener((parent, view, position, id) ->
                PreferenceStore.Companion.getDefaultPrefs().putPreference("play_ratio", position));
        // DOWN past the last ratio and UP past the first stay in the list (the pager's other pages lie below and above)
        ratioList.setId(View.generateViewId());
        ratioList.setNextFocusDownId(ratioList.getId());
        ratioList.setNextFocusUpId(ratioList.getId());
        root.addView(ratioList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    @Override
    public void initView() {
        int ratio = ((Number) PreferenceStore.Companion.getDefaultPrefs().getPreference("play_ratio", 0)).intValue();
        if (ratio >= 0 && ratio < ratioList.getCount()) {
            ratioList.setItemChecked(ratio, true);
            ratioList.setSelection(ratio);
        }
    }

    @Override
    protected boolean hasFocusedSetting() {
        return ratioList != null && ratioList.hasFocus();
    }

    @Override
    public void focusDefault() {
        if (ratioList != null) {
            ratioList.requestFocus();
            ratioList.setSelection(ratioList.getCheckedItemPosition()); // entered on the stored ratio
        }
    }
}
