/*
 * Tests how the details screen turns a service's lists into expandable sections. A recording
 * ExpandableLayout keeps each section it is given, and the HTML of the section's single child is
 * compared with the expected markup.
 */
package com.almedor.app.ui.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.almedor.core.model.InputDocument;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import iammert.com.expandablelib.ExpandableLayout;
import iammert.com.expandablelib.Section;

@RunWith(RobolectricTestRunner.class)
public class ServiceDetailsSectionsTest {
    /**
     * The overridden addSection records sections instead of displaying them, so the tests read
     * exactly what the fragment built.
     */
    private final List<Section> added = new ArrayList<>();
    private final ExpandableLayout layout = new ExpandableLayout(RuntimeEnvironment.getApplication(),
            Robolectric.buildAttributeSet().build()) {
        @Override
        public <P, C> void addSection(Section<P, C> section) {
            added.add(section);
        }
    };
    private final ServiceDetailsFragment fragment = new ServiceDetailsFragment();

    private String html(int section) {
        // Each section has one child, the whole HTML of its list.
        return added.get(section).children.get(0).toString();
    }

    @Test
    public void aSectionIsOneHtmlChildUnderItsTitle() {
        // An empty list adds no section. The last argument chooses an HTML list: false keeps the
        // single item as plain text, while true wraps items in <ul><li>.
        fragment.addSectionToExpandableLayout(layout, "Empty", Collections.emptyList(), true);
        fragment.addSectionToExpandableLayout(layout, "Prerequisites", Arrays.asList("Be of age"), false);
        fragment.addSectionToExpandableLayout(layout, "Fees", Arrays.asList("Free"), true);
        fragment.addSectionToExpandableLayout(layout, "Channels", Arrays.asList("Online", "<img width=\"500\">"), true);

        assertEquals(3, added.size());
        assertEquals("Prerequisites", added.get(0).parent);
        assertEquals("Be of age", html(0));
        assertEquals("<ul  ><li>Free</li></ul>", html(1));
        // An <img> width is replaced by 100% and gains dir='rtl', so a 500-pixel image is fitted
        // to the view's width.
        assertEquals("<ul  ><li>Online</li><li><img width=\"100%\"  dir='rtl' ></li></ul>", html(2));
    }

    @Test
    public void anInputDocumentLinksToTheFirstServiceThatIssuesIt() {
        List<InputDocument> documents = Arrays.asList(new Gson().fromJson(
                "[{\"title\":\"ID card\",\"output_of_services\":[{\"id\":12},{\"id\":13}]},{\"title\":\"Photo\"}]",
                InputDocument[].class));
        fragment.addInputDocumentSectionToExpandableLayout(layout, "Inputs", documents, true);
        // "ID card" links to the first service that issues it, 12 and not 13. "Photo" has no
        // issuing service and stays plain text.
        assertEquals("<ul    ><li><a href='http://s12'>ID card </a></li><li>Photo</li></ul>", html(0));
    }
}
