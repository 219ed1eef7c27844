/*
 * Base class for the screen tests. Before each test it starts a StubServer at the app's server_url
 * and builds MainActivity through Robolectric. After each test it closes the shared AppDatabase
 * and drops it, so every test starts with empty storage. Subclasses drive the screens with tap and
 * back, which idle the main looper so that navigation has finished before the next assertion. They
 * read what is shown through screen and view, which look only inside the fragment the
 * NavHostFragment currently shows. Anything loaded on other threads is read through await, which
 * polls until the supplier yields something.
 */
package com.almedor.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.almedor.app.framework.dao.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * Starts the app as Android does (eGovApplication, then MainActivity) against the server
 * stand-in in this process, and acts on its screens as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Protected and reassignable, so a test can stop this server and put a freshly started one in
     * its place.
     */
    protected StubServer server;
    protected MainActivity activity;

    /**
     * The server starts first, so it is already listening when setup() carries the activity
     * through create, start and resume.
     */
    @Before
    public void startApp() {
        server = startServer();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void closeDatabase() {
        // Closing the database and then calling destroyInstance keeps a test from reusing the
        // database of the test before it.
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).close();
        AppDatabase.destroyInstance();
    }

    protected StubServer startServer() {
        // Uses the app's own server_url resource, so the app's requests and this server meet at
        // the same address.
        return StubServer.start(RuntimeEnvironment.getApplication().getString(R.string.server_url));
    }

    /** Lets the main thread, the commands' threads and the server run until value gives non-null. */
    protected <T> T await(Supplier<T> value) {
        // At most 250 rounds. Each round advances the main looper's clock by 20 ms and then sleeps
        // 20 ms of real time, so command threads and the server can make progress. That is about 5
        // s of real waiting before the test fails.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T result = value.get();
            // Boolean.FALSE counts as not ready, so a supplier can be a plain condition: false
            // keeps waiting and true is returned.
            if (result != null && !Boolean.FALSE.equals(result)) return result;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the screen never showed what was awaited");
    }

    protected void tap(View view) {
        // Asserting non-null turns a view that is missing from the screen into a clear failure.
        // idle() then runs the work the click posted, such as a navigation.
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void tap(int id) {
        tap(activity.findViewById(id));
    }

    protected void back() {
        // Goes through the back dispatcher as the system back button does, then idles the looper
        // so that any pop of the back stack is done.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected NavController navigation() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    protected int screenId() {
        // Read from the NavController, which is already current after tap or back have idled the
        // looper.
        return navigation().getCurrentDestination().getId();
    }

    protected Fragment screen() {
        // The primary navigation fragment is the destination on show. view(id) searches only its
        // views, so ids such as list or title resolve to the current screen's view.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected <T extends View> T view(int id) {
        return screen().getView().findViewById(id);
    }

    /** The list, once it shows all of its rows. */
    protected RecyclerView list(int listId) {
        // Waits until the adapter has rows and each row is laid out as a child. A list with more
        // rows than fit on screen never meets this and fails the await.
        return await(() -> {
            RecyclerView shown = view(listId);
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() > 0
                    && shown.getChildCount() == shown.getAdapter().getItemCount() ? shown : null;
        });
    }

    /** The texts of one TextView in each row of the list, once the list shows its rows. */
    protected List<String> rows(int listId, int textId) {
        RecyclerView list = list(listId);
        List<String> texts = new ArrayList<>();
        // Reads laid-out children in their order on screen, which list() has made equal to the
        // adapter's rows.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected String string(int id) {
        return activity.getString(id);
    }

    /** The first view of the screen that meets the condition, as a person looks for a button. */
    protected View find(Predicate<View> condition) {
        return find(screen().getView(), condition);
    }

    private static View find(View root, Predicate<View> condition) {
        // Depth-first, parent before children and children left to right. It returns null when
        // nothing matches, so tap(find(...)) then fails at its assertNotNull.
        if (condition.test(root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), condition);
            if (found != null) return found;
        }
        return null;
    }

    /** The visible text views of a tree of views, in order. */
    protected List<TextView> texts(View root) {
        List<TextView> found = new ArrayList<>();
        // isShown also needs every ancestor to be visible, so text inside a GONE section is left
        // out.
        if (root instanceof TextView && root.isShown()) found.add((TextView) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }
}
