/*
 * Given to ActivityNavigator by OverlayActivity.Companion.start. It puts the captured operation
 * under KEY_TYPE and returns the same intent that putExtra hands back.
 */
package com.download.permission;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class PutKeyTypeExtra extends Lambda implements Function1 {
  final int operation;

  PutKeyTypeExtra(int operation) {
    super(1);
    this.operation = operation;
  }

  public final Intent invoke(Intent it) {
    Intrinsics.checkNotNullParameter(it, "it");
    Intent intent = it.putExtra("KEY_TYPE", this.operation);
    Intrinsics.checkNotNullExpressionValue(intent, "it.putExtra(KEY_TYPE,operation)");
    return intent;
  }

  @Override
  public Object invoke(Object o) {
    return invoke((Intent) o);
  }
}
