/*
 * Per-item callback that ignores each Match; subscribeMatches uses it because the view gets the
 * list only once the whole stream completes.
 */
package app.livematch;

import kotlin.Unit;

import com.rentarex.result.Match;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class EmptyMatchConsumer extends Lambda implements Function1 {
   public static final EmptyMatchConsumer INSTANCE = new EmptyMatchConsumer();

   public final void accept(Match match) {
   }

   EmptyMatchConsumer() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      accept((Match) o);
      return Unit.INSTANCE;
   }
}
