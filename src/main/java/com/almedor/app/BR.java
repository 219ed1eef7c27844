package com.almedor.app;

/**
 * The data-binding variable ids that the bindings pass to setVariable and notifyPropertyChanged.
 */
public class BR {
    public static final int _all = 0;
    public static final int handler = 1;
    public static final int provider = 2;
    public static final int service = 3;
    public static final int viewModel = 4;
    public static final int comment = 5;
    public static final int searchFilter = 6;
}
