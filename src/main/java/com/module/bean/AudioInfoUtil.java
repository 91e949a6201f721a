/*
 * Keeps per-key memory of a player's audio-track and subtitle choices, and turns language codes
 * into display names. A single shared instance sits over six static HashMaps, each keyed by a
 * caller-chosen string: subtitle on/off, chosen audio track, chosen subtitle track, subtitle
 * color, subtitle size and a free-form audio string. Callers write with the put methods, read back
 * with the matching get methods (null when nothing was stored) and reset each map with its own
 * clear method. Nothing is written to storage, so the records last only as long as the process.
 * Two stateless helpers map the subtitle-language preference to a small index and a language code
 * to readable text.
 */
package com.module.bean;

import android.content.Context;
import android.text.TextUtils;

import com.module.R;

import app.base.BaseApplication;

import app.ui.PreferenceStore;

import app.bridge2.AppEnvironment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Used through INSTANCE and never constructed by callers. All state is static, so every caller
 * reading or writing through the instance shares the same maps and flag.
 */
public final class AudioInfoUtil {

    /**
     * The only instance, created in the static initializer; its methods work on class-level state,
     * so the instance itself carries no data.
     */
    public static final AudioInfoUtil INSTANCE;
    /**
     * Global subtitle on/off flag kept apart from the per-key switches in recordSubtitleSwitch. It
     * starts as true in the static initializer and changes only through setSUBTITLE_SWITCH.
     */
    private static boolean SUBTITLE_SWITCH;
    /**
     * Per-key subtitle on/off state written by putSubtitleSwitch. A key with no entry reads back
     * as null, not false, so callers must tell "never set" apart from "off".
     */
    private static final HashMap<String, Boolean> recordSubtitleSwitch;
    /**
     * Per-key record of the chosen audio track, its source index and its language. An entry is
     * created on first store and then updated in place on later stores for the same key.
     */
    private static final HashMap<String, RecordAudioInfoBean> recordAudioMap;
    /**
     * Per-key record of the chosen subtitle track index and language. As with the audio map, an
     * existing bean is mutated rather than replaced.
     */
    private static final HashMap<String, RecordSubtitleInfoBean> recordSubTitleMap;

    /**
     * Per-key subtitle color value. Any int is accepted, and the SUBTITLE_COLOR_* constants below
     * are the values this class names for it.
     */
    private static final HashMap<String, Integer> recordSubtitleColorMap;
    /**
     * Per-key subtitle size value, paired with the SUBTITLE_SIZE_* constants. Nothing checks that
     * a stored value is one of them.
     */
    private static final HashMap<String, Integer> recordSubtitleSizeMap;

    /**
     * Per-key free-form audio string. This is the only map whose live reference is handed out,
     * through getRecordRealAudioMap.
     */
    private static final HashMap<String, String> recordRealAudioMap;

    /**
     * Private so that INSTANCE stays the only object. It sets nothing because all fields are
     * static and filled in the static block.
     */
    private AudioInfoUtil() {
    }

    /**
     * Reads the global flag only; per-key switches stored with putSubtitleSwitch do not affect
     * this value.
     */
    public final boolean getSUBTITLE_SWITCH() {
        return SUBTITLE_SWITCH;
    }

    /**
     * Overwrites the global flag for every caller at once, since it is a single static field.
     */
    public final void setSUBTITLE_SWITCH(boolean subtitleSwitch) {
        SUBTITLE_SWITCH = subtitleSwitch;
    }

    /**
     * Stores or replaces the switch for the key. Unlike the audio and subtitle record methods,
     * this one does not reject an empty key, so "" is a valid entry here.
     */
    public final void putSubtitleSwitch(String key, boolean switchState) {
        Intrinsics.checkNotNullParameter(key, "key");
        recordSubtitleSwitch.put(key, switchState);
    }

    /**
     * Returns the boxed value or null when the key was never stored or was cleared. Unboxing the
     * result straight into a boolean would throw on null.
     */
    public final Boolean getSelectSwitch(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return recordSubtitleSwitch.get(key);
    }

    /**
     * Removes every per-key switch; the global SUBTITLE_SWITCH flag keeps its value.
     */
    public final void clearSelectSwitch() {
        recordSubtitleSwitch.clear();
    }

