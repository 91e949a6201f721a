/*
 * Stores push messages as rows of the UmengPush table through the xUtils database annotations,
 * which map each @Column field to the column of the same name. msgId is the primary key, so two
 * messages with the same msgId cannot both be kept as separate rows. Every value is a string,
 * including the kind and read-state codes defined as constants here. Being Serializable lets an
 * instance be put into a Bundle or an Intent.
 */
package com.module.db;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A push message kept in user_message.db; the fields beside the Umeng ones come from the message's custom JSON.
 */
@Table(name = "UmengPush")
public class UmengPush implements Serializable {
    /**
     * Codes for the kind of message. They are strings, so compare them with equals, not ==.
     */
    public static final String TYPE_ORDER = "1";
    public static final String TYPE_LOGIN = "2";
    public static final String TYPE_UPGRADE = "3";
    public static final String TYPE_EVENT = "4";
    /**
     * Read-state codes, also strings; compare them with equals.
     */
    public static final String UN_READ = "0";
    public static final String ALREADY_READ = "1";

    /**
     * isId makes msgId the primary key. It is a String, so the id comes from the message and is
     * not generated by the database.
     */
    @Column(name = "msgId", isId = true)
    private String msgId;
    @Column(name = "ticker")
    private String ticker;
    @Column(name = "title")
    private String title;
    @Column(name = "text")
    private String text;
    @Column(name = "messageTime")
    private String messageTime;
    @Column(name = "status")
    private String status;
    @Column(name = "messageType")
    private String messageType;
    @Column(name = "type")
    private String type;
    @Column(name = "contentId")
    private String contentId;
    @Column(name = "loginIp")
    private String loginIp;
    @Column(name = "loginCity")
    private String loginCity;
    @Column(name = "loginCountry")
    private String loginCountry;

    public String getMsgId() { return msgId; }
    public void setMsgId(String msgId) { this.msgId = msgId; }
    public String getTicker() { return ticker; }
    public void setTicker(String ticker) { this.ticker = ticker; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getMessageTime() { return messageTime; }
    public void setMessageTime(String messageTime) { this.messageTime = messageTime; }
    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getMessageType() { return messageType; }
    public void setMessageType(String messageType) { this.messageType = messageType; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getContentId() { return contentId; }
    public void setContentId(String contentId) { this.contentId = contentId; }
    public String getLoginIp() { return loginIp; }
    public void setLoginIp(String loginIp) { this.loginIp = loginIp; }
    public String getLoginCity() { return loginCity; }
    public void setLoginCity(String loginCity) { this.loginCity = loginCity; }
    public String getLoginCountry() { return loginCountry; }
    public void setLoginCountry(String loginCountry) { this.loginCountry = loginCountry; }
}
