/*
 * Contract for views that show a MatchPromotion: three ways to create a view from an inflater,
 * plus binding a promotion into a view, with or without a flag, and unbinding it.
 */
package stats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.rentarex.result.MatchPromotion;

public interface MatchPromotionRenderer {
   View createCompactView(LayoutInflater inflater);

   View createView(LayoutInflater inflater);

   View createViewWithFlag(LayoutInflater inflater, boolean flag);

   void bindPromotion(Context context, View view, MatchPromotion promotion);

   void bindPromotionWithFlag(Context context, View view, MatchPromotion promotion, boolean flag);

   void unbindPromotion(Context context, View view, MatchPromotion promotion);
}
