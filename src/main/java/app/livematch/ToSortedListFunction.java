/*
 * First map stage of the EPG program pipeline: it returns the list that
 * EpgManager.splitCrossDayPrograms builds from the raw programs; the sort happens in the next
 * stage, CacheMatchesFunction.
 */
package app.livematch;

import app.channel.EpgManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ToSortedListFunction extends Lambda implements Function1 {
    public static final ToSortedListFunction INSTANCE = new ToSortedListFunction();

    ToSortedListFunction() {
        super(1);
    }

    public final ArrayList toSortedList(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return EpgManager.INSTANCE.splitCrossDayPrograms(it);
    }

    @Override
    public Object invoke(Object value) {
        return toSortedList((List) value);
    }
}
