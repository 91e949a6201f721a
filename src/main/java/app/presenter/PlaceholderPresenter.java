/*
 * A presenter that only passes an EmptyCallback to BasePresenter and records its simple class name
 * in tag. It makes no requests.
 */
package app.presenter;

import callback.EmptyCallback;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PlaceholderPresenter extends BasePresenter {
    private final String tag = PlaceholderPresenter.class.getSimpleName();

    public PlaceholderPresenter(@NotNull EmptyCallback view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
