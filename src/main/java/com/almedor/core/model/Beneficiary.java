/*
 * A service's beneficiary; toString gives its title, and one built here keeps id 0.
 */
package com.almedor.core.model;

import java.io.Serializable;

public class Beneficiary implements Serializable {
    private int id;
    private String title;

    public Beneficiary(String title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return title;
    }
}
