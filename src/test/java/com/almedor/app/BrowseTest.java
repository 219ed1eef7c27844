/*
 * Browsing tests against the server's data: Home's featured list with its shortened provider
 * names, the guide of main providers, a provider's tree of sub-providers and services, and the
 * system back through these screens.
 */
package com.almedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Jobs 1 to 3 and 13: home, guide, provider tree and the system back. */
public class BrowseTest extends AppTest {

    @Test
    public void homeListsTheFeaturedServicesWithLongProviderNamesCut() {
        assertEquals(R.id.nav_home, screenId());
        assertEquals(Arrays.asList("Birth certificate", "Vehicle registration renewal", "Vaccination record", "Passport renewal"),
                rows(R.id.list, R.id.serviceTitle));
        // A name over 25 characters shows its first 22 plus "..". For example, "Ministry of
        // Interior and Municipal Affairs" shows as "Ministry of Interior a..", while "Transport
        // Authority" fits and shows whole.
        assertEquals(Arrays.asList("Ministry of Interior a..", "Transport Authority", "Ministry of Health", "Ministry of Interior a.."),
                rows(R.id.list, R.id.mainProvider));
        assertEquals("Births and Deaths Regi..", rows(R.id.list, R.id.subProvider).get(0));
    }

    @Test
    public void guideListsTheMainProvidersWithTheirImages() {
        tap(R.id.nav_guide);
        assertEquals(R.id.nav_guide, screenId());
        assertEquals(Arrays.asList("Ministry of Interior and Municipal Affairs", "Ministry of Health", "Transport Authority"),
                rows(R.id.list, R.id.providerTitle));
        // findViewById on the list returns the first row's image. Its drawable is loaded
        // separately, so the test waits for it rather than checking at once.
        ImageView image = view(R.id.list).findViewById(R.id.providerImage);
        await(image::getDrawable);
    }

    @Test
    public void aProviderShowsItsTreeAndAServiceOpensItsDetails() {
        tap(R.id.nav_guide);
        // The tap goes to the title's parent rather than to the TextView itself.
        tap((View) list(R.id.list).getChildAt(0).findViewById(R.id.providerTitle).getParent());
        assertEquals(R.id.nav_provider_tree, screenId());
        assertEquals("Ministry of Interior and Municipal Affairs", activity.getSupportActionBar().getTitle().toString());

        // The tree is built once the provider's data arrives, so the test waits until the
        // container shows any visible text. At first only the two sub-providers are visible.
        List<TextView> nodes = await(() -> {
            List<TextView> shown = texts(view(R.id.container));
            return shown.isEmpty() ? null : shown;
        });
        assertEquals(Arrays.asList(" > Civil Status Department", " > Passports and Residency Directorate"),
                nodes.stream().map(t -> t.getText().toString()).collect(Collectors.toList()));
        // Two levels above the text is the part that takes the tap. After this tap, texts() also
        // returns the newly visible children. Index 2 is therefore the first entry under the
        // second sub-provider.
        tap((View) nodes.get(1).getParent().getParent());
        List<TextView> expanded = texts(view(R.id.container));
        TextView service = expanded.get(2);
        assertTrue(service.getText().toString().startsWith(" > "));
        // A right padding of 100 is the mark of a service entry, as opposed to a sub-provider.
        assertEquals(100, service.getPaddingRight());
        // Strips the three characters of " > " to leave the service title that the details screen
        // must show.
        String title = service.getText().toString().substring(3);

        tap(service);
        assertEquals(R.id.nav_service_details, screenId());
        await(() -> title.equals(((TextView) view(R.id.title)).getText().toString()));
    }

    @Test
    public void backGoesUpAndLeavesTheAppFromItsFirstScreen() {
        tap(R.id.nav_guide);
        tap((View) list(R.id.list).getChildAt(1).findViewById(R.id.providerTitle).getParent());
        assertEquals(R.id.nav_provider_tree, screenId());
        // Each back pops one destination. From Home, the first screen, back finishes the activity.
        back();
        assertEquals(R.id.nav_guide, screenId());
        back();
        assertEquals(R.id.nav_home, screenId());
        back();
        assertTrue(activity.isFinishing());
    }
}
