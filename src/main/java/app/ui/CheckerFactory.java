/*
 * Lazy initializer that supplies the one NetworkPinger NetCheckManager creates on first use for
 * both its ping stages.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CheckerFactory extends Lambda implements Function0 {
  public static final CheckerFactory INSTANCE = new CheckerFactory();

  CheckerFactory() {
    super(0);
  }

  @Override
  public final NetworkPinger invoke() {
    return new NetworkPinger();
  }
}
