/*
 * Looks up the current area code through a lazily created helper and, when onAreaCode receives the
 * result, maps it to a nation name, shows both on the view and stores the pair in AppConfig. The
 * nation name comes from two string-array resources read as parallel lists, so a code at index i
 * belongs to the nation at index i. The failure and cancel callbacks do nothing, so the view gets
 * no update when the lookup fails.
 */
package app.account3;

import app.account.AppConfig;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import base.BasePresenter;

import callback.AreaCodeCallback;

import com.module.R;
import com.rentarex.result.GetAreaCodeResult;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.lifecycle.LifecycleTransformer;


import contract.AreaCodeView;

public final class AreaCodePresenter implements BasePresenter, AreaCodeCallback {
    private final Context context;
    private final Lazy areaHelper$delegate;
    private AreaCodeView view;

    public AreaCodePresenter(AreaCodeView view, Context context) {
        this.view = view;
        this.context = context;
        // The helper is built on the first loadAreaCodes call and gets this presenter as its
        // callback, so its results arrive in onAreaCode.
        this.areaHelper$delegate = LazyKt.lazy(() -> new app.presenter.AreaCodePresenter(this));
    }

    private final app.presenter.AreaCodePresenter getAreaHelper() {
        return (app.presenter.AreaCodePresenter) this.areaHelper$delegate.getValue();
    }

    private final String findNationName(String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            return "";
        }
        String[] nations = this.context.getResources().getStringArray(R.array.nation);
        String[] codes = this.context.getResources().getStringArray(R.array.code);
        // the nation list is indexed like the code list; the last matching code wins
        int index = 0;
        int findIndex = -1;
        for (String code : codes) {
            if (TextUtils.equals(code, areaCode)) {
                findIndex = index;
            }
            index++;
        }
        // Guards against the code array being longer than the nation array; a match past the end
        // of nations gives an empty name, as do no match and an empty code.
        if (findIndex != -1 && findIndex < nations.length) {
            return nations[findIndex];
        }
        return "";
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        AreaCodeView areaCodeView = this.view;
        if (areaCodeView != null) {
            return areaCodeView.bindLifecycle();
        }
        return null;
    }

    @Override
    public void release() {
    }

    @Override
    public void onAreaCode(GetAreaCodeResult bean) {
        String findNationName = findNationName(bean.getData().getAreaCode());
        AreaCodeView areaCodeView = this.view;
        if (areaCodeView != null) {
            areaCodeView.showAreaCode(bean.getData().getAreaCode(), findNationName);
        }
        // An empty name means no match, so AppConfig keeps its previous area, while the view still
        // gets the raw code with an empty name.
        if (findNationName.length() > 0) {
            AppConfig.INSTANCE.setCurrentArea(new Pair<>(findNationName, bean.getData().getAreaCode()));
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onAreaCodeFailed(String errCode) {
    }

    public void loadAreaCodes() {
        getAreaHelper().loadAreaCodes();
    }
}
