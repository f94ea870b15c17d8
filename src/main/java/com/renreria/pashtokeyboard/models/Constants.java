/*
 * Holds two shared public constants, one numeric and one string.
 */
package com.renreria.pashtokeyboard.models;

public class Constants {
    public static final long FIREBASEINTERVAL_TIME = 10;
    public static final String SPLASH_INTERSTITIAL = "SPLASH_INTER_AD_STATUS";
}
