/*
 * Turns a click on a nested audio track (a position passed as a Function1 argument) into the
 * item's stored audio choice. It then tells the adapter's listener the source index and the
 * selection, and redraws the whole list so labels and checkmarks update.
 */
package app.vod.home;

import audio.AudioSourceItem;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class AudioSelectCallback implements Function1 {

    final AudioSourceItem item;
    final AudioListAdapter adapter;

    AudioSelectCallback(AudioSourceItem item, AudioListAdapter adapter){
        this.item=item;
        this.adapter=adapter;
    }

    public final void onSelected(int it) {
        item.getInfo().setSelectAudio(it);
        if(adapter.getListener()!=null){
            adapter.getListener().invoke(item.getIndex(),item.getInfo().getSelectAduio());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public Object invoke(Object v) {
        onSelected(((Number) v).intValue());
        return Unit.INSTANCE;
    }
}
