/*
 * Drives the running app through the base test's helpers to check the about screen, error toasts
 * and offline lists. Each test taps the bottom navigation or list rows, then waits for the screen
 * or toast it expects. Each test that stops the server starts a fresh one before it ends.
 */
package com.almedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.almedor.core.model.Service;

import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;
import java.util.stream.Collectors;

/** Jobs 11, 12 and 14: about, errors and offline. */
public class AppBehaviourTest extends AppTest {

    private View button(int description) {
        // Buttons are found by content description, matched against the string resource.
        return find(v -> string(description).contentEquals(String.valueOf(v.getContentDescription())));
    }

    @Test
    public void aboutShowsItsTextAndShares() {
        tap(R.id.nav_about);
        assertEquals(string(R.string.about_text), shadowOf((WebView) view(R.id.about_content)).getLastLoadData().data);
        tap(button(R.string.share));
        // Sharing wraps the send intent in a chooser, so the text sits inside the chooser's
        // EXTRA_INTENT.
        Intent sent = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).startsWith(string(R.string.app_name)));
        tap(button(R.string.back));
        // Back from about must land on home.
        assertEquals(R.id.nav_home, screenId());
    }

    @Test
    public void anUnreachableServerAndAServerErrorAreShown() {
        server.stop();
        tap(R.id.nav_guide);
        await(() -> string(R.string.connection_Error).equals(toast()));

        server = startServer();
        Service unknown = new Service();
        // An id the server doesn't know makes the details request fail, and the server's message
        // is expected as a toast.
        unknown.setId(99999);
        Bundle bundle = new Bundle();
        bundle.putSerializable("service", unknown);
        navigation().navigate(R.id.nav_service_details, bundle);
        await(() -> "Service not found".equals(toast()));
    }

    private List<String> tree() {
        // The tap goes to the title's parent view, the row itself, not to the text.
        tap((View) list(R.id.list).getChildAt(0).findViewById(R.id.providerTitle).getParent());
        List<String> nodes = await(() -> {
            List<TextView> shown = texts(view(R.id.container));
            // Returning null keeps await polling until the tree shows at least one text.
            return shown.isEmpty() ? null : shown;
        }).stream().map(t -> t.getText().toString()).collect(Collectors.toList());
        back();
        return nodes;
    }

    @Test
    public void aListLoadedOnceStillShowsOffline() {
        tap(R.id.nav_guide);
        List<String> online = tree();

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Empty capabilities leave the active network with none listed; with the server stopped
        // too, the tree can only come from what the online visit left behind.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        server.stop();
        assertEquals(online, tree());
        server = startServer();
    }
}
