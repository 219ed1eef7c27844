/*
 * Holds the criteria of one search: free text, a service name and three optional ids, each set and
 * read by plain accessors with no checks.
 */
package com.almedor.core.model;

/**
 * What the search screens send; a null id means no filter on it.
 */
public class SearchFilter {
    private String query;
    private String serviceName;
    /**
     * Integer rather than int, so null can mean unset; unboxing a null into an int would throw.
     */
    private Integer mainProviderId;
    private Integer subProviderId;
    private Integer beneficiaryId;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public Integer getMainProviderId() {
        return mainProviderId;
    }

    public void setMainProviderId(Integer mainProviderId) {
        this.mainProviderId = mainProviderId;
    }

    public Integer getSubProviderId() {
        return subProviderId;
    }

    public void setSubProviderId(Integer subProviderId) {
        this.subProviderId = subProviderId;
    }

    public Integer getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(Integer beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }
}
