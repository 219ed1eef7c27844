/*
 * Declares the four database operations on Service rows that LocalDataSourceImpl uses to add, look
 * up, list and remove favorites.
 */
package com.almedor.app.framework.dao;

import com.almedor.core.model.Service;

import java.util.List;

public interface ServiceDAO {

    public void add(Service service);

    public Service getService(int id );

    public List<Service> getFavoriteServices();

    void delete(Service service);

}
