/*
 * Singleton one-argument Kotlin function that receives the Unit result of ColumnDataManager's
 * background clean-up and does nothing with it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ColumnLoadSuccessHandler extends Lambda implements Function1 {
   public static final ColumnLoadSuccessHandler INSTANCE = new ColumnLoadSuccessHandler();

   ColumnLoadSuccessHandler() {
      super(1);
   }

   public final void onSuccess(Unit result) {
   }

	@Override
	public Object invoke(Object o) {
		// The argument must be Unit or null, or the cast throws.
		onSuccess((Unit) o);
		return Unit.INSTANCE;
	}
}
