/*
 * A comment on a service: a body and an email, read only through getters.
 */
package com.almedor.core.model;

import java.io.Serializable;

public class Comment implements Serializable {
    private String body;
    private String email;

    public String getBody() {
        return body;
    }

    public String getEmail() {
        return email;
    }
}
