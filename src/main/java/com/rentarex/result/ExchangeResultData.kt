/*
 * Holds the payload of an exchange result and converts its three date strings for display on first
 * read. Each date getter takes a non-empty "yyyy-MM-dd HH:mm:ss" value and passes it through
 * DateUtils with zone "GMT+0". It writes the result back in a language-dependent pattern, so later
 * reads return the converted text.
 */
package com.rentarex.result

import app.util.DateUtils
import app.util.LocaleUtils
import logging.Logger
import java.text.SimpleDateFormat

data class ExchangeResultData(
        var authInfoList: List<AuthInfoList>?,
        var type: Int?,
        var authTime: Int?,
        var userName: String?,
        var assAuthDays: Int?//有效期
):java.io.Serializable{


    //重新赋值标志
    private var isChangOffservice:Boolean  = false

    /**
     * The flag is set before converting, so a value that fails to parse, a zero offset, or a value
     * assigned after the first read is never converted and stays as stored.
     */
    var offserviceDate:String?= null
        get() {
            try {
                if (field == null || field!!.isEmpty()){
                    return field;
                }
                if(!isChangOffservice){
                    //仅取时区之前加载一次
                    isChangOffservice = true
                    // Here the text is parsed before the offset check, so a malformed value
                    // reaches the catch even under a zero offset; either way the raw string is
                    // returned.
                    var date = formatResult.parse(field)
                    Logger.debug(TAG, "时区转换前offservice_date= " + field)
                    // Under a device offset of GMT+00:00 or UTC+00:00 the stored text is returned
                    // unchanged, and the set flag keeps it unchanged on later reads.
                    if (DateUtils.getTimeZoneOffset().equals("GMT+00:00", true) || DateUtils.getTimeZoneOffset().equals("UTC+00:00", true)) {
                        return field;
                    }
                    // The text is parsed in the default zone, reformatted in the same pattern,
                    // then given to DateUtils.parseDateInZone with "GMT+0"; a null result keeps
                    // the original field.
                    var changeDateCal = DateUtils.parseDateInZone(formatResult.format(date),"GMT+0",dateFormat1)
                    if (changeDateCal != null)  {
                        var newDateFormat = getDateFormatByLang()
                        // For example, a value stored as yyyy-MM-dd HH:mm:ss becomes HH:mm:ss
                        // dd-MM-yyyy under Portuguese or Spanish and HH:mm:ss MM-dd-yyyy
                        // otherwise.
                        field = SimpleDateFormat(newDateFormat).format(changeDateCal)
                    }
                }
            }catch (e:Exception){
                return field
            }
            return field
        }

    /**
     * 兑换时间
     */
    private var isChangeExchange:Boolean  = false
    /**
     * Same one-time conversion as offserviceDate, except the offset is checked before parsing.
     */
    var exchangeDate:String? = null
        get() {
            try {
                if (field == null || field!!.isEmpty()) {
                    return field;
                }
                if (!isChangeExchange) {
                    //仅取时区之前加载一次
                    isChangeExchange = true
                    if (DateUtils.getTimeZoneOffset().equals("GMT+00:00", true) || DateUtils.getTimeZoneOffset().equals("UTC+00:00", true)) {
                        return field;
                    }
                    var date = formatResult.parse(field)
                    var changeDateCal = DateUtils.parseDateInZone(formatResult.format(date), "GMT+0", dateFormat1)
                    if (changeDateCal != null) {
                        var newDateFormat = getDateFormatByLang()
                        field = SimpleDateFormat(newDateFormat).format(changeDateCal)
                    }
                }
            } catch (e: Exception) {
                return field
            }
            return field
        }


    /**
     * 激活码有效截止时间
     */
    private var isChangeCodeInvalid:Boolean  = false
    /**
     * Same one-time conversion and order of checks as exchangeDate.
     */
    var codeInvalidTime:String? = null
        get() {
            try {
                if (field == null || field!!.isEmpty()) {
                    return field;
                }
                if (!isChangeCodeInvalid) {
                    //仅取时区之前加载一次
                    isChangeCodeInvalid = true
                    if (DateUtils.getTimeZoneOffset().equals("GMT+00:00", true) || DateUtils.getTimeZoneOffset().equals("UTC+00:00", true)) {
                        return field;
                    }
                    var date = formatResult.parse(field)
                    var changeDateCal = DateUtils.parseDateInZone(formatResult.format(date), "GMT+0", dateFormat1)
                    if (changeDateCal != null) {
                        var newDateFormat = getDateFormatByLang()
                        field = SimpleDateFormat(newDateFormat).format(changeDateCal)
                    }
                }
            } catch (e: Exception) {
                return field
            }
            return field
        }

    /**
     * Day comes before month for Portuguese or Spanish and month before day for all other
     * languages.
     */
    private fun getDateFormatByLang(): String {
        return if (LocaleUtils.isPortugueseOrSpanish()) {
            "HH:mm:ss dd-MM-yyyy"
        } else {
            "HH:mm:ss MM-dd-yyyy"
        }
    }

    private val dateFormat1 = "yyyy-MM-dd HH:mm:ss"
    private val dateFormat2 = "yyyy-MM-dd"
    private val formatResult = SimpleDateFormat(dateFormat1)
    private val TAG = "ExchangeResultData"

}
