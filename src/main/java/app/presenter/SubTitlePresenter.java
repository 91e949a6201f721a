/*
 * Loads a program's subtitle data from ProgramRepository and hands it to the view together with
 * the program id it was requested for, so the view can match a late result to its program. Errors
 * are turned into a code by ErrorClassifier and sent to onSubTitleFailed. The request is bound to
 * the view's lifecycle transformer.
 */
package app.presenter;

import android.annotation.SuppressLint;

import com.rentarex.bean.SubTitleResult;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

import app.api.ProgramRepository;
import callback.SubTitleCallback;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;

/**
 * 功能：视图层和数据层的中间人，沟通二者，更新 UI，处理用户交互，不负责具体业务逻辑，不操作 UI。 <br>
 */
@SuppressWarnings("ALL")
final public class SubTitlePresenter extends BasePresenter<SubTitleCallback> {
    public SubTitlePresenter(@NotNull SubTitleCallback view) {
        super(view);
    }

    @SuppressLint("CheckResult")
    public void loadSubTitle(@NotNull String programId) {
        Observable<SubTitleResult> observable = (Observable<SubTitleResult>) ProgramRepository.Companion.get().fetchProgram(programId);
        RxUtils.bindLifecycle(observable, getView().getLifecycleTransformer()).subscribe(new BaseObserver<SubTitleResult>() {
            public void handleResult(@NotNull SubTitleResult t) {
                super.onNext(t);
                // The result is not checked; every result that arrives goes to onSubTitle.
                getView().onSubTitle(t, programId);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                String errCode = ErrorClassifier.toErrorCode(e, "EA7","500","500");
                getView().onSubTitleFailed(errCode);
            }

            @Override
            public void onNext(@NotNull SubTitleResult t) {
                handleResult(t);
            }
        });
    }
}
