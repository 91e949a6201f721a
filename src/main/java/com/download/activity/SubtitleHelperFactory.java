/*
 * Builds a new SubtitleManager each time invoke runs; LocalPlayActivity passes the shared INSTANCE
 * to LazyKt.lazy, so each activity creates one on first use.
 */
package com.download.activity;

import subtitle.SubtitleManager;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Creates the subtitle helper on first use.
final class SubtitleHelperFactory extends Lambda<SubtitleManager> implements Function0<SubtitleManager> {

  public static final SubtitleHelperFactory INSTANCE = new SubtitleHelperFactory();

  SubtitleHelperFactory() {
    super(0);
  }

  @Override
  public final SubtitleManager invoke() {
    return new SubtitleManager();
  }
}
