/*
 * Presenter behind a recommendation list: it turns a clicked recommended item into navigation, and
 * it refreshes the list when an account result arrives. A click goes through
 * processRecommendClick, which picks a path by the item's type string and ends in a details
 * screen, a category screen, a topic screen, the topic list, a kids category screen, a link or an
 * in-app route. Restricted categories first pass checkPasswordThenPlay. Account results reach the
 * listener that registerListeners adds and onDetach removes. Each result calls requestRecommend,
 * which is guarded by the static loadState shared by every instance, and then pushes a copy of
 * recommendList to the ListView2.
 */
package app.telveria;

import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import base.BaseActivity;

import app.cache.CacheManager;

import callback.RecommendsCallback;

import parental.AdultDialogs;
import parental.ChildLockPasswordStore;

import com.rentarex.result.ActiveResult;
import com.rentarex.result.ChildColumn;
import com.rentarex.result.ContentList;
import com.rentarex.result.GetRecommendsResult;
import com.rentarex.result.LoginResult;
import com.rentarex.result.PosterList;
import com.prinolix.R;
import com.prinolix.ui.activity.KidsCategoryActivity;
import com.prinolix.ui.activity.TopicActivity;
import com.prinolix.ui.activity.TopicMoreActivity;
import com.prinolix.ui.activity.VodCategoryActivity;
import com.prinolix.ui.activity.VodDetailsActivity;
import com.prinolix.view.PosterView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.lifecycle.LifecycleTransformer;

import app.login.AccountManager;

import app.net.RxUtils;

import app.password.InputPasswordDialog;
import app.password.SetPasswordDialog;

import app.presenter.RecommendsPresenter;

import ad.AdReporter;

import service.ServiceLocator;

import router.Router;

import rx.SchedulerTransformers;

import kotlin.text.StringsKt;

import app.ui.ActivityNavigator;
import app.ui.AnalyticsReporter2;
import app.ui.AppUtils;

import app.user.UserSession;

import app.view.ListView2;
import app.view.RecommendView;

/**
 * Acts both as the RecommendView that opens screens and as the RecommendsCallback whose
 * onRecommends and onRecommendsFailed set loadState.
 */
public final class RecommendPresenter implements RecommendView, RecommendsCallback {
    public static final RecommendCompanion companion = new RecommendCompanion(null);
    // 0: request running, 1: recommends loaded, 2: not loaded or last request failed
    private static int loadState = 2;
    /**
     * Host activity, used as the context for every navigation and as the source of the
     * FragmentManager for the password dialogs.
     */
    private BaseActivity activity;
    private final Handler handler = new Handler();
    /**
     * The RecommendsPresenter is created through HelperFactory only when the lazy value is first
     * read, and this presenter is passed to it.
     */
    private final Lazy helper$delegate = LazyKt.lazy(new HelperFactory());
    /**
     * Runs on every account result, whether success is true or false. It asks for a new request,
     * then shows the list as it stands now without waiting for that request.
     */
    private final AccountManager.Listener listener = new AccountManager.Listener() {
        @Override
        public void onAccountResult(boolean success, String errorCode, ActiveResult activeResult, LoginResult loginResult,
                String uri, String accountType) {
            Intrinsics.checkNotNullParameter(errorCode, "errorCode");
            Intrinsics.checkNotNullParameter(uri, "uri");
            Intrinsics.checkNotNullParameter(accountType, "accountType");
            // Goes through the static accessor; the request is skipped unless loadState is 2.
            RecommendPresenter.access$requestRecommend(RecommendPresenter.this);
            // The list is filled by MergeListFunction with the current recommendList and wrapped
            // by WrapResultFunction. It then goes through SchedulerTransformers.ioToMain and is
            // handed to ShowResultAction; errors only print a stack trace.
            Observable observable = Observable.just(new ArrayList());
            Function1 mergeList = new MergeListFunction(RecommendPresenter.this);
            Observable merged = observable.map(it -> mergeList.invoke(it));
            Observable wrapped = merged.map(it -> WrapResultFunction.INSTANCE.invoke(it))
                    .compose(SchedulerTransformers.ioToMain());
            Function1 showResult = new ShowResultAction(RecommendPresenter.this);
            wrapped.subscribe(it -> showResult.invoke(it), it -> LoadErrorAction.INSTANCE.invoke(it));
        }
    };
    /**
     * Source list copied into each list shown after an account result. It starts empty, and
     * MergeListFunction reads it through access$getRecommendList$p.
     */
    private ArrayList recommendList = new ArrayList<>();
    /**
     * Receives showRecommendList from ShowResultAction and onResume from onNoData.
     */
    private ListView2 view;

