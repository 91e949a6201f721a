/*
 * Holds a person row's rounded image view, which is looked up once from the item view at
 * construction and exposed for binding code.
 */
package app.vod.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.prinolix.R;
import com.prinolix.view.RadiusImageView;

public final class PersonViewHolder extends RecyclerView.ViewHolder {
    private final RadiusImageView posterView;

    public RadiusImageView getPosterView() {
        return posterView;
    }

    public PersonViewHolder(View itemView) {
        super(itemView);
        posterView = itemView.findViewById(R.id.mPersonImg);
    }
}
