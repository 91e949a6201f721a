/*
 * Immutable event built once and read only through getters. A listener can check getCommad before
 * it uses the spoken text or its type.
 */
package com.module.event;


/**
 * The voice assistant heard a command: its code (-1 none), the words, and their type.
 */
public final class AwakenVoiceAssistEvent {
    private final int commad;
    private final String voiceMsg;
    private final String type;

    public AwakenVoiceAssistEvent(int commad, String voiceMsg, String type) {
        this.commad = commad;
        this.voiceMsg = voiceMsg;
        this.type = type;
    }

    public int getCommad() {
        return commad;
    }

    public String getVoiceMsg() {
        return voiceMsg;
    }

    public String getType() {
        return type;
    }
}
