/*
 * Tests the phone-side store of favourites. A service parsed from JSON is added through
 * LocalDataSourceImpl, read back with its nested lists and flags, counted among favourites but not
 * featured services, and then removed. Each database call runs on one background thread and waits
 * for its result, and the database is closed and dropped after the test.
 */
package com.almedor.app.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.almedor.app.framework.dao.AppDatabase;
import com.almedor.core.model.Service;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceImplTest {
    /**
     * One thread only, so the database calls run one at a time, in the order the test submits
     * them.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    /** Room refuses the main thread, as the app's commands do too. */
    private <T> T off(Callable<T> call) throws Exception {
        // get() blocks until the call ends. It rethrows any failure wrapped in an
        // ExecutionException, which fails the test.
        return background.submit(call).get();
    }

    @After
    public void closeDatabase() {
        AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).close();
        AppDatabase.destroyInstance();
        background.shutdown();
    }

    @Test
    public void aFavouriteIsStoredReadBackWithItsListsAndRemoved() throws Exception {
        LocalDataSourceImpl local = new LocalDataSourceImpl(AppDatabase.getDatabase(RuntimeEnvironment.getApplication()));
        // The JSON uses the server's field names, such as main_provider, avg_process_days and
        // output_of_services, so the test also covers how they map onto Service.
        Service service = new Gson().fromJson("{\"id\":7,\"title\":\"Passport\",\"main_provider\":\"Interior\","
                + "\"evaluation\":3.5,\"reviewCount\":2,\"avg_process_days\":4,"
                + "\"comments\":[{\"body\":\"Quick\",\"email\":\"a@b.org\"}],\"channels\":[{\"title\":\"Online\"}],"
                + "\"beneficiaries\":[{\"id\":2,\"title\":\"Citizens\"}],\"fees\":[{\"title\":\"10 EUR\"}],"
                + "\"input_documents\":[{\"title\":\"ID card\",\"output_of_services\":[{\"id\":3,\"title\":\"ID\"}]}]}",
                Service.class);

        assertFalse(off(() -> local.isAddedToFavorite(7)));
        off(() -> {
            local.addToFavorite(service);
            return null;
        });
        Service stored = off(() -> local.getService(7));
        // The copy read back is marked as a favourite, even though the parsed service set no such
        // flag.
        assertTrue(stored.isFavorite());
        assertTrue(off(() -> local.isAddedToFavorite(7)));
        assertEquals("Passport", stored.getTitle());
        assertEquals("Interior", stored.getMainProviderName());
        assertEquals(3.5f, stored.getEvaluation(), 0);
        assertEquals(4, stored.getWorking_days());
        assertEquals("Quick", stored.getComments().get(0).getBody());
        assertEquals("[Online]", stored.getChannels().toString());
        assertEquals(2, stored.getBeneficiaries().get(0).getId());
        assertEquals("[10 EUR]", stored.getFees().toString());
        assertEquals(3, stored.getInputDocuments().get(0).getOutputOfServices().get(0).getId());
        // Categories were absent from the JSON, and the stored copy still has none rather than an
        // empty list.
        assertNull(stored.getCategories());
        assertEquals(1, off(local::getFavoriteServices).size());
        // Storing a favourite does not make it a featured service.
        assertEquals(0, off(local::getFeaturedServices).size());

        off(() -> {
            local.removeFromFavorite(service);
            return null;
        });
        // After removal the service is gone from storage, so getService returns null rather than
        // an unflagged copy.
        assertNull(off(() -> local.getService(7)));
        assertFalse(off(() -> local.isAddedToFavorite(7)));
        assertEquals(0, off(local::getFavoriteServices).size());
    }
}
