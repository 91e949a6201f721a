/*
 * Shows a standings list in a RecyclerView, choosing each row's layout from the MatchScoreRank
 * type: a group title, a highlighted or normal team statistics row, a fixed-height spacer, or a
 * knockout bracket. The adapter holds its own list of ranks, and both setRanks and addRank trigger
 * a full notifyDataSetChanged. onCreateViewHolder maps a type to a layout and holder class, and
 * onBindViewHolder passes the rank at that position to the holder's bind override. Type 2 and the
 * default type share DataViewHolder, so highlighting comes from the layout alone.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.R;
import com.live.view.match.PlayOffView;
import com.rentarex.result.MatchPromotion;
import com.rentarex.result.MatchScoreTeam;

import java.util.ArrayList;

import app.net.RxUtils;
import app.match.MatchLogoLoader;
import stats.MatchPromotionRenderer;
import screen.ScreenUtils;

/**
 * 积分榜单适配器
 */
public final class RankGroupAdapter extends RecyclerView.Adapter<RankGroupAdapter.RankViewHolder> {

    /**
     * Creates the lazy inflater, builds the spacer View, and is passed to every bind for logo
     * loading.
     */
    private final Context context;
    /**
     * Rows in display order, owned by the adapter. A row's index here is its adapter position.
     */
    private final ArrayList<MatchScoreRank> ranks = new ArrayList<>();

    /**
     * Built on the first onCreateViewHolder call and kept for later calls.
     */
    private LayoutInflater inflater;

    public RankGroupAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the contents by copying the given elements into this adapter's list. The caller's
     * list object is not kept, so later edits to it are not shown, and a null argument makes
     * addAll throw a NullPointerException.
     */
    public final void setRanks(ArrayList<MatchScoreRank> ranks) {
        this.ranks.clear();
        this.ranks.addAll(ranks);
        notifyDataSetChanged();
    }

    public final void addRank(MatchScoreRank rank) {
        // Prepends the rank so it becomes row 0 and every earlier row moves down by one. The whole
        // list is then rebound.
        ranks.add(0, rank);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ranks.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Types 0, 2, 3 and 4 have dedicated branches below, and every other value gets the normal
        // data row.
        return ranks.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        if (viewType == 0) {
            // Type 0 is the group title row. The parent is passed only for layout params;
            // attachToRoot false leaves attachment to RecyclerView.
            View view = inflater.inflate(R.layout.layout_match_rank_group, parent, false);
            return new GroupViewHolder(view);
        } else if (viewType == 2) {
            // Type 2 uses the highlight layout but the same holder as ordinary data rows, so both
            // layouts need the same child ids.
            View view = inflater.inflate(R.layout.layout_match_rank_data_highlight, parent, false);
            return new DataViewHolder(view);
        } else if (viewType == 3) {
            // Plain 50px-high spacer row
            View view = new View(context);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
            view.setLayoutParams(lp);
            // The spacer uses the base holder, whose empty bind keeps the row blank.
            return new RankViewHolder(view);
        } else if (viewType == 4) {
            // Type 4 is the bracket row, filled by PromotionViewHolder.
            View view = inflater.inflate(R.layout.layout_match_rank_promotion, parent, false);
            return new PromotionViewHolder(view);
        } else {
            // Every unlisted type, for example 1 or 5, shows the normal statistics layout.
            View view = inflater.inflate(R.layout.layout_match_rank_data_normal, parent, false);
            return new DataViewHolder(view);
        }
    }

    public void bindItem(RankViewHolder holder, int position) {
        // Fetches the rank at the position and lets the holder's own bind override decide what to
        // fill.
        holder.bind(context, position, ranks.get(position));
    }

    /**
     * Has no members, and its constructor is private, so the static field below holds its only
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Base holder. Its constructor sends each row view through ScreenUtils.adaptView before a
     * subclass finds its children.
     */
    public static class RankViewHolder extends RecyclerView.ViewHolder {

        public RankViewHolder(View itemView) {
            super(itemView);
            ScreenUtils.adaptView(itemView);
        }

        /**
         * No-op by default. The spacer row keeps this, and the other holders override it.
         */
        public void bind(Context context, int position, MatchScoreRank rank) {
        }
    }

