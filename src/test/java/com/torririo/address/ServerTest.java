package com.torririo.address;

import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torririo.address.api.HttpManager;
import com.torririo.address.tools.AppTools;
import com.torririo.address.tools.LocationTools;
import com.torririo.address.ui.main.entity.UserBean;
import com.veni.tools.util.JsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.State;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against a fresh in-process server stand-in, as the app's "server.url" setting
 * points it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;

    @Before
    public void startServer() throws ReflectiveOperationException {
        server = StubServer.start(0);
        System.setProperty("server.url", server.url());
        System.setProperty("weather.url", server.url() + "api/");
        // Process-wide state an earlier test may have left: the location client of its
        // application, and Butterknife's click guard, which a runnable on a gone view re-opens.
        Field locationTools = LocationTools.class.getDeclaredField("locationTools");
        locationTools.setAccessible(true);
        if (locationTools.get(null) != null) {
            LocationTools.get().stopLocation();
        }
        locationTools.set(null, null);
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void stopServer() {
        HttpManager.getInstance().setToken("");
        server.stop();
    }

    /**
     * Logs the demo user in as the app's login does, and returns the account.
     */
    protected State.User login() {
        State.User user = server.state.user("13800138000");
        String token = server.state.newSession(user.userId);
        Context app = RuntimeEnvironment.getApplication();
        AppTools.saveToken(app, token);
        UserBean bean = new UserBean();
        bean.setUsername(user.username);
        bean.setName(user.name);
        bean.setHeadPath(server.url() + user.headPath);
        bean.setJwttoken(token);
        AppTools.saveUserBean(app, JsonUtils.toJson(bean));
        AppTools.saveLoginStatus(app, true);
        HttpManager.getInstance().setToken(token);
        return user;
    }

    /**
     * Runs the main looper until the condition holds: requests answer on a background thread and
     * come back through the main thread.
     */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /**
     * Scrolls a list to its end while no server answers, then, once it answers again, back to the
     * top and down to the end again: a load-more that fails for want of a connection, then the next.
     */
    protected void loadMoreFailsThenAgain(RecyclerView list) {
        System.setProperty("server.url", "http://127.0.0.1:1/");
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil(() -> "服务器无法连接，稍候重试！".equals(ShadowToast.getTextOfLatestToast()));
        System.setProperty("server.url", server.url());
        list.scrollToPosition(0);
        waitUntil(() -> !list.canScrollVertically(-1));
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    /**
     * The row at a position of a list, laid out as on a phone screen.
     */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The text of one view in every row of a list.
     */
    protected static List<String> texts(RecyclerView list, int viewId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(viewId)).getText().toString());
        }
        return texts;
    }

    /**
     * Whether a shown view in the tree holds exactly this text.
     */
    protected static boolean shows(View view, String text) {
        return findText(view, text) != null;
    }

    /**
     * The shown view in the tree that holds exactly this text, or null.
     */
    protected static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
