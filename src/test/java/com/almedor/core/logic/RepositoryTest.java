/*
 * Tests Repository's choice between the phone and the web. A service found locally is returned
 * without asking the web, and an absent one is fetched. Loading featured services returns the
 * web's Result, and updates the featured LiveData only when that Result is a success.
 */
package com.almedor.core.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.almedor.core.common.Result;
import com.almedor.core.model.Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    /** A data source whose every call is answered by the given function of the method's name. */
    @SuppressWarnings("unchecked")
    static <T> T source(Class<T> type, Function<String, Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
                (proxy, method, args) -> answer.apply(method.getName()));
    }

    @Test
    public void aLocallyStoredServiceIsReadWithoutTheWeb() {
        Service stored = new Service();
        Service fromWeb = new Service();
        // The local source returns the stored service for any call. The web source fails the test
        // if it is asked anything.
        Repository onlyLocal = new Repository(source(LocalDataSource.class, m -> stored),
                source(WebDataSource.class, m -> {
                    fail("the web was asked for " + m);
                    return null;
                }));
        assertSame(stored, ((Result.Success) onlyLocal.getServiceDetails(3)).getData());

        // When the local source answers null, the repository uses the web's Success.
        Repository notStored = new Repository(source(LocalDataSource.class, m -> null),
                source(WebDataSource.class, m -> new Result.Success<>(fromWeb)));
        assertSame(fromWeb, ((Result.Success) notStored.getServiceDetails(3)).getData());
    }

    @Test
    public void theFeaturedListChangesOnlyOnSuccess() {
        List<Service> services = Collections.singletonList(new Service());
        Result.Error error = new Result.Error(500, "down");
        // An array holds the web's next answer, so the lambda can return something different
        // between the calls below.
        Object[] answer = {error};
        Repository repository = new Repository(source(LocalDataSource.class, m -> null),
                source(WebDataSource.class, m -> answer[0]));

        assertTrue(repository.loadFeaturedServices().isError());
        // The LiveData value is set through the main looper, so it is idled before each read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(repository.getFeaturedServices().getValue());

        answer[0] = new Result.Success<>(services);
        repository.loadFeaturedServices();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(services, repository.getFeaturedServices().getValue());

        answer[0] = error;
        // The error Result itself is returned, and the featured list keeps the services from the
        // last success.
        assertEquals(error, repository.loadFeaturedServices());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(services, repository.getFeaturedServices().getValue());
    }
}
