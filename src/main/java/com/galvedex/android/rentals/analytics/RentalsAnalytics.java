/*
 * Rentals variant of REUIAnalytics. The constructor forwards every collaborator unchanged to the
 * parent, and three Comscore page-view notifications are overridden to do nothing. Callers that
 * reach those notifications through this subclass therefore send no such event, while all other
 * tracking behaviour is inherited from the parent.
 */
package com.galvedex.android.rentals.analytics;

import android.annotation.SuppressLint;

import com.emergetools.reaper.ReaperInternal;
import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.analytics.BaseAnalyticsTracker;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.analytics.comscore.Comscore;
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.home.search.filter.util.SearchFilterInfoUtil;
import com.galvedex.android.homerecs.HomeRecommendationsManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.re.ui.analytics.REUIAnalytics;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.analytics.ClickstreamEventSender;
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.session.SessionManager;
import com.galvedex.android.urbanairship.UrbanAirshipTagManager;
import com.galvedex.android.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.util.PreferenceUtil;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public class RentalsAnalytics extends REUIAnalytics {

    /**
     * The suppression silences the Android lint rule that wants functional-type parameters such as
     * the Provider placed last. The varargs trackers must stay last, so that rule cannot be met
     * here.
     */
    @SuppressLint("LambdaLast")
    public RentalsAnalytics(
            Telemetry rentalsTelemetry,
            SessionManager sessionManager,
            PreferenceUtil preferenceUtil,
            ZillowAnalyticsInterface.AdjustInterface Adjust,
            Comscore sComscore,
            BuildInfo buildInfo,
            ErrorReporter errorReporter,
            HomeRecommendationsManager homeRecommendationsManager,
            ClickstreamEventSender clickstreamEventSender,
            ApptentiveEventTrackerInterface apptentiveEventTracker,
            UrbanAirshipTracker urbanAirshipTracker,
            UrbanAirshipTagManager urbanAirshipTagManager,
            AdManagerInterface adManager,
            FeatureFlagManager featureFlagManager,
            CoroutineScope appProcessScope,
            Provider<SaveSearchManagerInterface> saveSearchManagerProvider,
            SearchFilterManagerInterface searchFilterManager,
            SearchFilterInfoUtil searchFilterInfoUtil, BaseAnalyticsTracker... analyticsTrackers) {
        // super must run first, so the ReaperInternal entry log only happens after the parent is
        // fully set up. The trackers array is handed on as is, and a call with no trackers gives
        // the parent a zero-length array.
        super(rentalsTelemetry, sessionManager, preferenceUtil, Adjust, sComscore, buildInfo, errorReporter, homeRecommendationsManager, clickstreamEventSender, apptentiveEventTracker,
                urbanAirshipTracker, urbanAirshipTagManager, adManager, featureFlagManager, appProcessScope, saveSearchManagerProvider, searchFilterManager, searchFilterInfoUtil, analyticsTrackers);
        ReaperInternal.logMethodEntry(-2964896825297976188L);
    }

    /**
     * The empty body replaces the parent behaviour for this page view without calling super.
     */
    @Override
    public void notifyComscoreBDPPageView() {
        // no-op
    }

    @Override
    public void notifyComscoreRentalsHDPPageView() {
        // no-op
    }

    /**
     * Like the two overrides above, this returns without calling super, so no parent logic runs
     * for rent-search notifications.
     */
    @Override
    public void notifyComscoreForRentSearch() {
        // no-op
    }
}
