package com.solvonor.networktest.security;

/**
 * Ids of the bindable variables, as the data-binding compiler would generate them.
 */
public class BR {
    public static final int _all = 0;

    public static final int adapter = 1;

    public static final int callBack = 2;

    public static final int callback = 3;

    public static final int model = 5;
}
