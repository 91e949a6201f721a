/*
 * Error consumer for saving a playback position in LivePlaybackPresenter. It prints the stack
 * trace and returns Unit, and does nothing else with the failure.
 */
package app.live.channel;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

final class RecordErrorLogger extends Lambda implements Function1 {

  public final static RecordErrorLogger INSTANCE = new RecordErrorLogger();

  RecordErrorLogger() {
    super(1);
  }

  public final void printError(Throwable throwable) {
    throwable.printStackTrace();
  }

  @Override
  public Object invoke(final Object arg) {
    printError((Throwable) arg);
    return Unit.INSTANCE;
  }

}
