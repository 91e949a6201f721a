/*
 * Lazy initializer that produces the Handler NetCheckManager uses to post its delayed route step
 * and its delayed server report.
 */
package app.ui;

import android.os.Handler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HandlerFactory extends Lambda implements Function0 {
  public static final HandlerFactory INSTANCE = new HandlerFactory();

  HandlerFactory() {
    super(0);
  }

  @Override
  public final Handler invoke() {
    return new Handler();
  }
}
