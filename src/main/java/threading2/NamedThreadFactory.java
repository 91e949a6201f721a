/*
 * Builds threads from the platform default factory, gives each one the same fixed name, and wraps
 * its task so that it runs at the default Android thread priority.
 */
package threading2;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import com.bumptech.glide.util.Preconditions;

/** Custom ThreadFactory that applies a thread priority and a useful name. */
public class NamedThreadFactory implements ThreadFactory
{
	private final ThreadFactory	defaultFactory	= Executors.defaultThreadFactory();
	private final String		name;
	
	public NamedThreadFactory(String name)
	{
		Preconditions.checkNotNull(name, "Name must not be null");
		this.name = name;
	}
	
	@Override
	public final Thread newThread(Runnable r)
	{
		// The wrapper sets the priority from inside the new thread when the task starts, because
		// setThreadPriority acts on the calling thread.
		r = new PriorityRunnable(r, Process.THREAD_PRIORITY_DEFAULT);
		final Thread result = defaultFactory.newThread(r);
		// Every thread from one factory gets this same name, with no counter added.
		result.setName(name);
		return result;
	}
}
