/*
 * Holds a record with two date strings, a list of AuthInfo entries and an int status, all filled
 * through setters. The two date getters convert their stored string in place before returning it.
 * NetworkTimeUtils supplies the offset check and the parsing.
 */
package com.pribera.module;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import util.NetworkTimeUtils;

public class AuthBean {
    private String TAG = "AuthBean";
    private String exchange_date;
    private String offservice_date;
    private List<AuthInfo> product;
    private String dateFormat1 = "yyyy-MM-dd HH:mm:ss";
    private String dateFormat2 = "yyyy-MM-dd";
    private int status;

    public String getExchange_date() {
        if(!TextUtils.isEmpty(exchange_date)){
            // Conversion is skipped when localOffset reports GMT+00:00 or UTC+00:00, ignoring
            // case; any other offset goes on to parsing.
            if(!NetworkTimeUtils.localOffset().equalsIgnoreCase("GMT+00:00")&&!NetworkTimeUtils.localOffset().equalsIgnoreCase("UTC+00:00")) {
                // Parses with the full date-time pattern, and a null result leaves the stored
                // string unchanged. A new SimpleDateFormat is made on each call and formats in the
                // JVM default time zone, and its output replaces the field.
                Date date=NetworkTimeUtils.parseUtc(exchange_date,dateFormat1);
                if(date!=null) {
                    SimpleDateFormat simpleDateFormat=new SimpleDateFormat(dateFormat1);
                    exchange_date=simpleDateFormat.format(date);
                }
            }
        }
        return exchange_date;
    }

    public String getOffservice_date() {
        if(!TextUtils.isEmpty(offservice_date)){
            if(!NetworkTimeUtils.localOffset().equalsIgnoreCase("GMT+00:00")&&!NetworkTimeUtils.localOffset().equalsIgnoreCase("UTC+00:00")) {
                // Follows the same steps as getExchange_date but uses the date-only pattern, so
                // the reformatted value carries no time part.
                Date date=NetworkTimeUtils.parseUtc(offservice_date,dateFormat2);
                if(date!=null) {
                    SimpleDateFormat simpleDateFormat=new SimpleDateFormat(dateFormat2);
                    offservice_date=simpleDateFormat.format(date);
                }
            }
        }
        return offservice_date;
    }

    public List<AuthInfo> getProduct() {
        return product;
    }

    public int getStatus() {
        return status;
    }

    public void setExchange_date(String exchange_date) {
        this.exchange_date = exchange_date;
    }

    public void setOffservice_date(String offservice_date) {
        this.offservice_date = offservice_date;
    }

    public void setProduct(List<AuthInfo> product) {
        this.product = product;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
