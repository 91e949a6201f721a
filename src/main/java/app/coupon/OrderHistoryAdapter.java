/*
 * Binds each row of a purchase-history list into one item layout, showing either a package order
 * or a redeemed-code record. bindItem picks the fields by the bean's type and turns numeric state
 * strings into status labels. It shows UTC timestamps in the device time zone through
 * formatUtcTime, using a pattern chosen by locale. Each bind also attaches focus and key
 * listeners: focus scales the row and reports to the optional callback whether the first row
 * gained focus, and a D-pad down press on the last row is consumed.
 */
package app.coupon;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.brivotra.R;
import com.rentarex.result.ExchangeOrderInfo;
import com.rentarex.result.OrderInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import app.ui.AnimationHelper;
import app.util.LocaleUtils;

import kotlin.jvm.functions.Function1;

/**
 * 订阅套餐购买记录显示 记录内容包含 兑换码兑换记录
 */

public final class OrderHistoryAdapter extends BaseAdapter2 {

    /**
     * Month-first pattern, used for every locale except Portuguese and Spanish (see
     * getDatePattern).
     */
    private final String usDatePattern = "MM-dd-yyyy HH:mm:SS";
    private final String euDatePattern = "dd-MM-yyyy HH:mm:SS";

    /**
     * A single scaler is shared by all rows of this adapter.
     */
    private AnimationHelper scaler = new AnimationHelper();
    /**
     * Receives true when the first row gains focus and false on every other focus change; it may
     * stay null, in which case the listener skips it.
     */
    private Function1 callback;


    /**
     * The same 1.04 factor is used for growing and shrinking, so a row returns to its original
     * size. Every focus change invokes the callback once, and only row 0 gaining focus passes
     * true; a row losing focus passes false even if it is row 0.
     */
    private static final void onFocusChange(final OrderHistoryAdapter this$0, final ViewHolder holder, final View v, final boolean hasFocus) {
        if(hasFocus){
            this$0.scaler.scaleUp(v, 1.04f);
        }else{
            this$0.scaler.scaleDown(v, 1.04f);
        }
        if (holder.getBindingAdapterPosition() == 0 && hasFocus) {
            Function1 callback = this$0.callback;
            if (callback != null) {
                callback.invoke(true);
            }
        } else {

            Function1 callback = this$0.callback;
            if (callback != null) {
                callback.invoke(false);
            }

        }
    }

    // 最后一项按下方向键下时拦截该按键
    private static final boolean isLastItemKeyDown(final ViewHolder holder, OrderHistoryAdapter this$0, View v, int keyCode, KeyEvent event) {
        // Returning true consumes the key so focus cannot move down past the list. With 5 items
        // only position 4 matches. Up presses, key releases and other rows return false. For an
        // empty list, size minus one is -1, which matches no position.
        return event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && holder.getBindingAdapterPosition() == (this$0.getItems().size() - 1);
    }


    /**
     * Order rows and redeemed-code rows inflate the same layout, and bindItem hides the views a
     * row does not use.
     */
    public OrderHistoryAdapter() {
        super(R.layout.item_order_history_list, null, 2, null);
    }


    /**
     * The pattern is chosen on each bind, so a locale change shows up the next time a row is
     * rebound.
     */
    private final String getDatePattern() {
        if (LocaleUtils.isPortugueseOrSpanish()) {
            return euDatePattern;
        } else {
            return usDatePattern;
        }
    }

    // 未知币种直接显示原代码
    private final String toCurrencySymbol(String code) {
        String symbol = code;
        switch (code) {
            case "BRL":
                symbol = "R$";
                break;
            case "EUR":
                symbol = "€";
                break;
            case "GBP":
                symbol = "￡";
                break;
            case "JPY":
                symbol = "J￥";
                break;
            case "USD":
                symbol = "$";
                break;
            default:
                break;
        }
        return symbol;
    }

