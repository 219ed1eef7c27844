/*
 * Forms the provider tree: each provider may nest sub-providers, read from sub_providers, and hold
 * services. The has-methods let a walker decide whether to descend without its own null checks.
 */
package com.almedor.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A main provider or one of its sub-providers, with the services it offers.
 */
public class ServiceProvider implements Node, Serializable {
    private int id;
    private String title;
    private String image;
    @SerializedName("sub_providers")
    private List<ServiceProvider> subProviders;
    private List<Service> services;
    private int level;

    /**
     * Sets only the title, so id is 0 and both lists are null for one built here.
     */
    public ServiceProvider(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public List<ServiceProvider> getSubProviders() {
        return subProviders;
    }

    public List<Service> getServices() {
        return services;
    }

    /**
     * True only for a non-null, non-empty list; both null and an empty list read as no
     * sub-providers.
     */
    public boolean hasSubProvider() {
        return subProviders != null && !subProviders.isEmpty();
    }

    public boolean hasServices() {
        return services != null && !services.isEmpty();
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public String toString() {
        return title;
    }
}
