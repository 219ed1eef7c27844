package com.almedor.app.framework;

import com.almedor.app.framework.web.ResponseModel;
import com.almedor.core.model.Beneficiary;
import com.almedor.core.model.Service;
import com.almedor.core.model.ServiceProvider;

import e.k0;

import g.b_2;
import g.y.d_2;
import g.y.k;
import g.y.p;

import java.util.List;

/**
 * Each method calls one server script; every reply except verificationCode is wrapped in
 * ResponseModel.
 */
public interface eGovAPI {

    @d_2("api/get_main_providers.php")
    b_2<ResponseModel<List<ServiceProvider>>> getMainProviders();

    /**
     * withServices is an int, so the flag is sent as a number.
     */
    @d_2("api/get_provider_tree.php")
    b_2<ResponseModel<List<ServiceProvider>>> getProviderTree(@p("id") int providerId,
                                                              @p("with_services") int withServices);

    // Params : { service_id  : int (service id) }
    @d_2("api/get_service_details.php")
    b_2<ResponseModel<Service>> getServiceDetails(@p("service_id") int serviceId);

    /**
     * Takes no parameters; the full list comes back in one reply.
     */
    @d_2("api/get_beneficiaries.php")
    b_2<ResponseModel<List<Beneficiary>>> getBeneficiaries();

    // Params : {
    //      query : string,
    //      service_name : string,
    //      main_provider_id : int,
    //      sub_provider_id : int,
    //      beneficiary_id : int
    //  }
    @d_2("api/search.php")
    b_2<ResponseModel<List<Service>>> search(@p("query") String query,
                                             @p("service_name") String serviceName,
                                             @p("main_provider_id") Integer mainProviderId,
                                             @p("sub_provider_id") Integer subProviderId,
                                             @p("beneficiary_id") Integer beneficiaryId);

    /**
     * Unlike LocalDataSourceImpl.getFeaturedServices, this asks the server.
     */
    @d_2("api/get_featured_services.php")
    b_2<ResponseModel<List<Service>>> getFeaturedServices();

    /**
     * The method parameter is named providerId but is sent under the key "id".
     */
    @k("api/service_evaluate.php")
    b_2<ResponseModel<Object>> evaluate(@p("id") int providerId,
                                        @p("evaluation") int evaluation);

    /**
     * The reply is read raw, not wrapped in ResponseModel.
     */
    @k("verifycode.php")
    b_2<k0> verificationCode();

    /**
     * The verification string goes with the comment in the same request as email and text.
     */
    @d_2("api/comment_add.php")
    b_2<ResponseModel<Object>> addComment(@p("id") int providerId,
                                          @p("verification") String verification,
                                          @p("email") String email,
                                          @p("comment") String comment);

}