    /**
     * Holder for both the highlight and normal data layouts. Its child views are found once in the
     * constructor.
     */
    public static final class DataViewHolder extends RankViewHolder {
        private final TextView rankIndex;
        private final ImageView teamLogo;
        private final TextView teamName;
        private final TextView gamesPlayed;
        private final TextView wins;
        private final TextView draws;
        private final TextView losses;
        private final TextView goalsFor;
        private final TextView goalsAgainst;
        private final TextView goalDifference;
        private final TextView points;

        public DataViewHolder(View itemView) {
            super(itemView);
            rankIndex = (TextView) itemView.findViewById(R.id.mTvRankIndex);
            teamLogo = (ImageView) itemView.findViewById(R.id.mIvTeamLogo);
            teamName = (TextView) itemView.findViewById(R.id.mTvTeamName);
            gamesPlayed = (TextView) itemView.findViewById(R.id.mTvJ);
            wins = (TextView) itemView.findViewById(R.id.mTvV);
            draws = (TextView) itemView.findViewById(R.id.mTvE);
            losses = (TextView) itemView.findViewById(R.id.mTvD);
            goalsFor = (TextView) itemView.findViewById(R.id.mTvPf);
            goalsAgainst = (TextView) itemView.findViewById(R.id.mTvPc);
            goalDifference = (TextView) itemView.findViewById(R.id.mTvDifPts);
            points = (TextView) itemView.findViewById(R.id.mTvPts);
        }

        @Override
        public void bind(Context context, int position, MatchScoreRank rank) {
            super.bind(context, position, rank);
            // The index is set even when the team is null. In that case the early return leaves
            // the name, logo and count columns untouched.
            rankIndex.setText(String.valueOf(rank.getIndex()));
            MatchScoreTeam scoreTeam = rank.getScoreTeam();
            if (scoreTeam == null) {
                return;
            }
            teamName.setText(scoreTeam.getTeamName());
            // Uses the fallback variant of MatchLogoLoader for the row logo.
            MatchLogoLoader.INSTANCE.loadLogoFallback(context, teamLogo, scoreTeam.getLogo());
            gamesPlayed.setText(scoreTeam.getGameCount());
            wins.setText(scoreTeam.getWinCount());
            draws.setText(scoreTeam.getDrawCount());
            losses.setText(scoreTeam.getLossCount());
            goalsFor.setText(scoreTeam.getGoalCount());
            goalsAgainst.setText(scoreTeam.getConcedeCount());
            goalDifference.setText(scoreTeam.getGoalDifference());
            points.setText(scoreTeam.getPoint());

        }
    }

    /**
     * Group title row.
     */
    public static final class GroupViewHolder extends RankViewHolder {
        private final TextView groupName;

        public GroupViewHolder(View itemView) {
            super(itemView);
            groupName = (TextView) itemView.findViewById(R.id.mTvGroupName);
        }

        @Override
        public void bind(Context context, int position, MatchScoreRank rank) {
            super.bind(context, position, rank);
            groupName.setText(rank.getGroupName() != null ? rank.getGroupName() : "");
        }
    }

    /**
     * Bracket row. It does not call super.bind, which is harmless because the base bind is empty.
     */
    public static final class PromotionViewHolder extends RankViewHolder {
        private final PlayOffView playOffView;

        public PromotionViewHolder(View itemView) {
            super(itemView);
            playOffView = (PlayOffView) itemView.findViewById(R.id.mPovPromotion);
        }

