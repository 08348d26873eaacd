package com.galvedex.android.webservices.data.property;

import com.squareup.moshi.JsonClass;

/**
 * Boxed fields let an absent count stay null instead of 0, so callers must null-check before
 * unboxing.
 */
@JsonClass(generateAdapter = true)
public final class ListingCategoryCountJson {
    private final Integer totalMatching;
    private final ListingCategoryJson listingCategory;

    public ListingCategoryCountJson(Integer totalMatching, ListingCategoryJson listingCategory) {
        this.totalMatching = totalMatching;
        this.listingCategory = listingCategory;
    }

    public final Integer getTotalMatching() {
        return totalMatching;
    }

    public final ListingCategoryJson getListingCategory() {
        return listingCategory;
    }
}
