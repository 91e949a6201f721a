package contract;

/** The screen side of its presenter; the presenter tells it nothing yet. */
public interface StatusView {
}
