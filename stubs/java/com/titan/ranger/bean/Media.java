// Stand-in for Titan Ranger (com.titan.ranger), a P2P stream engine that no registry serves: the members this app calls.
package com.titan.ranger.bean;

import java.util.Objects;

/**
 * One playable source of a programme. With no engine in between, its name (the play code) is the
 * address that the player opens.
 */
public class Media {
    private final String name;
    private final String license;
    private final String lang;
    private final String quality;
    private final String videoType;
    private final String avFormat;

    public Media(String name, String license, String lang, String quality, String videoType, String avFormat) {
        this.name = name == null ? "" : name;
        this.license = license == null ? "" : license;
        this.lang = lang == null ? "" : lang;
        this.quality = quality == null ? "" : quality;
        this.videoType = videoType == null ? "" : videoType;
        this.avFormat = avFormat == null ? "" : avFormat;
    }

    public String getName() {
        return name;
    }

    public String getLicense() {
        return license;
    }

    public String getLang() {
        return lang;
    }

    public String getQuality() {
        return quality;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getAvFormat() {
        return avFormat;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Media)) return false;
        Media m = (Media) o;
        return name.equals(m.name) && license.equals(m.license) && lang.equals(m.lang)
                && quality.equals(m.quality) && videoType.equals(m.videoType) && avFormat.equals(m.avFormat);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, license, lang, quality, videoType, avFormat);
    }

    @Override
    public String toString() {
        return "Media(name=" + name + ", lang=" + lang + ", quality=" + quality + ")";
    }
}