    @Override
    protected void bindItem(final ViewHolder holder, Object bean) {
        int statusRes;
        if (bean instanceof OrderInfo) {
            final OrderInfo order = (OrderInfo) bean;
            holder.setText(R.id.mTextPackageName, order.getPackagePlanName() + "(" + order.getAuthorizedDays() + ")")
                    .setText(R.id.mTextOrderNumber, order.getTransactionId())
                    .setText(R.id.mTextPrice, order.getAmountLocal())
                    .setVisible(R.id.mTextPrice, true)
                    .setVisible(R.id.mTextPriceType, true);
            // The local amount is shown by default, and its symbol is set only when both local
            // fields are present. When both are null, the payment amount and payment currency are
            // used instead.
            if (order.getAmountLocal() != null && order.getCurrencyLocal() != null) {
                holder.setText(R.id.mTextPriceType, toCurrencySymbol(order.getCurrencyLocal()));
            }
            if (order.getAmountLocal() == null && order.getCurrencyLocal() == null) {
                holder.setText(R.id.mTextPrice, order.getPaymentAmount())
                        .setText(R.id.mTextPriceType, toCurrencySymbol(order.getPaymentCurrency()));
            }
            holder.setText(R.id.mTextPurchaseTime, formatUtcTime(order.getCreateTime(), getDatePattern()));
            // State mapping: "0" is unpaid, "1" or "2" is paid, "4" is refunded, and "3" or "5" is
            // closed. Any other value keeps the unpaid label.
            statusRes = R.string.order_history_unpaid;
            if (!order.getState().equals("0")) {
                if (!order.getState().equals("1") && !order.getState().equals("2")) {
                    if (order.getState().equals("4")) {
                        statusRes = R.string.order_history_refunded;
                    } else if (order.getState().equals("3") || order.getState().equals("5")) {
                        statusRes = R.string.order_history_trading_close;
                    }
                } else {
                    statusRes = R.string.order_history_paid;
                }
            }
            // With no context available, the status text is set to null.
            Context context = getContext();
            holder.setText(R.id.mTextStatus, context != null ? context.getString(statusRes) : null);
        } else if (bean instanceof ExchangeOrderInfo) {
            ExchangeOrderInfo orderItem = (ExchangeOrderInfo) bean;
            Context context = getContext();
            holder.setText(R.id.mTextPackageName, orderItem.getProductName())
                    .setText(R.id.mTextPurchaseTime, formatUtcTime(orderItem.getUsingTime(), getDatePattern()))
                    .setText(R.id.mTextPurchaseTimeTitle, context != null ? context.getString(R.string.order_history_use_time) : null)
                    .setText(R.id.mTextOrderNumberTitle, context != null ? context.getString(R.string.order_history_active_code) : null)
                    .setText(R.id.mTextOrderNumber, orderItem.getExchangeCode())
                    .setText(R.id.mTextStatus, context != null ? context.getString(R.string.order_history_exchange_success) : null)
                    .setVisible(R.id.mImgStatus, false)
                    .setVisible(R.id.mTextPrice, false)
                    .setVisible(R.id.mTextPriceType, false);
        }
        // The listeners are replaced on every bind, so a recycled view checks its current holder's
        // position.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> onFocusChange(this, holder, v, hasFocus));
        holder.itemView.setOnKeyListener((v, keyCode, event) -> isLastItemKeyDown(holder, this, v, keyCode, event));

    }


    @Override
    public long getItemId(int position) {
        // The position serves as the item id, so an item's id changes when items before it are
        // added or removed.
        return (long) position;
    }



    public final void setCallback(Function1 callback) {
        this.callback = callback;
    }

    public final String formatUtcTime(String utcTime, String localPattern) {
        // Null or empty input returns an empty string without parsing.
        if (TextUtils.isEmpty(utcTime)) {
            return "";
        } else {
            try {
                // The input is read with this pattern as UTC and then rendered in the device's
                // default zone. For example, 22:30 UTC shows as 19:30 on a device set to UTC-3.
                SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:SS");
                utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date utcDate = utcFormat.parse(utcTime);
                SimpleDateFormat localFormat = new SimpleDateFormat(localPattern);
                localFormat.setTimeZone(TimeZone.getDefault());
                return localFormat.format(utcDate.getTime());
            } catch (ParseException e) {
                // Text that cannot be parsed gives an empty string instead of throwing, so the row
                // shows a blank time.
                e.printStackTrace();
                return "";
            }
        }
    }
}
