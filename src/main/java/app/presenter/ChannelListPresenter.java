/*
 * Loads the channel list for a numeric type and remembers which data version the client holds. A
 * stored version string may have the form "version;expiry". loadChannelList splits it and sends
 * the two parts as the version and the etag. When a response carries channels and a non-empty data
 * version, that version is stored in SharedPrefsHelper under the type's string form, with ";" and
 * the expiry appended when one is present. A caller can pass that stored string back in on the
 * next call. A "304" answer, or any answer with channels, reaches onLiveDataPage; other answers
 * and errors reach onLiveDataPageFailed together with the type.
 */
package app.presenter;

import app.api.ApiRepository;
import app.base.BaseApplication;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import prefs.SharedPrefsHelper;
import app.rx.BaseObserver;
import kotlin.text.StringsKt;
import callback.LiveDataPageCallback;
import com.rentarex.result.GetLiveDataResult;
import com.rentarex.result.GetLiveDataResultData;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ChannelListPresenter extends BasePresenter {
    private final String tag;

    public ChannelListPresenter(@NotNull LiveDataPageCallback view) {
        super(view);
        this.tag = ChannelListPresenter.class.getSimpleName();
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public final void loadChannelList(final int type, @NotNull String dataVersion, boolean isLoading) {
        // The etag stays empty unless dataVersion contains a ';'.
        String etag = "";
        Intrinsics.checkNotNullParameter(dataVersion, "dataVersion");
        // A stored version may carry its expiry time after a ';'
        if (!StringsKt.split(dataVersion, new String[]{";"}, false, 0).isEmpty() && StringsKt.split(dataVersion, new String[]{";"}, false, 0).size() > 1) {
            // Split with no limit, so only the first two parts are used. "v12;abc" gives version
            // "v12" and etag "abc". "a;b;c" gives "a" and "b". "v12;" gives "v12" and an empty
            // etag. A string with no ';' is sent unchanged, with an empty etag.
            String version = (String) StringsKt.split(dataVersion, new String[]{";"}, false, 0).get(0);
            etag = (String) StringsKt.split(dataVersion, new String[]{";"}, false, 0).get(1);
            dataVersion = version;
        }

        // Only the subscription is moved to the io scheduler. The code here sets no observeOn, so
        // the callback thread depends on the emitting source and on bindLifecycle.
        Observable observable = ApiRepository.Companion.getLazyInstance().getLive(type, dataVersion, etag).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(observable, "PortalHelper.get().getLi…scribeOn(Schedulers.io())");
        // isLoading decides whether the request is tied to the view lifecycle. When it is false,
        // null is passed to bindLifecycle instead of the lifecycle transformer.
        RxUtils.bindLifecycle(observable, isLoading ? ((LiveDataPageCallback) getView()).bindToLifecycle() : null)
                .subscribe(new BaseObserver() {

                    @Override
                    public void onError(@NotNull Throwable e) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        super.onError(e);
                        String str;
                        str = ErrorClassifier.toErrorCode(e, "eb2", "500", "500");
                        ((LiveDataPageCallback) getView()).onLiveDataPageFailed(str, type);
                    }

                    public void handleResult(@NotNull GetLiveDataResult t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        super.onNext(t);
                        // A "304" return code goes to onLiveDataPage without any check of its
                        // data, and nothing is saved.
                        if (Intrinsics.areEqual(t.getReturnCode(), "304")) {
                            ((LiveDataPageCallback) getView()).onLiveDataPage(t, type);
                            return;
                        } else if (t.getData() != null) {
                            GetLiveDataResultData data = t.getData();
                            Intrinsics.checkNotNull(data);
                            if (!RxUtils.isNullOrEmptyList(data.getChannelList())) {
                                GetLiveDataResultData data2 = t.getData();
                                Intrinsics.checkNotNull(data2);
                                String str = data2.getDataVersion();
                                // A version is saved only when the response has channels and a
                                // non-empty data version. Otherwise the stored value is left as it
                                // was.
                                if (str != null && str.length() != 0) {
                                    GetLiveDataResultData data3 = t.getData();
                                    Intrinsics.checkNotNull(data3);
                                    String stateData = data3.getDataVersion();
                                    Intrinsics.checkNotNull(stateData);
                                    GetLiveDataResultData data4 = t.getData();
                                    String str2 = null;
                                    // The expiry is appended only when it is non-empty. Version
                                    // "v12" with expiry "abc" is stored as "v12;abc"; without an
                                    // expiry it is stored as "v12". A stored "v12" is later sent
                                    // with an empty etag.
                                    if (RxUtils.isNotEmptyString(data4 != null ? data4.getExpireTimeStr() : null)) {
                                        StringBuilder stringBuilder = (new StringBuilder()).append(stateData).append(';');
                                        GetLiveDataResultData data5 = t.getData();
                                        if (data5 != null) {
                                            str2 = data5.getExpireTimeStr();
                                        }

                                        stateData = stringBuilder.append(str2).toString();
                                    }

                                    // The key is the type as a string, so each channel type keeps
                                    // its own version.
                                    SharedPrefsHelper.INSTANCE.saveDataVersion(BaseApplication.Companion.getContext(), String.valueOf(type), stateData);
                                }

                                ((LiveDataPageCallback) getView()).onLiveDataPage(t, type);
                                return;
                            }
                        }

                        String str;
                        // A "0" return code whose channel list is null or empty is reported as
                        // "portal100023".
                        if (Intrinsics.areEqual(t.getReturnCode(), "0")) {
                            GetLiveDataResultData data = t.getData();
                            Intrinsics.checkNotNull(data);
                            if (RxUtils.isNullOrEmptyList(data.getChannelList())) {
                                ((LiveDataPageCallback) getView()).onLiveDataPageFailed("portal100023", type);
                                return;
                            }
                        }

                        // In every other case the server's own return code is the failure code.
                        // When that code is null, the view gets no callback at all.
                        str = t.getReturnCode();
                        if (str != null) {
                            ((LiveDataPageCallback) getView()).onLiveDataPageFailed(str, type);
                        }

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResult((GetLiveDataResult) o);
                    }
                });
    }

    /**
     * A static helper for default arguments. When bit 4 is set in mask, isLoading is forced to
     * true: mask 4 gives true, mask 0 keeps the value passed in. Other bits of mask, and the
     * unused argument, are ignored.
     */
    public static void loadChannelListDefault(ChannelListPresenter presenter, int type, String stateData, boolean isLoading, int mask, Object unused) {
        if ((mask & 4) != 0) {
            isLoading = true;
        }
        presenter.loadChannelList(type, stateData, isLoading);
    }

}
