/*
 * Builds a SearchResultCount from its JSON form by copying the total and display counts and
 * converting each per-category entry. A null input, or a null category list, stays null rather
 * than becoming empty. Any category other than MLS or NONMLS, including null, becomes UNKNOWN.
 */
package com.galvedex.android.webservices.parser.mapper;

import com.galvedex.android.data.ListingCategory;
import com.galvedex.android.data.ListingCategoryCount;
import com.galvedex.android.data.SearchResultCount;
import com.galvedex.android.webservices.property.data.ListingCategoryCountJson;
import com.galvedex.android.webservices.property.data.ListingCategoryJson;
import com.galvedex.android.webservices.property.data.SearchResultCountJson;
import com.galvedex.android.webservices.parser.Mapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SearchResultCountMapper implements Mapper<SearchResultCountJson, SearchResultCount> {
    public static final SearchResultCountMapper INSTANCE = new SearchResultCountMapper();

    private SearchResultCountMapper() { }

    @Override
    public SearchResultCount map(SearchResultCountJson input) {
        return (input == null)
                ? null
                : new SearchResultCount(
                        input.getTotalMatchingCount(),
                        input.getDisplayResultsCount(),
                        getListingCategoryCount(input.getListingCategoryCounts()));
    }

    private List<ListingCategoryCount> getListingCategoryCount(
            List<ListingCategoryCountJson> input
    ) {
        if(input != null) {
            // Because the input is a Collection, collectionSizeOrDefault returns its size, so the
            // list is presized exactly. The default of 10 applies only to other Iterables.
            List<ListingCategoryCount> output = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(input, 10));

            // The output keeps the input order, with one entry per item.
            for (ListingCategoryCountJson item : input) {
                output.add(
                        new ListingCategoryCount(
                                item.getTotalMatching(),
                                INSTANCE.getListingCategory(
                                        item.getListingCategory())));
            }
            return output;
        }
        return null;
    }

    private ListingCategory getListingCategory(
            ListingCategoryJson input
    ) {
        if(input != null) {
            // There is no default branch, so unlisted values fall through to the UNKNOWN return
            // below.
            switch (input) {
                case MLS:
                    return ListingCategory.MLS;
                case NONMLS:
                    return ListingCategory.NONMLS;
            }
        }
        // For example, a null category gives UNKNOWN, not null, so each ListingCategoryCount gets
        // a non-null category.
        return ListingCategory.UNKNOWN;
    }


}
