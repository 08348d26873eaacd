package com.galvedex.android.ui.base.managers.ads;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.mobile.webservices.Ads;

import java.util.function.Consumer;

/**
 * The ads a search list shows: the ad parameters of the last search, the publisher ad view, and the
 * Android advertising id that analytics reports.
 */
public interface AdManagerInterface {

    /**
     * Told when the ad that setupDFPAd requested has loaded or failed to load.
     */
    interface AdManagerListener {
        void onAdLoaded();

        void onAdLoadFailed();
    }

    void updateAdParams(Ads.MobileAdInfo adInfo, int zipCodeCount, ZGeoPoint location);

    /**
     * Blocks while the id is looked up, so it is not to be called on the main thread.
     */
    String getAndroidAdvertisingId(Application application);

    /**
     * Looks the advertising id up on a background thread and hands it (null when there is none) to
     * the callback on that thread.
     */
    default void getAndroidAdvertisingIdInBackground(Consumer<String> callback) {
        new Thread(() -> callback.accept(getAndroidAdvertisingId(ZillowBaseApplication.getInstance()))).start();
    }

    View getPublisherAdView();

    /**
     * Returns whether an ad was requested; the listener hears how the request ends.
     */
    boolean setupDFPAd(Context context, HomeSearchFilter homeSearchFilter, AdManagerListener listener, boolean doNotAllowNativeAds);

    void cleanUp();

    boolean validAdCreated();

    void initMobileAds(Context context);

    void openDebugMenu(Context context);
}
