/*
 * Callback contract for person entries: reports a clicked person with its position and handles
 * item key events.
 */
package app.vod.home;

import android.view.KeyEvent;
import android.view.View;

import com.rentarex.result.PersonDetailInfo;

import app.adapter3.ViewHolder;

public interface PersonDetailListener {

    void onItemClick(PersonDetailInfo item,int position);

    boolean onKey(View v, int keyCode, KeyEvent event,  ViewHolder myViewHolder);
}
