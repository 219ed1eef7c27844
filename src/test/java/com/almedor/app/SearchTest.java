/*
 * Search tests: submitting words lists the matching services or shows a toast when there are none.
 * The search screen's back closes the keyboard. The filter screen's spinners load providers and
 * the sub-providers of the one chosen, apply the choices to the search, and show them again when
 * reopened.
 */
package com.almedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;

/** Jobs 9 and 10: search and its filters. */
public class SearchTest extends AppTest {

    private void openSearch() {
        // Opens search through the action bar's menu item. Idling then lets the navigation to the
        // search screen finish.
        shadowOf(activity).clickMenuItem(R.id.action_search);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.nav_search, screenId());
    }

    /**
     * Waits until the spinner's adapter holds exactly count entries, the select_value entry
     * included. For example, 4 main providers means the select entry plus the 3 providers the
     * guide lists.
     */
    private Spinner loaded(int id, int count) {
        return await(() -> {
            Spinner spinner = view(id);
            return spinner.getAdapter() != null && spinner.getAdapter().getCount() == count ? spinner : null;
        });
    }

    @Test
    public void typedWordsListTheMatchesOrSayThereAreNone() {
        openSearch();
        SearchView search = view(R.id.searchView);
        // Passing true submits the query as pressing search on the keyboard would.
        search.setQuery("certificate", true);
        assertEquals(Arrays.asList("Birth certificate", "Death certificate", "Medical fitness certificate"),
                rows(R.id.list, R.id.serviceTitle));
        search.setQuery("zzz", true);
        await(() -> string(R.string.no_search_results).equals(toast()));
        // The list stays on screen but with zero rows, so it is read directly rather than through
        // rows(), which waits for rows.
        assertEquals(0, ((RecyclerView) view(R.id.list)).getAdapter().getItemCount());

        tap(R.id.back);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The screen's own back button must also hide the soft keyboard.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertEquals(R.id.nav_home, screenId());
    }

    @Test
    public void filtersNarrowTheSearchAndKeepTheirChoices() {
        openSearch();
        tap(R.id.settings);
        assertEquals(R.id.nav_filters, screenId());
        Spinner providers = loaded(R.id.mainProvider, 4);
        assertEquals(string(R.string.select_value), providers.getItemAtPosition(0).toString());
        assertEquals(string(R.string.select_value), loaded(R.id.beneficiary, 5).getItemAtPosition(0).toString());
        // Position 1 is the first real provider. Choosing it loads that provider's sub-providers
        // into the second spinner: the select entry plus three.
        providers.setSelection(1);
        Spinner subs = loaded(R.id.subProvider, 4);
        assertEquals(Arrays.asList(string(R.string.select_value), "Civil Status Department",
                "Births and Deaths Registration Office", "Passports and Residency Directorate"),
                Arrays.asList(subs.getItemAtPosition(0).toString(), subs.getItemAtPosition(1).toString(),
                        subs.getItemAtPosition(2).toString(), subs.getItemAtPosition(3).toString()));
        subs.setSelection(1);
        ((EditText) view(R.id.searchQuery)).setText("issue");
        // The first Button on the filter screen is the one that applies the filters and goes back
        // to search.
        tap(find(v -> v instanceof Button));

        assertEquals(R.id.nav_search, screenId());
        assertEquals(Arrays.asList("Birth certificate", "National identity card", "Death certificate"),
                rows(R.id.list, R.id.serviceTitle));
        // No toast has appeared during the whole flow, even while the main-provider spinner still
        // sat on its select entry.
        assertNull("the select entry asked for no sub-providers", toast());

        // Reopening the filters shows the earlier choices as selected, not the select entries.
        tap(R.id.settings);
        assertEquals("Ministry of Interior and Municipal Affairs", loaded(R.id.mainProvider, 4).getSelectedItem().toString());
        assertEquals("Civil Status Department", loaded(R.id.subProvider, 4).getSelectedItem().toString());
    }
}
