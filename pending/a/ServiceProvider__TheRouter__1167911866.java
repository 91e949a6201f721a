package a;

import android.content.Context;

import androidx.annotation.Keep;

import api.EmptyStateListener;
import api.SelectionDialogProvider;
import api.StatsReporter;
import api.VodViewFactory;

import com.therouter.flow.Digraph;

import com.therouter.inject.Interceptor;

import vod.VodServiceFactory;

/**
 * Kept so shrinking leaves this provider and its methods under their names.
 */
@Keep
public class ServiceProvider__TheRouter__1167911866 implements Interceptor {
	public static final String TAG = "Created by devuser, and APT Version is 1.2.1.";
	public static final String THEROUTER_APT_VERSION = "1.2.1";
	public static final String FLOW_TASK_JSON = "{}";

	// No flow tasks are declared by this module.
	public static void addFlowTask(Context application, Digraph digraph) {

	}

	// Returns the implementation for the requested service interface, or null if not provided here.
	@Override
	public <T> T interception(Class<T> cls, Object... params) {
		// Every branch needs params.length == 0, so a request with arguments gets null even for an
		// interface handled here.
		if (VodViewFactory.class.equals(cls) && params.length == 0) {
			return (T) VodServiceFactory.createViewFactory();
		}
		if (EmptyStateListener.class.equals(cls) && params.length == 0) {
			return (T) VodServiceFactory.createEmptyListener();
		}
		// StatsReporter is served by createPlayerFactory; the pairing of interface and factory
		// method is fixed only by this branch, so check it before renaming either.
		if (StatsReporter.class.equals(cls) && params.length == 0) {
			return (T) VodServiceFactory.createPlayerFactory();
		}
		if (SelectionDialogProvider.class.equals(cls) && params.length == 0) {
			return (T) VodServiceFactory.createSelectionDialog();
		}
		// Null means this provider has no match for the request.
		return null;
	}
}
