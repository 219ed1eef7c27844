/*
 * Base view model that takes the shared Repository from the application, which must be an
 * eGovApplication, and holds loading and message state. failedCallback clears loading and posts
 * the error, which MasterFragment then shows; because it uses setValue, onFailed must run on the
 * main thread.
 */
package com.almedor.app.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.almedor.app.eGovApplication;
import com.almedor.core.common.FailedCallback;
import com.almedor.core.common.Result;
import com.almedor.core.logic.Repository;

public class MasterViewModel extends AndroidViewModel {
    protected Repository repository;
    protected MutableLiveData<Boolean> loading = new MutableLiveData<>();
    protected MutableLiveData<Result.Error> message = new MutableLiveData<>();

    public MasterViewModel(Application application) {
        super(application);
        repository = ((eGovApplication) application).getRepository();

    }

    public FailedCallback failedCallback = new FailedCallback() {
        @Override
        public void onFailed(Result.Error error) {
            loading.setValue(false);
            message.setValue(error);
        }
    };


}
