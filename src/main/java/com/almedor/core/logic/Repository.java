/*
 * Single entry point the command classes call: favorites and stored details come from the local
 * source, everything else from the web source. Loads of beneficiaries, featured services and main
 * providers also post their data into LiveData holders, so observers see the latest successful
 * list while the caller still gets the full Result, failures included. Web results are returned as
 * they come, with no retry or caching here.
 */
package com.almedor.core.logic;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;

import com.almedor.core.common.Result;
import com.almedor.core.model.Beneficiary;
import com.almedor.core.model.Service;
import com.almedor.core.model.ServiceProvider;

import java.util.List;

public class Repository  {

    LocalDataSource localDataSource;
    WebDataSource webDataSource;
    /**
     * Holders exposed by the getters below and filled only by the matching load methods; they hold
     * null until the first successful load.
     */
    MutableLiveData<List<Service>> featuredServices= new MutableLiveData<>();
    MutableLiveData<List<ServiceProvider>> mainProviders= new MutableLiveData<>();
    MutableLiveData<List<Beneficiary>> beneficiaries= new MutableLiveData<>();

    public Repository(LocalDataSource localDataSource, WebDataSource webDataSource) {
        this.localDataSource = localDataSource;
        this.webDataSource = webDataSource;
    }

    public Result<Object> addComment( int serviceId,  String comment,String email, String code){
        return webDataSource.addComment(serviceId,comment,email,code);
    }

    public Result<Object> addRate( int serviceId, int rate){
        return webDataSource.addRate(serviceId,rate);
    }

    public void addToFavorite( Service service) {
        localDataSource.addToFavorite(service);
    }

    public MutableLiveData<List<Beneficiary>> getBeneficiaries() {
        return beneficiaries;
    }

    public List<Service> getFavoriteServices() {
        return localDataSource.getFavoriteServices();
    }

    public MutableLiveData<List<Service>> getFeaturedServices(){
        return featuredServices;
    }

    public MutableLiveData<List<ServiceProvider>> getMainProvider(){
        return mainProviders;
    }

    /**
     * Local hit wins: for id 7 stored locally the stored Service is wrapped in Success; if the
     * local source returns null, the web details call decides the result.
     */
    public Result<Service> getServiceDetails(int service_id) {
        Service service=localDataSource.getService(service_id);
        if(service==null)
            return loadServiceDetails(service_id);
        else
            return new Result.Success<>(service);
    }

    public boolean isAddedToFavorite(int id) {
        return localDataSource.isAddedToFavorite(id);
    }

    public Result<List<Beneficiary>> loadBeneficiaries() {
        Result<List<Beneficiary>> result = webDataSource.getBeneficiaries();
        if (result.isSuccess()) {
            // The cast relies on isSuccess() being true only for Result.Success instances;
            // postValue lets this run off the main thread, and a failed load leaves the previous
            // list in the holder.
            beneficiaries.postValue(((Result.Success<List<Beneficiary>>) result).getData());
        }
        return result;
    }

    public  Result<List<Service>> loadFeaturedServices() {
        localDataSource.getFeaturedServices();
        Result<List<Service>> result = webDataSource.getFeatureServices();
        if (result.isSuccess()) {
            featuredServices.postValue(((Result.Success<List<Service>>) result).getData());
        }
        return result;
    }

    public Result<List<ServiceProvider>> loadMainProvider() {
        Result<List<ServiceProvider>> result = webDataSource.getMainServiceProvider();
        if (result.isSuccess()) {
            mainProviders.postValue(((Result.Success<List<ServiceProvider>>) result).getData());
        }
        return result;
    }

    /**
     * Always goes to the web, skipping the local lookup that getServiceDetails does first.
     */
    public Result<Service> loadServiceDetails(int service_id) {
        return webDataSource.getServiceDetails(service_id);
    }

    public Result<List<ServiceProvider>> loadSubProviders( int mainServiceProviderId, boolean serviceIncluded) {
        return webDataSource.getSubProviders(mainServiceProviderId, serviceIncluded);
    }

    public Result<Bitmap> loadVerificationImage() {
        return webDataSource.loadVerificationImage();
    }

    public void removeFromFavorite(Service service) {
        localDataSource.removeFromFavorite(service);
    }

    /**
     * The nullable Integer ids are passed through unchanged for the web source to interpret.
     */
    public Result<List<Service>> search(String query, String serviceName, Integer mainProviderId, Integer subProviderId, Integer beneficiaryId) {
        return webDataSource.search(query,serviceName,mainProviderId,subProviderId,beneficiaryId);
    }
}
