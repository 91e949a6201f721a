package threading2;

import android.os.Process;

/** Delegate Runnable that applies a thread priority at the start of the invocation. */
final class PriorityRunnable implements Runnable
{
	private final Runnable	task;
	
	// The priority argument is not stored; run() always applies the default priority.
	public PriorityRunnable(Runnable task, int priority)
	{
		this.task = task;
	}
	
	@Override
	public final void run()
	{
		// Applied on the running thread each time run() is called, before the wrapped task.
		Process.setThreadPriority(Process.THREAD_PRIORITY_DEFAULT);
		task.run();
	}
}