    public RecommendPresenter(BaseActivity activity, ListView2 view) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        this.activity = activity;
        this.view = view;
    }

    /**
     * These static bridges let the listener and the separate function classes reach the private
     * requestRecommend and recommendList.
     */
    public static final void access$requestRecommend(RecommendPresenter presenter) {
        presenter.requestRecommend();
    }

    public static final ArrayList access$getRecommendList$p(RecommendPresenter presenter) {
        return presenter.recommendList;
    }

    /**
     * Lets RecommendSuccessAction mark the recommends as loaded (1) from its own class.
     */
    public static final void setLoadState(int state) {
        loadState = state;
    }

    public final BaseActivity getActivity() {
        return this.activity;
    }

    public final ListView2 getView() {
        return this.view;
    }

    /**
     * Removes the listener before adding it, so a repeated call does not register the same
     * listener twice. onDetach undoes the registration.
     */
    public void registerListeners() {
        AccountManager accountManager = AccountManager.instance;
        accountManager.removeListener(this.listener);
        accountManager.addListener(this.listener);
    }

    /**
     * Unregisters the account listener, so later account results no longer start requests or
     * update the view through this presenter.
     */
    @Override
    public void onDetach() {
        AccountManager.instance.removeListener(this.listener);
    }

    /** Called through destroy() when the host fragment goes away. */
    @Override
    public void detach() {
        onDetach();
    }

    /**
     * The no-data callback only re-runs the view's onResume and leaves loadState as it is.
     */
    @Override
    public void onNoData() {
        this.view.onResume();
    }

    /**
     * Success sets the shared state to 1, which makes every later requestRecommend return early.
     * The result object itself is not read here.
     */
    @Override
    public void onRecommends(GetRecommendsResult getRecommendsResult) {
        Intrinsics.checkNotNullParameter(getRecommendsResult, "getRecommendsResult");
        loadState = 1;
    }

    /**
     * Failure puts the state back to 2, so the next account result can start a request again.
     */
    @Override
    public void onRecommendsFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        loadState = 2;
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return null;
    }

    public boolean isRecommendEmpty() {
        return RxUtils.hasItems(this.recommendList);
    }

    /**
     * The check and set of loadState happen under a lock on the class object. If two presenters or
     * two account results race here, the first moves 2 to 0, the other sees 0 and returns, and at
     * most one request starts.
     */
    private final void requestRecommend() {
        synchronized (RecommendPresenter.class) {
            if (loadState != 2) {
                return;
            }
            loadState = 0;
            Unit unit = Unit.INSTANCE;
        }
        ((Observable) Observable.create(RecommendPresenter::requestRecommend$lambda1).compose(SchedulerTransformers.ioToMainSafe())).subscribe(it -> RecommendSuccessAction.INSTANCE.invoke(it), it -> RecommendErrorAction.INSTANCE.invoke(it));
    }

    /**
     * Source for that request: it emits only Boolean.FALSE and never calls onComplete.
     * RecommendSuccessAction acts only on true, so this path leaves loadState at 0. The state then
     * moves only through onRecommends, onRecommendsFailed or setLoadState.
     */
    private static final void requestRecommend$lambda1(ObservableEmitter observableEmitter) {
        Intrinsics.checkNotNullParameter(observableEmitter, "it");
        observableEmitter.onNext(Boolean.FALSE);
    }

    /**
     * idOrCode must be all digits, such as "12", because CategoryIntentBuilder parses it as an int
     * and a value like "a12" throws.
     */
    @Override
    public void startCategoryActivity(String idOrCode, boolean byId, String type, String columnName, String playEntrance, String columnAlias, boolean restrict) {
        Intrinsics.checkNotNullParameter(idOrCode, "idOrCode");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        Intrinsics.checkNotNullParameter(playEntrance, "playEntrance");
        Intrinsics.checkNotNullParameter(columnAlias, "columnAlias");
        ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
        BaseActivity baseActivity = this.activity;
        ActivityNavigator.startActivity$default(activityNavigator, baseActivity, VodCategoryActivity.class, null, new CategoryIntentBuilder(idOrCode, columnName, restrict, type, playEntrance, columnAlias), 2, null);
    }

    /**
     * Opens VodDetailsActivity. processRecommendClick passes its programType as type, which
     * becomes the analytics category, and its rcmCode as the entrance.
     */
    public void openDetails(ContentList contentList, String type, String playEntrance) {
        Intrinsics.checkNotNullParameter(contentList, "contentList");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(playEntrance, "playEntrance");
        ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
        BaseActivity baseActivity = this.activity;
        ActivityNavigator.startActivity$default(activityNavigator, baseActivity, VodDetailsActivity.class, null, new DetailsIntentBuilder(contentList, type, playEntrance), 2, null);
    }

    /**
     * A null childColumn opens nothing. Otherwise TopicIntentBuilder copies the column's posters,
     * id, name and alias into the Intent.
     */
    public void openTopic(ChildColumn childColumn, String playEntrance) {
        Intrinsics.checkNotNullParameter(playEntrance, "playEntrance");
        if (childColumn != null) {
            ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
            BaseActivity baseActivity = this.activity;
            ActivityNavigator.startActivity$default(activityNavigator, baseActivity, TopicActivity.class, null, new TopicIntentBuilder(childColumn, playEntrance), 2, null);
        }
    }

    /**
     * Opens the topic list only when the cache holds a "Special_root" entry, the same entry that
     * processRecommendClick compares ids against. With no entry the click does nothing.
     */
    public void openTopicMore(String playEntrance) {
        Intrinsics.checkNotNullParameter(playEntrance, "playEntrance");
        if (CacheManager.INSTANCE.get("Special_root") != null) {
            ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
            BaseActivity baseActivity = this.activity;
            ActivityNavigator.startActivity$default(activityNavigator, baseActivity, TopicMoreActivity.class, null, new TopicMoreIntentBuilder(playEntrance), 2, null);
        }
    }

    // Restricted content: ask for a new child-lock password if none is set, else verify the existing one
    private final void checkPasswordThenPlay(final ContentList contentList, final String programType, final String playEntrance) {
        // TextUtils.isEmpty treats both null and "" as no password. Either case shows the
        // set-password dialog, and the method returns there.
        if (TextUtils.isEmpty(ChildLockPasswordStore.INSTANCE.getPassword())) {
            AdultDialogs dialogs = AdultDialogs.Companion.getInstance();
            BaseActivity baseActivity = this.activity;
            FragmentManager supportFragmentManager = baseActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "activity.supportFragmentManager");
            // Only onPasswordSet acts: it shows a success toast, opens the category with restrict
            // true and reports the adult entry. Finishing, cancelling or typing do nothing, so the
            // user stays on the list.
            AdultDialogs.showSetPassword$default(dialogs, supportFragmentManager, new SetPasswordDialog.Listener() {
                @Override
                public void onFinished() {
                }

                @Override
                public void onCancelled() {
                }

                @Override
                public void onPasswordSet() {
                    AdultDialogs.Companion dialogsCompanion = AdultDialogs.Companion;
                    BaseActivity currentActivity = RecommendPresenter.this.getActivity();
                    String message = RecommendPresenter.this.getActivity().getString(R.string.pwd_set_suc);
                    Intrinsics.checkNotNullExpressionValue(message, "activity.getString(R.string.pwd_set_suc)");
                    AdultDialogs.Companion.showToast$default(dialogsCompanion, currentActivity, message, false, 4, null);
                    String contentId = contentList.getContentId();
                    String name = contentList.getName();
                    // A null name or alias becomes an empty string, because startCategoryActivity
                    // rejects null for those parameters.
                    String columnName = name == null ? "" : name;
                    String columnAlias = contentList.getColumnAlias();
                    RecommendPresenter.this.startCategoryActivity(contentId, true, programType, columnName, playEntrance, columnAlias == null ? "" : columnAlias, true);
                    AnalyticsReporter2.INSTANCE.reportEnterAdultSuccess("VOD");
                }

                @Override
                public void onUserInput() {
                }
            }, false, false, 12, null);
            return;
        }
        // A password exists, so it is verified first. Only onVerified continues, to the same
        // restricted category launch that a newly set password gets; cancel and back leave the
        // screen as it is.
        AdultDialogs dialogs = AdultDialogs.Companion.getInstance();
        BaseActivity baseActivity2 = this.activity;
        FragmentManager supportFragmentManager2 = baseActivity2.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "activity.supportFragmentManager");
        AdultDialogs.showInputPassword$default(dialogs, supportFragmentManager2, new InputPasswordDialog.Callback() {
            @Override
            public void cancel() {
            }

            @Override
            public void onSwitchOpened() {
                // Defers to the interface's default behaviour.
                InputPasswordDialog.Callback.DefaultImpls.onSwitchOpened(this);
            }

            @Override
            public void onVerified() {
                String contentId = contentList.getContentId();
                String name = contentList.getName();
                String columnName = name == null ? "" : name;
                String columnAlias = contentList.getColumnAlias();
                RecommendPresenter.this.startCategoryActivity(contentId, true, programType, columnName, playEntrance, columnAlias == null ? "" : columnAlias, true);
                AnalyticsReporter2.INSTANCE.reportEnterAdultSuccess("VOD");
            }

            @Override
            public void onBack() {
            }
        }, false, 4, null);
    }

    /**
     * Dispatches a clicked item by its type string. "0" and "1" open details, "2" does nothing,
     * and "3" opens a category, kids screen, topic or topic list. "4" opens a link or route, and
     * "5" opens an ad link and reports it. A null item or any other type does nothing.
     */
    @Override
    public void processRecommendClick(ContentList contentList, String programType, String rcmCode, boolean isKids) {
        Intrinsics.checkNotNullParameter(programType, "programType");
        Intrinsics.checkNotNullParameter(rcmCode, "rcmCode");
        if (contentList != null) {
            boolean isSpecialRoot = false;
            // Switches on the string's hashCode and confirms with equals. A one-character string
            // hashes to its char code, so "0" is 48 through "5" at 53, and a different string with
            // the same hash fails the equals check.
            switch (contentList.getType().hashCode()) {
                case 48:
                    if (contentList.getType().equals("0")) {
                        openDetails(contentList, programType, rcmCode);
                        return;
                    }
                    return;
                case 49:
                    if (contentList.getType().equals("1")) {
                        openDetails(contentList, programType, rcmCode);
                        return;
                    }
                    return;
                case 50:
                    // type "2" has nothing to open
                    break;
                case 51:
                    if (contentList.getType().equals("3")) {
                        // Restricted columns, marked "1", need the child-lock password first. The
                        // entrance is rcmCode, then "/", then the alias: "home" and "drama" give
                        // "home/drama", and a null alias gives "home/".
                        if (Intrinsics.areEqual((Object) contentList.getRestricted(), (Object) "1")) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(rcmCode);
                            sb.append('/');
                            String columnAlias = contentList.getColumnAlias();
                            if (columnAlias == null) {
                                columnAlias = "";
                            }
                            sb.append(columnAlias);
                            checkPasswordThenPlay(contentList, programType, sb.toString());
                            return;
                        } else if (!Intrinsics.areEqual((Object) contentList.getSpecialFlag(), (Object) "1") || !TextUtils.isDigitsOnly(contentList.getContentId())) {
                            // In kids mode, a numeric id goes to KidsCategoryActivity with the id
                            // parsed to an int, plus the column posters and the alias. Otherwise
                            // the item goes to the normal category screen.
                            if (isKids && TextUtils.isDigitsOnly(contentList.getContentId())) {
                                KidsCategoryActivity.Companion companion = KidsCategoryActivity.Companion;
                                BaseActivity baseActivity = this.activity;
                                int parseInt = Integer.parseInt(contentList.getContentId());
                                String name = contentList.getName();
                                if (name == null) {
                                    name = "";
                                }
                                StringBuilder sb2 = new StringBuilder();
                                sb2.append(rcmCode);
                                sb2.append('/');
                                String columnAlias2 = contentList.getColumnAlias();
                                if (columnAlias2 == null) {
                                    columnAlias2 = "";
                                }
                                sb2.append(columnAlias2);
                                String kidsEntrance = sb2.toString();
                                List<PosterList> columnPosterList = contentList.getColumnPosterList();
                                String columnAlias3 = contentList.getColumnAlias();
                                String selectedAlias = columnAlias3 != null ? columnAlias3 : "";
                                companion.start(baseActivity, parseInt, name, programType, kidsEntrance, columnPosterList, selectedAlias);
                                return;
                            }
                            String contentId = contentList.getContentId();
                            String name2 = contentList.getName();
                            if (name2 == null) {
                                name2 = "";
                            }
                            StringBuilder sb4 = new StringBuilder();
                            sb4.append(rcmCode);
                            sb4.append('/');
                            String columnAlias4 = contentList.getColumnAlias();
                            if (columnAlias4 == null) {
                                columnAlias4 = "";
                            }
                            sb4.append(columnAlias4);
                            String categoryEntrance = sb4.toString();
                            String columnAlias5 = contentList.getColumnAlias();
                            String selectedAlias = columnAlias5 != null ? columnAlias5 : "";
                            // Uses the interface's default helper with restrict false, so these
                            // columns open without a password.
                            RecommendView.RecommendDefaults.startCategoryActivity(this, contentId, true, programType, name2, categoryEntrance, selectedAlias, false, 64, null);
                            return;
                        } else {
                            // The cache entry counts only if it is a ChildColumn; anything else is
                            // treated as absent.
                            Object obj = CacheManager.INSTANCE.get("Special_root");
                            if (!(obj instanceof ChildColumn)) {
                                obj = null;
                            }
                            ChildColumn childColumn = (ChildColumn) obj;
                            // An item whose id equals the cached root column's id opens the topic
                            // list instead of a single topic. For example, "30" matches a cached
                            // id of 30.
                            if (childColumn != null && Integer.parseInt(contentList.getContentId()) == childColumn.getId()) {
                                isSpecialRoot = true;
                            }
                            if (isSpecialRoot) {
                                StringBuilder sb6 = new StringBuilder();
                                sb6.append(rcmCode);
                                sb6.append('/');
                                String columnAlias6 = contentList.getColumnAlias();
                                if (columnAlias6 == null) {
                                    columnAlias6 = "";
                                }
                                sb6.append(columnAlias6);
                                openTopicMore(sb6.toString());
                                return;
                            }
                            // Otherwise a ChildColumn is built from the item for openTopic.
                            // checkNotNull throws if the item has no name, and the name is also
                            // used as the alias.
                            ChildColumn childColumn2 = new ChildColumn();
                            String name3 = contentList.getName();
                            Intrinsics.checkNotNull(name3);
                            childColumn2.setName(name3);
                            childColumn2.setId(Integer.parseInt(contentList.getContentId()));
                            childColumn2.setAlias(contentList.getName());
                            childColumn2.setPosterList(contentList.getPosterList());
                            StringBuilder sb7 = new StringBuilder();
                            sb7.append(rcmCode);
                            // Special topics get "_special/" between rcmCode and alias, so "home"
                            // and "drama" give "home_special/drama".
                            sb7.append("_special/");
                            String columnAlias7 = contentList.getColumnAlias();
                            if (columnAlias7 == null) {
                                columnAlias7 = "";
                            }
                            sb7.append(columnAlias7);
                            openTopic(childColumn2, sb7.toString());
                            return;
                        }
                    } else {
                        return;
                    }
                case 52:
                    if (contentList.getType().equals("4")) {
                        // A url containing "toInviteFriends" goes to the invite-friends route.
                        // Every other url, including an empty or null one, goes to
                        // AppUtils.openLink.
                        if (!TextUtils.isEmpty(contentList.getUrl())) {
                            String url = contentList.getUrl();
                            Intrinsics.checkNotNull(url);
                            if (StringsKt.contains((CharSequence) url, (CharSequence) "toInviteFriends", false)) {
                                Router.navigate$default(ServiceLocator.route("http://module_mine/InviteFriendsActivity").withFlags(262144), this.activity, null, 2, (Object) null);
                                return;
                            }
                        }
                        AppUtils.openLink(contentList.getUrl(), this.activity);
                        return;
                    }
                    return;
                case 53:
                    // Type "5" acts only with a non-empty url and remark "1"; otherwise the click
                    // is ignored.
                    if (contentList.getType().equals("5") && !TextUtils.isEmpty(contentList.getUrl()) && Intrinsics.areEqual((Object) contentList.getRemark(), (Object) "1")) {
                        String url2 = contentList.getUrl();
                        Intrinsics.checkNotNull(url2);
                        if (StringsKt.contains((CharSequence) url2, (CharSequence) "toInviteFriends", false)) {
                            AnalyticsReporter2.INSTANCE.reportInviteFriendAd("2");
                            Router.navigate$default(ServiceLocator.route("http://module_mine/InviteFriendsActivity").withFlags(262144), this.activity, null, 2, (Object) null);
                        } else {
                            AppUtils.openLink(contentList.getUrl(), this.activity);
                        }
                        // Both the route path and the link path then report the ad. The report
                        // carries the user name, the description (empty if null) and ad info that
                        // PosterView builds from the item.
                        BaseActivity baseActivity2 = this.activity;
                        String userName = UserSession.INSTANCE.getUserName();
                        String description = contentList.getDescription();
                        if (description == null) {
                            description = "";
                        }
                        AdReporter.report(baseActivity2, userName, description, PosterView.Companion.toAdInfo(contentList));
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Supplies the value for helper$delegate the first time the lazy is read.
     */
    private final class HelperFactory extends Lambda implements Function0 {
        HelperFactory() {
            super(0);
        }

        @Override
        public final RecommendsPresenter invoke() {
            return new RecommendsPresenter(RecommendPresenter.this, null, 2, null);
        }
    }

    public static final class RecommendCompanion {
        private RecommendCompanion() {
        }

        public RecommendCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
