/*
 * Classifies a listing as MLS, non-MLS, or unknown.
 */
package com.galvedex.android.data;

public enum ListingCategory {
    MLS,
    NONMLS,
    UNKNOWN
}
