/*
 * Remote operations the Repository delegates to; every method returns a Result, so callers check
 * isSuccess before reading any data.
 */
package com.almedor.core.logic;

import android.graphics.Bitmap;

import com.almedor.core.common.Result;
import com.almedor.core.model.Beneficiary;
import com.almedor.core.model.Service;
import com.almedor.core.model.ServiceProvider;

import java.util.List;

public interface WebDataSource {

    Result<Object> addComment(int serviceId,String comment,String email,String verificationCode);

    Result<Object> addRate(int serviceId,int rate);

    Result<List<Beneficiary>> getBeneficiaries();

    Result<List<Service>> getFeatureServices();

    Result<List<ServiceProvider>> getMainServiceProvider();

    Result<Service> getServiceDetails(int service_id);

    Result<List<ServiceProvider>> getSubProviders(int mainServiceProviderId, boolean serviceIncluded);

    Result<Bitmap> loadVerificationImage();

    /**
     * Unlike the int ids elsewhere, the provider and beneficiary filters are boxed Integers, so
     * they can be passed as null.
     */
    Result<List<Service>> search(String query, String serviceName, Integer mainProviderId, Integer subProviderId, Integer beneficiaryId);

}
