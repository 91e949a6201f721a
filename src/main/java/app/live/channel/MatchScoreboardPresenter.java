/*
 * Turns a match's scoreboard into card items for a MatchCardView. subscribe reads the match name
 * and both team names from the view's card match and, when all are non-empty, asks a
 * MatchScoreBoardPresenter built over this object to load the board; results come in through
 * onMatchScoreBoard or onMatchScoreBoardFailed. The board's type picks the output: a ranked team
 * table, ranked groups, and for type "3" also a playoff bracket. Ranked items go to
 * showMatchCards, while the bracket tree is reshaped in an Rx chain tied to the fragment's
 * lifecycle and handed to setCardListener as one item.
 */
package app.live.channel;

import app.adapter.MatchScoreRank;
import app.adapter.PlayOffInfo;
import app.live.ui.MatchCardView;
import app.live.ui.PlaybackView;
import app.lifecycle.LifecycleTransformer;
import app.mvp.BaseMvpFragment;
import app.net.RxUtils;
import app.presenter.MatchScoreBoardPresenter;
import kotlin.Unit;
import callback.MatchScoreBoardCallback;
import kotlin.collections.CollectionsKt;
import com.rentarex.result.Match;
import com.rentarex.result.MatchPromotion;
import com.rentarex.result.MatchScoreBoardData;
import com.rentarex.result.MatchScoreGroup;
import com.rentarex.result.MatchScoreTeam;
import com.rentarex.result.Team;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rx.SchedulerTransformers;
import kotlin.text.StringsKt;

public final class MatchScoreboardPresenter implements PlaybackView, MatchScoreBoardCallback {
    /**
     * Source of the lifecycle transformer that bindLifecycle returns.
     */
    private BaseMvpFragment frag;
    /**
     * Receives loading state, card lists and the bracket item, and is read for the current match
     * in subscribe.
     */
    private MatchCardView view;
    /**
     * Loader given this object as its MatchScoreBoardCallback; subscribe starts it through
     * loadScoreBoard.
     */
    private final MatchScoreBoardPresenter submitter;

    public MatchScoreboardPresenter(BaseMvpFragment baseMvpFragment, MatchCardView matchCardView) {
        Intrinsics.checkNotNullParameter(baseMvpFragment, "frag");
        Intrinsics.checkNotNullParameter(matchCardView, "view");
        this.frag = baseMvpFragment;
        this.view = matchCardView;
        this.submitter = new MatchScoreBoardPresenter(this);
    }

    /**
     * Static bridges that let the local classes in bindPromotion reach the private tree helpers;
     * each only forwards its arguments.
     */
    public static final void accessSplitTeamNames(MatchScoreboardPresenter matchScoreboardPresenter, MatchPromotion matchPromotion) {
        matchScoreboardPresenter.splitTeamNames(matchPromotion);
    }

    public static final int accessCountLeftPath(MatchScoreboardPresenter matchScoreboardPresenter, MatchPromotion matchPromotion, int i) {
        return matchScoreboardPresenter.countLeftPath(matchPromotion, i);
    }

    public static final int accessPowerOfTwo(MatchScoreboardPresenter matchScoreboardPresenter, int i) {
        return matchScoreboardPresenter.powerOfTwo(i);
    }

    public static final void accessCollectLeaves(MatchScoreboardPresenter matchScoreboardPresenter, MatchPromotion matchPromotion, ArrayList arrayList) {
        matchScoreboardPresenter.collectLeaves(matchPromotion, arrayList);
    }

    public static final void accessSplitScores(MatchScoreboardPresenter matchScoreboardPresenter, MatchPromotion matchPromotion) {
        matchScoreboardPresenter.splitScores(matchPromotion);
    }

    /**
     * Walks to every node with no children and gives it two one-team children: the left takes the
     * node's left name and logo with blank right fields, the right the reverse, and both copy its
     * score. The tree changes in place and each pass adds one level, so a lone final becomes a
     * root over two team leaves.
     */
    private final void splitTeamNames(MatchPromotion matchPromotion) {
        if (matchPromotion == null) {
            return;
        }
        if (matchPromotion.getLeft() == null && matchPromotion.getRight() == null) {
            matchPromotion.setLeft(new MatchPromotion(matchPromotion.getScore(), matchPromotion.getLeftName(), "", matchPromotion.getLeftLogo(), "", null, null));
            matchPromotion.setRight(new MatchPromotion(matchPromotion.getScore(), "", matchPromotion.getRightName(), "", matchPromotion.getRightLogo(), null, null));
            return;
        }
        splitTeamNames(matchPromotion.getLeft());
        splitTeamNames(matchPromotion.getRight());
    }

