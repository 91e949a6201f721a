/*
 * A stateless zero-argument function whose shared instance is handed to LazyKt.lazy. Each invoke
 * builds a new DownloadFinishFragment, and the Lazy calls it at most once, on first access.
 */
package com.download.activity;

import download.fragment.DownloadFinishFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CompleteFragmentFactory extends Lambda implements Function0 {
  public static final CompleteFragmentFactory INSTANCE = new CompleteFragmentFactory();

  CompleteFragmentFactory() {
    super(0);
  }

  @Override
  public final DownloadFinishFragment invoke() {
    return new DownloadFinishFragment();
  }
}
