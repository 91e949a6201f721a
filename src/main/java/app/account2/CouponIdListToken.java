package app.account2;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Gson type token for the stored list of coupon ids.
public final class CouponIdListToken extends TypeToken<List<String>> {
   CouponIdListToken() {
   }
}
