/*
 * Binds package plans into purchase rows, lowering each price by the best matching coupon from the
 * app-wide coupon list. On every bind, bindPackage builds a map from package code to the largest
 * coupon amount in the package's currency. It then chooses either the plain layout or the
 * discounted layout with the original price struck through. Focus and click both pass the
 * PackageInfo to the listener, and a click also stores the selected position and redraws the list.
 */
package app.coupon;

import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import com.brivotra.R;
import com.rentarex.result.CouponCodeList;
import com.rentarex.result.PackageInfo;

import app.account.AppState;
import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import app.net.RxUtils;
import app.ui.AnimationHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PackagePurchaseAdapter extends BaseAdapter2 {

    /**
     * Built lazily by PriceFormatHolder the first time it is read.
     */
    private final Lazy numberFormat = LazyKt.lazy(PriceFormatHolder.INSTANCE);
    private final AnimationHelper focusScaler = new AnimationHelper();
    private int selectedPosition;

    /**
     * Receives the bound PackageInfo whenever its row gains focus or is clicked.
     */
    private Function1 listener;

    public PackagePurchaseAdapter() {
        super(R.layout.item_package_purchase_list, null, 2, null);
    }

    public final void setListener(Function1 listener) {
        this.listener = listener;
    }

    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(ViewHolder holder, Object item) {
        bindPackage(holder, (PackageInfo) item);
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an id identifies a place in the list, not a particular
        // package.
        return position;
    }

    protected void bindPackage(ViewHolder holder, PackageInfo bean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Coupons are considered only when RxUtils.hasItems accepts the app-wide coupon list;
        // otherwise the else branch shows the plain price.
        if (RxUtils.hasItems(AppState.INSTANCE.getItems())) {
            // Maps a package code to the largest coupon amount. It is rebuilt from AppState on
            // every bind, so coupon changes show up on the next redraw.
            final HashMap dataMap = new HashMap();
            List items = AppState.INSTANCE.getItems();
            final List bcoupons;
            if (items != null) {
                // only coupons with status "0" are taken into account
                bcoupons = new ArrayList();
                for (Object item : items) {
                    if (Intrinsics.areEqual(((CouponCodeList) item).getStatus(), "0")) {
                        bcoupons.add(item);
                    }
                }
            } else {
                bcoupons = CollectionsKt.emptyList();
            }
            // per package code, keep the largest coupon amount in the bean's currency
            int k = 0;
            for (Object element : bcoupons) {
                if (k < 0) CollectionsKt.throwIndexOverflow();
                final CouponCodeList coupon = (CouponCodeList) element;
                // The first coupon seen for a code is stored only if it has an amount in this
                // package's currency; if it has none, the code stays absent and a later coupon for
                // that code enters this branch again.
                if (!dataMap.containsKey(coupon.getPackageCode())) {
                    Float amount = (Float) coupon.getCouponAmount().get(bean.getCurrency());
                    if (amount != null) {
                        float amountValue = amount.floatValue();
                        dataMap.put(coupon.getPackageCode(), amountValue);
                    }
                } else {
                    final Iterable entries = dataMap.entrySet();
                    Intrinsics.checkNotNullExpressionValue(entries, "dataMap.entries");
                    int l = 0;
                    for (Object entryObject : entries) {
                        if (l < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        Map.Entry entry = (Map.Entry) entryObject;
                        if (Intrinsics.areEqual(entry.getKey(), coupon.getPackageCode())) {
                            Object value1 = entry.getValue();
                            Intrinsics.checkNotNullExpressionValue(value1, "set.value");
                            float price = ((Number) value1).floatValue();
                            Float amount = (Float) coupon.getCouponAmount().get(bean.getCurrency());
                            // Keeps the larger amount: coupons of 5 then 8 leave 8, and coupons of
                            // 8 then 5 also leave 8.
                            if (price < amount.floatValue()) {
                                entry.setValue(coupon.getCouponAmount().get(bean.getCurrency()));
                            }
                        }
                        ++l;
                    }
                }
                ++k;
            }
            // A package with no usable coupon gets the plain layout with the coupon views hidden.
            if (!dataMap.containsKey(bean.getPackageCode())) {
                holder.setText(R.id.mTvName, bean.getPackagePlanName())
                        .setText(R.id.mTvPrice, formatPrice(bean.getCurrentPrice()))
                        .setText(R.id.mTvPriceType, bean.getCurrency())
                        .setText(R.id.mTvPerDayPrice, formatPrice(bean.getCurrentPrice() / bean.getAuthorizedDays()) + "/" + getMContext().getString(R.string.purchase_day))
                        .setVisible(R.id.mIvHot, bean.isRecommend() == 1)
                        .setVisible(R.id.mTvOriginalPrice, false)
                        .setVisible(R.id.mLayoutCoupon, false);
                ((View) holder.getView(R.id.mRlPackage)).setOnFocusChangeListener((view, hasFocus) -> {
                    if (hasFocus) {
                        holder.itemView.setSelected(true);
                        focusScaler.scaleUp(view, 1.03f);

                        if (listener != null) listener.invoke(bean);
                    } else {
                        holder.itemView.setSelected(false);
                        focusScaler.scaleDown(view, 1.03f);
                    }
                });
            } else {
                double discountedPrice;
                float couponValue;
                // The discount is clamped at zero: a price of 30 with a coupon of 8 gives 22, and
                // a coupon of 40 gives 0.
                if (bean.getCurrentPrice() - ((Number) dataMap.get(bean.getPackageCode())).floatValue() >= ((double) 0)) {
                    discountedPrice = bean.getCurrentPrice();
                    couponValue = ((Number) dataMap.get(bean.getPackageCode())).floatValue();
                    discountedPrice -= couponValue;
                } else {
                    discountedPrice = (double) 0;
                }

                final double currentPrice = discountedPrice;
                // The same clamped value is worked out again for the per-day text; 22 over 10
                // authorized days shows "2.20".
                if (bean.getCurrentPrice() - ((Number) dataMap.get(bean.getPackageCode())).floatValue() >= ((double) 0)) {
                    discountedPrice = bean.getCurrentPrice();
                    couponValue = ((Number) dataMap.get(bean.getPackageCode())).floatValue();
                    discountedPrice -= couponValue;
                } else {
                    discountedPrice = (double) 0;
                }

                String priceText = formatPrice(currentPrice);
                String perDayText = formatPrice(discountedPrice / (double) bean.getAuthorizedDays());
                Float couponAmount = (Float) dataMap.get(bean.getPackageCode());
                // The map is known to hold this code here, so the 0.0 fallback does not apply in
                // practice.
                String couponText = formatPrice(couponAmount != null ? couponAmount.floatValue() : 0.0);
                String couponFormat = getMContext().getString(R.string.purchase_coupon_price);
                Intrinsics.checkNotNullExpressionValue(couponFormat, "mContext.getString(R.string.purchase_coupon_price)");
                // The coupon text fills purchase_coupon_price with the formatted amount and
                // appends the currency; the original price is shown beside it with the currency
                // added.
                holder.setText(R.id.mTvName, bean.getPackagePlanName())
                        .setText(R.id.mTvPrice, priceText)
                        .setText(R.id.mTvPriceType, bean.getCurrency())
                        .setText(R.id.mTvPerDayPrice, perDayText + "/" + getMContext().getString(R.string.purchase_day))
                        .setVisible(R.id.mIvHot, bean.isRecommend() == 1)
                        .setVisible(R.id.mTvOriginalPrice, true)
                        .setVisible(R.id.mLayoutCoupon, true)
                        .setText(R.id.mTvCouponPrice, String.format(couponFormat, Arrays.copyOf(new Object[]{couponText}, 1)) + " " + bean.getCurrency())
                        .setText(R.id.mTvOriginalPrice, formatPrice(bean.getCurrentPrice()) + " " + bean.getCurrency());
                ((View) holder.getView(R.id.mRlPackage)).setOnFocusChangeListener((view, hasFocus) -> {
                    if (hasFocus) {
                        holder.itemView.setSelected(true);
                        focusScaler.scaleUp(view, 1.03f);

                        if (listener != null) listener.invoke(bean);
                    } else {
                        holder.itemView.setSelected(false);
                        focusScaler.scaleDown(view, 1.03f);
                    }
                });
            }

        } else {
            // With no coupons the per-day price is the full price divided by the authorized days,
            // so 30 over 30 days gives "1.00".
            holder.setText(R.id.mTvName, bean.getPackagePlanName())
                    .setText(R.id.mTvPrice, formatPrice(bean.getCurrentPrice()))
                    .setText(R.id.mTvPriceType, bean.getCurrency())
                    .setText(R.id.mTvPerDayPrice, formatPrice(bean.getCurrentPrice() / ((double) bean.getAuthorizedDays())) + "/" + getMContext().getString(R.string.purchase_day))
                    .setVisible(R.id.mIvHot, bean.isRecommend() == 1)
                    .setVisible(R.id.mTvOriginalPrice, false)
                    .setVisible(R.id.mLayoutCoupon, false);
            ((View) holder.getView(R.id.mRlPackage)).setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    holder.itemView.setSelected(true);
                    focusScaler.scaleUp(view, 1.03f);

                    if (listener != null) listener.invoke(bean);
                } else {
                    holder.itemView.setSelected(false);
                    focusScaler.scaleDown(view, 1.03f);
                }
            });
        }

        // The strike-through flag is ORed into the existing paint flags on every bind, so setting
        // it again changes nothing, even when the view is hidden.
        TextView tv = (TextView) holder.getView(R.id.mTvOriginalPrice);
        tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // replaces the focus listener set above
        ((View) holder.getView(R.id.mRlPackage)).setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (listener != null) listener.invoke(bean);

                holder.itemView.setSelected(true);
            } else {
                holder.itemView.setSelected(false);
            }
        });

        // A click stores the position and redraws all rows before notifying the listener.
        holder.itemView.setOnClickListener(v -> {
            setSelectedPosition(holder.getAdapterPosition());

            if (listener != null) {
                listener.invoke(bean);
            }
        });

        // A down press on the last row returns true and consumes the key, so focus cannot move
        // down out of the list; every other key passes through.
        holder.itemView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    return holder.getAdapterPosition() == getData().size() - 1;
                }
            }

            return false;
        });
    }

    /**
     * Rounds to exactly two fraction digits, so 3.456 becomes "3.46" and 0 becomes "0.00".
     */
    private String formatPrice(double number) {
        DecimalFormat format = new DecimalFormat("0.00");
        return format.format(number);
    }
}
