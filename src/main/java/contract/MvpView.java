package contract;

/** What the web screens show; the page itself is driven by the screen. */
public interface MvpView {
}
