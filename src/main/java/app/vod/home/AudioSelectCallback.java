package app.vod.home;

import audio.AudioSourceItem;
import function.OneArgFunction;
import kotlin.Unit;

/**
 * Records the audio option chosen within one source and redraws all sources so the other sources
 * drop their marks.
 */
final class AudioSelectCallback implements OneArgFunction {

    final AudioSourceItem item;
    final AudioListAdapter adapter;

    AudioSelectCallback(AudioSourceItem item, AudioListAdapter adapter){
        this.item=item;
        this.adapter=adapter;
    }

    public final void onSelected(int it) {
        // Updates the item before notifying, so the listener and the redraw both see the new
        // choice.
        item.getInfo().setSelectAudio(it);
        if(adapter.getListener()!=null){
            adapter.getListener().applyTwo(item.getIndex(),item.getInfo().getSelectAduio());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public Object applyOne(Object v) {
        onSelected(((Number) v).intValue());
        return Unit.INSTANCE;
    }
}
