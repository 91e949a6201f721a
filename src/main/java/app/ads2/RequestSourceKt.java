package app.ads2;

import collections.k_2;

import app.image.loader.i_2;
import app.image.loader.l_2;

public abstract class RequestSourceKt {

    public static final i_2 ownSourceInfo(final String $this$ownSourceInfo) {

        k_2.f($this$ownSourceInfo, "<this>");
        // Pairs the string with one extra entry, ReqSource set to own.
        return new i_2($this$ownSourceInfo, new l_2.a_2()
                .a("ReqSource", "own")
                .c());
    }
}
