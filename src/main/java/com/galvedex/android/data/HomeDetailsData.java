package com.galvedex.android.data;

import java.util.List;

/**
 * Class for structuring the data required to display Home Details.
 *
 */
public final class HomeDetailsData {
    private final String mHdpTemplateJSONString;
    private final List<ImageURL> mPropertyImageURLList;
    private final List<VideoURL> mVideoURLList;
    private final InstantOfferData mInstantOfferData;
    private final String mVirtualTourURL;

    public HomeDetailsData(String hdpTemplateJSONString, List<ImageURL> propertyImageURLList, List<VideoURL> videoURLList, InstantOfferData instantOfferData, String virtualTourURL) {
        mHdpTemplateJSONString = hdpTemplateJSONString;
        mPropertyImageURLList = propertyImageURLList;
        mVideoURLList = videoURLList;
        mInstantOfferData = instantOfferData;
        mVirtualTourURL = virtualTourURL;
    }

    /**
     * Get the String representation of the HDP template JSON.
     *
     * @return the String representation of the HDP template JSON.
     */
    public String getHdpTemplateJSONString() {
        return mHdpTemplateJSONString;
    }

    /**
     * Get the List of property image URLs.
     *
     * @return the List of property image URLs.
     */
    public List<ImageURL> getPropertyImageURLList() {
        return mPropertyImageURLList;
    }

    /**
     * Get the list of property video URLs.
     *
     * @return the list of property video URLs.
     */
    public List<VideoURL> getVideoURLList() {
        return mVideoURLList;
    }

    /**
     * Get the instant offer data.
     *
     * @return the instant offer data.
     */
    public InstantOfferData getInstantOfferData() {
        return mInstantOfferData;
    }

    /**
     * Get the Virtual Tour URL.
     *
     * @return Virtual Tour URL.
     */
    public String getVirtualTourURL() {
        return mVirtualTourURL;
    }
}
