package com.almedor.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A document a service asks for; when other services issue it, the details link to them.
 */
public class InputDocument implements Serializable {
    private String title;
    @SerializedName("output_of_services")
    private List<Service> outputOfServices;

    public List<Service> getOutputOfServices() {
        return outputOfServices;
    }

    @Override
    public String toString() {
        return title;
    }
}
