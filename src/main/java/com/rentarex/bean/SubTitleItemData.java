/*
 * One entry of SubTitleResult.data, read-only, pairing language and transLanguage with the files
 * of that track.
 */
package com.rentarex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One subtitle track: its language and its files.
 */
public final class SubTitleItemData implements Serializable {
    private String language;
    private String transLanguage;
    /**
     * Stays null when the reply has no file key, so check it before iterating.
     */
    private List<SubTitleFileList> file;

    public final String getLanguage() {
        return language;
    }

    public final String getTransLanguage() {
        return transLanguage;
    }

    public final List<SubTitleFileList> getFile() {
        return file;
    }
}
