package com.almedor.app;

import android.app.Application;

import com.almedor.app.framework.LocalDataSourceImpl;
import com.almedor.app.framework.dao.AppDatabase;
import com.almedor.app.framework.eGovAPI;
import com.almedor.app.framework.web.RetrofitBuilder;
import com.almedor.app.framework.web.WebDataSourceImpl;
import com.almedor.app.ui.ImageHelper;
import com.almedor.core.logic.Repository;

/**
 * Builds the one Repository of the app, over the local database and the server named by the
 * server_url setting.
 */
public class eGovApplication extends Application {
    private Repository repository;

    @Override
    public void onCreate() {
        super.onCreate();
        eGovAPI api = new RetrofitBuilder().getRetrofit(getString(R.string.server_url), this).create(eGovAPI.class);
        repository = new Repository(new LocalDataSourceImpl(AppDatabase.getDatabase(this)),
                new WebDataSourceImpl(this, api));
        ImageHelper.initial(this);
    }

    public Repository getRepository() {
        return repository;
    }
}
