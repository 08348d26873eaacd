/*
 * Maps the JSON listing category to the app's ListingCategory, keeping MLS and NONMLS and
 * collapsing every other value to UNKNOWN.
 */
package com.galvedex.android.webservices.parser.mapper;

import com.galvedex.android.data.ListingCategory;
import com.galvedex.android.webservices.property.data.ListingCategoryJson;
import com.galvedex.android.webservices.parser.Mapper;

public final class ListingCategoryMapper implements Mapper<ListingCategoryJson, ListingCategory> {

    public static final ListingCategoryMapper INSTANCE = new ListingCategoryMapper();

    private ListingCategoryMapper() {

    }

    @Override
    public com.galvedex.android.data.ListingCategory map(ListingCategoryJson listingCategoryJson) {
        // Unlike most mappers here, a null input gives UNKNOWN rather than null, so this method
        // never returns null.
        if (listingCategoryJson == null) {
            return ListingCategory.UNKNOWN;
        }

        switch (listingCategoryJson) {
            case MLS:
                return ListingCategory.MLS;
            case NONMLS:
                return ListingCategory.NONMLS;
            default:
                return ListingCategory.UNKNOWN;
        }
    }
}
