/*
 * Converts protobuf home records into app HomeInfo objects and defines the result object that a
 * property search returns. PropertySearchResult carries the error code and message through its
 * ZillowError base. It also holds the property and school containers, paging, request id, ad info
 * and result counts, all filled by setters after construction.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SchoolInfoContainer;
import com.galvedex.android.data.SearchListingAttribution;
import com.galvedex.android.data.SearchResultCount;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.parser.mapper.HomeInfoMapper;
import com.galvedex.mobile.webservices.Ads;

import java.util.List;

public class PropertySearchProtoBufParser {

    /**
     * The source argument is ignored; mapping is delegated entirely to the shared HomeInfoMapper
     * instance.
     */
    public static HomeInfo getHomeInfo(com.galvedex.mobile.webservices.HomeInfo.Home home, String source) {
        return HomeInfoMapper.INSTANCE.map(home);
    }

    /**
     * Most fields start as null or zero and only change through their setters. Notification count,
     * ordinal and personalized search source are private and have no setter here, so they keep 0,
     * 0 and null.
     */
    public static class PropertySearchResult extends ZillowError {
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

        public PropertySearchResult(int code, String message) {
            // The base constructor takes the message before the code, the reverse of this
            // constructor's parameters.
            super(message, code, false, null);
        }

        public SchoolInfoContainer getSchoolContainer()  {
            return mSchoolContainer;
        }

        public void setSchoolContainer(SchoolInfoContainer schoolContainer)  {
            mSchoolContainer = schoolContainer;
        }

        public void setPropertyContainer(PropertyInfoContainer propertyInfoContainer) {
            mPropertyInfoContainer = propertyInfoContainer;
        }

        public PropertyInfoContainer getPropertyContainer() {
            return mPropertyInfoContainer;
        }

        public int getNotificationCount() {
            return mNotificationCount;
        }

        public long getOrdinal() {
            return mOrdinal;
        }

        public int getPageNumber() {
            return mPageNumber;
        }

        public void setPageNumber(int pageNumber) {
            mPageNumber = pageNumber;
        }

        public String getPersonalizedSearchSource() {
            return mPersonalizedSearchSource;
        }

        public void setRequestId(String requestId) {
            mRequestId = requestId;
        }

        public String getRequestId() {
            return mRequestId;
        }

        public void setAdInfo(Ads.MobileAdInfo adInfo) {
            mAdInfo = adInfo;
        }

        public Ads.MobileAdInfo getAdInfo() {
            return mAdInfo;
        }

        public void setNonZestimateHomesAvailableOnServerCount(int count) {
            mNonZestimateHomesAvailableOnServerCount = count;
        }

        public int getNonZestimateHomesAvailableOnServerCount() {
            return mNonZestimateHomesAvailableOnServerCount;
        }

        public SearchResultCount getSearchResultCount() {
            return mSearchResultCount;
        }

        public void setSearchResultCount(SearchResultCount searchResultCount) {
            mSearchResultCount = searchResultCount;
        }

        /**
         * Returns the stored list itself, so changes made by a caller are visible through this
         * result.
         */
        public List<SearchListingAttribution> getAllSearchAttributions() {
            return mSearchAttributions;
        }

        public void setSearchAttributions(List<SearchListingAttribution> searchAttributions) {
            this.mSearchAttributions = searchAttributions;
        }
    }
}
