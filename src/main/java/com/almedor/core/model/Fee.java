/*
 * A service's fee, which shows as its title when listed as text.
 */
package com.almedor.core.model;

import java.io.Serializable;

public class Fee implements Serializable {
    private String title;

    @Override
    public String toString() {
        return title;
    }
}
