package app.callback2;

/**
 * Callback receiving the items, the completion and the error of a result stream.
 */
public interface ResultCallback<T> {
    /**
     * Called once per item of the stream, before either onComplete or onError.
     */
    public void onNext(T t);
    public void onComplete();
    public void onError(Throwable throwable);
}
