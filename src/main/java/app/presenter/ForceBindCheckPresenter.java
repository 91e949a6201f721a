/*
 * Asks the server whether a forced bind applies and passes the ForceBindData to a
 * ForceBindCallback view, with the request bound to the view's lifecycle provider.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.ForceBindCallback;
import com.rentarex.result.CheckForceBindResult;
import com.rentarex.result.ForceBindData;

import java.util.Objects;

/**
 * Presenter for [forceBind]. A successful verdict is a "0" returnCode whose
 * data is present; anything else is routed to [onForceBindFailed].
 */
public final class ForceBindCheckPresenter extends BasePresenter<ForceBindCallback> {

    public ForceBindCheckPresenter(ForceBindCallback view) {
        super(view);
    }

    public final void checkForceBind() {
        final ForceBindCheckPresenter presenter = this;
        RxUtils.bindLifecycle(ApiRepository.companion.getLazyInstance().forceBind(), presenter.getView().getLifecycleProvider()).subscribe(new BaseObserver<CheckForceBindResult>() {
            public void onNext(CheckForceBindResult t) {
                super.onNext(t);
                // For example, returnCode "1" with data present, or "0" with null data, both fail;
                // the check compares strings, so a null returnCode also fails.
                if (!Objects.equals(t.getReturnCode(), "0") || t.getData() == null) {
                    presenter.getView().onForceBindFailed("");
                    return;
                }
                ForceBindCallback view = presenter.getView();
                ForceBindData data = t.getData();
                Objects.requireNonNull(data);
                view.onForceBind(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Transport or parse errors are not classified into a code; the view gets the same
                // empty string as a rejected verdict, so it cannot tell the two apart.
                presenter.getView().onForceBindFailed("");
            }
        });
    }
}
