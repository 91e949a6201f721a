/*
 * Zero-argument function singleton that builds a FavoriteFragment whose arguments set
 * is_restricted to true. MyListFragment lazily creates its index-3 page through it, and that flag
 * sets the page apart from the plain FavoriteFragment of the history tab.
 */
package app.account2;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RestrictedFragmentFactory extends Lambda<FavoriteFragment> implements Function0<FavoriteFragment> {
   public static final RestrictedFragmentFactory INSTANCE = new RestrictedFragmentFactory();

   RestrictedFragmentFactory() {
      super(0);
   }

   @Override
   public final FavoriteFragment invoke() {
      Bundle arguments = new Bundle();
      arguments.putBoolean("is_restricted", true);
      FavoriteFragment fragment = new FavoriteFragment();
      fragment.setArguments(arguments);
      return fragment;
   }
}
