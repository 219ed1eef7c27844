/*
 * On-device store that Repository consults for favorite and featured services and for service
 * details before asking the web source.
 */
package com.almedor.core.logic;

import com.almedor.core.model.Service;

import java.util.List;

public interface LocalDataSource{

    List<Service> getFavoriteServices();

    List<Service> getFeaturedServices();

    void addToFavorite(Service service);

    Service getService(int service_id);

    void removeFromFavorite(Service service);

    Boolean isAddedToFavorite(int id);

}
