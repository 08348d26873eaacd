/*
 * Holds search result counts: the total and displayed result counts plus counts per listing
 * category. Instances are built from JSON by the Moshi adapter generated through the annotation,
 * and are read-only after construction.
 */
package com.galvedex.android.webservices.data.property;

import com.galvedex.android.webservices.property.data.ListingCategoryCountJson;
import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class SearchResultCountJson {
    /**
     * The counts are boxed Integers, so each one can be null when no value is supplied.
     */
    private final Integer displayResultsCount;
    private final List<ListingCategoryCountJson> listingCategoryCounts;
    private final Integer totalMatchingCount;

    /**
     * The parameter order (total, display, categories) differs from the field declaration order,
     * so pass arguments by this signature.
     */
    public SearchResultCountJson(Integer totalMatchingCount, Integer displayResultsCount, List<ListingCategoryCountJson> listingCategoryCounts) {
        this.totalMatchingCount = totalMatchingCount;
        this.displayResultsCount = displayResultsCount;
        this.listingCategoryCounts = listingCategoryCounts;
    }

    public final Integer getTotalMatchingCount() {
        return this.totalMatchingCount;
    }

    public final Integer getDisplayResultsCount() {
        return this.displayResultsCount;
    }

    public final List<ListingCategoryCountJson> getListingCategoryCounts() {
        return this.listingCategoryCounts;
    }
}
