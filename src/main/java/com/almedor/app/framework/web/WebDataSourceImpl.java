/*
 * Implements the core data-source interface over the eGovAPI Retrofit calls, running each call
 * synchronously on the calling thread. Most methods pass their call to execute, which unwraps the
 * server's ResponseModel envelope into a Result.Success holding its data or into a Result.Error.
 * The verification image is the exception: its raw body is decoded into a Bitmap instead of being
 * read as an envelope.
 */
package com.almedor.app.framework.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.almedor.app.framework.eGovAPI;
import com.almedor.core.common.Result;
import com.almedor.core.logic.WebDataSource;
import com.almedor.core.model.Beneficiary;
import com.almedor.core.model.Service;
import com.almedor.core.model.ServiceProvider;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;
import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.List;

public class WebDataSourceImpl implements WebDataSource {

    Context context;
    eGovAPI api;

    public WebDataSourceImpl(Context context, eGovAPI api) {
        this.context = context;
        this.api = api;


    }


    /**
     * Decodes the whole body stream into a Bitmap; decodeStream yields null for bytes that are not
     * an image, and an IOException on close is logged and also gives null.
     */
    private Bitmap downloadImage(ResponseBody body) {
        try {
            Log.d("DownloadImage", "Reading and writing file");
            InputStream in = body.byteStream();

            Bitmap bitmap = BitmapFactory.decodeStream(in);

            if (in != null) {
                in.close();
            }
            return bitmap;

        } catch (IOException e) {
            Log.d("DownloadImage", e.toString());
            return null;
        }

    }

    @Override
    public Result<Object> addComment(int serviceId, String comment, String email, String verificationCode) {
        // The API takes the arguments in a different order: serviceId, verificationCode, email,
        // then comment.
        return execute(api.addComment(serviceId, verificationCode, email, comment));
    }

    @Override
    public Result<Object> addRate(int serviceId, int rate) {
        return execute(api.evaluate(serviceId, rate));
    }

    public Result execute(Call call) {
        try {
            Response response = call.execute();
            if (response.isSuccessful()) {
                // A 2xx reply still counts as an error unless the envelope code is 0 or 200, and
                // that error carries the HTTP status rather than the envelope code, along with the
                // envelope message. Example: HTTP 200 with envelope code 401 gives Error(200,
                // msg).
                if (((ResponseModel) response.body()).getCode() != 0 && ((ResponseModel) response.body()).getCode() != 200) {
                    return new Result.Error(response.code(), ((ResponseModel) response.body()).getMsg());
                }
                return new Result.Success<>(((ResponseModel) response.body()).getData());
            } else {
                // Non-2xx replies carry the HTTP status and its reason phrase.
                return new Result.Error(response.code(), response.message());
            }

        } catch (UnknownHostException exception) {
            // Both network failures map to CONNECTION_ERROR (0), which MasterFragment turns into
            // the localized connection message; UnknownHostException is an IOException, so both
            // branches yield the same Error.
            return new Result.Error(ErrorCode.CONNECTION_ERROR, exception.getMessage());
        } catch (IOException exception) {
            return new Result.Error(ErrorCode.CONNECTION_ERROR, exception.getMessage());
        }

    }

    @Override
    public Result<List<Beneficiary>> getBeneficiaries() {
        return execute(api.getBeneficiaries());
    }

    @Override
    public Result<List<Service>> getFeatureServices() {
        return execute(api.getFeaturedServices());
    }

    @Override
    public Result<List<ServiceProvider>> getMainServiceProvider() {
        return execute(api.getMainProviders());
    }

    @Override
    public Result<Service> getServiceDetails(int serviceId) {
        return execute(api.getServiceDetails(serviceId));
    }

    @Override
    public Result<List<ServiceProvider>> getSubProviders(int parentId, boolean includeService) {
        // The flag is sent as 1 for true and 0 for false.
        return execute(api.getProviderTree(parentId, includeService?1:0));
    }

    @Override
    public Result<Bitmap> loadVerificationImage() {
        // The body is image bytes rather than a ResponseModel, so this call skips execute; its
        // errors carry only a message and no code, and any exception becomes "Unknown Exception ".
        Call<ResponseBody> call = api.verificationCode();

        try {
            Response<ResponseBody> response = call.execute();
            Log.d("onResponse", "Response came from server");

            if (response.isSuccessful()) {
                Bitmap bit = downloadImage(response.body());
                if (bit != null) {
                    return new Result.Success<>(bit);
                } else
                    return new Result.Error("Error While parsing Data");
            } else
                return new Result.Error("Server Error ");
        } catch (Exception ex) {
            return new Result.Error("Unknown Exception ");
        }
    }

    @Override
    public Result<List<Service>> search(String query, String serviceName, Integer mainProviderId, Integer subProviderId, Integer beneficiaryId) {
        return execute(api.search(query, serviceName, mainProviderId, subProviderId, beneficiaryId));
    }


}
