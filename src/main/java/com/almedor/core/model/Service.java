/*
 * Carries one public service through lists, the details screen and the favourites. Gson fills the
 * fields from the server's JSON, with @SerializedName mapping the keys that differ from the field
 * names. As a Node it also sits in the provider tree, where level sets its indent; as Serializable
 * it travels in navigation bundles, as the tests pass it under the "service" key.
 */
package com.almedor.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A public service, as the server sends it and as the services table stores a favourite.
 */
public class Service implements Node, Serializable {
    private int id;
    private String title;
    @SerializedName("basic_service")
    private String basicService;
    @SerializedName("main_provider")
    private String mainProviderName;
    @SerializedName("main_provider_image")
    private String mainProviderImage;
    @SerializedName("sub_provider")
    private String subProviderName;
    /**
     * Without a JSON name it reads a key called favorite; the screens can also change it through
     * setFavorite.
     */
    private boolean favorite;
    @SerializedName("prerequisites")
    private String preRequisites;
    private String description;
    private String creation_date;
    @SerializedName("visits_count")
    private int visitsCount;
    private String url;
    /**
     * A float, so fractional values such as 3.5 are kept.
     */
    private float evaluation;
    /**
     * The key is camelCase reviewCount, unlike the snake_case keys around it, while the field adds
     * an s.
     */
    @SerializedName("reviewCount")
    private int reviewsCount;
    private List<Comment> comments;
    private List<Channel> channels;
    private List<Beneficiary> beneficiaries;
    @SerializedName("input_documents")
    private List<InputDocument> inputDocuments;
    private List<Fee> fees;
    private List<Category> categories;
    /**
     * The JSON's avg_process_days lands here; the accessors keep the field's own name.
     */
    @SerializedName("avg_process_days")
    private int working_days;
    /**
     * Set through setLevel by whoever builds the tree; 0 until then.
     */
    private int level;

    /**
     * Gson and the tests build an empty Service and fill it; lists start null and numbers 0.
     */
    public Service() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBasicService() {
        return basicService;
    }

    public void setBasicService(String basicService) {
        this.basicService = basicService;
    }

    public String getMainProviderName() {
        return mainProviderName;
    }

    public void setMainProviderName(String mainProviderName) {
        this.mainProviderName = mainProviderName;
    }

    public String getMainProviderImage() {
        return mainProviderImage;
    }

    public void setMainProviderImage(String mainProviderImage) {
        this.mainProviderImage = mainProviderImage;
    }

    public String getSubProviderName() {
        return subProviderName;
    }

    public void setSubProviderName(String subProviderName) {
        this.subProviderName = subProviderName;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getPreRequisites() {
        return preRequisites;
    }

    public void setPreRequisites(String preRequisites) {
        this.preRequisites = preRequisites;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCreation_date() {
        return creation_date;
    }

    public void setCreation_date(String creation_date) {
        this.creation_date = creation_date;
    }

    public int getVisitsCount() {
        return visitsCount;
    }

    public void setVisitsCount(int visitsCount) {
        this.visitsCount = visitsCount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public float getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(float evaluation) {
        this.evaluation = evaluation;
    }

    public int getReviewsCount() {
        return reviewsCount;
    }

    public void setReviewsCount(int reviewsCount) {
        this.reviewsCount = reviewsCount;
    }

    /**
     * Each list getter returns the stored list itself, which is null when nothing filled it.
     */
    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }

    public List<Beneficiary> getBeneficiaries() {
        return beneficiaries;
    }

    public void setBeneficiaries(List<Beneficiary> beneficiaries) {
        this.beneficiaries = beneficiaries;
    }

    public List<InputDocument> getInputDocuments() {
        return inputDocuments;
    }

    public void setInputDocuments(List<InputDocument> inputDocuments) {
        this.inputDocuments = inputDocuments;
    }

    public List<Fee> getFees() {
        return fees;
    }

    public void setFees(List<Fee> fees) {
        this.fees = fees;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public int getWorking_days() {
        return working_days;
    }

    public void setWorking_days(int working_days) {
        this.working_days = working_days;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }
}
