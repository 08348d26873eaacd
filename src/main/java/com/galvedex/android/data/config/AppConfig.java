package com.galvedex.android.data.config;

import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.ZGeoRect;

import java.io.Serializable;
import java.util.List;

/**
 * The client configuration the server hands the app: its raw JSON, settings (sign-in client id, US
 * boundary boxes, parcel tiles), A/B test assignments and downloadable resources. Cached to a
 * file between launches, hence Serializable. A fresh one has default parcel settings and no tests
 * or resources.
 */
public class AppConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private String mRawClientConfig;
    private String mGoogleNowClientId;
    private List<ZGeoRect> mUsBoundary;
    private ParcelConfig mParcelConfig = new ParcelConfig();
    private ABTestManager.ServerABTestInfo[] mABTestConfig = new ABTestManager.ServerABTestInfo[0];
    private ResourceManager.Resource[] mResources = new ResourceManager.Resource[0];

    public void setRawClientConfig(String rawClientConfig) {
        mRawClientConfig = rawClientConfig;
    }

    public void setGoogleNowClientId(String googleNowClientId) {
        mGoogleNowClientId = googleNowClientId;
    }

    public void setUsBoundary(List<ZGeoRect> usBoundary) {
        mUsBoundary = usBoundary;
    }

    public ParcelConfig getParcelConfig() {
        return mParcelConfig;
    }

    public void setParcelConfig(ParcelConfig parcelConfig) {
        mParcelConfig = parcelConfig;
    }

    public ABTestManager.ServerABTestInfo[] getABTestConfig() {
        return mABTestConfig;
    }

    public void setABTestConfig(ABTestManager.ServerABTestInfo[] abTestConfig) {
        mABTestConfig = abTestConfig;
    }

    public ResourceManager.Resource[] getResources() {
        return mResources;
    }

    public void setResources(ResourceManager.Resource[] resources) {
        mResources = resources;
    }
}
