/*
 * Turns a map-area search response into a result that carries properties, schools, ad data and
 * paging fields on top of the response code and message. The stream overload decodes the protobuf
 * and hands off to the message overload, which fills the result only when the response code is
 * zero. Each search entry becomes a PropertyInfo built from either its building group or its
 * single home, using the shared mapper instances, and schools are wrapped one by one. Optional
 * counters are copied only when the response marks them present; otherwise they stay zero.
 */
package com.galvedex.android.webservices.parser;

import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.SchoolInfoContainer;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowError;
import com.galvedex.android.webservices.parser.mapper.BuildingInfoMapper;
import com.galvedex.android.webservices.parser.mapper.HomeInfoMapper;
import com.galvedex.mobile.webservices.Ads;
import com.galvedex.mobile.webservices.Schools;
import com.galvedex.mobile.webservices.SearchResults;

import java.io.IOException;
import java.io.InputStream;

public class GetZRectResultsProtoBufParser
{
    /**
     * The setters are private, so only this parser fills the search fields, and setOrdinal is the
     * only public setter. When the response code is non-zero, the property and school containers
     * stay null.
     */
    public static class GetZRectResult extends ZillowError
    {
        private SchoolInfoContainer mSchoolContainer = null;
        private PropertyInfoContainer mPropertyInfoContainer;
        private int mNotificationCount = 0;
        private long mOrdinal = 0;
        private int mPageNumber = 0;
        private Ads.MobileAdInfo mAdInfo;
        /**
         * Set to zero in the constructor and replaced only on a successful response.
         */
        private int mNonZestimateHomesAvailableOnServerCount;

        public GetZRectResult(int responseCode, String responseMsg) {
            super(responseMsg, responseCode, false, null);
            mNonZestimateHomesAvailableOnServerCount = 0;
        }

        public SchoolInfoContainer getSchoolContainer() {
            return mSchoolContainer;
        }
        
        private void setSchoolContainer(SchoolInfoContainer schoolInfos) {
            mSchoolContainer = schoolInfos;
        }

        private void setPropertyContainer(PropertyInfoContainer propertyInfoContainer) {
            mPropertyInfoContainer = propertyInfoContainer;
        }

        public PropertyInfoContainer getPropertyContainer() {
            return mPropertyInfoContainer;
        }

        public int getNotificationCount() {
            return mNotificationCount;
        }
        
        private void setNotificationCount(int notificationCount) {
            this.mNotificationCount = notificationCount;
        }

        public long getOrdinal() {
            return mOrdinal;
        }

        public void setOrdinal(long ordinal) {
            this.mOrdinal = ordinal;
        }

        public int getPageNumber() {
            return mPageNumber;
        }
        
        private void setPageNumber(int pageNum) {
            mPageNumber = pageNum;
        }
        
        private void setAdInfo(Ads.MobileAdInfo adInfo) {
            mAdInfo = adInfo;
        }
        
        public Ads.MobileAdInfo getAdInfo() {
            return mAdInfo;
        }

        private void setNonZestimateHomesAvailableOnServerCount(int count) {
            mNonZestimateHomesAvailableOnServerCount = count;
        }

        public int getNonZestimateHomesAvailableOnServerCount() {
            return mNonZestimateHomesAvailableOnServerCount;
        }
    }

    /**
     * A read failure here does not throw. It returns a result with code -1 and a fixed message, so
     * callers detect the failure through the code.
     */
    public static GetZRectResult parseGetZRect2Results(InputStream responseData) {
        SearchResults.MobileSearchResults mobileSearchResults = null;

        try {
            mobileSearchResults = SearchResults.MobileSearchResults.parseFrom(responseData);

        } catch (IOException e) {
            String msg = "Error parsing GetZRect2Results response: ";
            ZLog.error(msg + e.toString());
            GetZRectResult result = new GetZRectResult(-1, "Error parsing GetZRect2Results");
            return result;
        }
        
        return parseGetZRect2Results(mobileSearchResults);
    }
    
