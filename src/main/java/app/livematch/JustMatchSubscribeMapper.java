/*
 * Sets a Match's subscribed flag from ReserveManager.instance.isReserved and returns that same
 * object, so the change lands on the caller's instance; subscribeMatch in MatchListPresenter runs
 * it on a single match.
 */
package app.livematch;

import app.channel.ReserveManager;

import com.rentarex.result.Match;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class JustMatchSubscribeMapper extends Lambda implements Function1 {
   public static final JustMatchSubscribeMapper INSTANCE = new JustMatchSubscribeMapper();

   public final Match map(Match it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      it.setSubscribed(ReserveManager.instance.isReserved(it));
      return it;
   }

   JustMatchSubscribeMapper() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      return map((Match) o);
   }
}
