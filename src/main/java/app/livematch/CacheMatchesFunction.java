/*
 * Second map stage of the EPG program pipeline in MatchPresenter: it hands the program list to
 * EpgManager.sortPrograms and returns that same list instance, so the next stage receives the list
 * it was given.
 */
package app.livematch;

import app.channel.EpgManager;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CacheMatchesFunction extends Lambda implements Function1 {
    public static final CacheMatchesFunction INSTANCE = new CacheMatchesFunction();

    CacheMatchesFunction() {
        super(1);
    }

    public final ArrayList cacheMatches(ArrayList it) {
        Intrinsics.checkNotNullParameter(it, "it");
        EpgManager.INSTANCE.sortPrograms(it);
        return it;
    }

    @Override
    public Object invoke(Object value) {
        return cacheMatches((ArrayList) value);
    }
}
