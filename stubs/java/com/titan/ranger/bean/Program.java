// Stand-in for Titan Ranger (com.titan.ranger), a P2P stream engine that no registry serves: the members this app calls.
package com.titan.ranger.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A programme to play: its sources and the one chosen. The engine would turn the chosen source
 * into a local stream; this stand-in hands the source's address straight through (getUrl).
 */
public class Program {
    private final String id;
    private final String buss;
    private final String name;
    private final String episode;
    private final String title;
    private final String from;
    private final List<Media> medias;
    private String media;
    private long start;

    /**
     * @param id      programme or channel code
     * @param buss    kind of business: live, vod, record
     * @param media   name of the source to play first
     * @param start   start position in ms
     */
    public Program(String id, String buss, String name, String episode, String title, String from,
                   List<Media> medias, String media, long start) {
        this.id = id;
        this.buss = buss;
        this.name = name;
        this.episode = episode;
        this.title = title;
        this.from = from;
        this.medias = medias == null ? new ArrayList<>() : medias;
        this.media = media;
        this.start = start;
    }

    public String getId() {
        return id;
    }

    public String getBuss() {
        return buss;
    }

    public String getName() {
        return name;
    }

    public String getEpisode() {
        return episode;
    }

    public String getTitle() {
        return title;
    }

    public String getFrom() {
        return from;
    }

    public List<Media> getMedias() {
        return medias;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    /** The chosen source, or the first one when none of that name is listed; null without sources. */
    public Media getCurrentMedia() {
        for (Media m : medias) {
            if (m.getName().equals(media)) return m;
        }
        return medias.isEmpty() ? null : medias.get(0);
    }

    /** The address to open: the chosen source's play code, as no engine stands in between. */
    public String getUrl() {
        Media m = getCurrentMedia();
        return m != null ? m.getName() : media;
    }

    @Override
    public String toString() {
        return "Program(id=" + id + ", buss=" + buss + ", name=" + name + ", media=" + media + ", start=" + start + ")";
    }
}
