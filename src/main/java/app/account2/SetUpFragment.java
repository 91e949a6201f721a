package app.account2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.brivotra.R;

import app.user.UserSession;
import base.BasePresenter;
import login.LoginDialogProvider;
import service.ServiceLocator;

/**
 * User centre page "Settings": setting or changing the login password of the signed-in account
 * (SetPasswordDialog through LoginDialogProvider).
 */
public final class SetUpFragment extends SettingsFragmentBase<BasePresenter> {
    private Button passwordButton;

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
        passwordButton = new Button(inflater.getContext());
        passwordButton.setText(R.string.personal_setting_login_password);
        passwordButton.setOnClickListener(v -> openPasswordDialog());
        // DOWN and UP keep the focus on the page's one button (the pager's other pages lie below and above)
        passwordButton.setId(View.generateViewId());
        passwordButton.setNextFocusDownId(passwordButton.getId());
        passwordButton.setNextFocusUpId(passwordButton.getId());
        root.addView(passwordButton);
        return root;
    }

    private void openPasswordDialog() {
        if (UserSession.INSTANCE.getCurrentUser() == null) {
            return;
        }
        LoginDialogProvider provider = ServiceLocator.get(LoginDialogProvider.class);
        if (provider != null) {
            provider.showPasswordModifyDialog(getChildFragmentManager());
        }
    }

    @Override
    protected boolean hasFocusedSetting() {
        return passwordButton != null && passwordButton.hasFocus();
    }

    @Override
    public void focusDefault() {
        if (passwordButton != null) {
            passwordButton.requestFocus();
        }
    }
}
