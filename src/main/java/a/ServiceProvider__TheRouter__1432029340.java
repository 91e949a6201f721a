package a;

import android.content.Context;

import androidx.annotation.Keep;

import app.dialog2.AccountDialogFactory;
import app.dialog2.LoginDialogFactory;
import app.dialog3.DialogHost;

import login.LoginDialogProvider;

import com.therouter.flow.Digraph;

import com.therouter.inject.Interceptor;

/**
 * Kept so the class name and interception survive shrinking.
 */
@Keep
public class ServiceProvider__TheRouter__1432029340 implements Interceptor {
	public static final String TAG = "Created by devuser, and APT Version is 1.2.1.";
	public static final String THEROUTER_APT_VERSION = "1.2.1";
	public static final String FLOW_TASK_JSON = "{}";

	// No flow tasks are declared by this module.
	public static void addFlowTask(Context application, Digraph digraph) {

	}

	// TheRouter's Interceptor asks each provider for its flow tasks through this method.
	@Override
	public void initFlowTask(Context context, Digraph digraph) {
		addFlowTask(context, digraph);
	}

	// Returns the implementation for the requested service interface, or null if not provided here.
	@Override
	public <T> T interception(Class<T> cls, Object... params) {
		// DialogHost maps to LoginDialogFactory and LoginDialogProvider maps to
		// AccountDialogFactory; these crossed-looking pairings are set only here, so keep them
		// aligned when moving either.
		if (DialogHost.class.equals(cls) && params.length == 0) {
			return (T) LoginDialogFactory.createLoginDialogCallback();
		}
		if (LoginDialogProvider.class.equals(cls) && params.length == 0) {
			return (T) AccountDialogFactory.createAccountDialogCallback();
		}
		// Null means no match here, including any request that passes arguments.
		return null;
	}
}
