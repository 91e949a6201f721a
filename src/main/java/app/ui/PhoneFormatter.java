/*
 * Formats, validates and labels phone numbers for a country picker and a phone input field. The
 * three formatting paths share one rule. Spaces and parentheses are stripped first. A Brazil entry
 * then gets a space after two digits, and a US or Canada entry gets its first three digits in
 * parentheses, so reformatting an already formatted number gives the same result. getNationName
 * keeps two resource arrays in static fields, loaded on first use. Error codes map to localized
 * strings, falling back to the caller's message.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.module.R;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// 手机号格式化类
public final class PhoneFormatter {
	/**
	 * Single shared instance; the class holds no per-instance state, only the static caches
	 * further down.
	 */
	public static final PhoneFormatter instance = new PhoneFormatter();
	public static final PhoneFormatter INSTANCE = instance;

	private PhoneFormatter() {
	}


	// 根据错误码获取错误信息
	public final String getErrorMessage(Context context, String errorCode, String defaultMsg) {
		String errMsg;
		// Switching on a String throws NullPointerException when errorCode is null, so callers
		// must pass a code; several codes share one message by falling through to the same branch.
		switch (errorCode) {
			case "paycore100060":
			case "portal100070":
				errMsg = context.getString(R.string.frequent_operation_notice);
				break;
			case "portal100064":
				errMsg = context.getString(R.string.phone_sms_system_maintenance);
				break;
			case "portal100065":
				errMsg = context.getString(R.string.phone_sms_limited);
				break;
			case "portal100066":
			case "portal100072":
				errMsg = context.getString(R.string.phone_verification_code_invalid);
				break;
			case "portal100067":
			case "portal100079":
			case "aaa100003":
				errMsg = context.getString(R.string.phone_number_not_exitst);
				break;
			case "portal100068":
				errMsg = context.getString(R.string.phone_sms_already_send);
				break;
			case "portal100074":
			case "aaa100027":
				errMsg = context.getString(R.string.access_failed);
				break;
			case "aaa100012":
				errMsg = context.getString(R.string.change_bind_incorrect_password);
				break;
			case "aaa100028":
				errMsg = context.getString(R.string.change_email_token_null);
				break;
			case "aaa100077":
				errMsg = context.getString(R.string.email_repeat_notice);
				break;
			case "aaa100080":
				errMsg = context.getString(R.string.account_login_token_invalid);
				break;
			case "aaa100090":
				errMsg = context.getString(R.string.phone_already_bind);
				break;
			// Unlisted codes return defaultMsg unchanged, which may itself be null.
			default:
				errMsg = defaultMsg;
				break;
		}

		return errMsg;
	}

	public static /* synthetic */ String getErrorMessage$default(PhoneFormatter phoneFormatter, Context context, String errorCode, String defaultMsg, int mask, Object ignored) {
		// Bit value 4 marks the third argument, defaultMsg, as omitted; it is then replaced by the
		// system-busy string before delegating.
		if ((mask & 4) != 0) {
			defaultMsg = context.getString(R.string.system_busy);
			Intrinsics.checkNotNullExpressionValue(defaultMsg, "context.getString(R.string.system_busy)");
		}
		return phoneFormatter.getErrorMessage(context, errorCode, defaultMsg);
	}

	// 代码转换成国家
	public final String getNationName(Context context, String areaCode) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(areaCode, "areaCode");
		if (TextUtils.isEmpty(areaCode)) {
			return "";
		}
		// Both arrays are loaded once into static fields and reused for every later call, whatever
		// context is passed; they are parallel, so the code at index i names the nation at index
		// i.
		if (nationNames == null) {
			nationNames = context.getResources().getStringArray(R.array.nation);
		}
		if (areaCodes == null) {
			areaCodes = context.getResources().getStringArray(R.array.code);
		}
		int pos = -1;
		for (int i = 0; i < areaCodes.length; i++) {
			if (TextUtils.equals(areaCodes[i], areaCode)) {
				pos = i;
				break;
			}
		}
		// No match, or a match past the end of the names array, yields an empty string.
		return (pos == -1 || pos >= nationNames.length) ? "" : nationNames[pos];
	}

	// 去除无效数字
	public final String trimInvalidNumber(String phoneStr, String country) {
		Intrinsics.checkNotNullParameter(phoneStr, "phoneStr");
		Intrinsics.checkNotNullParameter(country, "country");
		String phone = StringsKt.trim(phoneStr).toString();

		// 去除文本中的空格和括号
		phone = StringsKt.replace(phone, " ", "", false);
		phone = StringsKt.replace(phone, "(", "", false);
		phone = StringsKt.replace(phone, ")", "", false);
		// Numbers too short for the chosen country become empty, and any other country value
		// returns the stripped text as is. Example: " (555) 12 " with "1" strips to "55512", five
		// characters, so the result is "".
		switch (country) {

			case "55":
			case "Brazil":
				// 长度不足时视为无效
				if (phone.length() <= 3) {
					phone = "";
				}
				break;
			case "1":
			case "United States of America":
				if (phone.length() <= 5)
					phone = "";
				break;
			case "Canada":
				if (phone.length() <= 5)
					phone = "";
				break;
		}
		return phone;
	}

	// 添加类型特定的空格和括号
	public final void formatPhoneText(EditText phoneEt, String country) {
		Intrinsics.checkNotNullParameter(phoneEt, "phoneEt");
		Intrinsics.checkNotNullParameter(country, "country");

		String phoneText = phoneEt.getText().toString();

		// Stripping separators first lets this run on text it already formatted without doubling
		// them.
		phoneText = StringsKt.trim(phoneText).toString().replace(" ", "").replace("(", "").replace(")", "");


		switch (country) {
			case "55":
			case "Brazil":
				// 巴西在前两位之后添加空格
				if (phoneText.length() >= 3) {
					// Example: "11987654321" becomes "11 987654321"; two or fewer digits are left
					// without a space.
					String countryCode = phoneText.substring(0, 2);
					String phoneNumber = phoneText.substring(2);
					phoneText = countryCode + " " + phoneNumber;
				}
				break;
			case "1":
			case "Canada":
			case "United States of America":
				// 美国、加拿大给前三位加括号
				if (phoneText.length() >= 4) {
					// Example: "5551234" becomes "(555)1234"; three or fewer digits stay bare.
					String area = phoneText.substring(0, 3);
					String phoneNumber = phoneText.substring(3);
					phoneText = "(" + area + ")" + phoneNumber;
				}
				break;
		}

		// setText replaces the whole field, so any attached TextWatcher sees this change.
		phoneEt.setText(phoneText);
	}

	// 添加类型特定的空格和括号
	public final String formatPhoneNumber(String phoneNumber, String country) {
		Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
		Intrinsics.checkNotNullParameter(country, "country");
		// Same rules as formatPhoneText, but on a plain string and without trimming outer
		// whitespace; other country values only lose their separators.
		String formattedNumber = StringsKt.replace(phoneNumber, " ", "", false);
		formattedNumber = StringsKt.replace(formattedNumber, "(", "", false);
		formattedNumber = StringsKt.replace(formattedNumber, ")", "", false);

		switch (country) {

			case "55":
			case "Brazil":
				if (formattedNumber.length() >= 3) {
					String countryCode = formattedNumber.substring(0, 2);
					String phoneNumber2 = formattedNumber.substring(2);
					formattedNumber = countryCode + " " + phoneNumber2;
				}
				break;
			case "1":
			case "United States of America":
			case "Canada":
				if (formattedNumber.length() >= 4) {
					String area = formattedNumber.substring(0, 3);
					String phoneNumber2 = formattedNumber.substring(3);
					formattedNumber = "(" + area + ")" + phoneNumber2;
				}
				break;
		}

		return formattedNumber;
	}

	// 格式化手机号码字段
	public final void formatPhoneField(EditText phoneEt, TextWatcher watcher, String country) {
		Intrinsics.checkNotNullParameter(phoneEt, "phoneEt");
		Intrinsics.checkNotNullParameter(watcher, "watcher");
		Intrinsics.checkNotNullParameter(country, "country");

		String phoneText = phoneEt.getText().toString();
		phoneText = StringsKt.trim(phoneText).toString().replace(" ", "").replace("(", "").replace(")", "");

		// 设置文本前移除文本变化监听器
		phoneEt.removeTextChangedListener(watcher);

		// With the watcher detached, the setText calls below do not re-enter it; for unlisted
		// countries the field is left untouched and only the watcher is removed and re-added.
		switch (country) {
			case "Brazil":
			case "55":
				// 巴西在前两位之后添加空格
				if (phoneText.length() >= 3) {
					String countryCode = phoneText.substring(0, 2);
					String phoneNumber = phoneText.substring(2);
					phoneEt.setText(countryCode + " " + phoneNumber);
					// The cursor goes to the end: the stripped length plus one for the inserted
					// space, so 11 digits give position 12.
					phoneEt.setSelection(phoneText.length() + 1); // 移动光标到正确的位置
				} else if (phoneText.length() < 3) {
					// 直接设置电话号码，不插入空格
					phoneEt.setText(phoneText);
					phoneEt.setSelection(phoneText.length());
				}
				break;
			case "Canada":
			case "United States of America":
			case "1":
				if (phoneText.length() >= 4) {
					String area = phoneText.substring(0, 3);
					String phoneNumber = phoneText.substring(3);
					phoneEt.setText("(" + area + ")" + phoneNumber);
					// Plus two for the parentheses: "5551234" shows as "(555)1234" with the cursor
					// at 9.
					phoneEt.setSelection(phoneText.length() + 2); // 移动光标到正确的位置
				} else if (phoneText.length() < 4) {
					phoneEt.setText(phoneText);
					phoneEt.setSelection(phoneText.length());
				}
				break;
		}

		// 重新添加文本变化监听器
		phoneEt.addTextChangedListener(watcher);
	}

	
	public final boolean isValidMobile(String mobile, String nation) {
		Intrinsics.checkNotNullParameter(mobile, "mobile");
		Intrinsics.checkNotNullParameter(nation, "nation");
		
		// Rejects empty input and anything containing a non-digit, so separators must already be
		// removed.
		if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(nation) || !TextUtils.isDigitsOnly(mobile)) {
			return false;
		}
		// China, by name or by code 86, needs exactly 11 digits starting with 1; for example
		// "13812345678" passes.
		if (Intrinsics.areEqual(nation, "China") ? true : Intrinsics.areEqual(nation, "86")) {
			
			if (mobile.length() != 11) {
				return false;
			}
			Pattern CHINA_MOBILE_PATTERN = Pattern.compile("^1[3|4|5|6|7|8|9][0-9]\\d{8}$");
			return CHINA_MOBILE_PATTERN.matcher(mobile).matches();
		}
		
		// Every other nation accepts 6 to 17 digits inclusive.
		return mobile.length() >= 6 && mobile.length() <= 17;
	}

	/**
	 * Filled lazily by getNationName and shared by all callers.
	 */
	private static String[] nationNames;
	private static String[] areaCodes;

	// 拼接区号前缀，并可将倒数第四到第六位替换为星号
	public final String buildDisplayPhone(String phone, String areaCode, boolean hideInfo) {
		Intrinsics.checkNotNullParameter(phone, "phone");
		Intrinsics.checkNotNullParameter(areaCode, "areaCode");
		StringBuilder phoneShow = new StringBuilder();
		if (!TextUtils.isEmpty(areaCode)) {
			// The area code is padded with zeros to four digits after the plus, so "86" gives
			// "+0086 ", while four or more digits get a bare "+". An empty area code adds no
			// prefix at all.
			switch (areaCode.length()) {
				case 1:
					phoneShow.append("+000");
					break;
				case 2:
					phoneShow.append("+00");
					break;
				case 3:
					phoneShow.append("+0");
					break;
				default:
					phoneShow.append("+");
					break;
			}
			phoneShow.append(areaCode + " ");
		}


		if (!TextUtils.isEmpty(phone)) {

			// The three characters just before the last three are masked. For "13812345678" (11
			// chars), indices 5 to 7 are hidden, giving "13812***678". For phones under six
			// characters the window starts below zero, so fewer characters are masked.
			int ellipsisLength = 3;
			int ellipsisEnd = phone.length() - ellipsisLength;
			int ellipsisStart = ellipsisEnd - ellipsisLength;

			int index = 0;
			for (char c : phone.toCharArray()) {
				boolean isEllipsis = index >= ellipsisStart && index <= ellipsisEnd - 1;
				if (isEllipsis && hideInfo) {
					phoneShow.append("*");
				} else {
					phoneShow.append(c);
				}
				index++;
			}
		}
		String str = phoneShow.toString();
		Intrinsics.checkNotNullExpressionValue(str, "phoneShow.toString()");
		return str;
	}

	public static /* synthetic */ String buildDisplayPhone$default(PhoneFormatter phoneFormatter, String phone, String areaCode, boolean hideInfo, int mask, Object ignored) {
		// Bit value 4 marks hideInfo as omitted, so masking is on by default.
		if ((mask & 4) != 0) {
			hideInfo = true;
		}
		return phoneFormatter.buildDisplayPhone(phone, areaCode, hideInfo);
	}
}
