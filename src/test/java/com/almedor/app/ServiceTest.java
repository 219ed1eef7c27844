/*
 * Tests of one service's details screen and what it leads to. They cover the expandable sections
 * and their links, the heart that stores a favourite on the phone, the share chooser, the star
 * rating, and the comment form with its checks and picture code. openFeatured enters through
 * Home's featured list and waits for the details to load. The other private helpers read texts,
 * the heart's drawable and the form's fields.
 */
package com.almedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import iammert.com.expandablelib.ExpandableLayout;

/** Jobs 4 to 8: a service's details, favourites, sharing, rating and commenting. */
public class ServiceTest extends AppTest {

    /** Opens the details of the featured service in that row of Home, once they are loaded. */
    private void openFeatured(int row, String title) {
        // Title and rating arrive after the screen opens, so both are awaited before any test
        // reads the details.
        tap(list(R.id.list).getChildAt(row));
        assertEquals(R.id.nav_service_details, screenId());
        await(() -> title.equals(text(R.id.title)) && !text(R.id.rating).isEmpty());
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private int favoriteIcon() {
        // Compares the resource the heart's drawable was created from, because the filled and
        // empty hearts differ only in that id.
        return shadowOf(((ImageButton) view(R.id.favorite)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailsShowTheServiceItsExpandableSectionsAndComments() {
        openFeatured(0, "Birth certificate");
        assertEquals("Ministry of Interior and Municipal Affairs", text(R.id.mainProvider));
        assertEquals("Births and Deaths Registration Office", text(R.id.subProvider));
        // The last_update string has its %s replaced by the service's date.
        assertEquals(string(R.string.last_update).replace("%s", "2026-01-12"), text(R.id.creationDate));
        assertEquals("Rating: 4.5", text(R.id.rating));
        assertTrue(Integer.parseInt(text(R.id.visits)) > 342);
        await(((ImageView) view(R.id.logo))::getDrawable);
        // The description is HTML loaded into a WebView. Robolectric records the data passed to
        // loadDataWithBaseURL, and the test checks that data.
        assertTrue(shadowOf((WebView) view(R.id.description)).getLastLoadDataWithBaseURL().data.contains("<b>birth certificate</b>"));

        ExpandableLayout sections = view(R.id.el);
        // The five section titles appear in this fixed order.
        List<String> titles = texts(sections).stream().map(t -> t.getText().toString()).collect(Collectors.toList());
        assertEquals(Arrays.asList(string(R.string.prerequirement), string(R.string.inputs), string(R.string.fees),
                string(R.string.channels), string(R.string.categories)), titles);
        TextView inputs = texts(sections).get(1);
        // Each section's content WebView is the child right after its title, and stays GONE until
        // the title is tapped.
        WebView documents = (WebView) sections.getChildAt(sections.indexOfChild(inputs) + 1);
        assertEquals(View.GONE, documents.getVisibility());
        tap(inputs);
        assertEquals(View.VISIBLE, documents.getVisibility());
        // Index 2 of the relative compound drawables is the end one. It switches between top_ when
        // the section is open and down_icon when it is closed.
        assertEquals(R.drawable.top_, shadowOf(inputs.getCompoundDrawablesRelative()[2]).getCreatedFromResId());
        assertTrue(shadowOf(documents).getLastLoadDataWithBaseURL().data.contains("<a href='http://s102'>Parents' identity cards </a>"));
        tap(inputs);
        assertEquals(View.GONE, documents.getVisibility());
        assertEquals(R.drawable.down_icon, shadowOf(inputs.getCompoundDrawablesRelative()[2]).getCreatedFromResId());

        assertEquals(View.VISIBLE, view(R.id.commentsHeader).getVisibility());
        assertEquals(Arrays.asList("Quick and easy, got it the same day.", "The office was crowded in the morning."),
                rows(R.id.comments, R.id.comment));

        assertFalse(shadowOf(documents).getWebViewClient().shouldOverrideUrlLoading(documents, "https://example.org/guide"));
        shadowOf(documents).getWebViewClient().shouldOverrideUrlLoading(documents, "http://s102/");
        await(() -> "National identity card".equals(text(R.id.title)));
    }

    @Test
    public void theHeartKeepsAServiceInTheFavouritesOnThePhone() {
        tap(R.id.nav_favorite);
        // With no favourites stored, the favourites tab shows the no_favorite toast.
        await(() -> string(R.string.no_favorite).equals(toast()));

        tap(R.id.nav_home);
        openFeatured(0, "Birth certificate");
        assertEquals(R.drawable.favorite_icon_top, favoriteIcon());
        tap(R.id.favorite);
        await(() -> favoriteIcon() == R.drawable.favorite_icon_top_selected);

        tap(R.id.nav_favorite);
        assertEquals(Arrays.asList("Birth certificate"), rows(R.id.grid, R.id.serviceTitle));
        // With the server stopped, the favourite still opens and shows its details and filled
        // heart. That data must come from the phone.
        server.stop();
        tap(list(R.id.grid).getChildAt(0));
        await(() -> "Births and Deaths Registration Office".equals(text(R.id.subProvider)));
        assertEquals(R.drawable.favorite_icon_top_selected, favoriteIcon());
        // A new server replaces the old one, so the steps that follow can reach the web again.
        server = startServer();

        tap(R.id.favorite);
        await(() -> favoriteIcon() == R.drawable.favorite_icon_top);
        tap(R.id.nav_favorite);
        // The grid is awaited only for its adapter, since the list() helper would wait forever for
        // rows of an empty list.
        RecyclerView favourites = await(() -> {
            RecyclerView grid = view(R.id.grid);
            return grid.getAdapter() != null ? grid : null;
        });
        assertEquals(0, favourites.getAdapter().getItemCount());
    }

    @Test
    public void shareOffersTheTitleAndAddress() {
        openFeatured(0, "Birth certificate");
        tap(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text is the title, then " \n ", then the service's address, wrapped in a
        // chooser intent.
        assertEquals("Birth certificate \n https://services.example/civil/birth-certificate",
                sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theStarsSendARating() {
        openFeatured(2, "Vaccination record");
        String before = text(R.id.rating);
        tap(R.id.comment);
        assertEquals(R.id.nav_addComment, screenId());
        RatingBar stars = view(R.id.rating);
        // Calls the listener directly with fromUser true and one star, as a touch on the first
        // star would.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 1f, true);
        await(() -> string(R.string.rating_added_message).equals(toast()));
        back();
        assertEquals(R.id.nav_service_details, screenId());
        // Back on the details screen, the rating text must eventually differ from the value read
        // before the rating was sent.
        await(() -> !before.equals(text(R.id.rating)));
    }

    /** Types into the comment screen's fields and presses Send. */
    private void send(String email, String comment, String code) {
        ((EditText) view(R.id.email)).setText(email);
        ((EditText) view(R.id.comment)).setText(comment);
        ((EditText) view(R.id.code)).setText(code);
        // The first Button found on the comment screen is Send.
        tap(find(v -> v instanceof Button));
    }

    @Test
    public void theCommentFormChecksEmailCommentAndCodeInThatOrder() {
        openFeatured(1, "Vehicle registration renewal");
        tap(R.id.comment);
        // The checks run in order, and the first failing field gets the error: empty email, then
        // malformed email, then empty comment, then empty code.
        send("", "", "");
        assertEquals(string(R.string.required_email), ((EditText) view(R.id.email)).getError());
        send("someone", "", "");
        assertEquals(string(R.string.invalid_email), ((EditText) view(R.id.email)).getError());
        send("someone@mail.online", "", "");
        assertEquals(string(R.string.required_comment), ((EditText) view(R.id.comment)).getError());
        send("someone@mail.org", "Fine", "");
        assertEquals(string(R.string.required_code), ((EditText) view(R.id.code)).getError());
        // The field that failed the check also takes the focus.
        assertTrue(view(R.id.code).hasFocus());
    }

    @Test
    public void aCommentIsSentWithThePictureCodeAndListed() {
        openFeatured(1, "Vehicle registration renewal");
        tap(R.id.comment);
        await(((ImageView) view(R.id.verification_code_image))::getDrawable);
        // The server reports the code it put into the picture it served last, which lets the test
        // type a correct code.
        String shown = server.lastCode();

        send("someone@mail.org", "Renewed in ten minutes.", "WRONG");
        await(() -> "Wrong verification code".equals(toast()));
        assertEquals(R.id.nav_addComment, screenId());

        // The first ImageButton on the screen asks for a new picture. The server then issues a
        // different code, which the test awaits before using it.
        tap(find(v -> v instanceof ImageButton));
        await(() -> !shown.equals(server.lastCode()));
        send("someone@mail.org", "Renewed in ten minutes.", server.lastCode());
        await(() -> screenId() == R.id.nav_service_details);
        assertEquals(string(R.string.comment_added_message), toast());
        // The new comment must appear in the details' comment list after the screen returns there.
        await(() -> rows(R.id.comments, R.id.comment).contains("Renewed in ten minutes."));
    }
}
