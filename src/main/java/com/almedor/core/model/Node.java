package com.almedor.core.model;

/**
 * An entry of the provider tree: a provider or a service, drawn indented by its level.
 */
public interface Node {
    String getTitle();

    int getLevel();

    void setLevel(int level);
}