    /**
     * Records the audio track currently selected in the definition's selected source. It reads the
     * selection index and language from the source and passes them to the private overload, which
     * applies its own key and index checks.
     */
    public final void putAduioRecord(String key, DefinitionBean definitionBean) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(definitionBean, "definitionBean");
        // The source's selectAudio index is read several times below, so the selected source is
        // fetched once and reused.
        SourceBean selectSourceBean = definitionBean.getSelectSource();
        // Bounds check so that the get call below cannot go out of range. With an audio list of 3
        // entries, index 2 is recorded, while 3 or -1 leaves the map untouched and no error is
        // raised.
        if (selectSourceBean.getSelectAudio() >= 0 && selectSourceBean.getSelectAudio() < selectSourceBean.getAudioInfoList().size()) {
            // The index of the selected source within the definition is stored too, so a later
            // reader knows which source the audio index refers to.
            int sourceIndex = definitionBean.getSelectSourceIndex();
            // Language is taken from the audio entry at the selected index. That index was checked
            // on the line above, so the entry exists.
            String language = selectSourceBean.getAudioInfoList().get(selectSourceBean.getSelectAudio()).getLanguage();
            // Calls the private overload, which can still drop the call when the key is empty or
            // sourceIndex is negative.
            this.putAduioRecord(key, sourceIndex, language, selectSourceBean.getSelectAudio());
        }

    }

    /**
     * Inserts or updates the audio record for a key. Calls with an empty key, a negative source
     * index or a negative audio index are ignored without a message, and any existing entry is
     * left as it was.
     */
    private final void putAduioRecord(String key, int sourceIndex, String language, int selectAudioIndex) {
        // TextUtils.isEmpty also catches a zero-length key, which the public caller's not-null
        // check lets through. For example, key "" with indexes 0 and 1 stores nothing.
        if (!TextUtils.isEmpty(key) && sourceIndex >= 0 && selectAudioIndex >= 0) {
            // Looks up an existing bean first so that a repeat call reuses the same object instead
            // of replacing it.
            RecordAudioInfoBean bean = recordAudioMap.get(key);
            // First store for this key: a new bean is built with all three values and put into the
            // map.
            if (bean == null) {
                bean = new RecordAudioInfoBean(sourceIndex, language, selectAudioIndex);
                recordAudioMap.put(key, bean);
            } else {
                // Existing bean: all three fields are overwritten in place. Any caller still
                // holding this bean from getAduioRecord sees the new values.
                bean.setSourceIndex(sourceIndex);
                bean.setAudio(language);
                bean.setAudioIndex(selectAudioIndex);
            }

        }
    }

    /**
     * Returns the stored bean itself, not a copy, or null when nothing was recorded for the key or
     * the map was cleared.
     */
    public final RecordAudioInfoBean getAduioRecord(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return recordAudioMap.get(key);
    }

    /**
     * Returns the live subtitle bean or null. Changes made by a later putSelectSubtitle for the
     * same key show up in the bean already returned.
     */
    public final RecordSubtitleInfoBean getSelectSubtitle(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return recordSubTitleMap.get(key);
    }

    /**
     * Inserts or updates the chosen subtitle for a key, with the same create-or-mutate pattern as
     * the audio record.
     */
    public final void putSelectSubtitle(String key, int subTitleIndex, String subTitleLanguage) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(subTitleLanguage, "subTitleLanguage");
        // Skips empty keys and negative indexes. A negative index does not remove an existing
        // entry: the earlier choice stays as it was.
        if (!TextUtils.isEmpty(key) && subTitleIndex >= 0) {
            // Reuses the existing bean when present, so readers holding it see updates.
            RecordSubtitleInfoBean bean = recordSubTitleMap.get(key);
            if (bean == null) {
                bean = new RecordSubtitleInfoBean(subTitleIndex, subTitleLanguage);
                recordSubTitleMap.put(key, bean);
            } else {
                // Overwrites both index and language on the existing bean; there is no partial
                // update.
                bean.setSubtitleIndex(subTitleIndex);
                bean.setSubTitleLanguage(subTitleLanguage);
            }

        }
    }

    /**
     * Stores or replaces the color without range checks; for example, putSubtitleColor(key, 7) is
     * kept as 7 even though only 1 to 3 are named constants.
     */
    public final void putSubtitleColor(String key, int colorValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        recordSubtitleColorMap.put(key, colorValue);
    }

    /**
     * Returns null for an unknown or cleared key; unboxing to int without a null check would
     * throw.
     */
    public final Integer getSubtitleColor(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return recordSubtitleColorMap.get(key);
    }

    /**
     * Stores or replaces the size value with no check against the SUBTITLE_SIZE_* constants.
     */
    public final void putSubtitleSize(String key, int sizeValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        recordSubtitleSizeMap.put(key, sizeValue);
    }

    /**
     * Returns null when no size was stored, so callers need their own default.
     */
    public final Integer getSubtitleSize(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return recordSubtitleSizeMap.get(key);
    }

    /**
     * Stores or replaces the audio string for the key; both key and value must be non-null, but an
     * empty string is accepted.
     */
    public final void putRealAudioMap(String key, String realAudio) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(realAudio, "realAudio");
        recordRealAudioMap.put(key, realAudio);
    }

    /**
     * Returns the stored string or null when the key is absent.
     */
    public final String getRealAudioMap(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return recordRealAudioMap.get(key);
    }

    /**
     * Returns the static map itself, not a copy, so putting into or removing from the result
     * changes what getRealAudioMap returns for every caller.
     */
    public final HashMap<String, String> getRecordRealAudioMap() {
        return recordRealAudioMap;
    }

    /**
     * Empties only the audio-string map; the other five maps and the global flag are untouched.
     */
    public final void clearRealAudioMap() {
        recordRealAudioMap.clear();
    }

    /**
     * Empties only the subtitle-choice map. Beans handed out earlier stay usable but are no longer
     * reachable through this class.
     */
    public final void clearSelectSubTitle() {
        recordSubTitleMap.clear();
    }

    /**
     * Empties only the per-key color map; later getSubtitleColor calls return null until a new
     * put.
     */
    public final void clearSubtitleColor() {
        recordSubtitleColorMap.clear();
    }

    /**
     * Empties only the per-key size map.
     */
    public final void clearSubtitleSize() {
        recordSubtitleSizeMap.clear();
    }

    /**
     * Empties the audio-choice map that the two putAduioRecord overloads fill.
     */
    public final void clearSelectAudio() {
        recordAudioMap.clear();
    }

    /**
     * Reads the stored subtitle-language setting and maps it to a small index by substring match.
     * The app environment's default language is passed as the fallback argument to getPreference.
     */
    public final int getGlobalSettingSubtitle() {
        // Subtitle language setting: pt -> 0, es -> 1, en -> 2, otherwise -1
        String setting = (String) PreferenceStore.Companion.getDefaultPrefs().getPreference("key_setting_subtitle", AppEnvironment.Companion.getInstance().getDefaultLanguage());
        // The match is a case-sensitive substring test and the checks run in order, so the first
        // hit wins. "pt_BR" gives 0, and a value containing both "pt" and "en" also gives 0
        // because "pt" is tested first.
        if (StringsKt.contains(setting, "pt", false)) {
            return 0;
        } else if (StringsKt.contains(setting, "es", false)) {
            // Reached only when "pt" was absent. For example, "es_ES" gives 1.
            return 1;
        } else {
            // Last check. "en_US" gives 2, while "fr", "de" or an upper-case "EN" give -1 because
            // the comparison does not ignore case.
            return StringsKt.contains(setting, "en", false) ? 2 : -1;
        }
    }


    /**
     * Turns a language code into display text through one long chain of exact, case-sensitive
     * equality tests in which the first match wins. The first group of branches returns localized
     * Android string resources, and the rest return fixed English names. Input that matches no
     * branch is returned unchanged, so "EN" or "english" comes back as it was given.
     */
    public final String getTranslateString(String language) {
        // The parameter must be non-null; the chain then reuses it as the result variable, so it
        // doubles as the fallback value.
        Intrinsics.checkNotNullParameter(language, "language");
        // The application context is fetched once up front because the resource branches below and
        // the final comparison all read strings from it.
        Context mContext = BaseApplication.Companion.getContext();
        // Tested by exact equality, so "zh_HK" is handled here and never reaches the generic
        // Chinese branch, while "zh_TW" matches nothing and is returned unchanged.
        if (Intrinsics.areEqual(language, "zh_HK")) {
            // The resource lookup depends on the device locale, so the same code can yield
            // different text on differently configured devices.
            language = mContext.getString(R.string.language_zh_HK);
            // The Kotlin null assertion on getString's result throws if the resource lookup
            // returns null instead of passing null on to callers.
            Intrinsics.checkNotNullExpressionValue(language, "mContext.getString(R.string.language_zh_HK)");
        } else if (Intrinsics.areEqual(language, "hi") ? true : Intrinsics.areEqual(language, "hin")) {
            // Both the two-letter and three-letter forms land on the same resource string.
            language = mContext.getString(R.string.language_hi);
            Intrinsics.checkNotNullExpressionValue(language, "mContext.getString(R.string.language_hi)");
        } else if (Intrinsics.areEqual(language, "ms")) {
            // Only the two-letter form is matched here; the three-letter forms "may (b)" and "msa
            // (t)" further down return a fixed English name instead of this localized resource.
            language = mContext.getString(R.string.language_ms);
            Intrinsics.checkNotNullExpressionValue(language, "mContext.getString(R.string.language_ms)");
        } else if (Intrinsics.areEqual(language, "chi") ? true : Intrinsics.areEqual(language, "zh")) {
            // Covers "chi" and "zh" but not "zh_HK", which the earlier branch takes.
            language = mContext.getString(R.string.audio_zh);
            Intrinsics.checkNotNullExpressionValue(language, "mContext.getString(R.string.audio_zh)");
        } else if (Intrinsics.areEqual(language, "por") ? true : Intrinsics.areEqual(language, "pt")) {
            // "por" and "pt" share this localized string. Three-letter codes for Portuguese are
            // matched only in this form, without a suffix.
            language = mContext.getString(R.string.language_pt);
            Intrinsics.checkNotNullExpressionValue(language, "mContext.getString(R.string.language_pt)");
        } else if (Intrinsics.areEqual(language, "eng") ? true : Intrinsics.areEqual(language, "en")) {
            // "eng" and "en" give the localized English name; "enm" further down is a separate
            // literal.
            language = mContext.getString(R.string.language_en);
            Intrinsics.checkNotNullExpressionValue(language, "mContext.getString(R.string.language_en)");
        } else if (Intrinsics.areEqual(language, "spa") ? true : Intrinsics.areEqual(language, "es")) {
            // Matches "spa" and "es" only.
            language = mContext.getString(R.string.language_es);
            Intrinsics.checkNotNullExpressionValue(language, "mContext.getString(R.string.language_es)");
        } else if (Intrinsics.areEqual(language, "fra (t)") ? true : Intrinsics.areEqual(language, "fr") ? true : Intrinsics.areEqual(language, "fre") ? true : Intrinsics.areEqual(language, "fre (b)")) {
            // Four spellings, including the suffixed "fra (t)" and "fre (b)", map to one resource;
            // a plain "fra" is not among them and falls through unchanged.
            language = mContext.getString(R.string.language_fr);
            Intrinsics.checkNotNullExpressionValue(language, "mContext.getString(R.string.language_fr)");
        } else if (Intrinsics.areEqual(language, "ara") ? true : Intrinsics.areEqual(language, "ar")) {
            // "ara" and "ar" both resolve to this resource string.
            language = mContext.getString(R.string.audio_ara);
            Intrinsics.checkNotNullExpressionValue(language, "mContext.getString(R.string.audio_ara)");
        } else if (Intrinsics.areEqual(language, "ita") ? true : Intrinsics.areEqual(language, "it")) {
            // Localized Italian for "ita" and "it".
            language = mContext.getString(R.string.audio_ita);
            Intrinsics.checkNotNullExpressionValue(language, "mContext.getString(R.string.audio_ita)");
        } else if (Intrinsics.areEqual(language, "dut")) {
            // Only plain "dut" gets the localized resource; "dut (b)", "nl" and "nld (t)" match
            // later branches and return the fixed text "Dutch".
            language = mContext.getString(R.string.audio_dut);
            Intrinsics.checkNotNullExpressionValue(language, "mContext.getString(R.string.audio_dut)");
        } else if (Intrinsics.areEqual(language, "ger") ? true : Intrinsics.areEqual(language, "ger (b)")) {
            // "ger" and "ger (b)" are localized here, whereas "deu (t)" and "de" reach a later
            // branch that returns a fixed English name.
            language = mContext.getString(R.string.audio_ger);
            Intrinsics.checkNotNullExpressionValue(language, "mContext.getString(R.string.audio_ger)");
        } else if (Intrinsics.areEqual(language, "heb") ? true : Intrinsics.areEqual(language, "he")) {
            // "heb" and "he" share one resource string.
            language = mContext.getString(R.string.audio_heb);
            Intrinsics.checkNotNullExpressionValue(language, "mContext.getString(R.string.audio_heb)");
        } else if (Intrinsics.areEqual(language, "jpn") ? true : Intrinsics.areEqual(language, "ja")) {
            // Last localized branch. From here on every match assigns a fixed English name that is
            // the same on every device, with no resource lookup.
            language = mContext.getString(R.string.audio_jpn);
            Intrinsics.checkNotNullExpressionValue(language, "mContext.getString(R.string.audio_jpn)");
        } else if (Intrinsics.areEqual(language, "aar") ? true : Intrinsics.areEqual(language, "aa")) {
            // Fixed-text branches test the exact strings listed, usually a three-letter code and
            // its two-letter form, and return the same literal for both.
            language = "Afar";
        } else if (Intrinsics.areEqual(language, "abk") ? true : Intrinsics.areEqual(language, "ab")) {
            language = "Abkhazian";
        } else if (Intrinsics.areEqual(language, "ace")) {
            language = "Achinese";
        } else if (Intrinsics.areEqual(language, "ach")) {
            language = "Acoli";
        } else if (Intrinsics.areEqual(language, "ada")) {
            language = "Adangme";
        } else if (Intrinsics.areEqual(language, "ady")) {
            language = "Adyghe";
        } else if (Intrinsics.areEqual(language, "afa")) {
            language = "Afro-Asiatic";
        } else if (Intrinsics.areEqual(language, "afh")) {
            language = "Afrihili";
        } else if (Intrinsics.areEqual(language, "afr") ? true : Intrinsics.areEqual(language, "af")) {
            // Example of a typical pair: "afr" and "af" both give "Afrikaans", while "AFR" matches
            // nothing and is returned as given.
            language = "Afrikaans";
        } else if (Intrinsics.areEqual(language, "ain")) {
            language = "Ainu";
        } else if (Intrinsics.areEqual(language, "aka") ? true : Intrinsics.areEqual(language, "ak")) {
            language = "Akan";
        } else if (Intrinsics.areEqual(language, "akk")) {
            language = "Akkadian";
        } else if (Intrinsics.areEqual(language, "alb") ? true : Intrinsics.areEqual(language, "sq")) {
            // "alb" and "sq" are handled here; the suffixed "sqi (t)" is a separate later branch
            // with the same result.
            language = "Albanian";
        } else if (Intrinsics.areEqual(language, "ale")) {
            language = "Aleut";
        } else if (Intrinsics.areEqual(language, "alg")) {
            language = "Algonquian languages";
        } else if (Intrinsics.areEqual(language, "alt")) {
            language = "Southern Altai";
        } else if (Intrinsics.areEqual(language, "amh") ? true : Intrinsics.areEqual(language, "am")) {
            language = "Amharic";
        } else if (Intrinsics.areEqual(language, "ang")) {
            language = "Old English";
        } else if (Intrinsics.areEqual(language, "anp")) {
            language = "Angika";
        } else if (Intrinsics.areEqual(language, "apa")) {
            language = "Apache languages";
        } else if (Intrinsics.areEqual(language, "arc")) {
            language = "Official Aramaic";
        } else if (Intrinsics.areEqual(language, "arg") ? true : Intrinsics.areEqual(language, "an")) {
            language = "Aragonese";
        } else if (Intrinsics.areEqual(language, "arm (b)") ? true : Intrinsics.areEqual(language, "hy") ? true : Intrinsics.areEqual(language, "arm")) {
            // Three inputs land here: "arm (b)", "hy" and plain "arm". The suffix is part of the
            // compared string, so each spelling needs its own test.
            language = "Armenian";
        } else if (Intrinsics.areEqual(language, "arn")) {
            language = "Mapudungun";
        } else if (Intrinsics.areEqual(language, "arp")) {
            language = "Arapaho";
        } else if (Intrinsics.areEqual(language, "art (r)") ? true : Intrinsics.areEqual(language, "art")) {
            // Codes with a parenthesised marker are compared with the marker and its leading space
            // included. "art (r)" and "art" both match, but "art(r)" without the space does not.
            language = "Artificial";
        } else if (Intrinsics.areEqual(language, "arw")) {
            language = "Arawak";
        } else if (Intrinsics.areEqual(language, "asm") ? true : Intrinsics.areEqual(language, "as")) {
            language = "Assamese";
        } else if (Intrinsics.areEqual(language, "ast")) {
            language = "Asturian";
        } else if (Intrinsics.areEqual(language, "ath (g)") ? true : Intrinsics.areEqual(language, "ath")) {
            language = "Athapascan languages";
        } else if (Intrinsics.areEqual(language, "aus (g)") ? true : Intrinsics.areEqual(language, "aus")) {
            language = "Australian languages";
        } else if (Intrinsics.areEqual(language, "ava") ? true : Intrinsics.areEqual(language, "av")) {
            language = "Avaric";
        } else if (Intrinsics.areEqual(language, "ave") ? true : Intrinsics.areEqual(language, "ae")) {
            language = "Avestan";
        } else if (Intrinsics.areEqual(language, "awa")) {
            language = "Awadhi";
        } else if (Intrinsics.areEqual(language, "aym") ? true : Intrinsics.areEqual(language, "ay")) {
            language = "Aymara";
        } else if (Intrinsics.areEqual(language, "aze") ? true : Intrinsics.areEqual(language, "az")) {
            language = "Azerbaijani";
        } else if (Intrinsics.areEqual(language, "bad (c)") ? true : Intrinsics.areEqual(language, "bad")) {
            language = "Banda languages";
        } else if (Intrinsics.areEqual(language, "bai (g)") ? true : Intrinsics.areEqual(language, "bai")) {
            language = "Bamileke languages";
        } else if (Intrinsics.areEqual(language, "bak") ? true : Intrinsics.areEqual(language, "ba")) {
            language = "Bashkir";
        } else if (Intrinsics.areEqual(language, "bal")) {
            language = "Baluchi";
        } else if (Intrinsics.areEqual(language, "bam") ? true : Intrinsics.areEqual(language, "bm")) {
            language = "Bambara";
        } else if (Intrinsics.areEqual(language, "ban")) {
            language = "Balinese";
        } else if (Intrinsics.areEqual(language, "baq (b)") ? true : Intrinsics.areEqual(language, "eu") ? true : Intrinsics.areEqual(language, "baq")) {
            // Basque is reachable from "baq (b)", "eu" and "baq" here, and from "eus (t)" and
            // "eus" in a later branch.
            language = "Basque";
        } else if (Intrinsics.areEqual(language, "bas")) {
            language = "Basa (Cameroon)";
        } else if (Intrinsics.areEqual(language, "bat (r)") ? true : Intrinsics.areEqual(language, "bat")) {
            language = "Baltic";
        } else if (Intrinsics.areEqual(language, "bej")) {
            language = "Beja";
        } else if (Intrinsics.areEqual(language, "bel") ? true : Intrinsics.areEqual(language, "be")) {
            language = "Belarusian";
        } else if (Intrinsics.areEqual(language, "bem")) {
            language = "Bemba";
        } else if (Intrinsics.areEqual(language, "ben") ? true : Intrinsics.areEqual(language, "bn")) {
            language = "Bengali";
        } else if (Intrinsics.areEqual(language, "ber (r)") ? true : Intrinsics.areEqual(language, "ber")) {
            language = "Berber";
        } else if (Intrinsics.areEqual(language, "bho")) {
            language = "Bhojpuri";
        } else if (Intrinsics.areEqual(language, "bih (c)") ? true : Intrinsics.areEqual(language, "bh") ? true : Intrinsics.areEqual(language, "bih")) {
            // Three spellings share one result; the first match in the chain decides, so adding a
            // duplicate test further down would have no effect.
            language = "Bihari";
        } else if (Intrinsics.areEqual(language, "bik")) {
            language = "Bikol";
        } else if (Intrinsics.areEqual(language, "bin")) {
            language = "Bini";
        } else if (Intrinsics.areEqual(language, "bis") ? true : Intrinsics.areEqual(language, "bi")) {
            language = "Bislama";
        } else if (Intrinsics.areEqual(language, "bla")) {
            language = "Siksika";
        } else if (Intrinsics.areEqual(language, "bnt (r)") ? true : Intrinsics.areEqual(language, "bnt")) {
            language = "Bantu";
        } else if (Intrinsics.areEqual(language, "bod (t)") ? true : Intrinsics.areEqual(language, "bo") ? true : Intrinsics.areEqual(language, "bod")) {
            language = "Tibetan";
        } else if (Intrinsics.areEqual(language, "bos") ? true : Intrinsics.areEqual(language, "bs")) {
            language = "Bosnian";
        } else if (Intrinsics.areEqual(language, "bra")) {
            language = "Braj";
        } else if (Intrinsics.areEqual(language, "bre") ? true : Intrinsics.areEqual(language, "br")) {
            language = "Breton";
        } else if (Intrinsics.areEqual(language, "btk (c)")) {
            // Only the suffixed form is listed, so a bare "btk" falls through and is returned
            // unchanged.
            language = "Batak languages";
        } else if (Intrinsics.areEqual(language, "bua")) {
            language = "Buriat";
        } else if (Intrinsics.areEqual(language, "bug")) {
            language = "Buginese";
        } else if (Intrinsics.areEqual(language, "bul") ? true : Intrinsics.areEqual(language, "bg")) {
            language = "Bulgarian";
        } else if (Intrinsics.areEqual(language, "bur (b)") ? true : Intrinsics.areEqual(language, "my")) {
            // Burmese is split: "bur (b)" and "my" are matched here and "mya (t)" further down,
            // both with the same text.
            language = "Burmese";
        } else if (Intrinsics.areEqual(language, "byn")) {
            language = "Bilin";
        } else if (Intrinsics.areEqual(language, "cad")) {
            language = "Caddo";
        } else if (Intrinsics.areEqual(language, "cai (r)")) {
            language = "Central American Indian";
        } else if (Intrinsics.areEqual(language, "car")) {
            language = "Galibi Carib";
        } else if (Intrinsics.areEqual(language, "cat") ? true : Intrinsics.areEqual(language, "ca")) {
            language = "Catalan";
        } else if (Intrinsics.areEqual(language, "cau (r)")) {
            language = "Caucasian";
        } else if (Intrinsics.areEqual(language, "ceb")) {
            language = "Cebuano";
        } else if (Intrinsics.areEqual(language, "cel (r)")) {
            language = "Celtic";
        } else if (Intrinsics.areEqual(language, "ces (t)") ? true : Intrinsics.areEqual(language, "cs")) {
            // "ces (t)" and "cs" match here, while "cze (b)" has its own branch further down with
            // identical text.
            language = "Czech";
        } else if (Intrinsics.areEqual(language, "cha") ? true : Intrinsics.areEqual(language, "ch")) {
            language = "Chamorro";
        } else if (Intrinsics.areEqual(language, "chb")) {
            language = "Chibcha";
        } else if (Intrinsics.areEqual(language, "che") ? true : Intrinsics.areEqual(language, "ce")) {
            language = "Chechen";
        } else if (Intrinsics.areEqual(language, "chg")) {
            language = "Chagatai";
        } else if (Intrinsics.areEqual(language, "chk")) {
            language = "Chuukese";
        } else if (Intrinsics.areEqual(language, "chm")) {
            language = "Mari";
        } else if (Intrinsics.areEqual(language, "chn")) {
            language = "Chinook jargon";
        } else if (Intrinsics.areEqual(language, "cho")) {
            language = "Choctaw";
        } else if (Intrinsics.areEqual(language, "chp")) {
            language = "Chipewyan";
        } else if (Intrinsics.areEqual(language, "chr")) {
            language = "Cherokee";
        } else if (Intrinsics.areEqual(language, "chu") ? true : Intrinsics.areEqual(language, "cu")) {
            language = "Church Slavic";
        } else if (Intrinsics.areEqual(language, "chv") ? true : Intrinsics.areEqual(language, "cv")) {
            language = "Chuvash";
        } else if (Intrinsics.areEqual(language, "chy")) {
            language = "Cheyenne";
        } else if (Intrinsics.areEqual(language, "cmc (g)")) {
            language = "Chamic languages";
        } else if (Intrinsics.areEqual(language, "cop")) {
            language = "Coptic";
        } else if (Intrinsics.areEqual(language, "cor") ? true : Intrinsics.areEqual(language, "kw")) {
            language = "Cornish";
        } else if (Intrinsics.areEqual(language, "cos") ? true : Intrinsics.areEqual(language, "co")) {
            language = "Corsican";
        } else if (Intrinsics.areEqual(language, "cpe (r)")) {
            language = "Creoles and pidgins, English based";
        } else if (Intrinsics.areEqual(language, "cpf (r)")) {
            language = "Creoles and pidgins, French-based";
        } else if (Intrinsics.areEqual(language, "cpp (r)")) {
            language = "Creoles and pidgins, Portuguese-based";
        } else if (Intrinsics.areEqual(language, "cre") ? true : Intrinsics.areEqual(language, "cr")) {
            language = "Cree";
        } else if (Intrinsics.areEqual(language, "crh")) {
            language = "Crimean Tatar";
        } else if (Intrinsics.areEqual(language, "crp (r)")) {
            language = "Creoles and pidgins";
        } else if (Intrinsics.areEqual(language, "csb")) {
            language = "Kashubian";
        } else if (Intrinsics.areEqual(language, "cus (r)")) {
            language = "Cushitic (Other)";
        } else if (Intrinsics.areEqual(language, "cym (t)") ? true : Intrinsics.areEqual(language, "cy")) {
            language = "Welsh";
        } else if (Intrinsics.areEqual(language, "cze (b)")) {
            // Second route to the same literal as the "ces (t)" branch above.
            language = "Czech";
        } else if (Intrinsics.areEqual(language, "dak")) {
            language = "Dakota";
        } else if (Intrinsics.areEqual(language, "dan") ? true : Intrinsics.areEqual(language, "da")) {
            language = "Danish";
        } else if (Intrinsics.areEqual(language, "dar")) {
            language = "Dargwa";
        } else if (Intrinsics.areEqual(language, "day (c)")) {
            language = "Land Dayak languages";
        } else if (Intrinsics.areEqual(language, "del")) {
            language = "Delaware";
        } else if (Intrinsics.areEqual(language, "den")) {
            language = "Slave";
        } else if (Intrinsics.areEqual(language, "deu (t)") ? true : Intrinsics.areEqual(language, "de")) {
            // Only the suffixed "deu (t)" and "de" are matched here; plain "deu" is not listed and
            // comes back unchanged.
            language = "German";
        } else if (Intrinsics.areEqual(language, "dgr")) {
            language = "Dogrib";
        } else if (Intrinsics.areEqual(language, "din")) {
            language = "Dinka";
        } else if (Intrinsics.areEqual(language, "div") ? true : Intrinsics.areEqual(language, "dv")) {
            language = "Dhivehi";
        } else if (Intrinsics.areEqual(language, "doi")) {
            language = "Dogri (macrolanguage)";
        } else if (Intrinsics.areEqual(language, "dra (r)")) {
            language = "Dravidian";
        } else if (Intrinsics.areEqual(language, "dsb")) {
            language = "Lower Sorbian";
        } else if (Intrinsics.areEqual(language, "dua")) {
            language = "Duala";
        } else if (Intrinsics.areEqual(language, "dum")) {
            language = "Middle Dutch";
        } else if (Intrinsics.areEqual(language, "dut (b)") ? true : Intrinsics.areEqual(language, "nl")) {
            // Returns fixed text, unlike plain "dut", which an earlier branch maps to a localized
            // resource.
            language = "Dutch";
        } else if (Intrinsics.areEqual(language, "dyu")) {
            language = "Dyula";
        } else if (Intrinsics.areEqual(language, "dzo") ? true : Intrinsics.areEqual(language, "dz")) {
            language = "Dzongkha";
        } else if (Intrinsics.areEqual(language, "efi")) {
            language = "Efik";
        } else if (Intrinsics.areEqual(language, "egy")) {
            language = "Egyptian";
        } else if (Intrinsics.areEqual(language, "eka")) {
            language = "Ekajuk";
        } else if (Intrinsics.areEqual(language, "ell (t)") ? true : Intrinsics.areEqual(language, "el")) {
            language = "Modern Greek";
        } else if (Intrinsics.areEqual(language, "elx")) {
            language = "Elamite";
        } else if (Intrinsics.areEqual(language, "enm")) {
            language = "Middle English ";
        } else if (Intrinsics.areEqual(language, "epo") ? true : Intrinsics.areEqual(language, "eo")) {
            language = "Esperanto";
        } else if (Intrinsics.areEqual(language, "est") ? true : Intrinsics.areEqual(language, "et")) {
            language = "Estonian";
        } else if (Intrinsics.areEqual(language, "eus (t)") ? true : Intrinsics.areEqual(language, "eus")) {
            // Second Basque branch, reached only by "eus (t)" and "eus".
            language = "Basque";
        } else if (Intrinsics.areEqual(language, "ewe") ? true : Intrinsics.areEqual(language, "ee")) {
            language = "Ewe";
        } else if (Intrinsics.areEqual(language, "ewo")) {
            language = "Ewondo";
        } else if (Intrinsics.areEqual(language, "fan")) {
            language = "Fang";
        } else if (Intrinsics.areEqual(language, "fao") ? true : Intrinsics.areEqual(language, "fo")) {
            language = "Faroese";
        } else if (Intrinsics.areEqual(language, "fas (t)") ? true : Intrinsics.areEqual(language, "fa")) {
            language = "Persian";
        } else if (Intrinsics.areEqual(language, "fat")) {
            language = "Fanti";
        } else if (Intrinsics.areEqual(language, "fij") ? true : Intrinsics.areEqual(language, "fj")) {
            language = "Fijian";
        } else if (Intrinsics.areEqual(language, "fil")) {
            language = "Filipino";
        } else if (Intrinsics.areEqual(language, "fin") ? true : Intrinsics.areEqual(language, "fi")) {
            language = "Finnish";
        } else if (Intrinsics.areEqual(language, "fiu (r)")) {
            language = "Finno-Ugrian";
        } else if (Intrinsics.areEqual(language, "fon")) {
            language = "Fon";
        } else if (Intrinsics.areEqual(language, "frm")) {
            language = "Middle French";
        } else if (Intrinsics.areEqual(language, "fro")) {
            language = "Old French";
        } else if (Intrinsics.areEqual(language, "frr")) {
            language = "Northern Frisian";
        } else if (Intrinsics.areEqual(language, "frs")) {
            language = "Eastern Frisian";
        } else if (Intrinsics.areEqual(language, "fry") ? true : Intrinsics.areEqual(language, "fy")) {
            language = "Western Frisian";
        } else if (Intrinsics.areEqual(language, "ful") ? true : Intrinsics.areEqual(language, "ff")) {
            language = "Fulah";
        } else if (Intrinsics.areEqual(language, "fur")) {
            language = "Friulian";
        } else if (Intrinsics.areEqual(language, "gaa")) {
            language = "Ga";
        } else if (Intrinsics.areEqual(language, "gay")) {
            language = "Gayo";
        } else if (Intrinsics.areEqual(language, "gba")) {
            language = "Gbaya";
        } else if (Intrinsics.areEqual(language, "gem (r)")) {
            language = "Germanic";
        } else if (Intrinsics.areEqual(language, "geo (b)") ? true : Intrinsics.areEqual(language, "ka") ? true : Intrinsics.areEqual(language, "kat (t)")) {
            // Georgian takes "geo (b)", "ka" and "kat (t)". Plain "geo" or "kat" are not listed
            // and fall through.
            language = "Georgian";
        } else if (Intrinsics.areEqual(language, "gez")) {
            language = "Geez";
        } else if (Intrinsics.areEqual(language, "gil")) {
            language = "Gilbertese";
        } else if (Intrinsics.areEqual(language, "gla") ? true : Intrinsics.areEqual(language, "gd")) {
            language = "Scottish Gaelic";
        } else if (Intrinsics.areEqual(language, "gle") ? true : Intrinsics.areEqual(language, "ga")) {
            language = "Irish";
        } else if (Intrinsics.areEqual(language, "glg") ? true : Intrinsics.areEqual(language, "gl")) {
            language = "Galician";
        } else if (Intrinsics.areEqual(language, "glv") ? true : Intrinsics.areEqual(language, "gv")) {
            language = "Manx";
        } else if (Intrinsics.areEqual(language, "gmh")) {
            language = "Middle High German";
        } else if (Intrinsics.areEqual(language, "goh")) {
            language = "Old High German ";
        } else if (Intrinsics.areEqual(language, "gon")) {
            language = "Gondi";
        } else if (Intrinsics.areEqual(language, "gor")) {
            language = "Gorontalo";
        } else if (Intrinsics.areEqual(language, "got")) {
            language = "Gothic";
        } else if (Intrinsics.areEqual(language, "grb")) {
            language = "Grebo";
        } else if (Intrinsics.areEqual(language, "grc")) {
            language = "Ancient Greek (to 1453)";
        } else if (Intrinsics.areEqual(language, "gre (b)")) {
            // Same text as the "ell (t)" and "el" branch earlier in the chain.
            language = "Modern Greek";
        } else if (Intrinsics.areEqual(language, "grn") ? true : Intrinsics.areEqual(language, "gn")) {
            language = "Guarani";
        } else if (Intrinsics.areEqual(language, "gsw")) {
            language = "Swiss German";
        } else if (Intrinsics.areEqual(language, "guj") ? true : Intrinsics.areEqual(language, "gu")) {
            language = "Gujarati";
        } else if (Intrinsics.areEqual(language, "gwi")) {
            // The Unicode escape puts a modifier-letter apostrophe into the returned text rather
            // than an ASCII quote.
            language = "Gwich\u02bcin";
        } else if (Intrinsics.areEqual(language, "hai")) {
            language = "Haida";
        } else if (Intrinsics.areEqual(language, "hat") ? true : Intrinsics.areEqual(language, "ht")) {
            language = "Haitian";
        } else if (Intrinsics.areEqual(language, "hau") ? true : Intrinsics.areEqual(language, "ha")) {
            language = "Hausa";
        } else if (Intrinsics.areEqual(language, "haw")) {
            language = "Hawaiian";
        } else if (Intrinsics.areEqual(language, "her") ? true : Intrinsics.areEqual(language, "hz")) {
            language = "Herero";
        } else if (Intrinsics.areEqual(language, "hil")) {
            language = "Hiligaynon";
        } else if (Intrinsics.areEqual(language, "him (c)")) {
            language = "Himachali";
        } else if (Intrinsics.areEqual(language, "hit")) {
            language = "Hittite";
        } else if (Intrinsics.areEqual(language, "hmn")) {
            language = "Hmong";
        } else if (Intrinsics.areEqual(language, "hmo") ? true : Intrinsics.areEqual(language, "ho")) {
            language = "Hiri Motu";
        } else if (Intrinsics.areEqual(language, "hrv (t)") ? true : Intrinsics.areEqual(language, "hr")) {
            language = "Croatian";
        } else if (Intrinsics.areEqual(language, "hsb")) {
            language = "Upper Sorbian";
        } else if (Intrinsics.areEqual(language, "hun") ? true : Intrinsics.areEqual(language, "hu")) {
            language = "Hungarian";
        } else if (Intrinsics.areEqual(language, "hup")) {
            language = "Hupa";
        } else if (Intrinsics.areEqual(language, "iba")) {
            language = "Iban";
        } else if (Intrinsics.areEqual(language, "ibo") ? true : Intrinsics.areEqual(language, "ig")) {
            language = "Igbo";
        } else if (Intrinsics.areEqual(language, "ice (b)") ? true : Intrinsics.areEqual(language, "is") ? true : Intrinsics.areEqual(language, "isl (t)") ? true : Intrinsics.areEqual(language, "isl")) {
            // Four inputs give Icelandic: "ice (b)", "is", "isl (t)" and plain "isl".
            language = "Icelandic";
        } else if (Intrinsics.areEqual(language, "ido") ? true : Intrinsics.areEqual(language, "io")) {
            language = "Ido";
        } else if (Intrinsics.areEqual(language, "iii") ? true : Intrinsics.areEqual(language, "ii")) {
            language = "Sichuan Yi";
        } else if (Intrinsics.areEqual(language, "ijo (c)")) {
            language = "Ijo languages";
        } else if (Intrinsics.areEqual(language, "iku") ? true : Intrinsics.areEqual(language, "iu")) {
            language = "Inuktitut";
        } else if (Intrinsics.areEqual(language, "ile") ? true : Intrinsics.areEqual(language, "ie")) {
            language = "Interlingue";
        } else if (Intrinsics.areEqual(language, "ilo")) {
            language = "Iloko";
        } else if (Intrinsics.areEqual(language, "ina") ? true : Intrinsics.areEqual(language, "ia")) {
            language = "Interlingua ";
        } else if (Intrinsics.areEqual(language, "inc (r)")) {
            language = "Indic ";
        } else if (Intrinsics.areEqual(language, "ind") ? true : Intrinsics.areEqual(language, "id")) {
            language = "Indonesian";
        } else if (Intrinsics.areEqual(language, "ine (r)")) {
            language = "Indo-European";
        } else if (Intrinsics.areEqual(language, "inh")) {
            language = "Ingush";
        } else if (Intrinsics.areEqual(language, "ipk") ? true : Intrinsics.areEqual(language, "ik")) {
            language = "Inupiaq";
        } else if (Intrinsics.areEqual(language, "ira (r)")) {
            language = "Iranian (Other)";
        } else if (Intrinsics.areEqual(language, "iro (g)")) {
            language = "Iroquoian languages";
        } else if (Intrinsics.areEqual(language, "jav") ? true : Intrinsics.areEqual(language, "jv")) {
            language = "Javanese";
        } else if (Intrinsics.areEqual(language, "jbo")) {
            language = "Lojban";
        } else if (Intrinsics.areEqual(language, "jpr")) {
            language = "Judeo-Persian";
        } else if (Intrinsics.areEqual(language, "jrb")) {
            language = "Judeo-Arabic";
        } else if (Intrinsics.areEqual(language, "kaa")) {
            language = "Kara-Kalpak";
        } else if (Intrinsics.areEqual(language, "kab")) {
            language = "Kabyle";
        } else if (Intrinsics.areEqual(language, "kac")) {
            language = "Kachin";
        } else if (Intrinsics.areEqual(language, "kal") ? true : Intrinsics.areEqual(language, "kl")) {
            language = "Kalaallisut";
        } else if (Intrinsics.areEqual(language, "kam")) {
            language = "Kamba (Kenya)";
        } else if (Intrinsics.areEqual(language, "kan") ? true : Intrinsics.areEqual(language, "kn")) {
            language = "Kannada";
        } else if (Intrinsics.areEqual(language, "kar (c)")) {
            language = "Karen languages";
        } else if (Intrinsics.areEqual(language, "kas") ? true : Intrinsics.areEqual(language, "ks")) {
            language = "Kashmiri";
        } else if (Intrinsics.areEqual(language, "kau") ? true : Intrinsics.areEqual(language, "kr")) {
            language = "Kanuri";
        } else if (Intrinsics.areEqual(language, "kaw")) {
            language = "Kawi";
        } else if (Intrinsics.areEqual(language, "kaz") ? true : Intrinsics.areEqual(language, "kk")) {
            language = "Kazakh";
        } else if (Intrinsics.areEqual(language, "kbd")) {
            language = "Kabardian";
        } else if (Intrinsics.areEqual(language, "kha")) {
            language = "Khasi";
        } else if (Intrinsics.areEqual(language, "khi (r)")) {
            language = "Khoisan (Other)";
        } else if (Intrinsics.areEqual(language, "khm") ? true : Intrinsics.areEqual(language, "km")) {
            language = "Central Khmer";
        } else if (Intrinsics.areEqual(language, "kho")) {
            language = "Khotanese";
        } else if (Intrinsics.areEqual(language, "kik") ? true : Intrinsics.areEqual(language, "ki")) {
            language = "Kikuyu";
        } else if (Intrinsics.areEqual(language, "kin") ? true : Intrinsics.areEqual(language, "rw")) {
            language = "Kinyarwanda";
        } else if (Intrinsics.areEqual(language, "kir") ? true : Intrinsics.areEqual(language, "ky")) {
            language = "Kirghiz";
        } else if (Intrinsics.areEqual(language, "kmb")) {
            language = "Kimbundu";
        } else if (Intrinsics.areEqual(language, "kok")) {
            language = "Konkani (macrolanguage)";
        } else if (Intrinsics.areEqual(language, "kom") ? true : Intrinsics.areEqual(language, "kv")) {
            language = "Komi";
        } else if (Intrinsics.areEqual(language, "kon") ? true : Intrinsics.areEqual(language, "kg")) {
            language = "Kongo";
        } else if (Intrinsics.areEqual(language, "kor") ? true : Intrinsics.areEqual(language, "ko")) {
            language = "Korean";
        } else if (Intrinsics.areEqual(language, "kos")) {
            language = "Kosraean";
        } else if (Intrinsics.areEqual(language, "kpe")) {
            language = "Kpelle";
        } else if (Intrinsics.areEqual(language, "krc")) {
            language = "Karachay-Balkar";
        } else if (Intrinsics.areEqual(language, "krl")) {
            language = "Karelian";
        } else if (Intrinsics.areEqual(language, "kro (c)")) {
            language = "Kru languages";
        } else if (Intrinsics.areEqual(language, "kru")) {
            language = "Kurukh";
        } else if (Intrinsics.areEqual(language, "kua") ? true : Intrinsics.areEqual(language, "kj")) {
            language = "Kuanyama";
        } else if (Intrinsics.areEqual(language, "kum")) {
            language = "Kumyk";
        } else if (Intrinsics.areEqual(language, "kur") ? true : Intrinsics.areEqual(language, "ku")) {
            language = "Kurdish";
        } else if (Intrinsics.areEqual(language, "kut")) {
            language = "Kutenai";
        } else if (Intrinsics.areEqual(language, "lad")) {
            language = "Ladino";
        } else if (Intrinsics.areEqual(language, "lah")) {
            language = "Lahnda";
        } else if (Intrinsics.areEqual(language, "lam")) {
            language = "Lamba";
        } else if (Intrinsics.areEqual(language, "lao") ? true : Intrinsics.areEqual(language, "lo")) {
            language = "Lao";
        } else if (Intrinsics.areEqual(language, "lat") ? true : Intrinsics.areEqual(language, "la")) {
            language = "Latin";
        } else if (Intrinsics.areEqual(language, "lav") ? true : Intrinsics.areEqual(language, "lv")) {
            language = "Latvian";
        } else if (Intrinsics.areEqual(language, "lez")) {
            language = "Lezghian";
        } else if (Intrinsics.areEqual(language, "lim") ? true : Intrinsics.areEqual(language, "li")) {
            language = "Limburgan";
        } else if (Intrinsics.areEqual(language, "lin") ? true : Intrinsics.areEqual(language, "ln")) {
            language = "Lingala";
        } else if (Intrinsics.areEqual(language, "lit") ? true : Intrinsics.areEqual(language, "lt")) {
            language = "Lithuanian";
        } else if (Intrinsics.areEqual(language, "lol")) {
            language = "Mongo";
        } else if (Intrinsics.areEqual(language, "loz")) {
            language = "Lozi";
        } else if (Intrinsics.areEqual(language, "ltz") ? true : Intrinsics.areEqual(language, "lb")) {
            language = "Luxembourgish";
        } else if (Intrinsics.areEqual(language, "lua")) {
            language = "Luba-Lulua";
        } else if (Intrinsics.areEqual(language, "lub") ? true : Intrinsics.areEqual(language, "lu")) {
            language = "Luba-Katanga";
        } else if (Intrinsics.areEqual(language, "lug") ? true : Intrinsics.areEqual(language, "lg")) {
            language = "Ganda";
        } else if (Intrinsics.areEqual(language, "lui")) {
            language = "Luiseno";
        } else if (Intrinsics.areEqual(language, "lun")) {
            language = "Lunda";
        } else if (Intrinsics.areEqual(language, "luo")) {
            language = "Luo (Kenya and Tanzania)";
        } else if (Intrinsics.areEqual(language, "lus")) {
            language = "Lushai";
        } else if (Intrinsics.areEqual(language, "mac (b)") ? true : Intrinsics.areEqual(language, "mk")) {
            // "mac (b)" and "mk" match here; "mkd (t)" has its own branch a little further down.
            language = "Macedonian";
        } else if (Intrinsics.areEqual(language, "mad")) {
            language = "Madurese";
        } else if (Intrinsics.areEqual(language, "mag")) {
            language = "Magahi";
        } else if (Intrinsics.areEqual(language, "mah") ? true : Intrinsics.areEqual(language, "mh")) {
            language = "Marshallese";
        } else if (Intrinsics.areEqual(language, "mai")) {
            language = "Maithili";
        } else if (Intrinsics.areEqual(language, "mak")) {
            language = "Makasar";
        } else if (Intrinsics.areEqual(language, "mal") ? true : Intrinsics.areEqual(language, "ml")) {
            language = "Malayalam";
        } else if (Intrinsics.areEqual(language, "man")) {
            language = "Mandingo";
        } else if (Intrinsics.areEqual(language, "mao (b)") ? true : Intrinsics.areEqual(language, "mi")) {
            language = "Maori";
        } else if (Intrinsics.areEqual(language, "map (r)")) {
            language = "Austronesian (Other)";
        } else if (Intrinsics.areEqual(language, "mar") ? true : Intrinsics.areEqual(language, "mr")) {
            language = "Marathi";
        } else if (Intrinsics.areEqual(language, "mas")) {
            language = "Masai";
        } else if (Intrinsics.areEqual(language, "may (b)")) {
            // Malay text is reached from "may (b)" and "msa (t)", whereas "ms" was taken by the
            // localized branch near the top.
            language = "Malay (macrolanguage)";
        } else if (Intrinsics.areEqual(language, "mdf")) {
            language = "Moksha";
        } else if (Intrinsics.areEqual(language, "mdr")) {
            language = "Mandar";
        } else if (Intrinsics.areEqual(language, "men")) {
            language = "Mende (Sierra Leone)";
        } else if (Intrinsics.areEqual(language, "mga")) {
            language = "Middle Irish (900-1200)";
        } else if (Intrinsics.areEqual(language, "mic")) {
            language = "Mi'kmaq";
        } else if (Intrinsics.areEqual(language, "min")) {
            language = "Minangkabau";
        } else if (Intrinsics.areEqual(language, "mis")) {
            language = "Uncoded languages";
        } else if (Intrinsics.areEqual(language, "mkd (t)")) {
            language = "Macedonian";
        } else if (Intrinsics.areEqual(language, "mkh (r)")) {
            language = "Mon-Khmer (Other)";
        } else if (Intrinsics.areEqual(language, "mlg") ? true : Intrinsics.areEqual(language, "mg")) {
            language = "Malagasy";
        } else if (Intrinsics.areEqual(language, "mlt") ? true : Intrinsics.areEqual(language, "mt")) {
            language = "Maltese";
        } else if (Intrinsics.areEqual(language, "mnc")) {
            language = "Manchu";
        } else if (Intrinsics.areEqual(language, "mni")) {
            language = "Manipuri";
        } else if (Intrinsics.areEqual(language, "mno (g)")) {
            language = "Manobo languages";
        } else if (Intrinsics.areEqual(language, "moh")) {
            language = "Mohawk";
        } else if (Intrinsics.areEqual(language, "mol") ? true : Intrinsics.areEqual(language, "mo")) {
            language = "Moldavian";
        } else if (Intrinsics.areEqual(language, "mon") ? true : Intrinsics.areEqual(language, "mn")) {
            language = "Mongolian";
        } else if (Intrinsics.areEqual(language, "mos")) {
            language = "Mossi";
        } else if (Intrinsics.areEqual(language, "mri (t)")) {
            // Second Maori branch for the "mri (t)" spelling.
            language = "Maori";
        } else if (Intrinsics.areEqual(language, "msa (t)")) {
            language = "Malay (macrolanguage)";
        } else if (Intrinsics.areEqual(language, "mul")) {
            language = "Multiple languages";
        } else if (Intrinsics.areEqual(language, "mun (g)")) {
            language = "Munda languages";
        } else if (Intrinsics.areEqual(language, "mus")) {
            language = "Creek";
        } else if (Intrinsics.areEqual(language, "mwl")) {
            language = "Mirandese";
        } else if (Intrinsics.areEqual(language, "mwr")) {
            language = "Marwari";
        } else if (Intrinsics.areEqual(language, "mya (t)")) {
            language = "Burmese";
        } else if (Intrinsics.areEqual(language, "myn (g)")) {
            language = "Mayan languages";
        } else if (Intrinsics.areEqual(language, "myv")) {
            language = "Erzya";
        } else if (Intrinsics.areEqual(language, "nah (c)")) {
            language = "Nahuatl languages";
        } else if (Intrinsics.areEqual(language, "nai (r)")) {
            language = "North American Indian";
        } else if (Intrinsics.areEqual(language, "nap")) {
            language = "Neapolitan";
        } else if (Intrinsics.areEqual(language, "nau") ? true : Intrinsics.areEqual(language, "na")) {
            language = "Nauru";
        } else if (Intrinsics.areEqual(language, "nav") ? true : Intrinsics.areEqual(language, "nv")) {
            language = "Navajo";
        } else if (Intrinsics.areEqual(language, "nbl") ? true : Intrinsics.areEqual(language, "nr")) {
            language = "South Ndebele";
        } else if (Intrinsics.areEqual(language, "nde") ? true : Intrinsics.areEqual(language, "nd")) {
            language = "North Ndebele";
        } else if (Intrinsics.areEqual(language, "ndo") ? true : Intrinsics.areEqual(language, "ng")) {
            language = "Ndonga";
        } else if (Intrinsics.areEqual(language, "nds")) {
            language = "Low German";
        } else if (Intrinsics.areEqual(language, "nep") ? true : Intrinsics.areEqual(language, "ne")) {
            language = "Nepali";
        } else if (Intrinsics.areEqual(language, "new")) {
            language = "Newari";
        } else if (Intrinsics.areEqual(language, "nia")) {
            language = "Nias";
        } else if (Intrinsics.areEqual(language, "nic (r)")) {
            language = "Niger-Kordofanian";
        } else if (Intrinsics.areEqual(language, "niu")) {
            language = "Niuean";
        } else if (Intrinsics.areEqual(language, "nld (t)")) {
            // "nld (t)" joins "dut (b)" and "nl" in returning the fixed text, not the localized
            // one.
            language = "Dutch";
        } else if (Intrinsics.areEqual(language, "nno") ? true : Intrinsics.areEqual(language, "nn")) {
            language = "Norwegian Nynorsk";
        } else if (Intrinsics.areEqual(language, "nob") ? true : Intrinsics.areEqual(language, "nb")) {
            // The escape yields a-ring in the returned name, so the string is not pure ASCII.
            language = "Norwegian Bokm\u00e5l";
        } else if (Intrinsics.areEqual(language, "nog")) {
            language = "Nogai";
        } else if (Intrinsics.areEqual(language, "non")) {
            language = "Old Norse";
        } else if (Intrinsics.areEqual(language, "nor") ? true : Intrinsics.areEqual(language, "no")) {
            language = "Norwegian";
        } else if (Intrinsics.areEqual(language, "nqo")) {
            language = "N'Ko";
        } else if (Intrinsics.areEqual(language, "nso")) {
            language = "Pedi";
        } else if (Intrinsics.areEqual(language, "nub (g)")) {
            language = "Nubian languages";
        } else if (Intrinsics.areEqual(language, "nwc")) {
            language = "Classical Newari";
        } else if (Intrinsics.areEqual(language, "nya") ? true : Intrinsics.areEqual(language, "ny")) {
            language = "Nyanja";
        } else if (Intrinsics.areEqual(language, "nym")) {
            language = "Nyamwezi";
        } else if (Intrinsics.areEqual(language, "nyn")) {
            language = "Nyankole";
        } else if (Intrinsics.areEqual(language, "nyo")) {
            language = "Nyoro";
        } else if (Intrinsics.areEqual(language, "nzi")) {
            language = "Nzima";
        } else if (Intrinsics.areEqual(language, "oci") ? true : Intrinsics.areEqual(language, "oc")) {
            language = "Occitan ";
        } else if (Intrinsics.areEqual(language, "oji") ? true : Intrinsics.areEqual(language, "oj")) {
            language = "Ojibwa";
        } else if (Intrinsics.areEqual(language, "ori") ? true : Intrinsics.areEqual(language, "or")) {
            language = "Oriya";
        } else if (Intrinsics.areEqual(language, "orm") ? true : Intrinsics.areEqual(language, "om")) {
            language = "Oromo";
        } else if (Intrinsics.areEqual(language, "osa")) {
            language = "Osage";
        } else if (Intrinsics.areEqual(language, "oss") ? true : Intrinsics.areEqual(language, "os")) {
            language = "Ossetian";
        } else if (Intrinsics.areEqual(language, "ota")) {
            language = "Ottoman Turkish (1500-1928)";
        } else if (Intrinsics.areEqual(language, "oto (g)")) {
            language = "Otomian languages";
        } else if (Intrinsics.areEqual(language, "paa (r)")) {
            language = "Papuan (Other)";
        } else if (Intrinsics.areEqual(language, "pag")) {
            language = "Pangasinan";
        } else if (Intrinsics.areEqual(language, "pal")) {
            language = "Pahlavi";
        } else if (Intrinsics.areEqual(language, "pam")) {
            language = "Pampanga";
        } else if (Intrinsics.areEqual(language, "pan") ? true : Intrinsics.areEqual(language, "pa")) {
            language = "Panjabi";
        } else if (Intrinsics.areEqual(language, "pap")) {
            language = "Papiamento";
        } else if (Intrinsics.areEqual(language, "pau")) {
            language = "Palauan";
        } else if (Intrinsics.areEqual(language, "peo")) {
            language = "Old Persian (ca. 600-400 B.C.)";
        } else if (Intrinsics.areEqual(language, "per (b)")) {
            language = "Persian";
        } else if (Intrinsics.areEqual(language, "phi (r)")) {
            language = "Philippine (Other)";
        } else if (Intrinsics.areEqual(language, "phn")) {
            language = "Phoenician";
        } else if (Intrinsics.areEqual(language, "pli") ? true : Intrinsics.areEqual(language, "pi")) {
            language = "Pali";
        } else if (Intrinsics.areEqual(language, "pol") ? true : Intrinsics.areEqual(language, "pl")) {
            language = "Polish";
        } else if (Intrinsics.areEqual(language, "pon")) {
            language = "Pohnpeian";
        } else if (Intrinsics.areEqual(language, "pra (g)")) {
            language = "Prakrit languages";
        } else if (Intrinsics.areEqual(language, "pro")) {
            // The escape yields c-cedilla in the returned name.
            language = "Old Proven\u00e7al (to 1500)";
        } else if (Intrinsics.areEqual(language, "pus") ? true : Intrinsics.areEqual(language, "ps")) {
            language = "Pushto";
        } else if (Intrinsics.areEqual(language, "qaa-qtz")) {
            // The input is compared as the whole text "qaa-qtz", not treated as a range: "qab"
            // matches nothing and is returned as given.
            language = "Reserved for local use";
        } else if (Intrinsics.areEqual(language, "que") ? true : Intrinsics.areEqual(language, "qu")) {
            language = "Quechua";
        } else if (Intrinsics.areEqual(language, "raj")) {
            language = "Rajasthani";
        } else if (Intrinsics.areEqual(language, "rap")) {
            language = "Rapanui";
        } else if (Intrinsics.areEqual(language, "rar")) {
            language = "Rarotongan";
        } else if (Intrinsics.areEqual(language, "roa (r)")) {
            language = "Romance (Other)";
        } else if (Intrinsics.areEqual(language, "roh") ? true : Intrinsics.areEqual(language, "rm")) {
            language = "Romansh";
        } else if (Intrinsics.areEqual(language, "rom")) {
            language = "Romany";
        } else if (Intrinsics.areEqual(language, "ron (t)") ? true : Intrinsics.areEqual(language, "ro") ? true : Intrinsics.areEqual(language, "rum (b)")) {
            // Romanian accepts "ron (t)", "ro" and "rum (b)"; plain "ron" or "rum" are returned
            // unchanged.
            language = "Romanian";
        } else if (Intrinsics.areEqual(language, "run") ? true : Intrinsics.areEqual(language, "rn")) {
            language = "Rundi";
        } else if (Intrinsics.areEqual(language, "rup")) {
            language = "Macedo Romanian";
        } else if (Intrinsics.areEqual(language, "rus") ? true : Intrinsics.areEqual(language, "ru")) {
            language = "Russian";
        } else if (Intrinsics.areEqual(language, "sad")) {
            language = "Sandawe";
        } else if (Intrinsics.areEqual(language, "sag") ? true : Intrinsics.areEqual(language, "sg")) {
            language = "Sango";
        } else if (Intrinsics.areEqual(language, "sah")) {
            language = "Yakut";
        } else if (Intrinsics.areEqual(language, "sai (r)")) {
            language = "South American Indian (Other)";
        } else if (Intrinsics.areEqual(language, "sal (g)")) {
            language = "Salishan languages";
        } else if (Intrinsics.areEqual(language, "sam")) {
            language = "Samaritan Aramaic";
        } else if (Intrinsics.areEqual(language, "san") ? true : Intrinsics.areEqual(language, "sa")) {
            language = "Sanskrit";
        } else if (Intrinsics.areEqual(language, "sas")) {
            language = "Sasak";
        } else if (Intrinsics.areEqual(language, "sat")) {
            language = "Santali";
        } else if (Intrinsics.areEqual(language, "scc (b)(d)") ? true : Intrinsics.areEqual(language, "sr")) {
            // Serbian is reached from "scc (b)(d)", whose double marker must match exactly, and
            // from "sr"; "srp (t)" has a separate branch with the same text.
            language = "Serbian";
        } else if (Intrinsics.areEqual(language, "scn")) {
            language = "Sicilian";
        } else if (Intrinsics.areEqual(language, "sco")) {
            language = "Scots";
        } else if (Intrinsics.areEqual(language, "scr (b)(d)")) {
            // Only the exact "scr (b)(d)" lands here; "hr" and "hrv (t)" reach the earlier
            // Croatian branch.
            language = "Croatian";
        } else if (Intrinsics.areEqual(language, "sel")) {
            language = "Selkup";
        } else if (Intrinsics.areEqual(language, "sem (r)")) {
            language = "Semitic (Other)";
        } else if (Intrinsics.areEqual(language, "sga")) {
            language = "Old Irish (to 900)";
        } else if (Intrinsics.areEqual(language, "sgn (g)")) {
            language = "Sign Languages";
        } else if (Intrinsics.areEqual(language, "shn")) {
            language = "Shan";
        } else if (Intrinsics.areEqual(language, "sid")) {
            language = "Sidamo";
        } else if (Intrinsics.areEqual(language, "sin") ? true : Intrinsics.areEqual(language, "si")) {
            language = "Sinhala";
        } else if (Intrinsics.areEqual(language, "sio (g)")) {
            language = "Siouan languages";
        } else if (Intrinsics.areEqual(language, "sit (r)")) {
            language = "Sino-Tibetan (Other)";
        } else if (Intrinsics.areEqual(language, "sla (r)")) {
            language = "Slavic (Other)";
        } else if (Intrinsics.areEqual(language, "slk (t)") ? true : Intrinsics.areEqual(language, "sk") ? true : Intrinsics.areEqual(language, "slo (b)")) {
            // Slovak takes "slk (t)", "sk" and "slo (b)".
            language = "Slovak";
        } else if (Intrinsics.areEqual(language, "slv") ? true : Intrinsics.areEqual(language, "sl")) {
            language = "Slovenian";
        } else if (Intrinsics.areEqual(language, "sma")) {
            language = "Southern Sami";
        } else if (Intrinsics.areEqual(language, "sme") ? true : Intrinsics.areEqual(language, "se")) {
            language = "Northern Sami";
        } else if (Intrinsics.areEqual(language, "smi (r)")) {
            language = "Sami languages (Other)";
        } else if (Intrinsics.areEqual(language, "smj")) {
            language = "Lule Sami";
        } else if (Intrinsics.areEqual(language, "smn")) {
            language = "Inari Sami";
        } else if (Intrinsics.areEqual(language, "smo") ? true : Intrinsics.areEqual(language, "sm")) {
            language = "Samoan";
        } else if (Intrinsics.areEqual(language, "sms")) {
            language = "Skolt Sami";
        } else if (Intrinsics.areEqual(language, "sna") ? true : Intrinsics.areEqual(language, "sn")) {
            language = "Shona";
        } else if (Intrinsics.areEqual(language, "snd") ? true : Intrinsics.areEqual(language, "sd")) {
            language = "Sindhi";
        } else if (Intrinsics.areEqual(language, "snk")) {
            language = "Soninke";
        } else if (Intrinsics.areEqual(language, "sog")) {
            language = "Sogdian";
        } else if (Intrinsics.areEqual(language, "som") ? true : Intrinsics.areEqual(language, "so")) {
            language = "Somali";
        } else if (Intrinsics.areEqual(language, "son (c)")) {
            language = "Songhai languages";
        } else if (Intrinsics.areEqual(language, "sot") ? true : Intrinsics.areEqual(language, "st")) {
            language = "Southern Sotho";
        } else if (Intrinsics.areEqual(language, "sqi (t)")) {
            // Second Albanian route, for the suffixed "sqi (t)" only.
            language = "Albanian";
        } else if (Intrinsics.areEqual(language, "srd") ? true : Intrinsics.areEqual(language, "sc")) {
            language = "Sardinian";
        } else if (Intrinsics.areEqual(language, "srn")) {
            language = "Sranan Tongo";
        } else if (Intrinsics.areEqual(language, "srp (t)")) {
            language = "Serbian";
        } else if (Intrinsics.areEqual(language, "srr")) {
            language = "Serer";
        } else if (Intrinsics.areEqual(language, "ssa (r)")) {
            language = "Nilo-Saharan (Other)";
        } else if (Intrinsics.areEqual(language, "ssw") ? true : Intrinsics.areEqual(language, "ss")) {
            language = "Swati";
        } else if (Intrinsics.areEqual(language, "suk")) {
            language = "Sukuma";
        } else if (Intrinsics.areEqual(language, "sun") ? true : Intrinsics.areEqual(language, "su")) {
            language = "Sundanese";
        } else if (Intrinsics.areEqual(language, "sus")) {
            language = "Susu";
        } else if (Intrinsics.areEqual(language, "sux")) {
            language = "Sumerian";
        } else if (Intrinsics.areEqual(language, "swa") ? true : Intrinsics.areEqual(language, "sw")) {
            language = "Swahili (macrolanguage)";
        } else if (Intrinsics.areEqual(language, "swe") ? true : Intrinsics.areEqual(language, "sv")) {
            language = "Swedish";
        } else if (Intrinsics.areEqual(language, "syc")) {
            language = "Classical Syriac";
        } else if (Intrinsics.areEqual(language, "syr")) {
            language = "Syriac";
        } else if (Intrinsics.areEqual(language, "tah") ? true : Intrinsics.areEqual(language, "ty")) {
            language = "Tahitian";
        } else if (Intrinsics.areEqual(language, "tai (r)")) {
            language = "Tai (Other)";
        } else if (Intrinsics.areEqual(language, "tam") ? true : Intrinsics.areEqual(language, "ta")) {
            language = "Tamil";
        } else if (Intrinsics.areEqual(language, "tat") ? true : Intrinsics.areEqual(language, "tt")) {
            language = "Tatar";
        } else if (Intrinsics.areEqual(language, "tel") ? true : Intrinsics.areEqual(language, "te")) {
            language = "Telugu";
        } else if (Intrinsics.areEqual(language, "tem")) {
            language = "Timne";
        } else if (Intrinsics.areEqual(language, "ter")) {
            language = "Tereno";
        } else if (Intrinsics.areEqual(language, "tet")) {
            language = "Tetum";
        } else if (Intrinsics.areEqual(language, "tgk") ? true : Intrinsics.areEqual(language, "tg")) {
            language = "Tajik";
        } else if (Intrinsics.areEqual(language, "tgl") ? true : Intrinsics.areEqual(language, "tl")) {
            language = "Tagalog";
        } else if (Intrinsics.areEqual(language, "tha") ? true : Intrinsics.areEqual(language, "th")) {
            language = "Thai";
        } else if (Intrinsics.areEqual(language, "tib (b)")) {
            // Second Tibetan route; "bod (t)", "bo" and "bod" are matched earlier.
            language = "Tibetan";
        } else if (Intrinsics.areEqual(language, "tig")) {
            language = "Tigre";
        } else if (Intrinsics.areEqual(language, "tir") ? true : Intrinsics.areEqual(language, "ti")) {
            language = "Tigrinya";
        } else if (Intrinsics.areEqual(language, "tiv")) {
            language = "Tiv";
        } else if (Intrinsics.areEqual(language, "tkl")) {
            language = "Tokelau";
        } else if (Intrinsics.areEqual(language, "tlh")) {
            language = "Klingon";
        } else if (Intrinsics.areEqual(language, "tli")) {
            language = "Tlingit";
        } else if (Intrinsics.areEqual(language, "tmh")) {
            language = "Tamashek";
        } else if (Intrinsics.areEqual(language, "tog")) {
            language = "Tonga (Nyasa)";
        } else if (Intrinsics.areEqual(language, "ton") ? true : Intrinsics.areEqual(language, "to")) {
            language = "Tonga (Tonga Islands)";
        } else if (Intrinsics.areEqual(language, "tpi")) {
            language = "Tok Pisin";
        } else if (Intrinsics.areEqual(language, "tsi")) {
            language = "Tsimshian";
        } else if (Intrinsics.areEqual(language, "tsn") ? true : Intrinsics.areEqual(language, "tn")) {
            language = "Tswana";
        } else if (Intrinsics.areEqual(language, "tso") ? true : Intrinsics.areEqual(language, "ts")) {
            language = "Tsonga";
        } else if (Intrinsics.areEqual(language, "tuk") ? true : Intrinsics.areEqual(language, "tk")) {
            language = "Turkmen";
        } else if (Intrinsics.areEqual(language, "tum")) {
            language = "Tumbuka";
        } else if (Intrinsics.areEqual(language, "tup (g)")) {
            language = "Tupi languages";
        } else if (Intrinsics.areEqual(language, "tur") ? true : Intrinsics.areEqual(language, "tr")) {
            language = "Turkish";
        } else if (Intrinsics.areEqual(language, "tut (r)")) {
            language = "Altaic (Other)";
        } else if (Intrinsics.areEqual(language, "tvl")) {
            language = "Tuvalu";
        } else if (Intrinsics.areEqual(language, "twi") ? true : Intrinsics.areEqual(language, "tw")) {
            language = "Twi";
        } else if (Intrinsics.areEqual(language, "tyv")) {
            language = "Tuvinian";
        } else if (Intrinsics.areEqual(language, "udm")) {
            language = "Udmurt";
        } else if (Intrinsics.areEqual(language, "uga")) {
            language = "Ugaritic";
        } else if (Intrinsics.areEqual(language, "uig") ? true : Intrinsics.areEqual(language, "ug")) {
            language = "Uighur";
        } else if (Intrinsics.areEqual(language, "ukr") ? true : Intrinsics.areEqual(language, "uk")) {
            language = "Ukrainian";
        } else if (Intrinsics.areEqual(language, "umb")) {
            language = "Umbundu";
        } else if (Intrinsics.areEqual(language, "und")) {
            // "und" gets a readable label here instead of being passed through as a raw code.
            language = "Undetermined";
        } else if (Intrinsics.areEqual(language, "urd") ? true : Intrinsics.areEqual(language, "ur")) {
            language = "Urdu";
        } else if (Intrinsics.areEqual(language, "uzb") ? true : Intrinsics.areEqual(language, "uz")) {
            language = "Uzbek";
        } else if (Intrinsics.areEqual(language, "vai")) {
            language = "Vai";
        } else if (Intrinsics.areEqual(language, "ven") ? true : Intrinsics.areEqual(language, "ve")) {
            language = "Venda";
        } else if (Intrinsics.areEqual(language, "vie") ? true : Intrinsics.areEqual(language, "vi")) {
            language = "Vietnamese";
        } else if (Intrinsics.areEqual(language, "vol") ? true : Intrinsics.areEqual(language, "vo")) {
            // The escape yields u-umlaut in the returned name.
            language = "Volap\u00fck";
        } else if (Intrinsics.areEqual(language, "vot")) {
            language = "Votic";
        } else if (Intrinsics.areEqual(language, "wak (g)")) {
            language = "Wakashan languages";
        } else if (Intrinsics.areEqual(language, "wal")) {
            language = "Wolaytta";
        } else if (Intrinsics.areEqual(language, "war")) {
            language = "Waray (Philippines)";
        } else if (Intrinsics.areEqual(language, "was")) {
            language = "Washo";
        } else if (Intrinsics.areEqual(language, "wel (b)")) {
            // Welsh is also reached from "cym (t)" and "cy" earlier; this branch covers "wel (b)".
            language = "Welsh";
        } else if (Intrinsics.areEqual(language, "wen (g)")) {
            language = "Sorbian languages";
        } else if (Intrinsics.areEqual(language, "wln") ? true : Intrinsics.areEqual(language, "wa")) {
            language = "Walloon";
        } else if (Intrinsics.areEqual(language, "wol") ? true : Intrinsics.areEqual(language, "wo")) {
            language = "Wolof";
        } else if (Intrinsics.areEqual(language, "xal")) {
            language = "Kalmyk";
        } else if (Intrinsics.areEqual(language, "xho") ? true : Intrinsics.areEqual(language, "xh")) {
            language = "Xhosa";
        } else if (Intrinsics.areEqual(language, "yao")) {
            language = "Yao";
        } else if (Intrinsics.areEqual(language, "yap")) {
            language = "Yapese";
        } else if (Intrinsics.areEqual(language, "yid") ? true : Intrinsics.areEqual(language, "yi")) {
            language = "Yiddish";
        } else if (Intrinsics.areEqual(language, "yor") ? true : Intrinsics.areEqual(language, "yo")) {
            language = "Yoruba";
        } else if (Intrinsics.areEqual(language, "ypk (g)")) {
            language = "Yupik languages";
        } else if (Intrinsics.areEqual(language, "zap")) {
            language = "Zapotec";
        } else if (Intrinsics.areEqual(language, "zbl")) {
            language = "Blissymbols";
        } else if (Intrinsics.areEqual(language, "zen")) {
            language = "Zenaga";
        } else if (Intrinsics.areEqual(language, "zha") ? true : Intrinsics.areEqual(language, "za")) {
            language = "Zhuang";
        } else if (Intrinsics.areEqual(language, "znd (c)")) {
            language = "Zande languages";
        } else if (Intrinsics.areEqual(language, "zul") ? true : Intrinsics.areEqual(language, "zu")) {
            language = "Zulu";
        } else if (Intrinsics.areEqual(language, "zun")) {
            language = "Zuni";
        } else if (Intrinsics.areEqual(language, "zxx")) {
            // Last fixed-name branch; anything not matched by now reaches only the resource
            // comparison below.
            language = "No linguistic content";
        } else if (Intrinsics.areEqual(language, mContext.getString(R.string.language_null))) {
            // On a match the resource text is read again and assigned, so the input comes back as
            // the same text.
            language = mContext.getString(R.string.language_null);
            // Same null assertion as the other resource branches.
            Intrinsics.checkNotNullExpressionValue(language, "mContext.getString(R.string.language_null)");
        }
        // Returns either a mapped name or, when no branch matched, the original input unchanged;
        // it never returns null because the parameter was checked non-null and every assignment is
        // asserted or literal.
        return language;
    }

    static {
        // The instance is created before any map exists. This causes no harm because the private
        // constructor touches no fields.
        INSTANCE = new AudioInfoUtil();
        // Subtitles default to on for the global flag until setSUBTITLE_SWITCH changes it.
        SUBTITLE_SWITCH = true;
        // Every map starts empty, so each getter returns null until its matching put runs.
        recordSubtitleSwitch = new HashMap<>();
        recordAudioMap = new HashMap<>();
        recordSubTitleMap = new HashMap<>();
        recordSubtitleColorMap = new HashMap<>();
        recordSubtitleSizeMap = new HashMap<>();
        // This map is returned by reference from getRecordRealAudioMap, so it must exist before
        // any caller asks for it; the static block runs when the class is initialized, before any
        // method call.
        recordRealAudioMap = new HashMap<>();
    }

    /**
     * Compile-time constants whose values are inlined where they are used, so their place after
     * the static block does not affect their values. Colors are numbered 1 to 3, leaving 0 unused.
     */
    public static final int SUBTITLE_COLOR_YELLOW = 1;
    public static final int SUBTITLE_COLOR_WHITE = 2;
    public static final int SUBTITLE_COLOR_BLACK = 3;
    /**
     * Size constants use the same 1-to-3 numbering as colors. The two sets overlap in value, so a
     * number alone does not tell which kind of setting it is.
     */
    public static final int SUBTITLE_SIZE_NORMAL = 1;
    public static final int SUBTITLE_SIZE_BIG = 2;
    public static final int SUBTITLE_SIZE_SMALL = 3;
}