        @Override
        public void bind(Context context, int position, MatchScoreRank rank) {
            PlayOffInfo playOffInfo = rank.getPromotion();
            // No promotion data means nothing is configured for this bind.
            if (playOffInfo == null) {
                return;
            }
            // The bracket is configured only once per view. The holder is not recycled, so new
            // promotion data gets a new bracket built for its size.
            if (!playOffView.isReady()) {
                // All sizes scale from the value dpToPx returns for 10. If that value were 20, the
                // final box would get 400 and 100, and the team arguments would be 720, 120, 840
                // and 560, which is larger than in RankCategoryAdapter.
                float scale = ScreenUtils.dpToPx(10);
                playOffView.setFinalSize(20 * scale, 5 * scale);
                playOffView.setTeamSize(36 * scale, 6 * scale, 42 * scale, 28 * scale);
                // Sizes are set first, then data, then the renderer, and build and bindData run
                // last.
                playOffView.setData(playOffInfo.getMatchPromotion(), playOffInfo.getTeamList(), playOffInfo.getPlayOffLayer(), playOffInfo.getPlayOffNum());
                // The renderer inflates the cup, the large champion box and the left and right
                // team cells for PlayOffView, then fills them from MatchPromotion entries.
                playOffView.setAdapter(new MatchPromotionRenderer() {
                    @Override
                    public View createView(LayoutInflater inflater) {
                        return inflater.inflate(R.layout.item_match_ranking_champion_cup, null);
                    }

                    @Override
                    public View createCompactView(LayoutInflater inflater) {
                        // The compact slot is given the large champion layout here, while
                        // RankCategoryAdapter gives it the small one.
                        return inflater.inflate(R.layout.item_match_ranking_champion_large, null);
                    }

                    @Override
                    public void bindPromotion(Context context, View view, MatchPromotion promotion) {
                        ImageView leftTeamLogo = (ImageView) view.findViewById(R.id.mIvLeftTeamLogo);
                        MatchLogoLoader.INSTANCE.loadPlayOffLogo(context, leftTeamLogo, promotion != null ? promotion.getLeftLogo() : null);
                        ImageView rightTeamLogo = (ImageView) view.findViewById(R.id.mIvRightTeamLogo);
                        MatchLogoLoader.INSTANCE.loadPlayOffLogo(context, rightTeamLogo, promotion != null ? promotion.getRightLogo() : null);

                        ImageView ivVs = (ImageView) view.findViewById(R.id.mIvVs);
                        TextView tvScore = (TextView) view.findViewById(R.id.mTvScore);
                        // An empty score shows the VS image and hides the score text. A present
                        // score does the reverse and writes its text.
                        if (RxUtils.isEmptyString(promotion != null ? promotion.getScore() : null)) {
                            ivVs.setVisibility(View.VISIBLE);
                            tvScore.setVisibility(View.GONE);
                        } else {
                            ivVs.setVisibility(View.GONE);
                            tvScore.setVisibility(View.VISIBLE);
                            tvScore.setText(promotion.getScore());
                        }
                    }

                    @Override
                    public void unbindPromotion(Context context, View view, MatchPromotion promotion) {
                        // Hides the champion view while there is no score. Otherwise the left logo
                        // wins only when the left score compares greater, so a tie shows the right
                        // team's logo.
                        if (RxUtils.isEmptyString(promotion != null ? promotion.getScore() : null)) {
                            view.setVisibility(View.GONE);
                        } else {
                            view.setVisibility(View.VISIBLE);
                            ImageView championTeamLogo = (ImageView) view.findViewById(R.id.mIvChampionTeamLogo);
                            if (promotion.getLeftScore().compareTo(promotion.getRightScore()) > 0) {
                                MatchLogoLoader.INSTANCE.loadPlayOffLogo(context, championTeamLogo, promotion.getLeftLogo());
                            } else {
                                MatchLogoLoader.INSTANCE.loadPlayOffLogo(context, championTeamLogo, promotion.getRightLogo());
                            }
                        }
                    }

                    @Override
                    public View createViewWithFlag(LayoutInflater inflater, boolean flag) {
                        View view;
                        // A true flag means the left team's cell layout and a false flag the right
                        // team's. bindPromotionWithFlag uses the same flag to choose that side's
                        // logo and name.
                        if (flag) {
                            view = inflater.inflate(R.layout.item_match_ranking_left_team, null);
                        } else {
                            view = inflater.inflate(R.layout.item_match_ranking_right_team, null);
                        }
                        return view;
                    }

                    @Override
                    public void bindPromotionWithFlag(Context context, View view, MatchPromotion data, boolean flag) {
                        ImageView ivTeamLogo = (ImageView) view.findViewById(R.id.mIvTeamLogo);
                        if (flag) {
                            MatchLogoLoader.INSTANCE.loadLogo(context, ivTeamLogo, data.getLeftLogo());
                        } else {
                            MatchLogoLoader.INSTANCE.loadLogo(context, ivTeamLogo, data.getRightLogo());
                        }
                        TextView tvTeamName = (TextView) view.findViewById(R.id.mTvTeamName);
                        if (flag) {
                            // A null team name is written as an empty string.
                            tvTeamName.setText(data.getLeftName() != null ? data.getLeftName() : "");
                        } else {
                            tvTeamName.setText(data.getRightName() != null ? data.getRightName() : "");
                        }
                    }
                });
                playOffView.build();
                playOffView.bindData();
                // Keeps RecyclerView from reusing this holder, so the bracket it built stays with
                // this row.
                setIsRecyclable(false);
            }
        }
    }

}
