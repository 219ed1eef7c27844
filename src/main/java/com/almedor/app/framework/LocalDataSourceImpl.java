/*
 * Stores the user's favorite services in the local Room database, reading and writing Service rows
 * through the DAO fetched from AppDatabase on each call; the favorite flag on a stored row is what
 * marks it as a favorite.
 */
package com.almedor.app.framework;

import com.almedor.app.framework.dao.AppDatabase;
import com.almedor.core.logic.LocalDataSource;
import com.almedor.core.model.Service;

import java.util.ArrayList;
import java.util.List;

public class LocalDataSourceImpl implements LocalDataSource {
    AppDatabase appDatabase;

    public LocalDataSourceImpl(AppDatabase appDatabase) {
        this.appDatabase = appDatabase;
    }

    @Override
    public void addToFavorite(Service service) {
        // The flag is set on the caller's object before saving, so the stored row carries favorite
        // = true.
        service.setFavorite(true);
        appDatabase.getServiceDAO().add(service);
    }

    @Override
    public List<Service> getFavoriteServices() {
        return appDatabase.getServiceDAO().getFavoriteServices();
    }

    @Override
    public List<Service> getFeaturedServices() {
        // Only favorites are stored on the phone, so it holds no featured services.
        return new ArrayList<>();
    }

    @Override
    public Service getService(int id) {
        return appDatabase.getServiceDAO().getService(id);
    }

    @Override
    public Boolean isAddedToFavorite(int id) {
        Service service =  appDatabase.getServiceDAO().getService(id);
        // A missing row and a row without the flag both give false.
        return service != null && service.isFavorite();
    }

    @Override
    public void removeFromFavorite(Service service) {
        // Removal deletes the whole row rather than clearing the flag.
        appDatabase.getServiceDAO().delete(service);
    }
}
