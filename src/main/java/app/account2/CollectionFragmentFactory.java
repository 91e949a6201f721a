/*
 * Kotlin zero-argument function singleton that builds a new RecordFragment on each invoke;
 * MyListFragment passes it to LazyKt.lazy, so its page is created on first use.
 */
package app.account2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CollectionFragmentFactory extends Lambda<RecordFragment> implements Function0<RecordFragment> {
   public static final CollectionFragmentFactory INSTANCE = new CollectionFragmentFactory();

   CollectionFragmentFactory() {
      super(0);
   }

   @Override
   public final RecordFragment invoke() {
      return new RecordFragment();
   }
}
