/*
 * Singleton one-argument Kotlin function that receives failures from ColumnDataManager's
 * background clean-up, ignores them and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ColumnLoadErrorHandler extends Lambda implements Function1 {
   public static final ColumnLoadErrorHandler INSTANCE = new ColumnLoadErrorHandler();

   ColumnLoadErrorHandler() {
      super(1);
   }

   public final void onError(Throwable error) {
   }

	@Override
	public Object invoke(Object o) {
		// The argument must be a Throwable, or the cast throws.
		onError((Throwable) o);
		return Unit.INSTANCE;
	}
}
