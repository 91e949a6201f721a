/*
 * A stateless zero-argument function whose shared instance feeds LazyKt.lazy. Each invoke builds a
 * new DownloadingFragment, and the Lazy runs it at most once.
 */
package com.download.activity;

import download.fragment.DownloadingFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DownloadingFragmentFactory extends Lambda implements Function0 {
  public static final DownloadingFragmentFactory INSTANCE = new DownloadingFragmentFactory();

  DownloadingFragmentFactory() {
    super(0);
  }

  @Override
  public final DownloadingFragment invoke() {
    return new DownloadingFragment();
  }
}
