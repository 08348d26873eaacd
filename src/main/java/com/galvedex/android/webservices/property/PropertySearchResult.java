/*
 * Holds one search answer as a mutable bean. The constructor fills only the error part of the base
 * class with a code and a message, and everything else is set through setters after construction.
 * Fields left unset read as null, or as 0 for the counts, the ordinal and the page number. The
 * commingled flag is stored as a nullable Boolean and is offered both raw and collapsed to a
 * primitive.
 */
package com.galvedex.android.webservices.property;

import com.galvedex.android.data.HistogramRequest;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SchoolInfoContainer;
import com.galvedex.android.data.SearchListingAttribution;
import com.galvedex.android.data.SearchResultCount;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.mobile.webservices.Ads;

import java.util.List;

/**
 * Result of one property search: the homes, the schools found with them, counts, attributions,
 * the ad to show and what the server reports about the search (commute polygon, commingling,
 * histograms).
 */
public class PropertySearchResult extends ZillowError {
    private SchoolInfoContainer mSchoolContainer = null;
    private PropertyInfoContainer mPropertyInfoContainer;
    private int mNotificationCount = 0;
    private long mOrdinal = 0;
    private int mPageNumber = 0;
    private String mPersonalizedSearchSource;
    private SearchResultCount mSearchResultCount;
    private List<SearchListingAttribution> mSearchAttributions;
    private String mRequestId;
    private int mNonZestimateHomesAvailableOnServerCount = 0;
    private Ads.MobileAdInfo mAdInfo;
    /**
     * Kept as the string the search answer sent; nothing here parses it.
     */
    private String mCommutePolygon;
    /**
     * Boxed so that "not reported" (null) can be told apart from false.
     */
    private Boolean mResultsCommingled;
    private List<HistogramRequest> mHistograms;

    /**
     * Only the code and the message come from the caller; the false and null arguments are the
     * same for every search result.
     */
    public PropertySearchResult(int code, String message) {
        super(message, code, false, null);
    }

    /**
     * Null until setSchoolContainer is called, so callers must check it before use.
     */
    public SchoolInfoContainer getSchoolContainer() {
        return mSchoolContainer;
    }

    public void setSchoolContainer(SchoolInfoContainer schoolContainer) {
        mSchoolContainer = schoolContainer;
    }

    public PropertyInfoContainer getPropertyContainer() {
        return mPropertyInfoContainer;
    }

    public void setPropertyContainer(PropertyInfoContainer propertyInfoContainer) {
        mPropertyInfoContainer = propertyInfoContainer;
    }

    public int getNotificationCount() {
        return mNotificationCount;
    }

    public long getOrdinal() {
        return mOrdinal;
    }

    /**
     * Starts at 0 until setPageNumber is called.
     */
    public int getPageNumber() {
        return mPageNumber;
    }

    public void setPageNumber(int pageNumber) {
        mPageNumber = pageNumber;
    }

    public String getPersonalizedSearchSource() {
        return mPersonalizedSearchSource;
    }

    public String getRequestId() {
        return mRequestId;
    }

    public void setRequestId(String requestId) {
        mRequestId = requestId;
    }

    public Ads.MobileAdInfo getAdInfo() {
        return mAdInfo;
    }

    public void setAdInfo(Ads.MobileAdInfo adInfo) {
        mAdInfo = adInfo;
    }

    public int getNonZestimateHomesAvailableOnServerCount() {
        return mNonZestimateHomesAvailableOnServerCount;
    }

    public void setNonZestimateHomesAvailableOnServerCount(int count) {
        mNonZestimateHomesAvailableOnServerCount = count;
    }

    public SearchResultCount getSearchResultCount() {
        return mSearchResultCount;
    }

    public void setSearchResultCount(SearchResultCount searchResultCount) {
        mSearchResultCount = searchResultCount;
    }

    /**
     * Returns the stored list itself, not a copy, so any change a caller makes is seen by this
     * result.
     */
    public List<SearchListingAttribution> getAllSearchAttributions() {
        return mSearchAttributions;
    }

    /**
     * Stores the caller's list as given; null is accepted.
     */
    public void setAllSearchAttributions(List<SearchListingAttribution> searchAttributions) {
        mSearchAttributions = searchAttributions;
    }

    public String getCommutePolygon() {
        return mCommutePolygon;
    }

    public void setCommutePolygon(String commutePolygon) {
        mCommutePolygon = commutePolygon;
    }

    /** Null when the server did not say whether MLS and non-MLS results were mixed. */
    public Boolean getResultsCommingled() {
        return mResultsCommingled;
    }

    /** Whether the results were mixed; false when the server did not say (the search filter keeps a boolean). */
    public boolean isResultsCommingled() {
        // Boolean.TRUE.equals never unboxes the field, so null and false both give false. Unboxing
        // the field directly would throw on null.
        return Boolean.TRUE.equals(mResultsCommingled);
    }

    /**
     * Pass null when the server gave no value, so that getResultsCommingled can report that.
     */
    public void setResultsCommingled(Boolean resultsCommingled) {
        mResultsCommingled = resultsCommingled;
    }

    /**
     * Like the attribution list, this is returned without copying.
     */
    public List<HistogramRequest> getHistograms() {
        return mHistograms;
    }

    public void setHistograms(List<HistogramRequest> histograms) {
        mHistograms = histograms;
    }
}
