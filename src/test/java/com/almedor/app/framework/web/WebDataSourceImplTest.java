/*
 * Tests how WebDataSourceImpl turns the server's answers into Results. An error code in the
 * response body becomes an Error with the server's message, an HTTP error status becomes an Error
 * with that status, a failed connection becomes CONNECTION_ERROR, and the verification picture
 * comes back as a Bitmap.
 */
package com.almedor.app.framework.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import com.almedor.app.R;
import com.almedor.app.framework.eGovAPI;
import com.almedor.core.common.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class WebDataSourceImplTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final String serverUrl = app.getString(R.string.server_url);

    /**
     * Starts a server at the app's usual address on each call. The data source itself uses the
     * base URL given, which some tests point elsewhere.
     */
    private WebDataSourceImpl web(String baseUrl) {
        StubServer.start(serverUrl);
        return new WebDataSourceImpl(app, new RetrofitBuilder().getRetrofit(baseUrl, app).create(eGovAPI.class));
    }

    @Test
    public void aBodyCodeOtherThan0And200IsAnErrorWithTheServersMessage() {
        Result<?> result = web(serverUrl).getServiceDetails(99999);
        assertTrue(result.isError());
        assertEquals("Service not found", ((Result.Error) result).getMessage());
        // The error is not reported as a connection failure, even though the request reached the
        // server.
        assertNotEquals(ErrorCode.CONNECTION_ERROR, ((Result.Error) result).getCode());
    }

    @Test
    public void anHttpErrorIsAnErrorWithItsStatus() {
        // Adding missing/ to the base path makes every request miss, and the server answers 404.
        Result<?> result = web(serverUrl + "missing/").getFeatureServices();
        assertEquals(404, ((Result.Error) result).getCode());
    }

    @Test
    public void noConnectionIsAConnectionError() {
        Result<?> result = web(serverUrl.replaceFirst(":[0-9]+/", ":1/")).getFeatureServices();
        assertEquals(ErrorCode.CONNECTION_ERROR, ((Result.Error) result).getCode());
    }

    @Test
    public void thePictureCodeIsReadAsABitmap() {
        Result<Bitmap> result = web(serverUrl).loadVerificationImage();
        Bitmap bitmap = ((Result.Success<Bitmap>) result).getData();
        // A positive width shows that the response body was decoded into a real bitmap.
        assertTrue(bitmap.getWidth() > 0);
    }
}
