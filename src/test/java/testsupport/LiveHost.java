package testsupport;

import android.view.KeyEvent;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import app.live.content.LiveChannelFragment;
import app.live.content.LiveContentFragment;
import app.live.content.LiveFragment;
import app.user.AccountManager;
import org.robolectric.Robolectric;
import portal.PortalServer;
import app.home2.MainPresenter;
import app.live.content.HomeLiveFragment;
import app.view2.MainView;
import base.BasePresenter;
import home.HomeInitializer;
import org.robolectric.RuntimeEnvironment;
import util.ConfigStore;
import com.module.event.LoginSuccessRequestDataEvent;
import com.module.basemvp.BaseMVPActivity;
import java.lang.reflect.Proxy;

/**
 * Stands in for HomeActivity around its Live tab: holds HomeLiveFragment as the home pager's page 0 does, hands it
 * the keys, and asks for the home columns through the home screen's own MainPresenter (as HomeActivity does on sign-in).
 */
public class LiveHost extends BaseMVPActivity<BasePresenter> {
    public final HomeLiveFragment live = new HomeLiveFragment();

    @Override
    protected int getLayoutId() {
        return com.live.R.layout.activity_live;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter() {
            public void start() { }
            public void unsubscribe() { }
        };
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        HomeInitializer.init(getApplicationContext()); // as HomeActivity.onCreate
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initPresenter() {
        setPresenter(createPresenter());
        getSupportFragmentManager().beginTransaction().replace(com.live.R.id.mFlLive, live).commitNow();
    }

    /** What HomeActivity's presenter does on sign-in: the CDN lines (SLB info) and the home columns, then the live groups. */
    public void loadHomeColumns() {
        MainView view = (MainView) Proxy.newProxyInstance(getClassLoader(), new Class<?>[]{MainView.class}, (p, m, a) -> {
            Class<?> r = m.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 1;
            if (r == long.class) return 0L;
            return null;
        });
        new MainPresenter(this, view).refreshUserInfoMessage(new LoginSuccessRequestDataEvent(false));
    }

    /** Signs "demo" in with a paid session (set up by the test, behind the licence check), opens the Live tab and waits for its channel list and CDN lines. */
    public static LiveHost open(PortalServer server) throws Exception {
        ConfigStore.setConfig(RuntimeEnvironment.getApplication(), "epg_main", server.getHost()); // the stand-in is the EPG host too
        server.grantPaidSession("demo");
        Portal.signIn("demo", "demo1234");
        LiveHost host = Robolectric.buildActivity(LiveHost.class).setup().get();
        host.loadHomeColumns();
        ListView list = host.channelList();
        Portal.await(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0
                && AccountManager.INSTANCE.isServiceEnabled(AccountManager.ServiceType.LIVE));
        return host;
    }

    public ListView channelList() {
        return findViewById(com.live.R.id.mLvChannelList);
    }

    /** The player page that the Live tab holds. */
    public LiveFragment player() {
        return (LiveFragment) live.getChildFragmentManager().findFragmentByTag("liveFrag");
    }

    /** The live overlay (LiveContentFragment) that the player page holds. */
    public LiveContentFragment content() {
        return (LiveContentFragment) player().getChildFragmentManager().findFragmentById(com.live.R.id.flContainer);
    }

    /** Clicks the tab's "all channels" button: full screen with the overlay's channel list, once it lists channels. */
    public ListView openAllChannels() throws InterruptedException {
        findViewById(com.live.R.id.mIvAllColumn).performClick();
        ListView[] list = new ListView[1];
        Portal.await(() -> {
            Fragment page = content() == null ? null : content().getChildFragmentManager().findFragmentById(com.live.R.id.flContainer);
            list[0] = page instanceof LiveChannelFragment && page.getView() != null ? page.getView().findViewById(com.live.R.id.mLvChannelList) : null;
            return player().isContentShowing() && list[0] != null && list[0].getCount() > 0;
        });
        return list[0];
    }

    /** Clicks the overlay's tab of that name (its tab column: search, reservations, favourites, channels, groups). */
    public void clickTab(String name) {
        android.view.ViewGroup tabs = (android.view.ViewGroup) ((android.view.ViewGroup) content().getView()).getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (name.contentEquals(((android.widget.TextView) tabs.getChildAt(i)).getText())) {
                tabs.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /** A key press (down and up) through the window, as the remote sends it. */
    public void press(int keyCode) {
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return live.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }
}
