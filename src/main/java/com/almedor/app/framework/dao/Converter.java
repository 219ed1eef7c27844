/*
 * Turns each list-valued Service field (beneficiaries, comments, categories, channels, fees, input
 * documents) into a JSON string and back with Gson, one static pair per element type. Each pair
 * passes a null list or null string straight through as null.
 */
package com.almedor.app.framework.dao;

import com.almedor.core.model.Beneficiary;
import com.almedor.core.model.Category;
import com.almedor.core.model.Channel;
import com.almedor.core.model.Comment;
import com.almedor.core.model.Fee;
import com.almedor.core.model.InputDocument;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Converter {
    /**
     * The TypeToken carries the generic element type that erasure would otherwise drop, so Gson
     * serializes each element with the fields of its declared class.
     */
    public static String toBeneficiaries(List<Beneficiary> objects) {
        return (objects == null) ? null : new Gson().toJson(objects, new TypeToken<ArrayList<Beneficiary>>() {}.getType());
    }
    /**
     * Reading uses a List token, so Gson builds its default List implementation; malformed JSON
     * makes fromJson throw rather than return null.
     */
    public static List<Beneficiary> fromBeneficiaries(String object) {
        if (object == null) {
            return null;
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<List<Beneficiary>>() {}.getType();
        return gson.fromJson(object, listType);
    }
    /**
     * Same scheme as the beneficiaries pair; a new Gson instance is made on every call, so no
     * state is shared between calls.
     */
    public static String toComments(List<Comment> objects) {
        return (objects == null) ? null : new Gson().toJson(objects, new TypeToken<ArrayList<Comment>>() {}.getType());
    }
    public static List<Comment> fromComments(String object) {
        if (object == null) {
            return null;
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<List<Comment>>() {}.getType();
        return gson.fromJson(object, listType);
    }
    /**
     * An empty list is written as [] and read back as an empty list, not as null.
     */
    public static String toCategories(List<Category> objects) {
        return (objects == null) ? null : new Gson().toJson(objects, new TypeToken<ArrayList<Category>>() {}.getType());
    }
    public static List<Category> fromCategories(String object) {
        if (object == null) {
            return null;
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<List<Category>>() {}.getType();
        return gson.fromJson(object, listType);
    }
    public static String toChannels(List<Channel> objects) {
        return (objects == null) ? null : new Gson().toJson(objects, new TypeToken<ArrayList<Channel>>() {}.getType());
    }
    public static List<Channel> fromChannels(String object) {
        if (object == null) {
            return null;
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<List<Channel>>() {}.getType();
        return gson.fromJson(object, listType);
    }
    public static String toFees(List<Fee> objects) {
        return (objects == null) ? null : new Gson().toJson(objects, new TypeToken<ArrayList<Fee>>() {}.getType());
    }
    public static List<Fee> fromFees(String object) {
        if (object == null) {
            return null;
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<List<Fee>>() {}.getType();
        return gson.fromJson(object, listType);
    }
/**
 * Input documents follow the same null-preserving pattern.
 */
public static String toInputDocuments(List<InputDocument> objects) {
    return (objects == null) ? null : new Gson().toJson(objects, new TypeToken<ArrayList<InputDocument>>() {}.getType());
}
    /**
     * Strings passed here must be JSON arrays of input documents, as toInputDocuments writes;
     * other JSON shapes fail to parse.
     */
    public static List<InputDocument> fromInputDocuments(String object) {
        if (object == null) {
            return null;
        }
        Gson gson = new Gson();
        Type listType = new TypeToken<List<InputDocument>>() {}.getType();
        return gson.fromJson(object, listType);
    }
}
