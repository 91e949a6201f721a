/*
 * Binds one team event to a list row. The event type code picks an icon drawable, and the event
 * name fills the text view.
 */
package app.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import com.live.R;
import com.rentarex.result.TeamEvent;

public final class MatchEventContentItem extends BaseAdapter2 {

    public MatchEventContentItem() {
        super(R.layout.item_match_event_content_item, null, 2, null);
    }

    @Override
    public void bindItem(ViewHolder holder, Object item) {
        // The item is cast without a check, so an item that is not a TeamEvent throws
        // ClassCastException here.
        bindEventContent(holder, (TeamEvent) item);
    }

    protected void bindEventContent(ViewHolder holder, TeamEvent bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");

        // Type codes "1" to "5" select the goal, yellow card, red card, enter and leave drawables.
        // Any other code, such as "6", gets the default shape drawable.
        int resId;
        String eventType = bean.getEventType();
        if (eventType != null) {
            switch (eventType) {
                case "1":
                    resId = R.drawable.icon_match_event_goal;
                    break;
                case "2":
                    resId = R.drawable.icon_match_yellow_card;
                    break;
                case "3":
                    resId = R.drawable.icon_match_red_card;
                    break;
                case "4":
                    resId = R.drawable.icon_match_event_enter;
                    break;
                case "5":
                    resId = R.drawable.icon_match_event_leave;
                    break;
                default:
                    resId = R.drawable.shape_match_event_default;
                    break;
            }
        } else {
            // A null type gets the same default as an unknown code, so every row sets some image
            // before its name is filled.
            resId = R.drawable.shape_match_event_default;
        }

        ((ImageView) holder.getView(R.id.ivIcon)).setImageResource(resId);
        ((TextView) holder.getView(R.id.tvName)).setText(bean.getEventName());
    }
}
