/*
 * Splits a title into a base name and a season string for SeriesSeasonBean. Four patterns are
 * tried in fixed order: "S" plus digits, "Temp" plus any character plus digits, "Temp" plus any
 * character, whitespace and digits, then "T" plus digits. Only the first pattern that matches
 * anywhere in the name is used. The matched token is removed only when the name ends with it, and
 * the first run of up to three digits in the token becomes the season.
 */
package app.ui;

import com.module.bean.SeriesSeasonBean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import logging.Logger;

public final class SeasonNameParser {
	/**
	 * Case-sensitive and at most three digits: "s2" does not match, and "S1234" yields the token
	 * "S123".
	 */
	private final String seasonPattern = "S[0-9]{1,3}";
	/**
	 * The dot is unescaped, so any single character fits, e.g. "Temp.2", "Temp 2" or "Temp:2".
	 */
	private final String tempPattern = "Temp.[0-9]{1,3}";
	/**
	 * Reached only when tempPattern found nothing, e.g. "Temp. 3", where the character after
	 * "Temp." is a space rather than a digit.
	 */
	private final String tempSpacePattern = "Temp.\\s[0-9]{1,3}";
	/**
	 * Tried last; a name holding both "S1" and "T2" is read as season 1.
	 */
	private final String tPattern = "T[0-9]{1,3}";

	// Splits a trailing season marker off the name and reads its number; the season defaults to "1".
	public final SeriesSeasonBean parse(String name) {
		Intrinsics.checkNotNullParameter(name, "name");

		Pattern seasonRegex = Pattern.compile(seasonPattern);
		Pattern tempRegex = Pattern.compile(tempPattern);
		Pattern tempSpaceRegex = Pattern.compile(tempSpacePattern);
		Pattern tRegex = Pattern.compile(tPattern);

		Matcher seasonMatcher = seasonRegex.matcher(name);
		Matcher tempMatcher = tempRegex.matcher(name);
		Matcher tempSpaceMatcher = tempSpaceRegex.matcher(name);
		Matcher tMatcher = tRegex.matcher(name);

		String seasonToken = "";
		String baseName;
		// find() takes the first match anywhere, so "S01 Show" gives the token "S01" but keeps the
		// whole name as the base, while the season is still "01".
		if (seasonMatcher.find()) {
			seasonToken = seasonMatcher.group(0).toString();
			baseName = name;
			if (StringsKt.endsWith(name, seasonToken, false)) {
				// "Show S02" becomes "Show " with its trailing space kept.
				baseName = name.substring(0, name.length() - seasonToken.length());
				Intrinsics.checkNotNullExpressionValue(baseName, "this as java.lang.String…ing(startIndex, endIndex)");
			}
		} else if (tempMatcher.find()) {
			seasonToken = tempMatcher.group(0).toString();
			baseName = name;
			if (StringsKt.endsWith(name, seasonToken, false)) {
				baseName = name.substring(0, name.length() - seasonToken.length());
				Intrinsics.checkNotNullExpressionValue(baseName, "this as java.lang.String…ing(startIndex, endIndex)");
			}
		} else if (tempSpaceMatcher.find()) {
			seasonToken = tempSpaceMatcher.group(0).toString();
			baseName = name;
			if (StringsKt.endsWith(name, seasonToken, false)) {
				baseName = name.substring(0, name.length() - seasonToken.length());
				Intrinsics.checkNotNullExpressionValue(baseName, "this as java.lang.String…ing(startIndex, endIndex)");
			}
		} else if (tMatcher.find()) {
			seasonToken = tMatcher.group(0).toString();
			baseName = name;
			if (StringsKt.endsWith(name, seasonToken, false)) {
				baseName = name.substring(0, name.length() - seasonToken.length());
				Intrinsics.checkNotNullExpressionValue(baseName, "this as java.lang.String…ing(startIndex, endIndex)");
			}
		} else {
			baseName = name;
		}

		// Applied to the token, not the name; when no pattern matched the token is "" and the
		// default stays.
		Pattern simpleNumberRegex = Pattern.compile("[0-9]{1,3}");
		Matcher simpleNumberMatcher = simpleNumberRegex.matcher(seasonToken);
		String season = "1";
		if (simpleNumberMatcher.find()) {
			season = simpleNumberMatcher.group(0).toString();
		}

		Logger.debug("VodNameUtil", "name:" + name + " -- season=" + season);
		// The season stays a string, so "02" is not turned into "2".
		return new SeriesSeasonBean(baseName, season);
	}
}
