/*
 * Last map stage of the EPG program pipeline: it keeps the channel code given at construction,
 * passes it with the program list to EpgManager.markReserveFlags, then returns the same list to
 * the subscriber.
 */
package app.livematch;

import app.channel.EpgManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SaveMatchesFunction extends Lambda implements Function1 {
    final String channelCode;

    SaveMatchesFunction(String str) {
        super(1);
        this.channelCode = str;
    }

    public final ArrayList saveMatchesFor(ArrayList it) {
        Intrinsics.checkNotNullParameter(it, "it");
        EpgManager.INSTANCE.markReserveFlags(it, this.channelCode);
        return it;
    }

    @Override
    public Object invoke(Object value) {
        return saveMatchesFor((ArrayList) value);
    }
}
