package threading;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A ThreadPoolExecutor that posts work to the main thread after each task
 */
public class MonitoredThreadPool extends ThreadPoolExecutor 
{		
	/**
	 * Both lists are never assigned in this class, so each stays null and the loops below are
	 * skipped unless a subclass or reflection fills them.
	 */
	private List pendingStartTasks;
	private List pendingEndTasks;

	
	public interface OnTaskStartListener 
	{
	}
	
	
	public interface OnTaskEndListener 
	{
	}
	
	
	// Handler that posts to the main thread
	private Handler mainHandler = new Handler(Looper.getMainLooper());
	
	
	/**
	 * MonitoredThreadPool constructor.  Same parameters as the ThreadPoolExecutor constructor
	 */
	public MonitoredThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
		BlockingQueue workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler)
	{
		super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory,handler);
	}
	
	
	/**
	 * Posts for each pending entry, and for the end entries once the queue is empty
	 */
	@Override
	protected void afterExecute(Runnable r, Throwable t) 
	{
		// Runs on the worker thread that just finished the task, not on the main thread.
		super.afterExecute(r, t);
		
		if(pendingStartTasks!=null && pendingStartTasks.size()>0)
		{
			// One main-thread post per listener for every finished task, even when the queue is
			// not yet empty.
			for(Object listener: pendingStartTasks)
			{
				OnTaskStartListener startListener = (OnTaskStartListener) listener;
				
				mainHandler.post(new Runnable()
				{
					@Override
					public void run() 
					{
						throw null;
					}
				});
			}
		}
		
		// Last running task and nothing left in the queue
		if(getActiveCount()==1 && getQueue().size()==0)
		{
			if(pendingEndTasks!=null && pendingEndTasks.size()>0)
			{
				for(Object listener: pendingEndTasks)
				{
					OnTaskEndListener endListener = (OnTaskEndListener) listener;
					
					mainHandler.post(new Runnable()
					{
						@Override
						public void run() 
						{
							throw null;
						}
					});
				}
			}
		}
	}
}
