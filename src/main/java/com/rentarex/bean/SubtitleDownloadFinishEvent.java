/*
 * Carries a program id and an error flag for a finished subtitle download. The id is checked for
 * null in the constructor and the setter.
 */
package com.rentarex.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 字幕下载完成
 */
public final class SubtitleDownloadFinishEvent {
    private String programId;
    private boolean isError;


    public SubtitleDownloadFinishEvent(String programId, boolean isError) {
        Intrinsics.checkNotNullParameter(programId, "programId");
        this.programId = programId;
        this.isError = isError;
    }

    public final String getProgramId() {
        return programId;
    }

    public final boolean isError() {
        return isError;
    }

    public final void setError(boolean error) {
        isError = error;
    }

    public final void setProgramId(String programId) {
        Intrinsics.checkNotNullParameter(programId,"<set-?>");
        this.programId = programId;
    }

  /**
   * When bit 2 of defaultsMask is set, the isError argument is ignored and false is used; mask 0
   * keeps the passed flag. The marker is not read.
   */
  public SubtitleDownloadFinishEvent(String programId, boolean isError, int defaultsMask, DefaultConstructorMarker marker) {

    this(programId, (defaultsMask & 2) != 0 ? false : isError);
  }
}
