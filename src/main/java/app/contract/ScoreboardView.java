package app.contract;

/**
 * The page side of ScoreboardContract (the My List page); its presenter asks nothing of it.
 */
public interface ScoreboardView {
}
