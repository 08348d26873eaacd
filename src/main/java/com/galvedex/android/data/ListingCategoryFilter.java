/*
 * Listing category choice: MLS only, non-MLS only, or all.
 */
package com.galvedex.android.data;

public enum ListingCategoryFilter {
    MLS,
    NONMLS,
    ALL
}