    /**
     * Counts the nodes on the leftmost path, adding them to i; a null node adds nothing. After
     * splitting, a final over two semis gives 3: root, semi, team leaf.
     */
    private final int countLeftPath(MatchPromotion matchPromotion, int i) {
        return matchPromotion != null ? matchPromotion.getLeft() == null ? i + 1 : countLeftPath(matchPromotion.getLeft(), i + 1) : i;
    }

    /**
     * Returns 2 raised to i by repeated doubling; i of zero or less gives 1, and i above 30
     * overflows int.
     */
    private final int powerOfTwo(int i) {
        int i2 = 1;
        for (int i3 = 0; i3 < i; i3++) {
            i2 *= 2;
        }
        return i2;
    }

    /**
     * Appends the childless nodes in left-to-right order, checking a node before its left and then
     * its right subtree; a null node adds nothing.
     */
    private final void collectLeaves(MatchPromotion matchPromotion, ArrayList<MatchPromotion> arrayList) {
        MatchPromotion left;
        if (matchPromotion != null && matchPromotion.getLeft() == null && matchPromotion.getRight() == null) {
            arrayList.add(matchPromotion);
        }
        if (!(matchPromotion == null || (left = matchPromotion.getLeft()) == null)) {
            collectLeaves(left, arrayList);
        }
        MatchPromotion right = matchPromotion != null ? matchPromotion.getRight() : null;
        if (right != null) {
            collectLeaves(right, arrayList);
        }
    }

