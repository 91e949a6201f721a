/*
 * Zero-argument function singleton whose invoke creates a new HistoryFragment; MyListFragment uses
 * it lazily for the tab at index 0.
 */
package app.account2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RecordFragmentFactory extends Lambda<HistoryFragment> implements Function0<HistoryFragment> {
   public static final RecordFragmentFactory INSTANCE = new RecordFragmentFactory();

   RecordFragmentFactory() {
      super(0);
   }

   @Override
   public final HistoryFragment invoke() {
      return new HistoryFragment();
   }
}
