package com.dorsatro.kyrin;

/**
 * Variable ids of the data binding layouts: every layout binds one variable, viewModel.
 */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
