/*
 * Declares one builder per custom view kind; each takes the context and attribute set an inflater
 * passes for a layout tag and returns the view to use for it.
 */
package l2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Builds the VOD module's custom views for layout inflation (CustomLayoutInflater), served by
 * app.vod2.VodViewFactory.createViewFactory through TheRouter.
 */
public interface VodDetailViewFactory {
    View createBottomScrollView(Context context, AttributeSet attrs);

    View createPosterView(Context context, AttributeSet attrs);

    View createLeftPanel(Context context, AttributeSet attrs);

    View createNotificationBar(Context context, AttributeSet attrs);

    View createPlayerWindow(Context context, AttributeSet attrs);

    View createMenuPanel(Context context, AttributeSet attrs);
}
