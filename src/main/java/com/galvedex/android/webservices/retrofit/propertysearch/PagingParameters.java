package com.galvedex.android.webservices.retrofit.propertysearch;

import com.squareup.moshi.JsonClass;

/** Information about paging for the results. */
@JsonClass(generateAdapter = true)
public final class PagingParameters {
    private final int pageNumber;
    private final int pageSize;

    public PagingParameters(int pageNumber, int pageSize) {
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public final int getPageNumber() {
        return pageNumber;
    }

    public final int getPageSize() {
        return pageSize;
    }

    /**
     * Equality is by value on both fields, so two instances built from the same page number and
     * size compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PagingParameters)) return false;

        PagingParameters that = (PagingParameters) other;
        return this.pageNumber == that.pageNumber && this.pageSize == that.pageSize;
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals; for example pageNumber 2 and pageSize 20 give 2 * 31 + 20 =
        // 82.
        int result = pageNumber;
        result = 31 * result + pageSize;
        return result;
    }

    @Override
    public String toString() {
        return "PagingParameters(pageNumber=" + pageNumber + ", pageSize=" + pageSize + ")";
    }
}
