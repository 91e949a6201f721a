/*
 * Binds coupon records to list rows. The coupon's status picks the state icon and the row's
 * selected look. The price is drawn with its currency symbol in a separate size span, and the date
 * line shows either a range or a valid-until text. Focus scales the row and may reveal the
 * purchase hint. A click records the adapter position, rebinds every row through
 * notifyDataSetChanged and then hands the position and coupon to the callback given to
 * setListener.
 */
package app.coupon;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter3.BaseAdapter2;
import app.adapter3.ViewHolder;
import screen.ScreenUtils;
import app.ui.AnimationHelper;
import app.user.DateFormatter;

import com.brivotra.R;
import com.rentarex.result.CouponCodeList;

import kotlin.jvm.functions.Function2;

import java.text.DecimalFormat;
import java.util.Map;

public final class CouponAdapter extends BaseAdapter2 {
	/**
	 * Called on click with the clicked adapter position and its CouponCodeList.
	 */
	private Function2 listener;
	private final AnimationHelper scaleHelper = new AnimationHelper();

	private int selectedPosition;

	public CouponAdapter() {
		super(R.layout.item_coupon_list, null, 2, null);
	}

	/**
	 * The amount is looked up in the coupon's amount map using the currency symbol as key; a
	 * missing map or key falls back to 0. For example, 12.5 becomes "12.50", and the symbol after
	 * it gets the span from index 5 to the end.
	 */
	private final void bindPrice(TextView priceTextView, CouponCodeList bean){
		String symbol = bean.getCouponCurrency() == null ? "" : bean.getCouponCurrency();
		Float price1 = null;
		Map couponAmount = bean.getCouponAmount();
		float price = 0f;
		if (couponAmount != null) {
			// The map must hold Float values for this cast; any other value type throws
			// ClassCastException.
			price1 = (Float) couponAmount.get(symbol);
		}
		if (price1 != null) {
			price = (float) price1.floatValue();
		}

		SpannableStringBuilder spannableString = new SpannableStringBuilder(formatAmount(price) + symbol);
		// Only the symbol part gets the 29-unit size, converted to pixels by ScreenUtils.toPx; the
		// digits keep the layout's text size.
		spannableString.setSpan(new AbsoluteSizeSpan(ScreenUtils.toPx(29)), formatAmount(price).length(), (formatAmount(price) + symbol).length(), Spanned.SPAN_POINT_POINT);

		priceTextView.setText(spannableString);
	}

	@Override
	public void convert(ViewHolder holder, Object o) {
		bindItem(holder,(CouponCodeList) o);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	protected void bindItem(final ViewHolder holder, final CouponCodeList bean) {
		String dataStr = "";
		// Any other status falls through without touching the icon or the selected state, so a
		// reused holder keeps what its previous binding set.
		switch (bean.getStatus()) {
			case "0": //正常
				holder.setVisible(R.id.ivState, false);
				holder.itemView.setSelected(true);
				break;
			case "1": //已使用
			case "2": //过期
				holder.setVisible(R.id.ivState, true);
				((ImageView) holder.getView(R.id.ivState)).setImageResource("1".equals(bean.getStatus())
						? R.drawable.icon_coupons_used : R.drawable.icon_coupons_expired);
				holder.itemView.setSelected(false);
				break;
			default:
				break;
		}

		bindPrice((TextView) holder.getView(R.id.tvPrice), bean);

		// with an effect type and effect time the date range is shown; otherwise the valid-until text is shown
		if (bean.getCouponEffectType() != null
				&& !TextUtils.isEmpty(bean.getEffectTime())) {
			// Both ends use the same pattern, so a valid period reads as "dd-MM-yyyy HH:mm to
			// dd-MM-yyyy HH:mm" followed by the localized format hint in brackets.
			dataStr = DateFormatter.INSTANCE
					.formatDate(bean.getEffectTime() != null ? bean.getEffectTime() : "", "dd-MM-yyyy HH:mm")
					+ " to "
					+ DateFormatter.INSTANCE
					.formatDate(bean.getInvalidTime(), "dd-MM-yyyy HH:mm") + "("+getContext().getString(R.string.date_format) +")";
		} else {
			dataStr = getContext().getString(R.string.benefits_valid_until,
					DateFormatter.INSTANCE
							.formatDate(bean.getInvalidTime(), "dd-MM-yyyy HH:mm"));
		}

		String useOn = getContext().getString(R.string.coupons_use_on, bean.getPackageLabel(), bean.getPackageName());

		holder.setText(R.id.tvCouponsTitle, bean.getCouponTitle())
				.setText(R.id.tvDate, dataStr)
				.setText(R.id.tvUseOn, useOn);

		((View) holder.getView(R.id.mLlCoupon)).setOnFocusChangeListener((v, hasFocus) -> {
			// Focus grows the row by 1.01 and shows the purchase hint only for unused coupons
			// (status "0"); losing focus hides the hint for every status.
			if (hasFocus) {
				scaleHelper.scaleUp(v, 1.01f);

				if ("0".equals(bean.getStatus())) {
					holder.setVisible(R.id.tvGoPurchase, true);
				}
			} else {
				scaleHelper.scaleDown(v, 1.01f);
				holder.setVisible(R.id.tvGoPurchase, false);
			}
		});

		// On the last item, D-pad down is consumed so focus cannot move out of the list; other
		// keys and positions fall through to default handling.
		holder.itemView.setOnKeyListener((v, keyCode, event) -> {
			if (event.getAction() == KeyEvent.ACTION_DOWN
					&& keyCode == KeyEvent.KEYCODE_DPAD_DOWN
					&& holder.getAdapterPosition() == getData().size() - 1) {
				return true;
			}

			return false;
		});

		holder.itemView.setOnClickListener(v -> {
			// The selection is stored before the callback runs, so the listener receives the newly
			// chosen position.
			selectPosition(holder.getAdapterPosition());

			if (listener != null) {
				listener.invoke(selectedPosition, bean);
			}
		});

	}

	public final void setListener(Function2 listener) {
		this.listener = listener;
	}

	/**
	 * Always gives two decimal places, so 3 becomes "3.00".
	 */
	private String formatAmount(float amount) {
		DecimalFormat format = new DecimalFormat("0.00");
		return format.format(amount);
	}

	/**
	 * Rebinds the whole list, not just the rows whose selection changed.
	 */
	public final void selectPosition(int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}
}