    /**
     * Flattens groups into one card list: each group gets a type 0 header with its name, preceded
     * by a type 3 blank separator unless it is first, then its teams numbered from 1 within the
     * group. Two groups of two teams give seven items: header, 1, 2, separator, header, 1, 2.
     */
    private final void buildGroupItems(ArrayList<MatchScoreGroup> arrayList) {
        ArrayList groupItems = new ArrayList();
        int i = 0;
        for (Object obj : arrayList) {
            int i2 = i + 1;
            // Guards the running index against wrapping negative; the index only decides whether a
            // separator goes first.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            MatchScoreGroup matchScoreGroup = (MatchScoreGroup) obj;
            if (i != 0) {
                groupItems.add(new MatchScoreRank(3, 0, "", null, null));
            }
            groupItems.add(new MatchScoreRank(0, 0, matchScoreGroup.getGroupName(), null, null));
            int i3 = 0;
            for (Object obj2 : matchScoreGroup.getTeamList()) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                MatchScoreTeam matchScoreTeam = (MatchScoreTeam) obj2;
                // A team whose isLight is exactly "1" becomes type 2 and every other team type 1;
                // both carry the 1-based position.
                if (Intrinsics.areEqual(matchScoreTeam.isLight(), "1")) {
                    groupItems.add(new MatchScoreRank(2, i4, "", matchScoreTeam, null));
                } else {
                    groupItems.add(new MatchScoreRank(1, i4, "", matchScoreTeam, null));
                }
                i3 = i4;
            }
            i = i2;
        }
        view.showMatchCards(groupItems);
    }

    /**
     * Builds the bracket item in an Rx chain: the root goes through PromotionMapper, the chain is
     * bound to the fragment's lifecycle and composed with the shared schedulers, then
     * CardItemHandler passes the result to setCardListener; errors are only printed.
     */
    private final void bindPromotion(MatchPromotion matchPromotion) {
        final class PromotionMapper extends Lambda implements Function1 {
            final MatchScoreboardPresenter presenter;

            PromotionMapper(MatchScoreboardPresenter matchScoreboardPresenter) {
                super(1);
                this.presenter = matchScoreboardPresenter;
            }

            /**
             * Reshapes the tree before measuring it: names are split first so splitScores also
             * reaches the new team leaves, and depth and leaves are taken after both. rounds is
             * the left-path length minus one and bracketSize is 2 to that power; a final over two
             * semis gives depth 3, rounds 2, size 4, and four leaves.
             */
            public final MatchScoreRank toItem(MatchPromotion matchPromotion) {
                Intrinsics.checkNotNullParameter(matchPromotion, "it");
                MatchScoreboardPresenter.accessSplitTeamNames(this.presenter, matchPromotion);
                MatchScoreboardPresenter.accessSplitScores(this.presenter, matchPromotion);
                ArrayList leaves = new ArrayList();
                int rounds = MatchScoreboardPresenter.accessCountLeftPath(this.presenter, matchPromotion, 0) - 1;
                int bracketSize = MatchScoreboardPresenter.accessPowerOfTwo(this.presenter, rounds);
                MatchScoreboardPresenter.accessCollectLeaves(this.presenter, matchPromotion, leaves);
                return new MatchScoreRank(4, 0, "", null, new PlayOffInfo(matchPromotion, leaves, rounds, bracketSize));
            }

            @Override
            public Object invoke(Object obj) {
                return toItem((MatchPromotion) obj);
            }
        }

        Function1 mapper = new PromotionMapper(this);
        Observable map = Observable.just(matchPromotion).map(obj -> mapWith(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(map, "@SuppressLint(\"CheckResu\u2026\n                })\n    }");
        // Ties the chain to the fragment through the transformer bindLifecycle returns.
        Observable bindLifecycle = RxUtils.bindLifecycle(map, bindLifecycle());
        final class CardItemHandler extends Lambda implements Function1 {
            final MatchScoreboardPresenter presenter;

            CardItemHandler(MatchScoreboardPresenter matchScoreboardPresenter) {
                super(1);
                this.presenter = matchScoreboardPresenter;
            }

            /**
             * Hands the single type 4 item, carrying PlayOffInfo, to the view.
             */
            public final void showItem(MatchScoreRank matchScoreRank) {
                this.presenter.getView().setCardListener(matchScoreRank);
            }

            public Unit invoke(Object obj) {
                showItem((MatchScoreRank) obj);
                return Unit.INSTANCE;
            }
        }

        Observable compose = bindLifecycle.compose(SchedulerTransformers.applySchedulers());
        Function1 itemHandler = new CardItemHandler(this);
        Consumer consumer = obj -> acceptItem(itemHandler, obj);
        final class ErrorPrinter extends Lambda implements Function1 {
            ErrorPrinter() {
                super(1);
            }

            /**
             * Only prints the stack trace; no card is cleared, and loading was already hidden by
             * onMatchScoreBoard.
             */
            public final void print(Throwable th) {
                th.printStackTrace();
            }

            public Unit invoke(Object obj) {
                print((Throwable) obj);
                return Unit.INSTANCE;
            }
        }

        Function1 errorHandler = new ErrorPrinter();
        compose.subscribe(consumer, obj -> acceptError(errorHandler, obj));
    }

    /**
     * Adapters that let RxJava's map and subscribe call the Function1 objects; each fails fast if
     * the function is null.
     */
    private static final MatchScoreRank mapWith(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (MatchScoreRank) function.invoke(obj);
    }

    private static final void acceptItem(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    private static final void acceptError(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    /**
     * Fills leftScore and rightScore on every node from its score text split on "-"; an empty
     * score or one without a "-" gives "-1" for both. "3-1" gives "3" and "1", while "3-1-2" keeps
     * only "3" and "1".
     */
    private final void splitScores(MatchPromotion matchPromotion) {
        if (matchPromotion == null) {
            return;
        }
        if (RxUtils.isEmptyString(matchPromotion.getScore())) {
            matchPromotion.setLeftScore("-1");
            matchPromotion.setRightScore("-1");
        } else {
            String score = matchPromotion.getScore();
            List split$default = score != null ? StringsKt.split(score, new String[]{"-"}, false, 0) : null;
            if ((split$default != null ? split$default.size() : 0) >= 2) {
                Intrinsics.checkNotNull(split$default);
                matchPromotion.setLeftScore((String) split$default.get(0));
                matchPromotion.setRightScore((String) split$default.get(1));
            } else {
                matchPromotion.setLeftScore("-1");
                matchPromotion.setRightScore("-1");
            }
        }
        // Recurses after the node itself, so children are filled whether or not this node's score
        // parsed.
        splitScores(matchPromotion.getLeft());
        splitScores(matchPromotion.getRight());
    }

    /**
     * Builds the single-table card list: one type 0 header reading seasonNum, a space and
     * matchName, then every team numbered from 1, type 2 when isLight is "1" and type 1 otherwise.
     */
    private final void buildTeamItems(MatchScoreBoardData matchScoreBoardData, ArrayList<MatchScoreTeam> arrayList) {
        int i = 0;
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(new MatchScoreRank(0, 0, matchScoreBoardData.getSeasonNum() + " " + matchScoreBoardData.getMatchName(), null, null));
        for (Object obj : arrayList) {
            int i3 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            MatchScoreTeam matchScoreTeam = (MatchScoreTeam) obj;
            if (Intrinsics.areEqual(matchScoreTeam.isLight(), "1")) {
                arrayList2.add(new MatchScoreRank(2, i3, "", matchScoreTeam, null));
            } else {
                arrayList2.add(new MatchScoreRank(1, i3, "", matchScoreTeam, null));
            }
            i = i3;
        }
        view.showMatchCards(arrayList2);
    }

    @Override
    public void subscribe() {
        String str;
        String str2;
        String str3;
        Match cardMatch = view.getCardMatch();
        Team team_b = null;
        if (cardMatch != null) {
            str = cardMatch.getMatchName();
        } else {
            str = null;
        }
        boolean z = true;
        if (str == null) {
            str = "";
        }
        Team team_a;
        if (cardMatch != null) {
            team_a = cardMatch.getTeam_a();
        } else {
            team_a = null;
        }
        if (team_a != null) {
            str2 = team_a.getTeamName();
        } else {
            str2 = null;
        }
        if (str2 == null) {
            str2 = "";
        }
        if (cardMatch != null) {
            team_b = cardMatch.getTeam_b();
        }
        if (team_b != null) {
            str3 = team_b.getTeamName();
        } else {
            str3 = null;
        }
        if (str3 == null) {
            str3 = "";
        }
        if (RxUtils.isEmptyString(str) || RxUtils.isEmptyString(str2) || RxUtils.isEmptyString(str3)) {
            z = false;
        }
        if (!z) {
            view.clearCards();
            return;
        }
        view.showCardLoading();
        this.submitter.loadScoreBoard(str, str2, str3);
    }

    @Override
    public void onMatchScoreBoardFailed(String str) {
        Intrinsics.checkNotNullParameter(str, "errCode");
        view.hideCardLoading();
        view.clearCards();
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return this.frag.bindToLifecycle();
    }

    /**
     * Public so the local CardItemHandler in bindPromotion can reach the view.
     */
    public final MatchCardView getView() {
        return this.view;
    }

    @Override
    public void onMatchScoreBoard(MatchScoreBoardData matchScoreBoardData) {
        int handled;
        if (RxUtils.isNullOrEmptyList(matchScoreBoardData != null ? matchScoreBoardData.getTeamList() : null) && RxUtils.isNullOrEmptyList(matchScoreBoardData != null ? matchScoreBoardData.getGroupList() : null) && (matchScoreBoardData != null ? matchScoreBoardData.getPromotionList() : null) == null) {
            view.hideCardLoading();
            view.clearCards();
            return;
        }
        boolean areEqual = Intrinsics.areEqual(matchScoreBoardData != null ? matchScoreBoardData.getType() : null, "1");
        // i ends as 1 when the bracket branch runs and otherwise copies handled; 0 means nothing
        // was shown.
        int i = 1;
        if (areEqual && RxUtils.hasItems(matchScoreBoardData.getTeamList())) {
            view.hideCardLoading();
            ArrayList<MatchScoreTeam> teamList = matchScoreBoardData.getTeamList();
            Intrinsics.checkNotNull(teamList);
            buildTeamItems(matchScoreBoardData, teamList);
            handled = 1;
        } else {
            handled = 0;
        }
        if ((Intrinsics.areEqual(matchScoreBoardData != null ? matchScoreBoardData.getType() : null, "2") || Intrinsics.areEqual(matchScoreBoardData != null ? matchScoreBoardData.getType() : null, "3")) && RxUtils.hasItems(matchScoreBoardData.getGroupList())) {
            view.hideCardLoading();
            ArrayList<MatchScoreGroup> groupList = matchScoreBoardData.getGroupList();
            Intrinsics.checkNotNull(groupList);
            buildGroupItems(groupList);
            handled = 1;
        }
        // The bracket counts as handled although its item arrives later through the Rx chain, so
        // type "3" with no groups but a tree leaves the cards uncleared.
        if (Intrinsics.areEqual(matchScoreBoardData != null ? matchScoreBoardData.getType() : null, "3") && matchScoreBoardData.getPromotionList() != null) {
            view.hideCardLoading();
            MatchPromotion promotionList = matchScoreBoardData.getPromotionList();
            Intrinsics.checkNotNull(promotionList);
            bindPromotion(promotionList);
        } else {
            i = handled;
        }
        if (i == 0) {
            view.hideCardLoading();
            view.clearCards();
        }
    }

    @Override
    public void detach() {
    }
}
