package app.ads;

public interface AdCloseListener {
    void onClose();
}
