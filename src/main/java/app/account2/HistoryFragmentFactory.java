/*
 * Zero-argument function singleton that returns a fresh FavoriteFragment on each invoke;
 * MyListFragment uses it as the lazy source of its historyLazy page.
 */
package app.account2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class HistoryFragmentFactory extends Lambda<FavoriteFragment> implements Function0<FavoriteFragment> {
   public static final HistoryFragmentFactory INSTANCE = new HistoryFragmentFactory();

   HistoryFragmentFactory() {
      super(0);
   }

   @Override
   public final FavoriteFragment invoke() {
      return new FavoriteFragment();
   }
}