    public static GetZRectResult parseGetZRect2Results(SearchResults.MobileSearchResults mobileSearchResults) {
    	GetZRectResult result = new GetZRectResult(mobileSearchResults.getResponseCode(), mobileSearchResults.getResponseMessage());
        // Ad info is copied before the code check, so an error result carries it too.
        result.setAdInfo(mobileSearchResults.getAdInfo());

        // This early return leaves the property and school containers null, so callers must check
        // the code before reading them.
        if (mobileSearchResults.getResponseCode() != 0) {
            ZLog.error("Error parsing GetZRect2Results response.  code=" + mobileSearchResults.getResponseCode() + ", message=" + mobileSearchResults.getResponseMessage());
            return result;
        }

        ZLog.info("GetZRect2Results() apiVer=" + mobileSearchResults.getApiVersion() + ", resultCount=" + mobileSearchResults.getResultCount()
                + ", adCounty=" + mobileSearchResults.getAdCounty());
        
        String county = mobileSearchResults.getAdCounty();
        PropertyInfoContainer container = new PropertyInfoContainer();

        // Entries whose kind cannot be determined come back null and are dropped, so the container
        // can hold fewer items than the result list.
        for (SearchResults.MobilePropertyInfo propertyInfo : mobileSearchResults.getResultList()) {
            PropertyInfo info = getPropertyInfo(propertyInfo, county);
            if (null != info) {
                container.addProperty(info);
            }
        }  
        
        result.setNonZestimateHomesAvailableOnServerCount(mobileSearchResults.getNonZestimateResultsAvailable());
        result.setPropertyContainer(container);

        SchoolInfoContainer schoolContainer = new SchoolInfoContainer();
        for (Schools.SchoolInfo info : mobileSearchResults.getSchoolSearchResults().getSchoolsList()) {
            schoolContainer.addSchool(new SchoolInfo(info));
        }
        result.setSchoolContainer(schoolContainer);

        // The presence checks leave absent optional fields at zero rather than copying a value the
        // response never set.
        if (mobileSearchResults.hasNotificationCount()) {
            result.setNotificationCount(mobileSearchResults.getNotificationCount());
        }
        
        if (mobileSearchResults.hasOrdinal()) {
            result.setOrdinal(mobileSearchResults.getOrdinal());
        }
        
        if (mobileSearchResults.hasPageNumber()) {
            result.setPageNumber(mobileSearchResults.getPageNumber());
        }
        
        return result;
    }
    
    /**
     * Maps one entry by its kind. A building group wins when present, then a single home. With
     * neither, a warning is logged and null is returned.
     */
    static PropertyInfo getPropertyInfo( SearchResults.MobilePropertyInfo mobilePropertyInfo, String propertyCounty ) {

        // Expects exactly one of group or home. The branches below still handle both being set
        // (the group wins) and neither being set (null).
        ZAssert.assertTrue(mobilePropertyInfo.hasGroup() ^ mobilePropertyInfo.hasHome(), "Expected MobilePropertyInfo to either have a home or a group, not both or neither");
        
        PropertyInfo pinfo;

        if (mobilePropertyInfo.hasGroup() && mobilePropertyInfo.getGroup() != null) {
            pinfo = new PropertyInfo(BuildingInfoMapper.INSTANCE.map(mobilePropertyInfo.getGroup()));
        }
        else if (mobilePropertyInfo.hasHome() && mobilePropertyInfo.getHome() != null) {
            pinfo = new PropertyInfo(getHomeInfo(mobilePropertyInfo.getHome(), propertyCounty));
        }
        else {
            ZLog.warn("Error processing home/building data.");
            pinfo = null;
        }

        return pinfo;
    }
    
    public static HomeInfo getHomeInfo( com.galvedex.mobile.webservices.HomeInfo.Home home, String county ) {
        
        return HomeInfoMapper.INSTANCE.map(home);
    }

}
