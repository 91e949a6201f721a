/*
 * Carries a program id and an error message for a failed subtitle download. Kotlin parameter
 * checks in the constructor and setters reject null for both fields.
 */
package com.rentarex.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 字幕下载失败
 */
public final class SubtitleDownloadErrorEvent {
    private String programId;
    private String errorMessage;


    public SubtitleDownloadErrorEvent(String programId, String errorMessage) {
        Intrinsics.checkNotNullParameter(programId,  "programId");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.programId = programId;
        this.errorMessage = errorMessage;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final String getProgramId() {
        return programId;
    }

    public final void setErrorMessage(String errorMessage) {
        Intrinsics.checkNotNullParameter(errorMessage, "<set-?>");
        this.errorMessage = errorMessage;
    }

    public final void setProgramId(String programId) {
        Intrinsics.checkNotNullParameter(programId,  "<set-?>");
        this.programId = programId;
    }

  /**
   * Default-argument constructor. When bit 2 of defaultsMask is set, the errorMessage argument is
   * ignored and an empty string is used, so mask 2 gives "" and mask 0 keeps the passed message.
   * The marker is not read.
   */
  public SubtitleDownloadErrorEvent(String programId, String errorMessage, int defaultsMask, DefaultConstructorMarker marker) {

    this(programId, (defaultsMask & 2) != 0 ? "" : errorMessage);
  }
}
