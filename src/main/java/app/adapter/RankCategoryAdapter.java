/*
 * Shows standings in a RecyclerView list, where each MatchScoreRank picks its row kind through
 * getType(): type 0 is a group header, type 3 a fixed spacer, type 4 a play-off bracket, and any
 * other type a team statistics row. The adapter keeps its own list of ranks, and every change to
 * that list calls notifyDataSetChanged, so all visible rows are rebound. onCreateViewHolder maps
 * the type to a layout and a holder class. onBindViewHolder then hands the rank at that position
 * to the holder's bind override, so each holder subclass fills only the views its layout has.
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
public final class RankCategoryAdapter extends RecyclerView.Adapter<RankCategoryAdapter.CategoryViewHolder> {

    /**
     * Used to create the shared inflater, to build the spacer's plain View, and to give holders a
     * context for logo loading.
     */
    private final Context context;
    /**
     * Adapter-owned list of rows in display order. A row's index here is its adapter position, and
     * index 0 is the top row.
     */
    private final ArrayList<MatchScoreRank> rankGroups = new ArrayList<>();

    /**
     * Created on the first onCreateViewHolder call and reused for every later one, so
     * LayoutInflater.from runs once per adapter.
     */
    private LayoutInflater inflater;

    public RankCategoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Empties the list and refreshes, so getItemCount returns zero and no rows remain.
     */
    public final void clearRanks() {
        rankGroups.clear();
        notifyDataSetChanged();
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * do not change what is shown until setRanks runs again. Passing null makes addAll throw a
     * NullPointerException.
     */
    public final void setRanks(ArrayList<MatchScoreRank> ranks) {
        this.rankGroups.clear();
        this.rankGroups.addAll(ranks);
        notifyDataSetChanged();
    }

    /**
     * Inserts at the front rather than appending. The new rank becomes row 0, every existing row
     * shifts down one position, and the full refresh rebinds all of them.
     */
    public final void addRank(MatchScoreRank rank) {
        rankGroups.add(0, rank);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return rankGroups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The rank's own type value chooses the branch in onCreateViewHolder. Values 0, 3 and 4
        // get special layouts, and every other value falls through to the data row.
        return rankGroups.get(position).getType();
    }


    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        if (viewType == 0) {
            // Type 0 is the group header. Inflating with the parent and attachToRoot false gives
            // the view the parent's layout params while RecyclerView does the attaching.
            View view = inflater.inflate(R.layout.layout_match_rank_category_group, parent, false);
            return new CategoryGroupViewHolder(view);
        } else if (viewType == 3) {
            // Plain 50px-high spacer row
            View view = new View(context);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50);
            view.setLayoutParams(lp);

            // The spacer gets the base holder, whose bind does nothing, so this row never shows
            // data.
            return new CategoryViewHolder(view);
        } else if (viewType == 4) {
            // Type 4 is the play-off bracket row, filled by CategoryPromotionViewHolder.
            View view = inflater.inflate(R.layout.layout_match_rank_categoty_promotion, parent, false);
            return new CategoryPromotionViewHolder(view);
        } else {
            // Any other type, for example 1 or 2, uses the normal team statistics layout.
            View view = inflater.inflate(R.layout.layout_match_rank_category_data_normal, parent, false);
            return new CategoryDataViewHolder(view);
        }
    }
    
    /**
     * Looks up the rank by adapter position and dispatches to the holder's overridden bind. The
     * position is passed along, though no holder here reads it.
     */
    public void bindItem(CategoryViewHolder holder, int position) {
        holder.bind(context, position, rankGroups.get(position));
    }

    /**
     * Base holder for all rows. Its constructor passes every item view through
     * ScreenUtils.adaptView before a subclass looks up its child views.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public CategoryViewHolder(View itemView) {
            super(itemView);
            ScreenUtils.adaptView(itemView);
        }

        /**
         * Empty by default, which spacer rows rely on. Subclasses override it to fill their own
         * views.
         */
        public void bind(Context context, int position, MatchScoreRank rank) {
        }
    }

    /**
     * Team statistics row. Its eleven child views are looked up once in the constructor and reused
     * on every bind.
     */
    public static final class CategoryDataViewHolder extends CategoryViewHolder {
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

        public CategoryDataViewHolder(View itemView) {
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
            // The index is written before the team null check, so a row without a team still shows
            // its index while the other columns are left as they were.
            rankIndex.setText(String.valueOf(rank.getIndex()));
            MatchScoreTeam scoreTeam = rank.getScoreTeam();
            if (scoreTeam == null) {
                return;
            }
            teamName.setText(scoreTeam.getTeamName());
            // Uses the fallback variant of MatchLogoLoader for the team logo. The bracket cells
            // below use loadPlayOffLogo or loadLogo instead.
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

    public static final class CategoryGroupViewHolder extends CategoryViewHolder {
        private final TextView groupName;

        public CategoryGroupViewHolder(View itemView) {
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
     * Bracket row. It skips super.bind, which changes nothing because the base bind is empty.
     */
    public static final class CategoryPromotionViewHolder extends CategoryViewHolder {
        private final PlayOffView playOffView;

        public CategoryPromotionViewHolder(View itemView) {
            super(itemView);
            playOffView = (PlayOffView) itemView.findViewById(R.id.mPovPromotion);
        }

        @Override
        public void bind(Context context, int position, MatchScoreRank rank) {
            // A rank without promotion data leaves the bracket view untouched.
            PlayOffInfo playOffInfo = rank.getPromotion();
            if (playOffInfo == null) {
                return;
            }
            // Setup runs only the first time. The holder is not recycled, so new data gets a new
            // bracket built for its size.
            if (!playOffView.isReady()) {
                // Every size is a multiple of the value dpToPx returns for 10. If that value were
                // 30, the final box would get 480 and 150, and the team arguments would be 960,
                // 180, 960 and 660.
                float scale = ScreenUtils.dpToPx(10);
                playOffView.setFinalSize(16 * scale, 5 * scale);
                playOffView.setTeamSize(32 * scale, 6 * scale, 32 * scale, 22 * scale);
                // Setup runs in a fixed sequence: sizes, then data, then the renderer, then build,
                // then bindData.
                playOffView.setData(playOffInfo.getMatchPromotion(), playOffInfo.getTeamList(), playOffInfo.getPlayOffLayer(), playOffInfo.getPlayOffNum());
                // The renderer gives PlayOffView inflated views for the cup, the compact champion
                // box and each side's team cell, and fills them from MatchPromotion entries.
                playOffView.setAdapter(new MatchPromotionRenderer() {
                    @Override
                    public View createView(LayoutInflater inflater) {
                        // Inflated with a null root, so the view carries no layout params from a
                        // parent.
                        return inflater.inflate(R.layout.item_match_ranking_champion_cup, null);
                    }

                    @Override
                    public View createCompactView(LayoutInflater inflater) {
                        // The compact view here is the small champion layout. RankGroupAdapter
                        // uses the large one instead.
                        return inflater.inflate(R.layout.item_match_ranking_champion_small, null);
                    }

                    @Override
                    public void bindPromotion(Context context, View view, MatchPromotion promotion) {
                        ImageView leftTeamLogo = (ImageView) view.findViewById(R.id.mIvLeftTeamLogo);
                        MatchLogoLoader.INSTANCE.loadPlayOffLogo(context, leftTeamLogo, promotion != null ? promotion.getLeftLogo() : null);
                        ImageView rightTeamLogo = (ImageView) view.findViewById(R.id.mIvRightTeamLogo);
                        MatchLogoLoader.INSTANCE.loadPlayOffLogo(context, rightTeamLogo, promotion != null ? promotion.getRightLogo() : null);

                        ImageView ivVs = (ImageView) view.findViewById(R.id.mIvVs);
                        TextView tvScore = (TextView) view.findViewById(R.id.mTvScore);
                        // With no score the VS image shows and the score text is hidden. Once a
                        // score exists the reverse holds, so exactly one of the two is visible.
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
                        // The champion view stays hidden until a score exists. Then the left logo
                        // is used only when the left score compares greater, and a tie or a
                        // greater right score picks the right team's logo.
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
                        // true selects the left-team cell layout and false the right-team one.
                        // bindPromotionWithFlag reads the same flag to pick which side's logo and
                        // name go into that cell.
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
                            // A missing team name is written as an empty string instead of null.
                            tvTeamName.setText(data.getLeftName() != null ? data.getLeftName() : "");
                        } else {
                            tvTeamName.setText(data.getRightName() != null ? data.getRightName() : "");
                        }
                    }
                });
                playOffView.build();
                playOffView.bindData();
                // Marks the holder non-recyclable, so RecyclerView does not put the built bracket
                // into its pool for reuse at another position.
                setIsRecyclable(false);
            }
        }
    }
}
