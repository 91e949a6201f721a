/*
 * Applies the same mapping to each element of a stream: every Match gets its subscribed flag from
 * ReserveManager.instance.isReserved and is returned as the same object, so subscribeMatches
 * updates the list's own objects in place.
 */
package app.livematch;

import app.channel.ReserveManager;

import com.rentarex.result.Match;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MatchSubscribeMapper extends Lambda implements Function1 {
   public static final MatchSubscribeMapper INSTANCE = new MatchSubscribeMapper();

   public final Match map(Match it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      it.setSubscribed(ReserveManager.instance.isReserved(it));
      return it;
   }

   MatchSubscribeMapper() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return map((Match) o);
   }
}
