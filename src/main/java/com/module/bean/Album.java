/*
 * Persistent record for one album, mapped by xUtils annotations to the table Album_2_0 with one
 * column per field. The names in the Column annotations, not the Java field names, decide the
 * stored schema. Besides plain getter and setter pairs, it carries subtitle settings (switch,
 * language, index, size and style) and a realAudio string. The only getter with logic is
 * getAlbumPic, which replaces a null picture with an empty string and writes it back, so reading
 * the object can change its state. Being Serializable, instances can also be written with Java
 * serialization.
 */
package com.module.bean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The table name is fixed here, so renaming the class leaves the stored table unchanged. Editing
 * this name points the class at a different table, and rows in the old one are no longer read.
 */
@Table(name = "Album_2_0")
public class Album implements Serializable {
    /**
     * The id column is the row key and is an int. contentId below is an ordinary column here,
     * unlike in Link, where contentId is the key.
     */
    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "contentId")
    private String contentId;

    /**
     * decplayIndex and postiveplayIndex are separate int columns, and nothing here ties one to the
     * other.
     */
    @Column(name = "decplayIndex")
    private int decplayIndex;

    @Column(name = "postiveplayIndex")
    private int postiveplayIndex;

    @Column(name = "playIndexTitle")
    private String playIndexTitle;

    @Column(name = "collectionTime")
    private int collectionTime;

    @Column(name = "typeId")
    private int typeId;

    @Column(name = "albumType")
    private String albumType;

    @Column(name = "albumTitle")
    private String albumTitle;

    @Column(name = "albumState")
    private int albumState;

    @Column(name = "albumPic")
    private String albumPic;

    @Column(name = "albumBackgroud")
    private String albumBackgroud;

    @Column(name = "movieRate")
    private float movieRate;

    @Column(name = "streamNumber")
    private int streamNumber;

    @Column(name = "shelveType")
    private String shelveType;

    @Column(name = "time")
    private String time;

    @Column(name = "alias")
    private String alias;

    @Column(name = "totalNum")
    private int totalNum;

    @Column(name = "contentType")
    private String contentType;

    /**
     * Stored as a String column rather than a boolean, so whatever text is saved is read back
     * unchanged.
     */
    @Column(name = "subLanguageSwitch")
    private String subLanguageSwitch;//字幕开关

    @Column(name = "subLanguage")
    private String subLanguage;//字幕语言

    /**
     * subIndex, subSize and subStyle are primitive ints, so an object that never set them holds 0.
     */
    @Column(name = "subIndex")
    private int subIndex;//字幕数组下标

    @Column(name = "subSize")
    private int subSize;//字幕大小

    @Column(name = "subStyle")
    private int subStyle;//字幕样式

    @Column(name = "realAudio")
    private String realAudio;

    /**
     * Unlike getAlbumPic, this returns null as is when no background was set.
     */
    public String getAlbumBackgroud() {
        return albumBackgroud;
    }

    /**
     * Returns an empty string instead of null and stores it in the field, so albumPic stays ""
     * until setAlbumPic assigns a new value. For example, a new Album prints albumPic='null' in
     * toString, but after one getAlbumPic call it prints albumPic=''.
     */
    public String getAlbumPic() {
        if (albumPic == null) {
            albumPic = "";
        }
        return albumPic;
    }

    public int getAlbumState() {
        return albumState;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getAlbumType() {
        return albumType;
    }

    public String getAlias() {
        return alias;
    }

    public int getCollectionTime() {
        return collectionTime;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentType() {
        return contentType;
    }

    public int getDecplayIndex() {
        return decplayIndex;
    }

    public int getId() {
        return id;
    }

    public float getMovieRate() {
        return movieRate;
    }

    public String getPlayIndexTitle() {
        return playIndexTitle;
    }

    public int getPostiveplayIndex() {
        return postiveplayIndex;
    }

    public String getRealAudio() {
        return realAudio;
    }

    public String getShelveType() {
        return shelveType;
    }

    public int getStreamNumber() {
        return streamNumber;
    }

    public int getSubIndex() {
        return subIndex;
    }

    public String getSubLanguage() {
        return subLanguage;
    }

    public String getSubLanguageSwitch() {
        return subLanguageSwitch;
    }

    public int getSubSize() {
        return subSize;
    }

    public int getSubStyle() {
        return subStyle;
    }

    public String getTime() {
        return time;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setAlbumBackgroud(String albumBackgroud) {
        this.albumBackgroud = albumBackgroud;
    }

    /**
     * Accepts null, and the next getAlbumPic call turns it back into an empty string.
     */
    public void setAlbumPic(String albumPic) {
        this.albumPic = albumPic;
    }

    public void setAlbumState(int albumState) {
        this.albumState = albumState;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public void setAlbumType(String albumType) {
        this.albumType = albumType;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCollectionTime(int collectionTime) {
        this.collectionTime = collectionTime;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setDecplayIndex(int decplayIndex) {
        this.decplayIndex = decplayIndex;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMovieRate(float movieRate) {
        this.movieRate = movieRate;
    }

    public void setPlayIndexTitle(String playIndexTitle) {
        this.playIndexTitle = playIndexTitle;
    }

    public void setPostiveplayIndex(int postiveplayIndex) {
        this.postiveplayIndex = postiveplayIndex;
    }

    public void setRealAudio(String realAudio) {
        this.realAudio = realAudio;
    }

    public void setShelveType(String shelveType) {
        this.shelveType = shelveType;
    }

    public void setStreamNumber(int streamNumber) {
        this.streamNumber = streamNumber;
    }

    public void setSubIndex(int subIndex) {
        this.subIndex = subIndex;
    }

    public void setSubLanguage(String subLanguage) {
        this.subLanguage = subLanguage;
    }

    public void setSubLanguageSwitch(String subLanguageSwitch) {
        this.subLanguageSwitch = subLanguageSwitch;
    }

    public void setSubSize(int subSize) {
        this.subSize = subSize;
    }

    public void setSubStyle(int subStyle) {
        this.subStyle = subStyle;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of every field. String fields are quoted, and so are the int
        // fields subIndex, subSize and subStyle, so subSize 3 prints as subSize='3' while totalNum
        // 3 prints as totalNum=3. albumPic shows the raw field, null or not, because this reads
        // the field rather than calling getAlbumPic.
        return "Album{" +
                "id=" + id +
                ", contentId='" + contentId + '\'' +
                ", decplayIndex=" + decplayIndex +
                ", postiveplayIndex=" + postiveplayIndex +
                ", playIndexTitle='" + playIndexTitle + '\'' +
                ", collectionTime=" + collectionTime +
                ", typeId=" + typeId +
                ", albumType='" + albumType + '\'' +
                ", albumTitle='" + albumTitle + '\'' +
                ", albumState=" + albumState +
                ", albumPic='" + albumPic + '\'' +
                ", albumBackgroud='" + albumBackgroud + '\'' +
                ", movieRate=" + movieRate +
                ", streamNumber=" + streamNumber +
                ", shelveType='" + shelveType + '\'' +
                ", time='" + time + '\'' +
                ", alias='" + alias + '\'' +
                ", totalNum=" + totalNum +
                ", contentType='" + contentType + '\'' +
                ", subLanguageSwitch='" + subLanguageSwitch + '\'' +
                ", subLanguage='" + subLanguage + '\'' +
                ", subIndex='" + subIndex + '\'' +
                ", subSize='" + subSize + '\'' +
                ", subStyle='" + subStyle + '\'' +
                ", realAudio='" + realAudio + '\'' +
                '}';
    }
}
