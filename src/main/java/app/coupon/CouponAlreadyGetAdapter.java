/*
 * Fills each coupon row with its amount, validity dates, title and usage scope. bindItem casts
 * each item to CouponCodeList and hands it to bindCoupon, which calls showAmount to build the
 * styled price text. A click on a row stores that row's position through setSelectedPosition,
 * which redraws the whole list.
 */
package app.coupon;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.brivotra.R;
import com.rentarex.result.CouponCodeList;

import java.text.DecimalFormat;
import java.util.Map;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import app.user.DateFormatter;
import screen.ScreenUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CouponAlreadyGetAdapter extends BaseAdapter2 {
    /**
     * Index of the last clicked row; it is written only through setSelectedPosition.
     */
    private int selectedPosition;

    public CouponAlreadyGetAdapter() {
        super(R.layout.item_coupon_already_get, null, 2, null);
    }

    /**
     * Always gives two fraction digits, so 7.5 becomes "7.50" and 0 becomes "0.00"; the decimal
     * separator comes from the default locale's symbols.
     */
    private String formatAmount(float number) {
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(number);
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every visible row rather than only the old and new positions.
        notifyDataSetChanged();
    }

    /**
     * Looks up the coupon amount under the coupon's own currency code; a missing map or a missing
     * entry falls back to 0.
     */
    private void showAmount(TextView textView, CouponCodeList bean) {
        String currency = bean.getCouponCurrency();
        // A null currency becomes an empty string so the shown text never contains "null".
        String currencyValue = currency == null ? "" : currency;
        Map map = bean.getCouponAmount();
        float amountValue = 0.0F;
        if (map != null) {
            Float amount = (Float) map.get(currencyValue);
            if (amount != null) {
                amountValue = amount.floatValue();
            }
        }

        String amount = this.formatAmount(amountValue);
        String content = amount + currencyValue;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // For "12.50" plus currency "EUR" the text is "12.50EUR", and the span covers indices 5 to
        // 8, so only the currency suffix takes the size ScreenUtils.toPx gives for 24; with no
        // currency the span is empty.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ScreenUtils.toPx(24));
        builder.setSpan(sizeSpan, amount.length(), content.length(), 34);
        textView.setText((CharSequence) builder);
    }

    @Override
    public void bindItem(ViewHolder holder, Object item) {
        // The base adapter must supply CouponCodeList items here, or the cast throws
        // ClassCastException.
        bindCoupon(holder, (CouponCodeList) item);
    }

    protected void bindCoupon(ViewHolder holder, CouponCodeList bean) {
        String datetime;
        app.coupon.CouponAlreadyGetAdapter adapter = this;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Status "0" marks the row as selected; any other status leaves the selected state
        // unchanged.
        if (Intrinsics.areEqual(bean.getStatus(), "0")) {
            holder.itemView.setSelected(true);
        }

        TextView textView = (TextView) holder.getView(R.id.tvPrice);
        showAmount(textView, bean);
        // With an effect type and effect time the date range is shown; otherwise the "valid until"
        // text is shown.
        if (bean.getCouponEffectType() != null && !TextUtils.isEmpty(bean.getEffectTime())) {
            DateFormatter ex = DateFormatter.INSTANCE;
            String valid = bean.getEffectTime();
            if (valid == null) {
                valid = "";
            }

            // Both ends use the dd-MM-yyyy pattern, and the date_format string is appended in
            // parentheses as a hint.
            String start = ex.format(valid, "dd-MM-yyyy");
            String end = ex.format(bean.getInvalidTime(), "dd-MM-yyyy");
            datetime = start + " to " + end + "(" + getMContext().getString(R.string.date_format) + ")";
        } else {
            DateFormatter ex = DateFormatter.INSTANCE;
            String format = bean.getInvalidTime();
            // With no start time only the end date is shown, passed as the argument of the
            // benefits_valid_until format string.
            datetime = getMContext().getString(R.string.benefits_valid_until, ex.format(format, "dd-MM-yyyy"));
            Intrinsics.checkNotNullExpressionValue(datetime, "{\n            mContext.g\u2026,\"dd-MM-yyyy\"))\n        }");
        }

        // The usage text fills the coupons_use_on format with the package label first and the
        // package name second.
        String usageScope = getMContext().getString(R.string.coupons_use_on, bean.getPackageLabel(), bean.getPackageName());
        Intrinsics.checkNotNullExpressionValue(usageScope, "mContext.getString(R.str\u2026eLabel, bean.packageName)");
        holder.setText(R.id.tvCouponsTitle, bean.getCouponTitle())
                .setText(R.id.tvDate, datetime)
                .setText(R.id.tvUseOn, usageScope);
        ((View) holder.getView(R.id.mLlCoupon)).setOnFocusChangeListener((v, hasFocus) -> {

        });
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the click happens, so it matches the row's current place
            // even after the data has shifted.
            adapter.setSelectedPosition(holder.getAdapterPosition());
        });
    }
}
