/*
 * A service's channel, which shows as its title when listed as text.
 */
package com.almedor.core.model;

import java.io.Serializable;

public class Channel implements Serializable {
    private String title;

    @Override
    public String toString() {
        return title;
    }
}
