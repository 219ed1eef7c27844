package com.almedor.app.ui;

import android.app.Application;

import androidx.lifecycle.a;
import androidx.lifecycle.p;

import com.almedor.app.eGovApplication;
import com.almedor.core.common.FailedCallback;
import com.almedor.core.common.Result;
import com.almedor.core.logic.Repository;

public class MasterViewModel extends a {
    protected Repository repository;
    protected p<Boolean> loading = new p<>();
    protected p<Result.Error> message = new p<>();

    public MasterViewModel(Application application) {
        super(application);
        // The cast requires the application to be an eGovApplication.
        repository = ((eGovApplication) application).getRepository();

    }

    /**
     * Hands false to loading and the error to message, which MasterFragment observes and shows.
     */
    public FailedCallback failedCallback = new FailedCallback() {
        @Override
        public void onFailed(Result.Error error) {
            loading.a(false);
            message.a(error);
        }
    };


}
