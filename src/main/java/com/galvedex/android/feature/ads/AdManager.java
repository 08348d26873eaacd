/*
 * Builds and loads native ads for the home search results list. Server ad info arrives through
 * updateAdParams, which stores it as a key/value map, the device location and an ad unit string.
 * setupDFPAd then chooses an ad unit and area, wraps the caller's listener and builds a DFPAdBase.
 * It turns the stored params into a PublisherAdRequest and starts the load. updateAdParams must
 * run with a non-empty param list before setupDFPAd, otherwise no request is built and setup
 * returns false. The instance is a singleton that initialize creates and getInstance returns, and
 * cleanUp releases the current ad and listener.
 */
package com.galvedex.android.feature.ads;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.feature.ads.util.AdUtility;
import com.galvedex.android.feature.ads.view.DFPAdBase;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.UiUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.mobile.webservices.Ads;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdManager implements AdManagerInterface {
    /**
     * Replaced on every initialize call, which drops any stored params, ad and listener held by
     * the previous instance.
     */
    private static AdManager INSTANCE;
    private ZillowBaseApplication mZillowApp;
    private Map<String, String> mAdParams;
    private DFPAdBase mDFPAdBase;
    private String mAppVersion;
    // Zip code count is used to detect if ads were requested-by/for an Agent Nav search.
    private int mZipCodeCount;
    /**
     * Static counter of built requests, reset to 0 by the constructor and advanced once per
     * successful getPublisherAdRequest; its value is handed to AdUtility.setupLocalAdParams.
     */
    private static int mPIS;
    // Ad unit 4 as sent by the server.
    private String mAdUnit4 = "";

    /**
     * Wrapper for the listener given to the most recent setupDFPAd call; cleared by cleanUp.
     */
    private DFPAdManagerListener mAdManagerListener;

    /**
     * If the version lookup throws, mAppVersion stays null and null is what later goes into the ad
     * params setup.
     */
    private AdManager(ZillowBaseApplication application) {
        mZillowApp = application;
        mPIS = 0;
        try {
            mAppVersion = application.getAppVersion();
        } catch (PackageManager.NameNotFoundException e) {
            // Ignore
        }
    }

    /**
     * Must run before getInstance; calling it again builds a fresh manager and resets the request
     * counter to 0.
     */
    public static void initialize(ZillowBaseApplication application) {
        INSTANCE = new AdManager(application);
    }

    public static AdManager getInstance() {
        if (INSTANCE == null) {
            throw new IllegalStateException("AdManager not initialised. ");
        }

        return INSTANCE;
    }

    /**
     * The list index native ads go in (below the second home, as the ad requests say), or -1
     * while no manager is set up.
     */
    public static int getAdPosition() {
        return INSTANCE != null ? 2 : -1;
    }

    void incrementPIS() {
        mPIS++;
    }

    int getPIS() {
        return mPIS;
    }

    /**
     * Replaces the whole param map rather than merging. A null info or an empty param list leaves
     * the map null, so requests fail until a later call supplies params. Example: params [a=1]
     * with location (47.6, -122.3) give {a=1, mlat=47.6, mlong=-122.3}.
     */
    @Override
    public void updateAdParams(Ads.MobileAdInfo adInfo, int zipCodeCount, ZGeoPoint location) {
        mAdParams = getParamMapFromServerResponse(adInfo);
        mZipCodeCount = zipCodeCount;
        ZLog.debug("Updated ad params with zip code count : " + mZipCodeCount);
        if (location != null && mAdParams != null) {
            ZLog.debug("ad params latitude " + location.getLatitude() +
                    " longitude " + location.getLongitude());
            mAdParams.put("mlat", String.valueOf(location.getLatitude()));
            mAdParams.put("mlong", String.valueOf(location.getLongitude()));
        }
        // An empty ad unit makes setupDFPAd fall back to the card-view ad unit resource.
        mAdUnit4 = adInfo != null ? adInfo.getAdUnit() : "";
    }

    /**
     * Returns null rather than an empty map for missing or empty params; with duplicate keys the
     * last param's value wins.
     */
    private Map<String, String> getParamMapFromServerResponse(Ads.MobileAdInfo adInfo) {
        if (adInfo == null) {
            ZLog.debug("Ad info is null, cannot prepare ad-param map");
            return null;
        }

        List<Ads.MobileAdParam> adParams = adInfo.getAdParamsList();
        if (adParams != null && !adParams.isEmpty()) {
            Map<String, String> adParamMap = new HashMap<>();
            for (Ads.MobileAdParam param : adParams) {
                adParamMap.put(param.getKey(), param.getValue());
            }
            return adParamMap;
        } else {
            ZLog.debug("Ad param is empty, cannot prepare ad-param map");
            return null;
        }
    }

    /**
     * Before updateAdParams runs the count is 0, so this is true on any large tablet; the result
     * only feeds setupLocalAdParams.
     */
    boolean isEverestAgentNavAds() {
        // Using isLargeTablet to detect a tablet form factor.
        return mZillowApp.isLargeTablet() && mZipCodeCount <= 10;
    }

    /**
     * For example, 3 zip codes give false here, while a large tablet still passes the ten-zip
     * check.
     */
    boolean isNativeAgentNavAds() {
        boolean isNativeAgent = mZipCodeCount <= 2 ;
        ZLog.debug("Native Agent nav ad : " + isNativeAgent);
        return isNativeAgent;
    }

    /**
     * Mutates mAdParams in place, so values added here, including "vers", stay in the map for
     * later requests until updateAdParams replaces it.
     */
    private PublisherAdRequest getPublisherAdRequest(boolean includeAdPosition) {
        if (mAdParams == null || mAdParams.isEmpty()) {
            ZLog.warn("Ad params cannot be null or empty.");
            return null;
        }

        // Runs only after the params check, so a failed call does not advance the counter; the
        // first built request sends 1.
        incrementPIS();
        AdUtility.setupLocalAdParams(mAdParams, false, getPIS(),
                isEverestAgentNavAds(), isNativeAgentNavAds(),
                mZillowApp.getDebugging(), mZillowApp.getLoginManager(), mAppVersion);
        if (includeAdPosition) {
            // add vers param
            String truncatedPid = getAdPositionForParams();
            if(!StringUtil.isEmpty(truncatedPid)) {
                mAdParams.put("vers", truncatedPid);
            }
        }

        return createAdRequest(mAdParams);
    }

    /**
     * Each entry is copied as a string into a Bundle and attached to the request as network
     * extras.
     */
    private PublisherAdRequest createAdRequest(Map<String, String> params) {
        ZLog.debug("Publisher Ad Request : ");
        ZLog.debug(params);
        Bundle bundle = new Bundle();
        for (String key : params.keySet()) {
            bundle.putString(key, params.get(key));
        }
        AdMobExtras extra = new AdMobExtras(bundle);

        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        builder.addNetworkExtras(extra);
        return builder.build();
    }

    @Override
    public String getAndroidAdvertisingId(Application application) {
        String adjustAdId = ZillowBaseApplication.getInstance().getAdjustAdId();
        if (adjustAdId != null) {
            return adjustAdId;
        }

        String advertisingId = null;
        try {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(application);
            if (info != null && info.getId() != null) {
                advertisingId = info.getId().replace("-", "");
                ZLog.verbose("advertisingId = " + advertisingId);
            }
        } catch (IOException e) {
            ZLog.warn("Unrecoverable error getting Android advertising ID from Google Play Services: " + e);
        } catch (GooglePlayServicesRepairableException e) {
            ZLog.warn("Recoverable error getting Android advertising ID from Google Play Services: " + e);
        } catch (GooglePlayServicesNotAvailableException e) {
            ZLog.warn("Cannot get Android advertising ID; Google Play Services not available: " + e);
        } catch (NullPointerException e) {
            ZLog.warn("Cannot get Android advertising ID; Ad info is null: " + e);
        }
        return advertisingId;
    }

    @Override
    public View getPublisherAdView() {
        if (mDFPAdBase != null) {
            return mDFPAdBase.getPublisherAdView();
        }
        return null;
    }

    @Override
    public boolean setupDFPAd(Context context, HomeSearchFilter homeSearchFilter, AdManagerListener listener, boolean doNotAllowNativeAds) {
        String baseUnitId = context.getString(R.string.native_dfp_integrated_base_ad_unit_id_phone);
        if (UiUtil.isLargeTablet(context)) {
            baseUnitId = context.getString(R.string.native_dfp_integrated_base_ad_unit_id_large_tablet);
        }

        AdArea adArea = AdArea.AdAreaHomeList_NativeAd;
        if (FeatureUtil.isFeatureDQEnabled() && ! StringUtil.isEmpty(mAdUnit4)){
            adArea = (!doNotAllowNativeAds && homeSearchFilter.isIncludeForSale()) ? AdArea.AdAreaHomeList_NativeAd_Tab2 : AdArea.AdAreaHomeList_NativeAd_Tab1;
        } else {
            // The fallback is stored in mAdUnit4, so later calls see it as non-empty until
            // updateAdParams replaces it.
            mAdUnit4 = context.getString(R.string.native_dfp_integrated_ad_unit_cardview);
        }
        String adUnit = AdUtility.createAdUnit(baseUnitId, mAdUnit4 , adArea , homeSearchFilter);
        ZLog.debug("Native ad unit " + adUnit);

        // Created before the ad is built, so a failed setup still replaces the previous listener
        // wrapper.
        mAdManagerListener = new DFPAdManagerListener(listener);

        DFPAdBase.DFPAdBaseBuilder builder = new DFPAdBase.DFPAdBaseBuilder();
        builder.setAdUnit(adUnit);
        builder.setAdSizes(AdSize.FLUID);
        builder.setContext(context.getApplicationContext());

        DFPAdBase ad = builder.build();
        // If building the ad or the request fails, false is returned and any earlier mDFPAdBase is
        // kept.
        if (ad != null) {
            PublisherAdRequest adRequest = getPublisherAdRequest(true);
            if (adRequest != null) {
                ad.loadRequest(adRequest, mAdManagerListener);
                // Stored only after the load starts, so validAdCreated reports true only after a
                // successful setup.
                mDFPAdBase = ad;
                return true;
            }
        }
        return false;
    }

    @Override
    public void initMobileAds(Context context) {
        MobileAds.initialize(context);
    }

    /**
     * Opens the ad inspector for the app's base ad unit.
     */
    @Override
    public void openDebugMenu(Context context) {
        MobileAds.openDebugMenu(context, context.getString(R.string.native_dfp_integrated_base_ad_unit_id_phone));
    }

    @Override
    public void cleanUp() {
        if (mDFPAdBase != null) {
            mDFPAdBase.cleanUp();
        }

        mAdManagerListener = null;
        mDFPAdBase = null;
    }

    @Override
    public boolean validAdCreated() {
        return mDFPAdBase != null;
    }

    /**
     * Forwards DFPAdBase load results to the caller's listener and ignores them when that listener
     * is null; being static, it holds no reference to the manager.
     */
    private static class DFPAdManagerListener implements DFPAdBase.DFPAdListener{
        private final AdManagerInterface.AdManagerListener managerListener;

        public DFPAdManagerListener(AdManagerInterface.AdManagerListener managerListener) {
            this.managerListener = managerListener;
        }

        @Override
        public void onDFPAdLoaded() {
            if (managerListener != null) {
                managerListener.onAdLoaded();
            }
        }

        @Override
        public void onDFPAdFailedToLoad() {
            if (managerListener != null) {
                managerListener.onAdLoadFailed();
            }
        }
    }

    /**
     * Maps each ad area to the page type string; setupDFPAd picks only among the three
     * search-results areas.
     */
    public enum AdArea {
        AdAreaHomeScreen("Home"),
        AdAreaMaps("Search_Map"),
        AdAreaHomeList("Search_Listview"),
        AdAreaHomeList_NativeAd("Search_Results"),
        AdAreaHomeList_NativeAd_Tab1("Search_Results_1"),
        AdAreaHomeList_NativeAd_Tab2("Search_Results_2"),
        AdAreaHomeDetails("HomeDetails"),
        AdAreaCreditScore("CreditScore"),
        AdAreaUnknown("Unknown");
        private String pageType;

        AdArea(String pageType) {
            this.pageType = pageType;
        }

        public String getPageType() {
            return pageType;
        }
    }

    /**
     * Placement identifier sent as the "vers" ad param.
     */
    private String getAdPositionForParams() {
        return "NATIVE_AD_POSITION:BELOW_SECOND";
    }
}
