/*
 * Fetches the forced-bind gift-days data through the shared ApiRepository and ties the request to
 * the GiftDaysCallback view's lifecycle. On success, it looks up the result's own product code in
 * its free-product list and stores the matching entry's pre-auth days in AppState. It then passes
 * the data to the view. On failure, ErrorClassifier turns the throwable into a code string for
 * onGiftDaysFailed.
 */
package app.presenter;

import android.text.TextUtils;

import com.rentarex.result.BindEmailGiftDaysResult;
import com.rentarex.result.FreeProduct;

import java.util.Iterator;

import app.api.ApiRepository;
import callback.GiftDaysCallback;
import kotlin.jvm.internal.Intrinsics;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import app.state.AppState;

public final class BindGiftPresenter extends BasePresenter {
    private final String tag = BindGiftPresenter.class.getSimpleName();

    public BindGiftPresenter(GiftDaysCallback view) {
        super(view);
    }

    public final void requestGiftDays() {
        RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance().getForceBind(), ((GiftDaysCallback) getView()).getLifecycleProvider())
            .subscribe(new BaseObserver() {
                @Override
                public void onNext(Object o) {
                    handleResult((BindEmailGiftDaysResult) o);
                }

                public void handleResult(BindEmailGiftDaysResult t) {
                    Intrinsics.checkNotNullParameter(t, "t");
                    super.onNext(t);
                    String productCode = t.getData().getProductCode();
                    // When the product code is empty or the free-product list has no entries, the
                    // search is skipped and AppState keeps its previous program type, but the view
                    // below still receives the data.
                    if (!TextUtils.isEmpty(productCode) && t.getData().getFreeProductList().size() > 0) {
                        Iterator<FreeProduct> iterator = t.getData().getFreeProductList().iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            FreeProduct it = iterator.next();
                            // Only the first entry whose code equals productCode counts, because
                            // the loop breaks here; later duplicates are ignored, and with no
                            // match AppState is left unchanged.
                            if (Intrinsics.areEqual(productCode, it.getProductCode())) {
                                AppState.INSTANCE.setProgramType(it.getPreAuthDays());
                                break;
                            }
                        }
                    }
                    ((GiftDaysCallback) BindGiftPresenter.this.getView()).onGiftDays(t.getData());
                }

                @Override
                public void onError(Throwable e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                    super.onError(e);
                    // Every error, whatever its type, ends as one code string from
                    // ErrorClassifier, so the view always gets a failure callback rather than
                    // nothing.
                    String errCode = ErrorClassifier.toErrorCode(e, "EA7", "500", "500");
                    ((GiftDaysCallback) BindGiftPresenter.this.getView()).onGiftDaysFailed(errCode);
                }
            });
    }
}
