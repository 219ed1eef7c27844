package com.almedor.app.framework.dao;

import com.almedor.core.model.Beneficiary;
import com.almedor.core.model.Category;
import com.almedor.core.model.Channel;
import com.almedor.core.model.Comment;
import com.almedor.core.model.Fee;
import com.almedor.core.model.InputDocument;

import d.a.b.e_2;
import d.a.b.x.a;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Each to/from pair turns a list into a text column and back. Null maps to null both ways, so a
 * missing list stays null and never becomes empty.
 */
public class Converter {
    public static String toBeneficiaries(List<Beneficiary> objects) {
        // The anonymous subclass keeps the element type, which erasure would otherwise drop at
        // runtime.
        return (objects == null) ? null : new e_2().a(objects, new a<ArrayList<Beneficiary>>() {}.getType());
    }
    public static List<Beneficiary> fromBeneficiaries(String object) {
        if (object == null) {
            return null;
        }
        e_2 gson = new e_2();
        // Reads ask for List while writes name ArrayList; the element type is what must match
        // between the two.
        Type listType = new a<List<Beneficiary>>() {}.getType();
        return gson.a(object, listType);
    }
    public static String toComments(List<Comment> objects) {
        return (objects == null) ? null : new e_2().a(objects, new a<ArrayList<Comment>>() {}.getType());
    }
    public static List<Comment> fromComments(String object) {
        if (object == null) {
            return null;
        }
        e_2 gson = new e_2();
        Type listType = new a<List<Comment>>() {}.getType();
        return gson.a(object, listType);
    }
    public static String toCategories(List<Category> objects) {
        return (objects == null) ? null : new e_2().a(objects, new a<ArrayList<Category>>() {}.getType());
    }
    public static List<Category> fromCategories(String object) {
        if (object == null) {
            return null;
        }
        e_2 gson = new e_2();
        Type listType = new a<List<Category>>() {}.getType();
        return gson.a(object, listType);
    }
    public static String toChannels(List<Channel> objects) {
        return (objects == null) ? null : new e_2().a(objects, new a<ArrayList<Channel>>() {}.getType());
    }
    public static List<Channel> fromChannels(String object) {
        if (object == null) {
            return null;
        }
        e_2 gson = new e_2();
        Type listType = new a<List<Channel>>() {}.getType();
        return gson.a(object, listType);
    }
    /**
     * Serializes Fee lists, the same way as the other pairs.
     */
    public static String toFree(List<Fee> objects) {
        return (objects == null) ? null : new e_2().a(objects, new a<ArrayList<Fee>>() {}.getType());
    }
    public static List<Fee> fromFree(String object) {
        if (object == null) {
            return null;
        }
        e_2 gson = new e_2();
        Type listType = new a<List<Fee>>() {}.getType();
        return gson.a(object, listType);
    }
/**
 * Same null rule as the other pairs: null in, null out.
 */
public static String toInputDocuments(List<InputDocument> objects) {
    return (objects == null) ? null : new e_2().a(objects, new a<ArrayList<InputDocument>>() {}.getType());
}
    public static List<InputDocument> fromInputDocuments(String object) {
        if (object == null) {
            return null;
        }
        e_2 gson = new e_2();
        Type listType = new a<List<InputDocument>>() {}.getType();
        return gson.a(object, listType);
    }
}
