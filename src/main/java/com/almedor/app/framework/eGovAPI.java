/*
 * Declares the Retrofit calls to the e-government web API; each endpoint is a relative path
 * resolved against the base URL set where the Retrofit instance is built, and most replies are
 * parsed into a ResponseModel wrapper around the payload. All parameters travel in the query
 * string, including those of the evaluate POST, and the nullable Integer filters of search are
 * left out of the URL when null.
 */
package com.almedor.app.framework;

import com.almedor.app.framework.web.ResponseModel;
import com.almedor.core.model.Beneficiary;
import com.almedor.core.model.Service;
import com.almedor.core.model.ServiceProvider;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * Each method only builds a Call; nothing is sent until the caller executes or enqueues it.
 */
public interface eGovAPI {

    @GET("api/get_main_providers.php")
    Call<ResponseModel<List<ServiceProvider>>> getMainProviders();

    @GET("api/get_provider_tree.php")
    Call<ResponseModel<List<ServiceProvider>>> getProviderTree(@Query("id") int providerId,
                                                              @Query("with_services") int withServices);

    // Params : { service_id  : int (service id) }
    @GET("api/get_service_details.php")
    Call<ResponseModel<Service>> getServiceDetails(@Query("service_id") int serviceId);

    @GET("api/get_beneficiaries.php")
    Call<ResponseModel<List<Beneficiary>>> getBeneficiaries();

    // Params : {
    //      query : string,
    //      service_name : string,
    //      main_provider_id : int,
    //      sub_provider_id : int,
    //      beneficiary_id : int
    //  }
    @GET("api/search.php")
    Call<ResponseModel<List<Service>>> search(@Query("query") String query,
                                             @Query("service_name") String serviceName,
                                             @Query("main_provider_id") Integer mainProviderId,
                                             @Query("sub_provider_id") Integer subProviderId,
                                             @Query("beneficiary_id") Integer beneficiaryId);

    @GET("api/get_featured_services.php")
    Call<ResponseModel<List<Service>>> getFeaturedServices();

    /**
     * The service id is sent under the key "id".
     */
    @POST("api/service_evaluate.php")
    Call<ResponseModel<Object>> evaluate(@Query("id") int serviceId,
                                        @Query("evaluation") int evaluation);

    /**
     * This call returns the raw response body instead of a ResponseModel, so the caller reads and
     * parses the reply itself.
     */
    @POST("verifycode.php")
    Call<ResponseBody> verificationCode();

    /**
     * A comment is sent with a GET whose query carries the verification string and email alongside
     * the comment text.
     */
    @GET("api/comment_add.php")
    Call<ResponseModel<Object>> addComment(@Query("id") int serviceId,
                                          @Query("verification") String verification,
                                          @Query("email") String email,
                                          @Query("comment") String comment);

}
