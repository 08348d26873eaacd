/*
 * A search result variant tagged UNKNOWN, passing null as the base class's second argument.
 */
package com.galvedex.android.webservices.property.data;

public final class SearchResultUnknownJson extends SearchResultJson {
    public SearchResultUnknownJson() {
        super(SearchResultTypeJson.UNKNOWN, null);
    }
}
