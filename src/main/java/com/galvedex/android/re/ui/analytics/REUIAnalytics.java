/*
 * Turns real-estate UI actions into analytics calls on top of UIAnalytics. Most methods pass fixed
 * category, action and label strings to the inherited trackEvent or trackPageView. Many also
 * attach a clickstream lane built from envelope, trigger and semantic blocks, plus filter, map,
 * result and saved-search blocks read at call time from searchFilterManager, the HomeUpdateManager
 * singleton and the cached saved-search list. Contact, save and view actions also fan out to the
 * Adjust wrapper, the Urban Airship tracker and tag manager, and the Apptentive tracker.
 * Search-result lanes go through trackSearchResultWithAdInfo, which in portrait list view waits
 * for the advertising id before trackBasedOnType builds and sends the lane.
 */
package com.galvedex.android.re.ui.analytics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.zg.android.monitoring.Telemetry;
import com.galvedex.android.analytics.BaseAnalyticsTracker;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.analytics.ZillowAnalyticsTraits;
import com.galvedex.android.analytics.comscore.Comscore;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.apptentive.ApptentiveEventTrackerInterface;
import com.galvedex.android.data.FlexFieldRecommendation;
import com.galvedex.android.data.FlexFieldType;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ListingTypeFilter;
import com.galvedex.android.data.RecommendationInfo;
import com.galvedex.android.data.RecommendationSource;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.hdp.framework.ui.HdpComposeActivityContract;
import com.galvedex.android.home.search.filter.util.SearchFilterInfoUtil;
import com.galvedex.android.homerecs.HomeRecommendation;
import com.galvedex.android.homerecs.HomeRecommendationKt;
import com.galvedex.android.homerecs.HomeRecommendationsManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.re.ui.analytics.datablocks.SchoolIdInfo;
import com.galvedex.android.re.ui.controller.TabLayoutController;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.homesfilterscreen.HomeSearchFilterFormat;
import com.galvedex.android.re.ui.homesearch.SearchTabContainerFragment;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.analytics.ClickstreamEventSender;
import com.galvedex.android.ui.base.analytics.ClickstreamUtil;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.analytics.SearchNavListDrawerTransitionType;
import com.galvedex.android.ui.base.analytics.SearchResultSourceType;
import com.galvedex.android.ui.base.analytics.SuggestedSearchType;
import com.galvedex.android.ui.base.analytics.SearchResultUnderstoodType;
import com.galvedex.android.ui.base.analytics.UIAnalytics;
import com.galvedex.android.ui.base.analytics.datablocks.BuildingClickstreamInfo;
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo;
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo;
import com.galvedex.android.ui.base.analytics.datablocks.GenericCollectionInfo;
import com.galvedex.android.ui.base.analytics.datablocks.PropertyInfo;
import com.galvedex.android.ui.base.analytics.datablocks.PropertyTagInfo;
import com.galvedex.android.ui.base.analytics.datablocks.SavedSearchInfo;
import com.galvedex.android.ui.base.analytics.datablocks.SearchFilterInfo;
import com.galvedex.android.ui.base.analytics.datablocks.SearchMapInfo;
import com.galvedex.android.ui.base.analytics.datablocks.SearchResultInfo;
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo;
import com.galvedex.android.ui.base.analytics.datablocks.ViewType;
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface;
import com.galvedex.android.ui.base.managers.savesearch.SaveSearchManagerInterface;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.resources.R;
import com.galvedex.android.ui.base.session.SessionManager;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.urbanairship.UrbanAirshipEvent;
import com.galvedex.android.urbanairship.UrbanAirshipTagManager;
import com.galvedex.android.urbanairship.UrbanAirshipTags;
import com.galvedex.android.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.util.App;
import com.galvedex.android.util.IntegerRange;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.analytics.KeystoneEvent;
import com.galvedex.android.webservices.recommendations.HomeRecommendationsApi;
import com.galvedex.android.zganalytics.schema.v2.BuildingInfo;
import com.galvedex.android.zganalytics.schema.v2.Buyingpower;
import com.galvedex.android.zganalytics.schema.v2.Clickstream;
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger;
import com.galvedex.android.zganalytics.schema.v2.Envelope;
import com.galvedex.android.zganalytics.schema.v2.GenericCollection;
import com.galvedex.android.zganalytics.schema.v2.GenericCollectionItem;
import com.galvedex.android.zganalytics.schema.v2.MultimodalData;
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation;
import com.galvedex.android.zganalytics.schema.v2.SavedSearch;
import com.galvedex.android.zganalytics.schema.v2.SearchFilter;
import com.galvedex.android.zganalytics.schema.v2.SearchMap;
import com.galvedex.android.zganalytics.schema.v2.SearchResult;
import com.galvedex.android.zganalytics.schema.v2.Semantic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

public abstract class REUIAnalytics extends UIAnalytics implements REUIAnalyticsInterface {
    /**
     * Instance preference store. The constructor reads the saved Adjust ad id from it, and the
     * Apptentive enable flag is both read and written through it.
     */
    private final PreferenceUtil                              mPreferenceUtil;
    /**
     * Adjust wrapper that receives mapped events, activity resume and pause, deep-link attribution
     * and the zuid. trackAdjustEvent checks its isEnabled flag before each send.
     */
    private final ZillowAnalyticsInterface.AdjustInterface    mAdjustWrapper;
    /**
     * Queried by zpid in the MAP recommendation context when a recommended map card is tapped, to
     * build the custom dimensions of the home-rec open event.
     */
    private final HomeRecommendationsManager                  mHomeRecommendationsManager;
    /**
     * Apptentive event sink for activity-scoped events. enableApptentive and disableApptentive
     * also switch it on and off.
     */
    private final ApptentiveEventTrackerInterface             apptentiveEventTracker;
    /**
     * Sends the legacy impression JSON for search cards and the map dot click record; neither of
     * these goes through the inherited trackEvent.
     */
    private final ClickstreamEventSender clickstreamEventSender;
    /**
     * Records Urban Airship events. The contact, save and HDP view methods pair each event with a
     * tag on urbanAirshipTagManager.
     */
    private final UrbanAirshipTracker      urbanAirshipTracker;
    private final UrbanAirshipTagManager   urbanAirshipTagManager;
    /**
     * The same instance is also handed to the superclass. Here it only supplies the advertising id
     * that portrait list lanes fetch in the background.
     */
    private final AdManagerInterface       adManager;
    /**
     * Resolved with get() at each use, so the saved-search manager is only reached when a
     * SavedSearch block is built from its cached list.
     */
    private final Provider<SaveSearchManagerInterface> savedSearchManager;
    /**
     * Supplies the current HomeSearchFilter, request id and interaction id. Most search lanes and
     * search-box labels read these at the moment they are sent.
     */
    private final SearchFilterManagerInterface         searchFilterManager;
    /**
     * Builds the SearchFilter block of search lanes, with or without a query string or result
     * details.
     */
    private final SearchFilterInfoUtil                 searchFilterInfoUtil;

    /**
     * Lint's LambdaLast check is silenced because the varargs trackers must be the final
     * parameter, so single-method types such as the Provider cannot sit at the end. The
     * constructor stores its collaborators, then brings Apptentive in line with the stored
     * preference and restores the Adjust ad id custom variable.
     */
    @SuppressLint("LambdaLast")
    public REUIAnalytics(
            Telemetry telemetry,
            SessionManager sessionManager,
            PreferenceUtil preferenceUtil,
            ZillowAnalyticsInterface.AdjustInterface adjustWrapper,
            Comscore comscore,
            BuildInfo buildInfo,
            ErrorReporter errorReporter,
            HomeRecommendationsManager homeRecommendationsManager,
            ClickstreamEventSender clickstreamEventSender,
            ApptentiveEventTrackerInterface apptentiveEventTracker,
            UrbanAirshipTracker urbanAirshipTracker,
            UrbanAirshipTagManager urbanAirshipTagManager,
            AdManagerInterface adManager,
            FeatureFlagManager featureFlagManager,
            CoroutineScope coroutineScope,
            Provider<SaveSearchManagerInterface> savedSearchManager,
            SearchFilterManagerInterface searchFilterManager,
            SearchFilterInfoUtil searchFilterInfoUtil,
            BaseAnalyticsTracker... analyticsTrackers
    ) {
        // adManager is passed up as well as kept in a field, so both layers work with the same ad
        // manager.
        super(
                telemetry,
                sessionManager,
                comscore,
                buildInfo,
                errorReporter,
                adManager,
                featureFlagManager,
                coroutineScope, analyticsTrackers
        );
        mPreferenceUtil = preferenceUtil;
        mAdjustWrapper = adjustWrapper;
        mHomeRecommendationsManager = homeRecommendationsManager;
        this.apptentiveEventTracker = apptentiveEventTracker;
        this.clickstreamEventSender = clickstreamEventSender;
        this.urbanAirshipTracker = urbanAirshipTracker;
        this.urbanAirshipTagManager = urbanAirshipTagManager;
        this.adManager = adManager;
        this.savedSearchManager = savedSearchManager;
        this.searchFilterManager = searchFilterManager;
        this.searchFilterInfoUtil = searchFilterInfoUtil;

        // The flag defaults to true, so a fresh install enables Apptentive. Either branch also
        // rewrites the preference with the value just read, which leaves tracker and preference in
        // step from construction on.
        boolean apptentiveEnabled = isApptentiveEnabled();
        if (apptentiveEnabled) {
            enableApptentive();
        } else {
            disableApptentive();
        }
        // Restores the ad id stored by an earlier run. A missing preference yields the empty
        // default, and then no variable is set until trackAdjustAttribution supplies one.
        String adjustAdId = mPreferenceUtil.getStringFromInstance(R.string.pref_key_adjust_id, "");
        if (adjustAdId != null && !adjustAdId.isEmpty()) {
            setCustomVariable(CustomVariable.ADJUST_AD_ID.getGoogleIndex(), adjustAdId);
        }
    }

    /**
     * Shorthand for events without a zip code or transaction id. The three-argument form then
     * passes a null key map to the wrapper.
     */
    @Override
    public void trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey event) {
        trackAdjustEvent(event, null, null);
    }

    /**
     * Drops the call silently when analytics is off or the event is null. It logs an error when
     * the wrapper is disabled or the event maps to no token. Otherwise it sends the event with an
     * optional map of extra keys, built only when a value exists: zip "98101" with an empty
     * transaction id gives {hdp_zip=98101}, and both empty give null.
     */
    @Override
    public void trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey event, String zipCode, String transactionId) {
        if (!mAnalyticsEnabled || event == null) {
            return;
        }

        // The token is only checked here for presence. The wrapper receives the event itself, not
        // the token.
        String adjustToken = event.getToken();
        if (!mAdjustWrapper.isEnabled()) {
            ZLog.error("Adjust is not enabled. Cannot track: " + event.getDescription());
        } else if (adjustToken == null) {
            ZLog.error("The Adjust mapping from event to token doesn't contain a token for the given event.");
        } else {
            // Stays null when both zip and transaction id are empty, so the wrapper gets no key
            // map rather than an empty one.
            Map<String, String> customAdjustKeys = null;

            if (!StringUtil.isEmpty(zipCode)) {
                customAdjustKeys = new HashMap<>();
                customAdjustKeys.put("hdp_zip", zipCode);
            }
            if (!StringUtil.isEmpty(transactionId)) {
                // The map already exists when a zip was added, so both keys end up in the same
                // map.
                if (customAdjustKeys == null) {
                    customAdjustKeys = new HashMap<>();
                }
                customAdjustKeys.put("transactionId", transactionId);
            }

            mAdjustWrapper.trackEvent(event, customAdjustKeys);
        }
    }

    /**
     * Same guard as the constructor: an empty or null id leaves the previously set custom variable
     * as it was.
     */
    @Override
    public void trackAdjustAttribution(String adjustAdId) {
        if (adjustAdId != null && !adjustAdId.isEmpty()) {
            setCustomVariable(CustomVariable.ADJUST_AD_ID.getGoogleIndex(), adjustAdId);
        }
    }

    /**
     * Superclass resume handling runs first and then the Adjust wrapper is told, matching the
     * order of the pause method below.
     */
    @Override
    public void resumedActivity(Activity activity) {
        super.resumedActivity(activity);
        mAdjustWrapper.onResume();
    }

    @Override
    public void pausedActivity(Activity activity) {
        super.pausedActivity(activity);
        mAdjustWrapper.onPause();
    }

    /**
     * The one wrapper call here behind a null check. The deep link and the application pass
     * through unchanged.
     */
    @Override
    public void trackAdjustDeeplinkAttribution(Uri deepLink, Application application) {
        if (mAdjustWrapper != null) {
            mAdjustWrapper.appWillOpenUrl(deepLink, application);
        }
    }

    /**
     * After the superclass sets its ids, the stored zuid is mirrored into Adjust. An empty or
     * absent value removes any zuid the wrapper held, so Adjust follows the stored preference
     * after each call. This reads through the static PreferenceUtil.getString rather than the
     * instance store.
     */
    @Override
    public void setGuidAndZuid() {
        super.setGuidAndZuid();

        String zuid = PreferenceUtil.getString(R.string.pref_key_zillow_unique_id, null);
        if (!StringUtil.isEmpty(zuid)) {
            mAdjustWrapper.setZuid(zuid);
        } else {
            mAdjustWrapper.removeZuid();
        }
    }

    /**
     * The registration methods reach Adjust only, each with its own event key and no zip or
     * transaction id.
     */
    @Override
    public void trackRegistrationFacebook() {
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_REGISTRATION_SUCCESS_FACEBOOK);
    }

    @Override
    public void trackRegistrationGoogle() {
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_REGISTRATION_SUCCESS_GOOGLE);
    }

    @Override
    public void trackRegistrationEmail() {
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_REGISTRATION_SUCCESS_EMAIL);
    }

    /**
     * Semantic values "updates" and "saved_search" go into the edit lane. The positional nulls
     * leave the filter, map, result, property and tag blocks empty. The SavedSearch block is built
     * from the cached list with no view type.
     */
    @Override
    public void trackUpdateSaveSearchEvent() {
        List<String> semanticValues = new ArrayList<>(2);
        semanticValues.add("updates");
        semanticValues.add("saved_search");

        trackEvent(
                "SaveSearch",
                "update-search",
                null,
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.EDIT_SAVED_SEARCH.getBlock(),
                        ClickstreamTriggerInfo.EDIT_SAVED_SEARCH.getBlock(),
                        SemanticInfo.EDIT_SAVED_SEARCH.getBlock(semanticValues),
                        null,
                        null,
                        null,
                        null,
                        null,
                        SavedSearchInfo.getBlock(
                                savedSearchManager.get().getCachedSavedSearchList(),
                                null)
                )
        );
    }

    /**
     * Plain event without a lane; only the label tells a delete from the filter edit below.
     */
    @Override
    public void trackDeleteSaveSearchEvent() {
        trackEvent(
                "SaveSearch",
                "Edit",
                "Delete"
        );
    }

    @Override
    public void trackEditSaveSearchFilterEvent() {
        trackEvent(
                "SaveSearch",
                "Edit",
                "Filter"
        );
    }

    /**
     * The label is null, so only category and action reach the trackers.
     */
    @Override
    public void trackPicassoSaveEvent() {
        trackEvent(
                "Picasso",
                "Save",
                null
        );
    }

    /**
     * Sends the cancel event, with a lane only when shouldTrackClickstream is true; otherwise the
     * lane argument is null. The filter block here comes from the static SearchFilterInfo.getBlock
     * with the manager's filter, not from searchFilterInfoUtil.
     */
    @Override
    public void trackEditSaveSearchCancelEvent(Activity activity, boolean shouldTrackClickstream) {
        HomeSearchFilter filter = searchFilterManager.getFilter();
        // The null check short-circuits before the fragment lookups. The value is true only when
        // the search map is visible and the list drawer is not fully expanded, and in that case
        // the SavedSearch block is tagged MAP; otherwise LIST.
        boolean isListViewShown = (activity != null)
                && (isSRPMapShown(activity) && !isSRPDrawerFullyExpanded(activity));
        trackEvent("SaveSearch",
                "SaveDialog:Cancel",
                null,
                shouldTrackClickstream ? ClickstreamUtil.getNewLane(
                        EnvelopeInfo.SAVE_SEARCH_ABANDON.getBlock(),
                        ClickstreamTriggerInfo.SAVE_SEARCH_ABANDON.getBlock(),
                        SemanticInfo.SAVE_SEARCH_CANCEL.getBlock(),
                        SearchFilterInfo.getBlock(filter, null),
                        null,
                        getSearchResult(searchFilterManager),
                        null, null,
                        SavedSearchInfo.getBlock(savedSearchManager.get().getCachedSavedSearchList(),
                                isListViewShown ? ViewType.MAP : ViewType.LIST)) : null);
    }

    @Override
    public void trackApptentiveEmailSubmitAgentFromProfile(Activity activity) {
        apptentiveEventTracker.trackEmailSubmitAgentProfile(activity);
    }

    /**
     * One claim action feeds three sinks: the Apptentive event, an Urban Airship tag and an Urban
     * Airship event.
     */
    @Override
    public void trackClaimedNFSHome(Activity activity) {
        apptentiveEventTracker.trackClaimedNFSHome(activity);
        urbanAirshipTagManager.tag(UrbanAirshipTags.CLAIMED_NOT_FOR_SALE_HOME);
        urbanAirshipTracker.track(UrbanAirshipEvent.CLAIMED_NFS_HOME);
    }

    @Override
    public void trackEditedHomeFacts(Activity activity) {
        apptentiveEventTracker.trackEditedHomeFacts(activity);
    }

    @Override
    public void trackAgentSession(Activity activity) {
        apptentiveEventTracker.trackAgentSession(activity);
    }

    @Override
    public void trackOpenedPricingTool(Activity activity) {
        apptentiveEventTracker.trackUsedPricingTool(activity);
    }

    /**
     * The label "On" or "Off" mirrors the switch state passed in.
     */
    @Override
    public void trackUserSettingsDarkTheme(boolean isOn) {
        trackEvent(
                "Settings",
                "Dark Mode",
                isOn ? "On"
                        : "Off");
    }

    /**
     * Link-style settings rows send a null label. Switch rows further down send "On" or "Off"
     * under a shared action.
     */
    @Override
    public void trackClickedUserSettingsCustomerSupport() {
        trackEvent(
                "Settings",
                "CustomerSupport",
                null);
    }

    @Override
    public void trackClickedUserSettingsRateThisApp() {
        trackEvent(
                "Settings",
                "RateThisApp",
                null);
    }

    /**
     * Each toggle pair shares category and action, here Settings and "Saved searches", and differs
     * only in the label, On or Off.
     */
    @Override
    public void trackClickedUserSettingsSavedSearchesTurnOn() {
        trackEvent(
                "Settings",
                "Saved searches",
                "On");
    }

    @Override
    public void trackClickedUserSettingsSavedSearchesTurnOff() {
        trackEvent(
                "Settings",
                "Saved searches",
                "Off");
    }

    @Override
    public void trackClickedUserSettingsNearbySavedHomesTurnOn() {
        trackEvent(
                "Settings",
                "Nearby saved homes",
                "On");
    }

    @Override
    public void trackClickedUserSettingsNearbySavedHomesTurnOff() {
        trackEvent(
                "Settings",
                "Nearby saved homes",
                "Off");
    }

    @Override
    public void trackClickedUserSettingsNearbyOpenHomesTurnOn() {
        trackEvent(
                "Settings",
                "Nearby open homes",
                "On");
    }

    @Override
    public void trackClickedUserSettingsNearbyOpenHomesTurnOff() {
        trackEvent(
                "Settings",
                "Nearby open homes",
                "Off");
    }

    @Override
    public void trackClickedUserSettingsAppFeaturesTurnOn() {
        trackEvent(
                "Settings",
                "App features",
                "On");
    }

    @Override
    public void trackClickedUserSettingsAppFeaturesTurnOff() {
        trackEvent(
                "Settings",
                "App features",
                "Off");
    }

    @Override
    public void trackClickedUserSettingsSoundsTurnOn() {
        trackEvent(
                "Settings",
                "Sounds",
                "On");
    }

    @Override
    public void trackClickedUserSettingsSoundsTurnOff() {
        trackEvent(
                "Settings",
                "Sounds",
                "Off");
    }

    @Override
    public void trackClickedUserSettingsLightsTurnOff() {
        trackEvent(
                "Settings",
                "Lights",
                "Off");
    }

    @Override
    public void trackClickedUserSettingsLightsTurnOn() {
        trackEvent(
                "Settings",
                "Lights",
                "On");
    }

    @Override
    public void trackClickedUserSettingsVibrateTurnOn() {
        trackEvent(
                "Settings",
                "Vibrate",
                "On");
    }

    @Override
    public void trackClickedUserSettingsVibrateTurnOff() {
        trackEvent(
                "Settings",
                "Vibrate",
                "Off");
    }

    /**
     * The legal and licence rows send a null label, like the other link-style rows.
     */
    @Override
    public void trackClickedUserSettingsPrivacyPolicy() {
        trackEvent(
                "Settings",
                "PrivacyPolicy",
                null);
    }

    @Override
    public void trackClickedUserSettingsTermsOfUse() {
        trackEvent(
                "Settings",
                "TermsofUse",
                null);
    }

    @Override
    public void trackClickedUserSettingsMobileChoices() {
        trackEvent(
                "Settings",
                "MobileChoices",
                null);
    }

    @Override
    public void trackClickedUserSettingsThirdPartyLicenses() {
        trackEvent(
                "Settings",
                "ThirdPartyLicenses",
                null);
    }

    @Override
    public void trackClickedUserSettingsShareApp() {
        trackEvent(
                "Settings",
                "ShareApp",
                null);
    }

    /**
     * Reads the system-level notification state for the app through NotificationManagerCompat on
     * App.application. The label therefore reports whether the OS lets this app post
     * notifications, not any in-app setting.
     */
    @Override
    public void trackOSLevelNotifications() {
        String label = NotificationManagerCompat.from(App.application).areNotificationsEnabled()
                ? "On" : "Off";
        trackEvent(
                "Notification",
                "Settings",
                label);
    }

    /**
     * Sends two records per impression. First a legacy keystone JSON carrying the zpid goes
     * through clickstreamEventSender, routed to the map or list method by showMap. Then
     * trackSearchImpression builds and sends the clickstream lane.
     */
    @Override
    public void trackSearchImpressionLegacy(
            int zpid,
            boolean showMap,
            String searchType,
            boolean isPortraitOrientation,
            Object viewItem,
            Activity activity
    ) {
        // add json string
        KeystoneEvent.KeystoneEventBuilder keystoneEventBuilder = new KeystoneEvent.KeystoneEventBuilder();
        // Stamps the builder with metadata for the "impression" event type before the zpid is
        // added and the event is built.
        addKeystoneMetaData(keystoneEventBuilder, "impression");

        // add values to event params
        keystoneEventBuilder.setNonNullParamKeyValue("zpid", String.valueOf(zpid));
        KeystoneEvent keystoneEvent = keystoneEventBuilder.build();

        // showMap only picks the sender method; searchType travels with the JSON unchanged.
        if (showMap) {
            clickstreamEventSender.trackSearchImpressionFromMap(keystoneEvent.getJsonRepresentation().toString(), searchType);
        } else {
            clickstreamEventSender.trackSearchImpressionFromList(keystoneEvent.getJsonRepresentation().toString(), searchType);
        }

        // The lane path does its own view detection from the fragments, so showMap does not decide
        // whether the lane is labelled as list or map.
        trackSearchImpression(isPortraitOrientation, viewItem, activity);
    }

    /**
     * Public but not an interface override. It tags the impression with semantic value
     * "home_details", while the building variant below uses "building_details".
     */
    public void trackSearchImpression(boolean isPortraitOrientation, Object viewItem, Activity activity) {
        List<String> semanticValues = new ArrayList<>(1);
        semanticValues.add("home_details");
        sendClickstreamEventSearchImpression(isPortraitOrientation, semanticValues, viewItem, activity);
    }

    @Override
    public void trackSearchImpressionBDP(boolean isPortraitOrientation, Object viewItem, Activity activity) {
        List<String> semanticValues = new ArrayList<>(1);
        semanticValues.add("building_details");
        sendClickstreamEventSearchImpression(isPortraitOrientation, semanticValues, viewItem, activity);
    }

    /**
     * Builds an impression lane only when viewItem is a MappableItem, activity is a
     * FragmentActivity and a SearchTabContainerFragment is found under a top-level
     * NavHostFragment; otherwise nothing is sent. A fully expanded drawer yields the list trigger
     * and sets isListingView, which lets a portrait impression wait for the advertising id.
     * Otherwise the map trigger and a SearchMap block are used.
     */
    private void sendClickstreamEventSearchImpression(
            boolean isPortraitOrientation,
            List<String> semanticValues,
            Object viewItem,
            Activity activity
    ) {

        Buyingpower buyingpower = null;
        ClickstreamTrigger clickstreamTrigger = null;
        SearchMap searchMap = null;
        MultimodalData multimodalData = null;
        // Stays false unless the drawer is fully expanded, so a lane sent without that state goes
        // the map way.
        boolean isListingView = false;

        // Any other view object leaves mappableItem null, which skips the lookup and the send.
        MappableItem mappableItem = viewItem instanceof MappableItem ? (MappableItem) viewItem : null;

        if (mappableItem != null && activity instanceof FragmentActivity) {
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            List<Fragment> fragments = fragmentManager.getFragments();

            // The loop does not stop at the first match. When several NavHostFragments hold a
            // search container, the last one sets the trigger, the map block and the media data.
            for (Fragment searchFragment : fragments) {
                SearchTabContainerFragment tabContainerFragment = getSearchTabContainerFragment(searchFragment);
                if (tabContainerFragment != null) {
                    if (tabContainerFragment.isHomesDrawerFullyExpanded()) {
                        clickstreamTrigger = ClickstreamTriggerInfo.FOR_RENT_PROPERTY_CARD_IMPRESSION_LIST.getBlock();
                        isListingView = true;
                    } else {
                        clickstreamTrigger = ClickstreamTriggerInfo.FOR_RENT_PROPERTY_CARD_IMPRESSION_MAP.getBlock();
                        // Both the map block and the school id read the current mappable items
                        // from the HomeUpdateManager singleton, so they describe the results on
                        // screen at impression time.
                        searchMap = SearchMapInfo.getBlock(
                                searchFilterManager.getFilter(),
                                null,
                                true,
                                HomeUpdateManager.getInstance().getMappableItems(),
                                SchoolIdInfo.getDisplayedSchoolId(HomeUpdateManager.getInstance().getMappableItems())
                        );
                    }
                    // Media data is computed only for fragments that hold a search container and
                    // stays null otherwise.
                    multimodalData = getMultiModalData(mappableItem);
                }
            }

            // Only the first flex field is inspected. With BUYABILITY in first place its display
            // string becomes the buying-power label; with BUYABILITY second, no Buyingpower block
            // is built. This check also runs when no container was found, but then nothing is
            // sent.
            List<FlexFieldRecommendation> flexRecList = mappableItem.getFlexFieldInfo();
            if (flexRecList != null && !flexRecList.isEmpty()) {
                FlexFieldRecommendation rec = flexRecList.get(0);
                if (rec.getFlexFieldType() == FlexFieldType.BUYABILITY) {
                    buyingpower = new Buyingpower.Builder().propertyLabelTxt(rec.getDisplayString()).build();
                }
            }
        }

        // No trigger means no container was found, so the impression is dropped instead of being
        // sent with an empty trigger.
        if (clickstreamTrigger != null) {
            // The filter slot is null and the property block comes from the mappable item. The
            // TrackType is null, so the lane goes out bare, with buying-power and media blocks in
            // its last two slots.
            trackSearchResultWithAdInfo(
                    isPortraitOrientation,
                    isListingView,
                    EnvelopeInfo.PROPERTY_CARD_IMPRESSION.getBlock(),
                    clickstreamTrigger,
                    SemanticInfo.VIEW_CONTENT.getBlock(semanticValues),
                    null,
                    searchMap,
                    PropertyInfo.getBlock(mappableItem),
                    null, buyingpower, multimodalData
            );
        }
    }

    /**
     * Only a HomeMapItem with a first available photo yields media data: position 0, type "image"
     * and the photo URL as media id. Buildings and homes without a photo give null, leaving the
     * lane's media slot empty.
     */
    private MultimodalData getMultiModalData(MappableItem mappableItem) {
        if (mappableItem instanceof HomeMapItem) {
            HomeMapItem homeMapItem = (HomeMapItem) mappableItem;
            String photoUrl = homeMapItem.getHome().getFirstAvailablePhoto();
            if (photoUrl != null) {
                return new MultimodalData.Builder().displayedMediaPosition(0).mediaType("image").mediaId(photoUrl).build();
            }
        }

        return null;
    }

    /**
     * For-sale email contact sends an Adjust event with zip and transaction id, then an Urban
     * Airship event and tag, then the Apptentive event. The rent variants below send no
     * transaction id, and the not-for-sale variant skips Adjust.
     */
    @Override
    public void trackEmailSubmitForSaleHdp(Activity activity, String zipCode, String transactionId) {
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_SALE_CONTACT_EMAIL, zipCode, transactionId);

        // Urban Airship
        urbanAirshipTracker.track(UrbanAirshipEvent.EMAIL_SUBMIT_FS_HDP);
        urbanAirshipTagManager.tag(UrbanAirshipTags.EMAIL_SUBMIT_FS_HDP);

        // Apptentive
        apptentiveEventTracker.trackEmailSubmitFSHDP(activity);
    }

    @Override
    public void trackEmailSubmitForRentHdp(Activity activity, String zipCode) {
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_RENT_CONTACT_EMAIL, zipCode, null);

        // Urban Airship
        urbanAirshipTracker.track(UrbanAirshipEvent.EMAIL_SUBMIT_FR_HDP);
        urbanAirshipTagManager.tag(UrbanAirshipTags.EMAIL_SUBMIT_FR_HDP);

        // Apptentive
        apptentiveEventTracker.trackEmailSubmitFRHDP(activity);
    }

    @Override
    public void trackEmailSubmitForRentBdp(Activity activity, String zipCode) {
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_RENT_BUILDING_CONTACT_EMAIL, zipCode, null);

        // Urban Airship
        urbanAirshipTracker.track(UrbanAirshipEvent.EMAIL_SUBMIT_FR_BDP);
        urbanAirshipTagManager.tag(UrbanAirshipTags.EMAIL_SUBMIT_FR_BDP);

        // Apptentive
        apptentiveEventTracker.trackEmailSubmitFRBDP(activity);

    }

    @Override
    public void trackEmailSubmitNotForSale(Activity activity) {
        // Urban Airship

        urbanAirshipTracker.track(UrbanAirshipEvent.EMAIL_SUBMIT_NFS_HDP);
        urbanAirshipTagManager.tag(UrbanAirshipTags.EMAIL_SUBMIT_NFS_HDP);

        // Apptentive
        apptentiveEventTracker.trackEmailSubmitNFSHDP(activity);
    }

    /**
     * Maps each drawer transition to its trigger, built with a null argument. The lane carries the
     * current search result block and no map block.
     */
    @Override
    public void trackSearchListDrawerStateChanged(SearchNavListDrawerTransitionType toTransition) {
        ClickstreamTriggerInfo triggerInfo = null;

        switch (toTransition) {
            case COLLAPSED:
                triggerInfo = ClickstreamTriggerInfo.SEARCH_LIST_DRAWER_COLLAPSED;
                break;
            case EXPANDED:
                triggerInfo = ClickstreamTriggerInfo.SEARCH_LIST_DRAWER_EXPANDED;
                break;
            case OVERLAID:
                triggerInfo = ClickstreamTriggerInfo.SEARCH_LIST_DRAWER_OVERLAID;
                break;
        }
        Clickstream clickstream = ClickstreamUtil.getNewLane(
                EnvelopeInfo.SEARCH_LIST_DRAWER_STATE_CHANGE.getBlock(),
                triggerInfo.getBlock(null),
                SemanticInfo.SEARCH_LIST_DRAWER_STATE_CHANGE.getBlock(),
                null,
                null,
                getSearchResult(searchFilterManager)
        );
        trackEvent(clickstream);
    }

    /**
     * isMap true means the map button was pressed and picks its trigger; any other press counts as
     * the notch. The map block gets !isMap as its third argument.
     */
    @Override
    public void trackMapListTransitionButtonClicked(boolean isMap) {
        ClickstreamTriggerInfo triggerInfo = isMap ? ClickstreamTriggerInfo.SEARCH_LIST_DRAWER_MAP_BUTTON_CLICKED : ClickstreamTriggerInfo.SEARCH_LIST_DRAWER_NOTCH_CLICKED;

        Clickstream clickstream = ClickstreamUtil.getNewLane(
                EnvelopeInfo.SEARCH_LIST_DRAWER_TRANSITION_BUTTON_CLICKED.getBlock(),
                triggerInfo.getBlock(),
                SemanticInfo.SEARCH_LIST_DRAWER_TRANSITION_BUTTON_CLICKED.getBlock(),
                null,
                SearchMapInfo.getBlock(
                        searchFilterManager.getFilter(),
                        null,
                        !isMap,
                        HomeUpdateManager.getInstance().getMappableItems(),
                        SchoolIdInfo.getDisplayedSchoolId(HomeUpdateManager.getInstance().getMappableItems())
                ),
                getSearchResult(searchFilterManager)
        );

        trackEvent(clickstream);
    }

    /**
     * Phone contact mirrors the email methods: Adjust with zip and transaction id, then the Urban
     * Airship event and tag, then Apptentive.
     */
    @Override
    public void trackPhoneCallForSaleHdp(Activity activity, String zipCode, String transactionId) {
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_SALE_CONTACT_PHONE, zipCode, transactionId);

        // Urban Airship
        urbanAirshipTracker.track(UrbanAirshipEvent.PHONE_CONTACT_FS_HDP);
        urbanAirshipTagManager.tag(UrbanAirshipTags.PHONE_CONTACT_FS_HDP);

        // Apptentive
        apptentiveEventTracker.trackPhoneContactFSHDP(activity);
    }

    /**
     * Action-bar calls reach Adjust only, with no transaction id.
     */
    @Override
    public void trackActionbarPhoneCallForSaleHdp(String zipCode) {
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_SALE_CONTACT_PHONE_ACTIONBAR, zipCode, null);
    }

    @Override
    public void trackPhoneCallForRentHdp(Activity activity, String zipCode) {
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_RENT_CONTACT_PHONE, zipCode, null);

        // Urban Airship
        urbanAirshipTracker.track(UrbanAirshipEvent.PHONE_CONTACT_FR_HDP);
        urbanAirshipTagManager.tag(UrbanAirshipTags.PHONE_CONTACT_FR_HDP);

        // Apptentive
        apptentiveEventTracker.trackPhoneContactFRHDP(activity);
    }

    @Override
    public void trackPhoneCallForRentBdp(Activity activity, String zipCode) {
        trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_RENT_BUILDING_CONTACT_PHONE, zipCode, null);

        // Urban Airship
        urbanAirshipTracker.track(UrbanAirshipEvent.PHONE_CONTACT_FR_BDP);
        urbanAirshipTagManager.tag(UrbanAirshipTags.PHONE_CONTACT_FR_BDP);

        // Apptentive
        apptentiveEventTracker.trackPhoneContactFRBDP(activity);
    }

    @Override
    public void trackPhoneCallNotForSale(Activity activity) {
        // Urban Airship
        urbanAirshipTracker.track(UrbanAirshipEvent.PHONE_CONTACT_NFS_HDP);
        urbanAirshipTagManager.tag(UrbanAirshipTags.PHONE_CONTACT_NFS_HDP);

        // Apptentive
        apptentiveEventTracker.trackPhoneContactNFSHDP(activity);
    }

    @Override
    public void trackSaveHomeHdpEvent() {
        trackEvent(
                "HomeDetails",
                "Save-Favorite",
                "HDP");
    }

    /**
     * Adds the legacy keystone JSON to the caller's map for this one send, then removes it so
     * later events sharing the map do not carry it. customDimensions is dereferenced without a
     * check, so it must not be null. The Adjust branch reads PROPERTY_TYPE after the removal,
     * which leaves that key alone.
     */
    @Override
    public void trackHomeSavedHDPEvent(Map<CustomVariable, String> customDimensions, Activity activity, KeystoneEvent.KeystoneEventBuilder keystoneEventBuilder) {
        addLegacyKeystoneJsonStringToCD("saved-favorite", keystoneEventBuilder, customDimensions);

        trackEvent(
                "HomeDetails",
                "Saved-Favorite",
                "HDP",
                0,
                customDimensions);

        // Removal after the send is needed because the map belongs to the caller and may be
        // reused.
        customDimensions.remove(CustomVariable.LEGACY_KEYSTONE_JSON_STRING);

        // Urban Airship
        urbanAirshipTracker.track(UrbanAirshipEvent.SAVED_HOME);
        // "For Sale" selects the for-sale saved-home key; any other or missing type selects the
        // generic one.
        trackHomeSavedAdjust(customDimensions.get(CustomVariable.PROPERTY_TYPE));

        apptentiveEventTracker.trackSavedHome(activity);
    }

    /**
     * Passes the caller's dimensions and lane straight through. The photo-gallery variant below
     * differs only in its label.
     */
    @Override
    public void trackUnsaveHomeHDPEvent(Map<CustomVariable, String> customDimensions, Clickstream clickstream) {
        trackEvent(
                "HomeDetails",
                "Remove-Favorite",
                "HDP",
                0,
                customDimensions,
                clickstream);
    }

    @Override
    public void trackUnhideHomeHDPEvent(Map<CustomVariable, String> customDimensions) {
        trackEvent(
                "HomeDetails",
                "Unhide",
                "HDP",
                0,
                customDimensions);
    }

    @Override
    public void trackHideHomeHDPEvent() {
        trackEvent(
                "HomeDetails",
                "Hide",
                "HDP"
        );
    }

    @Override
    public void trackUnsaveHomePhotoGalleryEvent(Map<CustomVariable, String> customDimensions, Clickstream clickstream) {
        trackEvent(
                "HomeDetails",
                "Remove-Favorite",
                "Fullscreen Photo",
                0,
                customDimensions,
                clickstream);
    }

    /**
     * Records that the share sheet opened. The app chosen from it is tracked separately by
     * trackShareApps.
     */
    @Override
    public void trackExposedShare(Map<CustomVariable, String> customDimension, Clickstream clickstream) {
        trackEvent(
                "HomeDetails",
                "Share",
                "Share Sheet Open",
                0,
                customDimension,
                clickstream);
    }

    /**
     * Routes the share by screen. From the main tab activity it becomes a search-result lane with
     * a deferred Search/Share event. From an HdpComposeActivityContract activity it becomes a
     * HomeDetails/Share event, and from anywhere else a SavedSearch/Share event. After any route,
     * a "For Sale" property type also fires the Adjust share-completion event.
     */
    @Override
    public void trackShareApps(
            String shareAppName,
            Map<CustomVariable, String> customDimensionList,
            Clickstream clickstream,
            Activity activity,
            PropertyInformation propertyInformation
    ) {
        if (activity instanceof MainTabActivity) {
            boolean showMapView = isSRPMapShown(activity);
            ClickstreamTrigger clickstreamTrigger = showMapView ? ClickstreamTriggerInfo.SHARE_HOME_APP_CHOSEN_SRP_MAP.getBlock()
                    : ClickstreamTriggerInfo.SHARE_HOME_APP_CHOSEN_SRP_LIST.getBlock();
            // Reads the current configuration, so the lane reflects the orientation at share time.
            boolean isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            // isListing is the inverse of map visibility, so a portrait share from the list waits
            // for the advertising id before the event and lane are sent.
            trackSearchResultWithAdInfo(
                    isPortrait,
                    !showMapView,
                    EnvelopeInfo.SHARE_HOME_APP_CHOSEN_SRP.getBlock(),
                    clickstreamTrigger,
                    SemanticInfo.SHARE_HOME_APP_CHOSEN_SRP.getBlock(),
                    null,
                    SearchMapInfo.getBlock(
                            searchFilterManager.getFilter(),
                            null,
                            showMapView,
                            HomeUpdateManager.getInstance().getMappableItems(),
                            SchoolIdInfo.getDisplayedSchoolId(HomeUpdateManager.getInstance().getMappableItems())

                    ),
                    propertyInformation,
                    new Event("Search",
                            "Share",
                            shareAppName,
                            0,
                            customDimensionList),
                    null,
                    null
            );
        } else {
            if (activity instanceof HdpComposeActivityContract) {
                // A lane with building info rides on the event. Without building info the event
                // goes out alone, and a non-null lane follows as a separate send.
                if (clickstream != null && clickstream.buildingInfo != null) {
                    trackEvent("HomeDetails",
                            "Share",
                            shareAppName, 0, customDimensionList,
                            clickstream);
                } else {
                    trackEvent("HomeDetails",
                            "Share",
                            shareAppName, 0, customDimensionList);
                    if (clickstream != null) {
                        trackEvent(clickstream);
                    }
                }
            } else {
                trackEvent(
                        "SavedSearch",
                        "Share",
                        shareAppName,
                        0,
                        customDimensionList,
                        clickstream);
            }
        }

        // Checked after routing, so every route shares it. A null map skips it.
        if (customDimensionList != null) {
            String propertyType = customDimensionList.get(CustomVariable.PROPERTY_TYPE);
            if (propertyType != null && propertyType.equals("For Sale")) {
                trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_SALE_HOME_SHARE_COMPLETION);
            }
        }
    }

    @Override
    public void trackReportProblemFromActionBarEvent() {
        trackEvent(
                "Toolbar-Button",
                "Report-Problem",
                null
        );
    }

    /**
     * Settings page view with a lane whose trigger takes two null arguments.
     */
    @Override
    public void trackSettingsPageView() {
        trackPageView("/Settings/User", ClickstreamUtil.getNewLane(
                EnvelopeInfo.VIEW_ACCOUNT_SETTINGS.getBlock(),
                ClickstreamTriggerInfo.VIEW_ACCOUNT_SETTINGS.getBlock(null, null),
                SemanticInfo.VIEW_ACCOUNT_SETTINGS.getBlock()));
    }

    /**
     * With a source, that string becomes the label. Without one, the card type picks the "List" or
     * "Map" label, and any other card type sends nothing.
     */
    @Override
    public void trackUnsaveHomeEvent(String source, MappableItem.CardViewType cardViewType) {
        if (source == null) {
            if (cardViewType == MappableItem.CardViewType.LIST) {
                trackUnsaveHomeListEvent();
            } else if (cardViewType == MappableItem.CardViewType.MAP) {
                trackUnsaveHomeMapEvent();
            }
        } else {
            trackUnsaveHomeEvent(source);
        }
    }

    /**
     * Private overload; the caller's source is the label under the HomeDetails Remove-Favorite
     * action.
     */
    private void trackUnsaveHomeEvent(String source) {
        trackEvent(
                "HomeDetails",
                "Remove-Favorite",
                source
        );
    }

    /**
     * From the main tab activity, the hide is sent with a search lane and a deferred hide_homes
     * event carrying no custom dimensions. Elsewhere the same category, action and label go out
     * without a lane.
     */
    @Override
    public void trackHideHomeEventPropertyCard(String source, Activity activity, PropertyInformation propertyInformation) {
        if (activity instanceof MainTabActivity) {
            boolean showMapView = isSRPMapShown(activity);
            ClickstreamTrigger clickstreamTrigger = showMapView ? ClickstreamTriggerInfo.HIDE_HOME_SRP_MAP.getBlock() : ClickstreamTriggerInfo.HIDE_HOME_SRP_LIST.getBlock();
            boolean isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            trackSearchResultWithAdInfo(
                    isPortrait,
                    !showMapView,
                    EnvelopeInfo.HIDE_HOME_SRP.getBlock(),
                    clickstreamTrigger,
                    SemanticInfo.HIDE_HOME_SRP.getBlock(),
                    null,
                    SearchMapInfo.getBlock(
                            searchFilterManager.getFilter(),
                            null,
                            showMapView,
                            HomeUpdateManager.getInstance().getMappableItems(),
                            SchoolIdInfo.getDisplayedSchoolId(HomeUpdateManager.getInstance().getMappableItems())
                    ),
                    propertyInformation,
                    new Event(
                            "hide_homes",
                            "hide_home",
                            source,
                            0,
                            null
                    ),
                    null,
                    null
            );
        } else {
            trackEvent(
                    "hide_homes",
                    "hide_home",
                    source
            );
        }
    }

    /**
     * The pair's first element fills the envelope slot and the second the semantic slot. The map
     * block gets the inverse of isListingView, and no property, event, buying-power or media block
     * is attached.
     */
    @Override
    public void trackActionsOnPropertyCard(
            boolean isListingView,
            Pair<Envelope, Semantic> actions,
            boolean isPortraitOrientation
    ) {
        ClickstreamTrigger clickstreamTrigger = isListingView ? ClickstreamTriggerInfo.ACTION_ON_PROPERTY_CARD_LIST.getBlock() : ClickstreamTriggerInfo.ACTION_ON_PROPERTY_CARD_MAP.getBlock();
        trackSearchResultWithAdInfo(
                isPortraitOrientation,
                isListingView,
                actions.component1(),
                clickstreamTrigger,
                actions.component2(),
                null,
                SearchMapInfo.getBlock(
                        searchFilterManager.getFilter(),
                        null, !isListingView,
                        HomeUpdateManager.getInstance().getMappableItems(),
                        SchoolIdInfo.getDisplayedSchoolId(HomeUpdateManager.getInstance().getMappableItems())
                ),
                null,
                null,
                null,
                null
        );
    }

    /**
     * Label "Map", chosen by the public unsave method for map cards without a source.
     */
    private void trackUnsaveHomeMapEvent() {
        trackEvent(
                "HomeDetails",
                "Remove-Favorite",
                "Map"
        );
    }

    /**
     * Only the trigger tells map from list here. The map block always gets true, and the
     * SavedSearch block is tagged MAP whichever view started the save.
     */
    @Override
    public void trackSaveCurrentSearchBeginEvent(boolean isMapView) {
        HomeSearchFilter filter = searchFilterManager.getFilter();
        // Read once, so the map block and its school id use the same container.
        MappableItemContainer mappableItemContainer = HomeUpdateManager.getInstance().getMappableItems();
        ClickstreamTrigger clickstreamTrigger = isMapView ? ClickstreamTriggerInfo.SAVE_SEARCH_FROM_MAP.getBlock(null) : ClickstreamTriggerInfo.SAVE_SEARCH_FROM_LIST.getBlock(null);
        trackEvent("SavedSearch",
                "Button",
                "Save",
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.SAVE_SEARCH_FROM_MAP_OR_LIST.getBlock(),
                        clickstreamTrigger,
                        SemanticInfo.SAVE_SEARCH.getBlock(),
                        searchFilterInfoUtil.getBlock(),
                        SearchMapInfo.getBlock(
                                filter,
                                null,
                                true,
                                mappableItemContainer,
                                SchoolIdInfo.getDisplayedSchoolId(mappableItemContainer)),
                        getSearchResult(searchFilterManager),
                        null, null,
                        SavedSearchInfo.getBlock(savedSearchManager.get().getCachedSavedSearchList(),
                                ViewType.MAP)));
    }

    /**
     * Lane only, with no event fields. getBlockWithUpdatedMap takes the bounds and zoom level
     * passed in along with the current filter and items.
     */
    @Override
    public void trackSearchTabMapInteraction(ZGeoRect mapBounds, int zoomLevel) {
        HomeSearchFilter filter = searchFilterManager.getFilter();
        MappableItemContainer mappableItemContainer = HomeUpdateManager.getInstance().getMappableItems();
        trackEvent(
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.SEARCH_MAP_INTERACTION.getBlock(),
                        ClickstreamTriggerInfo.SEARCH_MAP.getBlock(null),
                        SemanticInfo.SEARCH_HOME.getBlock(),
                        searchFilterInfoUtil.getBlock(),
                        SearchMapInfo.getBlockWithUpdatedMap(
                                filter,
                                mapBounds,
                                zoomLevel,
                                true,
                                mappableItemContainer,
                                SchoolIdInfo.getDisplayedSchoolId(mappableItemContainer)),
                        getSearchResult(searchFilterManager)
                ));
    }

    /**
     * The page name follows the satellite flag, matching the Hybrid and Street labels of
     * trackSatelliteViewToggle. SEARCH_CLICK_STREAM and ZPIDS are written into the caller's map
     * and left there; a null map skips them.
     */
    @Override
    public void trackSearchMapPageView(
            Map<CustomVariable, String> customDimensionList,
            boolean showSatellite,
            String zpids
    ) {
        String pageName = showSatellite
                ? "/Search/Map/Hybrid"
                : "/Search/Map/Street";
        if (customDimensionList != null) {
            customDimensionList.put(CustomVariable.SEARCH_CLICK_STREAM, "Search");
            customDimensionList.put(CustomVariable.ZPIDS, zpids);
        }
        HomeSearchFilter filter = searchFilterManager.getFilter();
        trackPageView(pageName,
                customDimensionList,
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.VIEW_SEARCH_RESULTS.getBlock(),
                        ClickstreamTriggerInfo.VIEW_SEARCH_RESULTS_MAP.getBlock(null),
                        SemanticInfo.VIEW_CONTENT.getBlock(),
                        searchFilterInfoUtil.getBlock(),
                        SearchMapInfo.getBlock(
                                filter,
                                null,
                                true,
                                HomeUpdateManager.getInstance().getMappableItems(),
                                SchoolIdInfo.getDisplayedSchoolId(HomeUpdateManager.getInstance().getMappableItems())),
                        getSearchResult(searchFilterManager)));
    }

    /**
     * Goes through the ad-id path with isListing true, so in portrait the page view is sent from
     * the advertising id callback. The PageView keeps a reference to the caller's map, with the
     * two keys added just before.
     */
    @Override
    public void trackHomeSearchListPageView(
            Map<CustomVariable, String> customDimensionList,
            String zpids,
            boolean isPortraitOrientation
    ) {
        if (customDimensionList != null) {
            customDimensionList.put(CustomVariable.SEARCH_CLICK_STREAM, "Search");
            customDimensionList.put(CustomVariable.ZPIDS, zpids);
        }

        trackSearchResultWithAdInfo(isPortraitOrientation,
                true,
                EnvelopeInfo.VIEW_SEARCH_RESULTS.getBlock(),
                ClickstreamTriggerInfo.VIEW_SEARCH_RESULTS_LIST.getBlock(null),
                SemanticInfo.VIEW_CONTENT.getBlock(),
                searchFilterInfoUtil.getBlock(),
                null, null,
                new PageView("/Search/List", customDimensionList),
                null,
                null);
    }

    /**
     * Label "List", the list-card counterpart of the map unsave helper.
     */
    private void trackUnsaveHomeListEvent() {
        trackEvent(
                "HomeDetails",
                "Remove-Favorite",
                "List"
        );
    }

    /**
     * Builds a fresh map per call with the high-level sale status filters for the current listing
     * type and the sort order dimension. The failed search and voice search events use it.
     */
    private Map<CustomVariable, String> getCustomVariablesForSearchEvents() {
        Map<CustomVariable, String> cd = new HashMap<>();
        ListingTypeFilter listingTypeFilter = searchFilterManager.getFilter().getListingTypeFilter();
        String filtersList = searchFilterManager.getFilter().getSaleStatusFilter().getHighLevelFiltersForGA(listingTypeFilter);
        cd.put(CustomVariable.SALE_STATUS_FILTERS, filtersList);
        cd.put(CustomVariable.SORT_SELECTION, SortOrderUtil.getSortOrderCustomDimension());
        return cd;
    }

    /**
     * Label "Unknown" with the search dimensions, and no lane.
     */
    @Override
    public void trackFailedLocationSearchEvent() {
        trackEvent(
                "Search",
                "Empty search",
                "Unknown",
                0,
                getCustomVariablesForSearchEvents());
    }

    /**
     * Action and label come from the caller as given.
     */
    @Override
    public void trackServerSortOrderChange(String action, String label) {
        trackEvent(
                "Sort",
                action,
                label);
    }

    @Override
    public void trackSortOrderOpened() {
        trackEvent(
                "Sort",
                "Open",
                null
        );
    }

    /**
     * Deep-link launches share the "ExternalLink" category and differ in action. Each carries
     * DEEP_LINK only when a link string is present.
     */
    @Override
    public void trackDeepLinkHdpLaunchEvent(String deepLink) {
        trackEvent(
                "ExternalLink",
                "HDP",
                null,
                0,
                getDeeplinkCustomVariable(deepLink));
    }

    @Override
    public void trackDeepLinkHDPSearchEvent(String deepLink) {
        trackEvent(
                "ExternalLink",
                "HDP-Search",
                null,
                0,
                getDeeplinkCustomVariable(deepLink));
    }

    @Override
    public void trackDeepLinkSearchEvent(String deepLink) {
        trackEvent(
                "ExternalLink",
                "Search",
                null,
                0,
                getDeeplinkCustomVariable(deepLink));
    }

    @Override
    public void trackGoogleNowVoiceActionDeeplink(String deepLink) {
        trackEvent(
                "ExternalLink",
                "GoogleNowVoiceAction",
                null,
                0,
                getDeeplinkCustomVariable(deepLink));
    }

    @Override
    public void trackGoogleNowOnZillowSearchDeeplink(String deepLink, String action) {
        trackEvent(
                "ExternalLink",
                "GoogleNowOnZillowSearch",
                action,
                0,
                getDeeplinkCustomVariable(deepLink));
    }

    /**
     * Returns a new mutable map per call. When StringUtil.isEmpty reports the link empty, the map
     * is empty rather than null, as the annotation states.
     */
    @NonNull
    public Map<CustomVariable, String> getDeeplinkCustomVariable(String deepLink) {
        Map<CustomVariable, String> map = new HashMap<>();
        if (!StringUtil.isEmpty(deepLink)) {
            map.put(CustomVariable.DEEP_LINK, deepLink);
        }
        return map;
    }

    @Override
    public void trackSavedSearchNotificationsMapEvent(String label) {
        trackEvent(
                "Map",
                "Map-Click",
                label
        );
    }

    /**
     * The for-sale and for-rent list views share one lane and differ only in page name. The map
     * pair below does the same with the map lane.
     */
    @Override
    public void trackSavedSearchListPageViewForSale() {
        String pageName = "/Search/List/ForSale";
        trackPageView(pageName, getSavedSearchListPageViewNewLaneEvent());
    }

    @Override
    public void trackSavedSearchListPageViewForRent() {
        String pageName = "/Search/List/ForRent";
        trackPageView(pageName, getSavedSearchListPageViewNewLaneEvent());
    }

    @Override
    public void trackSavedSearchMapPageViewForSale() {
        String pageName = "/Search/Map/Street/ForSale";
        trackPageView(pageName, getSavedSearchMapPageViewNewLaneEvent());
    }

    @Override
    public void trackSavedSearchMapPageViewForRent() {
        String pageName = "/Search/Map/Street/ForRent";
        trackPageView(pageName, getSavedSearchMapPageViewNewLaneEvent());
    }

    /**
     * Lane for the saved-search list: VIEW_CONTENT with semantic "saved_search", empty filter,
     * map, result, property and tag slots, and the SavedSearch block tagged LIST.
     */
    private Clickstream getSavedSearchListPageViewNewLaneEvent() {
        List<String> semanticValues = new ArrayList<>(1);
        semanticValues.add("saved_search");

        return ClickstreamUtil.getNewLane(
                EnvelopeInfo.VIEW_SAVED_SEARCH_LIST.getBlock(),
                ClickstreamTriggerInfo.VIEW_SAVED_SEARCH_LIST.getBlock(),
                SemanticInfo.VIEW_CONTENT.getBlock(semanticValues),
                null,
                null,
                null,
                null,
                null,
                SavedSearchInfo.getBlock(savedSearchManager.get().getCachedSavedSearchList(),
                        ViewType.LIST)
        );
    }

    /**
     * Same as the list lane except for the envelope, the trigger and the MAP view type.
     */
    private Clickstream getSavedSearchMapPageViewNewLaneEvent() {
        List<String> semanticValues = new ArrayList<>(1);
        semanticValues.add("saved_search");

        return ClickstreamUtil.getNewLane(
                EnvelopeInfo.VIEW_SAVED_SEARCH_MAP.getBlock(),
                ClickstreamTriggerInfo.VIEW_SAVED_SEARCH_MAP.getBlock(),
                SemanticInfo.VIEW_CONTENT.getBlock(semanticValues),
                null,
                null,
                null,
                null,
                null,
                SavedSearchInfo.getBlock(savedSearchManager.get().getCachedSavedSearchList(),
                        ViewType.MAP)
        );
    }

    /**
     * The spoken label doubles as the query for the filter block and as the map block's second
     * argument, and success fills the third. The result slot gets an empty SearchResult rather
     * than current counts. The event carries both the search dimensions and the lane.
     */
    @Override
    public void trackVoiceSearchLabel(String label, boolean success) {
        HomeSearchFilter filter = searchFilterManager.getFilter();
        Clickstream clickstream = ClickstreamUtil.getNewLane(
                EnvelopeInfo.VOICE_HOME_SEARCH_MAP.getBlock(),
                ClickstreamTriggerInfo.VOICE_HOME_SEARCH_MAP.getBlock(null),
                SemanticInfo.SEARCH_HOME.getBlock(),
                searchFilterInfoUtil.getBlock(label),
                SearchMapInfo.getBlock(
                        filter,
                        label,
                        success,
                        HomeUpdateManager.getInstance().getMappableItems(),
                        SchoolIdInfo.getDisplayedSchoolId(HomeUpdateManager.getInstance().getMappableItems())),
                new SearchResult());
        trackEvent(
                "Search",
                "Microphone",
                label,
                0,
                getCustomVariablesForSearchEvents(),
                clickstream);
    }

    /**
     * Builds the generic collection from the items. When the data layer holds "saved_search_cnt",
     * that count is copied into each item's collectionData before the lane is sent.
     */
    @Override
    public void trackUpdatesTabImpression(List<GenericCollectionItem> collectionItems) {
        Clickstream clickstream = ClickstreamUtil.getNewLane(
                EnvelopeInfo.UPDATES_TAB_IMPRESSION.getBlock(),
                ClickstreamTriggerInfo.UPDATES_TAB_IMPRESSION.getBlock(null),
                SemanticInfo.VIEW_CONTENT.getBlock()
        );
        clickstream.genericCollection = GenericCollectionInfo.getBlock(collectionItems);

        // The data layer value comes back as Object and is cast to String.
        String count = (String) getDataLayerItem("saved_search_cnt");
        if (count != null) {
            clickstream.genericCollection.items.forEach(item -> item.collectionData.put("saved_search_cnt", count));
        }

        trackEvent(clickstream);
    }

    /**
     * Page view with a lane and no custom dimensions.
     */
    @Override
    public void trackUpdatesTabView() {
         trackPageView("/Favorites/Search",
                 ClickstreamUtil.getNewLane(
                        EnvelopeInfo.VIEW_UPDATES_TAB.getBlock(),
                        ClickstreamTriggerInfo.VIEW_UPDATES_TAB.getBlock(null),
                        SemanticInfo.VIEW_CONTENT.getBlock()
                )
        );
    }

    /**
     * Bare page view with neither lane nor dimensions.
     */
    @Override
    public void trackSchoolPageView() {
        trackPageView("/schools/SDP/Map");
    }

    /**
     * The label repeats the school page path used by trackSchoolPageView.
     */
    @Override
    public void trackSchoolCardOpenEvent() {
        trackEvent(
                "Map",
                "School Bubble Open",
                "/schools/SDP/Map"
        );
    }

    @Override
    public void trackSchoolCardViewed() {
        trackEvent(
                "Map",
                "School Card Open",
                null
        );
    }

    @Override
    public void trackSchoolAttendanceZoneButtonClick() {
        trackEvent(
                "Map",
                "School Attendance Zone Button Click",
                null
        );
    }

    /**
     * isMixedBuilding is true only for a BuildingMapItem whose type is exactly "MIXED". A null
     * type or any other item leaves it false.
     */
    @Override
    public void trackBDPNeighborhoodAmenity(MappableItem mappableItem) {
        boolean isMixedBuilding = false;
        if (mappableItem instanceof BuildingMapItem) {
            String buildingType = ((BuildingMapItem) mappableItem).getBuildingType();
            if (buildingType != null && buildingType.equals("MIXED")) {
                isMixedBuilding = true;
            }
        }
        trackEvent(
                "Buildings",
                "BDP Neighborhood",
                "Map Open",
                ClickstreamUtil.createNewLaneEventBDPMapViewed(
                        BuildingClickstreamInfo.getBlock(mappableItem),
                        isMixedBuilding));
    }

    /**
     * The caller's location becomes the label. The amenity variant below fixes the label to
     * "Amenity".
     */
    @Override
    public void trackStreetViewLaunchFromNeighborhood(String location) {
        trackEvent(
                "HomeDetails",
                "Street-View",
                location);
    }

    /**
     * Each known tab maps to an action name, and any tab not listed falls to "More". The label is
     * the map-view trigger passed in.
     */
    @Override
    public void trackTabNavBarClick(TabLayoutController.Tab tab, String mapViewTrigger) {
        String action;
        switch (tab) {
            case MAIN_MAP:
                action = "Search";
                break;
            case SAVED_SEARCH:
                action = "Updates";
                break;
            case SAVED_HOME:
                action = "Saved Homes";
                break;
            case YOUR_HOME:
                action = "Your Home";
                break;
            default:
                action = "More";
                break;
        }
        trackEvent("Tab bar", action, mapViewTrigger);
    }

    @Override
    public void trackStreetViewLaunchFromAmenity() {
        trackEvent(
                "HomeDetails",
                "Street-View",
                "Amenity");
    }

    @Override
    public void trackStreetViewPageView(String pageName) {
        trackPageView(pageName);
    }

    /**
     * The invite events share the "Coshopping" category. Acceptance through a deep link differs
     * from a normal acceptance only by its label.
     */
    @Override
    public void trackSendCoshoppingInvite() {
        trackEvent(
                "Coshopping",
                "SendInvite",
                null);
    }

    @Override
    public void trackAcceptCoshoppingInvite() {
        trackEvent(
                "Coshopping",
                "AcceptInvite",
                null);
    }

    @Override
    public void trackAcceptCoshoppingInviteViaDeeplink() {
        trackEvent(
                "Coshopping",
                "AcceptInvite",
                "Deeplink");
    }

    @Override
    public void trackStreetViewLaunchFromMoreMenu(String location) {
        trackEvent(
                "HomeDetails",
                "More Menu - Street View",
                location);
    }

    /**
     * Two sends: an event under "Homes", then a page view for pageName.
     */
    @Override
    public void trackStreetViewLaunchFromCarouselEvent(String pageName, String location) {
        trackEvent(
                "Homes",
                "Header - StreetView",
                location);
        trackPageView(pageName);
    }

    @Override
    public void trackDirectionsLaunchEvent(String location) {
        trackEvent(
                "HomeDetails",
                "Get-Directions",
                location);
    }

    /**
     * Builds a lane only when the selected page differs from the current one. With current page 2,
     * selecting 3 picks the next-page trigger and selecting 1 picks previous. Selecting 2 sends
     * the event with no lane. The label reads, for example, "Page 3 of 5".
     */
    @Override
    public void trackUserClickingOnPaginationInRealEstateMap(int selectedPageNumber, int numOfPages) {
        int pageNum = HomeUpdateManager.getInstance().getPageParams().getPageNum();
        Clickstream clickstream = null;
        if (pageNum != selectedPageNumber) {
            Integer total = null;
            Integer restricted = null;
            if (HomeUpdateManager.getInstance().getSearchResultCounts() != null) {
                total = HomeUpdateManager.getInstance().getSearchResultCounts().getTotalMatching();
                restricted = HomeUpdateManager.getInstance().getSearchResultCounts().getRestrictedListingCount();
            }
            // Any selected page above the current one counts as next, so a jump from 1 to 4 is
            // still next.
            ClickstreamTrigger clickstreamTrigger = pageNum < selectedPageNumber ? ClickstreamTriggerInfo.CLICK_NEXT_PAGE_SEARCH_RESULTS_MAP.getBlock() : ClickstreamTriggerInfo.CLICK_PREVIOUS_PAGE_SEARCH_RESULTS_MAP.getBlock();

            List<String> semanticValues = new ArrayList<>(1);
            semanticValues.add("search");

            // The result block uses the selected page, no item container, portrait false and no ad
            // id, with counts when HomeUpdateManager has them.
            clickstream = ClickstreamUtil.getNewLane(
                    EnvelopeInfo.CLICK_PAGINATION_SEARCH_RESULTS.getBlock(),
                    clickstreamTrigger,
                    SemanticInfo.CLICK_SEE_MORE.getBlock(semanticValues),
                    null,
                    null,
                    SearchResultInfo.getBlock(selectedPageNumber, null, SortOrderUtil.getServerSortOrder(), false, null, HomeUpdateManager.getREQUEST_ID(),
                            searchFilterManager.getFilter().getResultsCommingled(), total, restricted)
            );
        }
        // Locale.US keeps the digits of the label in plain ASCII whatever the device locale.
        trackEvent(
                "Map",
                "Paginate",
                String.format(Locale.US, "Page %d of %d", selectedPageNumber, numOfPages), clickstream
        );
    }

    @Override
    public void trackApptentiveCloseHDPForSale(Activity activity) {
        apptentiveEventTracker.trackClosedHDPForSale(activity);
    }

    @Override
    public void trackApptentiveCloseHDPForRent(Activity activity) {
        apptentiveEventTracker.trackClosedHDPForRent(activity);
    }

    /**
     * The order here is Apptentive, then the Urban Airship tag, then the Urban Airship event. The
     * for-sale and FSBO variants follow the same order.
     */
    @Override
    public void trackViewedHDPForRent(Activity activity) {
        ZLog.debug("Apptentive, Facebook, Urban Airship 'for rent' HDP view event");

        // Apptentive
        apptentiveEventTracker.trackViewedHDPForRent(activity);

        // Urban Airship
        urbanAirshipTagManager.tag(UrbanAirshipTags.VIEWED_FOR_RENT_HDP);
        urbanAirshipTracker.track(UrbanAirshipEvent.VIEWED_HDP_FORRENT);
    }

    @Override
    public void trackViewedHDPForSale(Activity activity) {
        ZLog.debug("Apptentive, Facebook, Urban Airship 'for sale' HDP view event");

        // Apptentive
        apptentiveEventTracker.trackViewedHDPForSale(activity);

        // Urban Airship
        urbanAirshipTagManager.tag(UrbanAirshipTags.VIEWED_FOR_SALE_HDP);
        urbanAirshipTracker.track(UrbanAirshipEvent.VIEWED_HDP_FORSALE);
    }

    @Override
    public void trackViewedHDPFSBO(Activity activity) {
        // Apptentive
        apptentiveEventTracker.trackViewedHDPFSBO(activity);

        // Urban Airship
        urbanAirshipTagManager.tag(UrbanAirshipTags.VIEWED_FSBO_HDP);
        urbanAirshipTracker.track(UrbanAirshipEvent.VIEWED_HDP_FSBO);
    }

    @Override
    public void trackNLSSearch(Activity activity) {
        apptentiveEventTracker.trackNLSSearch(activity);
    }

    @Override
    public void trackFirstOpen(Activity activity) {
        apptentiveEventTracker.trackFirstOpen(activity);
    }

    /**
     * The Your Home buttons send plain events with a null label.
     */
    @Override
    public void trackYourHomeUseLocationButtonClickEvent() {
        trackEvent(
                "Your Home",
                "Use location button",
                null);
    }

    @Override
    public void trackYourHomeSearchButtonClickEvent() {
        trackEvent(
                "Your Home",
                "Search button",
                null);
    }

    /**
     * The event is always sent. The claim-home lane follows only when ClickstreamUtil returns one.
     */
    @Override
    public void trackYourHomeClaimButtonClickEvent() {
        trackEvent(
                "Your Home",
                "Claim button",
                null);
        Clickstream clickstream = ClickstreamUtil.createNewLaneEventClaimHomeSearchResults();
        if (clickstream != null) {
            trackEvent(clickstream);
        }
    }

    /**
     * Tracker first, then the preference, so isApptentiveEnabled reports the new state afterwards.
     */
    @Override
    public void enableApptentive() {
        apptentiveEventTracker.enableApptentive();
        setApptentivePrefKey(true);
    }

    /**
     * The preference key comes from the com.galvedex.android.ui R class, not from the resources R
     * imported above.
     */
    private void setApptentivePrefKey(boolean enableApptentive) {
        mPreferenceUtil.setBooleanFromInstance(com.galvedex.android.ui.R.string.pref_key_enable_apptentive, enableApptentive);
    }

    /**
     * Defaults to true when the preference was never written.
     */
    public boolean isApptentiveEnabled() {
        return mPreferenceUtil.getBooleanFromInstance(com.galvedex.android.ui.R.string.pref_key_enable_apptentive, true /*defaults to true*/);
    }

    @Override
    public void disableApptentive() {
        apptentiveEventTracker.disableApptentive();
        setApptentivePrefKey(false);
    }

    @Override
    public void trackExitMaphole() {
        // HDP map actions share category and action; the label names the control used.
        trackEvent("Homes",
                "HDP Map",
                "Back click");
    }

    @Override
    public void trackMapHoleEnterLotLines() {
        trackEvent("Homes",
                "HDP Map",
                "Enter Lot Lines");
    }

    @Override
    public void trackMapHoleEnterSatellite() {
        trackEvent("Homes",
                "HDP Map",
                "Satellite");
    }

    @Override
    public void trackMapHoleEnterMap() {
        trackEvent("Homes",
                "HDP Map",
                "Map");
    }

    @Override
    public void trackMixedMediaStreetViewTapped() {
        trackEvent(
                "Homes",
                "Street View label tapped",
                null);
    }

    //3D Home
    @Override
    public void track3DHomeTabClick(@NonNull Clickstream clickstream) {
        // Passes the caller's lane through unchanged.
        trackEvent(clickstream);
    }

    //3D Home
    @Override
    public void track3DHomePlaybackViewed(Map<CustomVariable, String> customDimensions) {
        // Playback view event with the caller's dimensions and no lane.
        trackEvent(
                "Photo Gallery",
                "View 3D tour playback",
                null, 0, customDimensions
        );
    }

    //Floorplan
    @Override
    public void trackFloorPlanTabClick() {
        // Floor-plan events share the "Photo Gallery" category and carry no label or lane.
        trackEvent(
                "Photo Gallery",
                "Floor plan tab tapped",
                null
        );
    }

    //Floorplan
    @Override
    public void trackFloorPlanViewed() {
        trackEvent(
                "Photo Gallery",
                "View floor plan",
                null
        );
    }

    @Override
    public void trackUpdatesTabGenericCollectionImpression(
            String collectionName,
            String contentId,
            int position,
            String requestId,
            List<? extends Map<String, String>> collectionsData
    ) {
        // ClickstreamUtil builds the lane around a collection block made from the given name,
        // content id, position, request id and data.
        Clickstream clickstream = ClickstreamUtil.createNewLaneEventUpdatesTabGenericCollectionImpression(
                GenericCollectionInfo.getBlock(collectionName, contentId, position, requestId, collectionsData));
        trackEvent(clickstream);
    }

    /**
     * Map event with a lane whose map block gets true as its third argument.
     */
    @Override
    public void trackSchoolAnnotationTapped() {
        HomeSearchFilter filter = searchFilterManager.getFilter();
        MappableItemContainer mappableItemContainer = HomeUpdateManager.getInstance().getMappableItems();
        trackEvent(
                "Map",
                "School Bubble Open",
                null,
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.TAP_SCHOOL_ANNOTATION.getBlock(),
                        ClickstreamTriggerInfo.TAP_SCHOOL_ANNOTATION.getBlock(),
                        SemanticInfo.TAP_SCHOOL_ANNOTATION.getBlock(),
                        searchFilterInfoUtil.getBlock(),
                        SearchMapInfo.getBlock(
                                filter,
                                null,
                                true,
                                mappableItemContainer,
                                SchoolIdInfo.getDisplayedSchoolId(mappableItemContainer)),
                        getSearchResult(searchFilterManager)));
    }

    /**
     * The boxed success flag fills the map block's third argument as given, null included.
     */
    @Override
    public void trackSchoolCardOpened(Boolean success) {
        HomeSearchFilter filter = searchFilterManager.getFilter();
        MappableItemContainer mappableItemContainer = HomeUpdateManager.getInstance().getMappableItems();
        trackEvent(
                "Map",
                "School Card Open",
                null,
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.SCHOOL_CARD_OPENED.getBlock(),
                        ClickstreamTriggerInfo.SCHOOL_CARD_OPENED.getBlock(),
                        SemanticInfo.SCHOOL_CARD_OPENED.getBlock(),
                        searchFilterInfoUtil.getBlock(),
                        SearchMapInfo.getBlock(
                                filter,
                                null,
                                success,
                                mappableItemContainer,
                                SchoolIdInfo.getDisplayedSchoolId(mappableItemContainer)),
                        getSearchResult(searchFilterManager)));
    }

    @Override
    public void trackAutocompleteResultReturned(Activity activity) {
        trackEvent("Search", "Autocomplete results returned", null);
    }

    @Override
    public void trackListingTypeFilterChanged(String action, HomeSearchFilter filter, boolean isOn,
                                              boolean isForSavedSearch) {
        // The event carries the caller's action and the state as the label, On or Off.
        trackEvent("Filter", action, isOn ? "On" : "Off");
    }

    /**
     * The clear button takes precedence over a search-bar update, and if neither flag is set
     * nothing is sent. The map block's third argument is true only while the map is visible and
     * the list drawer is not fully expanded.
     */
    @Override
    public void trackSchoolSearchCleared(Activity activity, boolean clearButtonTapped, boolean searchBarUpdated) {
        HomeSearchFilter filter = searchFilterManager.getFilter();
        MappableItemContainer mappableItemContainer = HomeUpdateManager.getInstance().getMappableItems();
        ClickstreamTrigger trigger = null;
        if (clearButtonTapped) {
            trigger = ClickstreamTriggerInfo.SCHOOL_SEARCH_CLEARED_CLEAR_BUTTON.getBlock();
        } else if (searchBarUpdated) {
            trigger = ClickstreamTriggerInfo.SCHOOL_SEARCH_CLEARED_SEARCH_BAR.getBlock();
        }
        // Without a trigger there is no lane, so the event is dropped as well.
        if (trigger == null) {
            return;
        }
        boolean showMapView = isSRPMapShown(activity) && !isSRPDrawerFullyExpanded(activity);
        trackEvent(
                "Search",
                "Empty search",
                null,
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.SCHOOL_SEARCH_CLEARED.getBlock(),
                        trigger,
                        SemanticInfo.SCHOOL_SEARCH_CLEARED.getBlock(),
                        searchFilterInfoUtil.getBlock(),
                        SearchMapInfo.getBlock(
                                filter,
                                null,
                                showMapView,
                                mappableItemContainer,
                                SchoolIdInfo.getDisplayedSchoolId(mappableItemContainer)
                        )
                )
        );
    }

    //Recommendation rec
    @Override
    public void trackUpdatesTabEmptyHomeRecReturned(int emptyCollections) {
        // The count becomes the label as a decimal string.
        trackEvent(
                "UpdatesTab",
                "EmptyHomeRecsCollections",
                Integer.toString(emptyCollections));
    }

    //Recommendation rec
    @Override
    public void trackUpdatesTabHomesRecImpression(
            @NonNull String collectionName,
            @NonNull String contentId,
            int position,
            @NonNull String requestId,
            Integer zpid,
            int displayPosition,
            @Nullable String relevanceTag,
            @Nullable String interactionId,
            @NonNull String hrsRequestId
    ) {
        // Home-rec impression lane; the collection block is attached after the lane is made.
        Clickstream clickstream = ClickstreamUtil.getNewLane(
                EnvelopeInfo.UPDATES_TAB_HOME_REC_IMPRESSION.getBlock(),
                ClickstreamTriggerInfo.UPDATES_TAB_HOME_RECS_IMPRESSION.getBlock(),
                SemanticInfo.VIEW_CONTENT.getBlock());
        // displayPosition is sent one-based, so 0 becomes 1. A null zpid is sent as null rather
        // than the string "null".
        clickstream.genericCollection = GenericCollectionInfo.getBlock(contentId, collectionName, position,
                requestId, zpid != null ? zpid.toString() : null, displayPosition + 1, relevanceTag, hrsRequestId, interactionId);
        trackEvent(clickstream);
    }

    //Recommendation rec
    @Override
    public void trackCollectionFeedback(
            @NonNull String requestId,
            @NonNull GenericCollection genericCollection,
            @Nullable Boolean isThumbsUp
    ) {
        // A null vote sends nothing. Otherwise the lane is chosen by thumbs up or down and carries
        // the caller's collection block as given.
        if (isThumbsUp == null) {
            return;
        }
        Clickstream clickstream = isThumbsUp ? ClickstreamUtil.getNewLane(
                    EnvelopeInfo.COLLECTION_FEEDBACK_THUMBS_UP.getBlock(),
                    ClickstreamTriggerInfo.UPDATES_TAB_HOME_COLLECTION_FEEDBACK_THUMBS_UP.getBlock(),
                    SemanticInfo.COLLECTION_FEEDBACK_THUMBS_UP.getBlock())
                : ClickstreamUtil.getNewLane(
                    EnvelopeInfo.COLLECTION_FEEDBACK_THUMBS_DOWN.getBlock(),
                    ClickstreamTriggerInfo.UPDATES_TAB_HOME_COLLECTION_FEEDBACK_THUMBS_DOWN.getBlock(),
                    SemanticInfo.COLLECTION_FEEDBACK_THUMBS_DOWN.getBlock());
        clickstream.genericCollection = genericCollection;

        trackEvent(clickstream);
    }

    @Override
    public void trackCollectionFeedbackLikeReason(@NonNull GenericCollection genericCollection, Integer position) {
        // A null position sends nothing. The trigger source is one-based: position 2 gives
        // "button_collectionfeedbacklike_3".
        if (position == null) {
            return;
        }
        String triggerSource = String.format(Locale.getDefault(), "button_collectionfeedbacklike_%d", position + 1);

        Clickstream clickstream = ClickstreamUtil.getNewLane(
                EnvelopeInfo.COLLECTION_FEEDBACK_LIKE_REASON.getBlock(),
                ClickstreamTriggerInfo.UPDATES_TAB_HOME_COLLECTION_FEEDBACK_REASON.getBlockWithCustomTriggerSource(triggerSource),
                SemanticInfo.COLLECTION_FEEDBACK_LIKE_REASON.getBlock()
        );
        clickstream.genericCollection = genericCollection;

        trackEvent(clickstream);
    }

    @Override
    public void trackCollectionFeedbackDislikeReason(@NonNull String requestId, @NonNull GenericCollection genericCollection, Integer position) {
        if (position == null) {
            return;
        }
        // Same one-based numbering as the like reasons, under the dislike prefix.
        String triggerSource = String.format(Locale.getDefault(), "button_collectionfeedbackdislike_%d", position + 1);
        Clickstream clickstream = ClickstreamUtil.getNewLane(
                EnvelopeInfo.COLLECTION_FEEDBACK_DISLIKE_REASON.getBlock(),
                ClickstreamTriggerInfo.UPDATES_TAB_HOME_COLLECTION_FEEDBACK_REASON.getBlockWithCustomTriggerSource(triggerSource),
                SemanticInfo.COLLECTION_FEEDBACK_DISLIKE_REASON.getBlock()
        );
        clickstream.genericCollection = genericCollection;

        trackEvent(clickstream);
    }

    @Override
    public void trackUpdatesTabSaveHomeFromCollection(String actionLabel) {
        // The save and saved events from a collection share the "Homes" category and take the
        // caller's label.
        trackEvent("Homes",
                "Save-Favorite",
                actionLabel);
    }

    @Override
    public void trackUpdatesTabSavedHomeFromCollection(String actionLabel) {
        trackEvent("Homes",
                "Saved-Favorite",
                actionLabel);
    }

    @Override
    public void trackUpdatesTabSeeAllClicked(String collectionId) {
        // The collection id becomes the label.
        trackEvent(
                "UpdatesTab",
                "SeeAll",
                collectionId);
    }

    //Unsave Home
    @Override
    public void trackUpdatesTabUnsavedCollectionItem(
            String collectionName,
            String collectionId,
            Integer collectionPos,
            String requestId,
            String itemCollectionSource,
            MappableItem mappableItem,
            int position
    ) {
        // Starts from an empty trigger, which stays when the source is neither collection type.
        // itemCollectionSource is dereferenced, so it must not be null.
        ClickstreamTrigger trigger = new ClickstreamTrigger.Builder().build();
        SavedSearch savedSearch = SavedSearchInfo.getBlock(savedSearchManager.get().getCachedSavedSearchList(),
                ViewType.LIST);
        GenericCollection genericCollection = null;
        boolean isSavedSearchItem = itemCollectionSource.equals("SavedSearchCollection");
        // Saved-search items get only their trigger. Recommendation items also get a collection
        // block when the item is a HomeMapItem and all four collection values are present.
        if (isSavedSearchItem) {
            trigger = ClickstreamTriggerInfo.UNSAVE_HOME_FROM_UPDATES_TAB_SAVED_SEARCHES.getBlock(null, null);
        } else if (itemCollectionSource.equals("HomeRecCollection")) {
            trigger = ClickstreamTriggerInfo.UNSAVE_HOME_FROM_UPDATES_TAB_RECOMMENDATIONS.getBlock(null, null);
            if (mappableItem instanceof HomeMapItem &&
                    collectionName != null &&
                    collectionId != null &&
                    collectionPos != null &&
                    requestId != null) {
                // The zpid is turned into a string by concatenation, and the position becomes
                // one-based, so 0 becomes 1.
                genericCollection = GenericCollectionInfo.getBlock(collectionName,
                        collectionId,
                        collectionPos,
                        requestId,
                        "" + ((HomeMapItem) mappableItem).getZpid(),
                        position + 1);
            }
        }
        Clickstream clickstream = ClickstreamUtil.getNewLane(
                EnvelopeInfo.UNSAVE_HOME_FROM_UPDATES_TAB.getBlock(),
                trigger,
                SemanticInfo.UPDATES_TAB_UNSAVE_HOME.getBlock());
        // The SavedSearch block is attached for every source, tagged LIST.
        clickstream.savedSearch = savedSearch;
        clickstream.genericCollection = genericCollection;


        // The source string is the event label, so the two collection kinds are told apart there
        // too.
        trackEvent(
                "Homes",
                "Remove-Favorite",
                itemCollectionSource,
                clickstream);
    }

    //Saved search
    @Override
    public void trackSavedSearchCardOpened(boolean showMap, MappableItem mappableItem) {
        // Lane only, tagged "saved_search". The trigger and the SavedSearch view type both follow
        // showMap, and the property and tag blocks come from the tapped item.
        List<String> semanticValues = new ArrayList<>(1);
        semanticValues.add("saved_search");
        trackEvent(
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.OPEN_HDP_FROM_SAVED_SEARCH_LIST_MAP.getBlock(),
                        showMap ? ClickstreamTriggerInfo.OPEN_HDP_FROM_SAVED_SEARCH_MAP.getBlock()
                                : ClickstreamTriggerInfo.OPEN_HDP_FROM_SAVED_SEARCH_LIST.getBlock(),
                        SemanticInfo.VIEW_PROPERTY.getBlock(semanticValues),
                        null,
                        null,
                        null,
                        PropertyInfo.getBlock(mappableItem),
                        PropertyTagInfo.getBlockFromMappableItem(mappableItem),
                        SavedSearchInfo.getBlock(savedSearchManager.get().getCachedSavedSearchList(),
                                showMap ? ViewType.MAP : ViewType.LIST)));
    }

    //Search and Home
    @Override
    public void trackCardTappedFromSearchMapList(MappableItem mappableItem, boolean showMap) {
        // Same shape as the saved-search card lane, tagged "search", with filter and map blocks
        // instead of a SavedSearch block. showMap picks the trigger and fills the map block's
        // third argument.
        HomeSearchFilter filter = searchFilterManager.getFilter();
        List<String> semanticValues = new ArrayList<>(1);
        semanticValues.add("search");
        trackEvent(
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.OPEN_HDP_FROM_SEARCH_MAP_LIST.getBlock(),
                        showMap ? ClickstreamTriggerInfo.OPEN_HDP_FROM_SEARCH_MAP.getBlock()
                                : ClickstreamTriggerInfo.OPEN_HDP_FROM_SEARCH_LIST.getBlock(),
                        SemanticInfo.VIEW_PROPERTY.getBlock(semanticValues),
                        searchFilterInfoUtil.getBlock(),
                        SearchMapInfo.getBlock(
                                filter,
                                null,
                                showMap,
                                HomeUpdateManager.getInstance().getMappableItems(),
                                SchoolIdInfo.getDisplayedSchoolId(HomeUpdateManager.getInstance().getMappableItems())),
                        null,
                        PropertyInfo.getBlock(mappableItem),
                        PropertyTagInfo.getBlockFromMappableItem(mappableItem)));
    }

    @Override
    public void trackHomeRecommendationPageView(
            @NonNull String collectionName,
            @NonNull String contentId,
            @NonNull String requestId,
            int positionInFeed
    ) {
        // Collection block from content id, name, feed position and request id, attached to a
        // list-view lane tagged "homerecslist".
        GenericCollection genericCollection = GenericCollectionInfo.getBlock(contentId, collectionName, positionInFeed, requestId);
        Clickstream clickstream = null;
        List<String> semanticValues = new ArrayList<>(1);
        semanticValues.add("homerecslist");

        clickstream = ClickstreamUtil.getNewLane(
                EnvelopeInfo.VIEW_HOME_RECOMMENDATION_LIST.getBlock(),
                ClickstreamTriggerInfo.VIEW_HOME_RECOMMENDATION_LIST.getBlock(),
                SemanticInfo.VIEW_CONTENT.getBlock(semanticValues));
        clickstream.genericCollection = genericCollection;
        trackEvent(clickstream);
    }

    @Override
    public void trackPropertyCardClicked(MappableItem mappableItem, MappableItem.CardViewType cardViewType) {

        // A recommended HomeMapItem tapped on the map also sends the home-rec open event, but only
        // when the manager still holds its recommendation. Then a label is built: "Map Card" or
        // "List Card", plus " | " and a source part for recommended items, and sent through
        // trackHomeInfoCardClicked. Items without recommendation info go to the trackMagellan
        // methods when HomeFormat enables that format for them.
        if (mappableItem.isRecommended() && cardViewType == MappableItem.CardViewType.MAP
                && mappableItem instanceof HomeMapItem) {
            int zpid = ((HomeMapItem) mappableItem).getZpid();
            HomeRecommendation homeRecommendation = mHomeRecommendationsManager.getHomeRecommendation(HomeRecommendationsApi.HomeRecommendationContext.MAP, zpid);
            if (homeRecommendation != null) {
                Map<CustomVariable, String> hcd = HomeRecommendationKt.getHomeRecCustomVariable(homeRecommendation);
                trackHomeRecsMapCardOpened(zpid, hcd, HomeFormat.shouldHighlight(mappableItem.getRecommendationInfo()));
            }
        }

        StringBuilder labelBuilder = new StringBuilder();
        if (cardViewType == MappableItem.CardViewType.MAP) {
            labelBuilder.append("Map Card");
        } else if (cardViewType == MappableItem.CardViewType.LIST) {
            labelBuilder.append("List Card");
        }
        final RecommendationInfo recommendationInfo = mappableItem.getRecommendationInfo();
        if (recommendationInfo != null) {
            labelBuilder.append(" | ");
            // HRS and GRS tags are lowercased after a prefix, and other sources append the tag as
            // is. For example, a MAP card from HRS with tag "NEW" gives "Map Card | Home rec new".
            switch (recommendationInfo.getSource()) {
                case HRS:
                    labelBuilder.append("Home rec").append(" ").append(recommendationInfo.getRelevanceTag().toLowerCase(Locale.US));
                    break;
                case GRS:
                    labelBuilder.append("GRS").append(" ").append(recommendationInfo.getRelevanceTag().toLowerCase(Locale.US));
                    break;
                default:
                    labelBuilder.append(recommendationInfo.getRelevanceTag());
            }

            // No custom dimensions are passed. A card type other than MAP or LIST sends nothing
            // from this call.
            trackHomeInfoCardClicked(
                    cardViewType,
                    labelBuilder.toString(),
                    null
            );
        } else if (HomeFormat.isMagellanMapEnabled(mappableItem)) {
            HomeInfo homeInfo = ((HomeMapItem) mappableItem).getHome();
            // Map and list cards send separate events keyed by the home's zpid; other card types
            // send nothing here.
            if (cardViewType == MappableItem.CardViewType.MAP) {
                trackMagellanMapCardOpened(homeInfo.getZpid());
            } else if (cardViewType == MappableItem.CardViewType.LIST) {
                trackMagellanListCardOpened(homeInfo.getZpid());
            }
        }
    }

    /**
     * Viewed event with the zpid as label and the caller's dimensions. The opened variant below
     * adds the card prefix and an optional highlight.
     */
    @Override
    public void trackHomeRecsMapCardViewed(int zpid, Map<CustomVariable, String> hcd) {
        trackEvent(
                "home_rec_map",
                "home_rec_map_card_viewed",
                String.valueOf(zpid),
                0,
                hcd
        );
    }

    /**
     * Label trace: zpid 123 with highlight gives "123 | Home rec" and then "Map Card | 123 | Home
     * rec". Without highlight it gives "Map Card | 123".
     */
    public void trackHomeRecsMapCardOpened(
            int zpid,
            Map<CustomVariable, String> hcd,
            boolean highlightHomeRec
    ) {
        String label = String.valueOf(zpid);
        if (highlightHomeRec) {
            label = appendHomeRecToLabel(label);
        }
        label = "Map Card | " + label;

        trackEvent(
                "home_rec_map",
                "home_rec_map_card_opened",
                label,
                0,
                hcd
        );
    }

    /**
     * Same action for both card types, with category Map or List; any other card type sends
     * nothing.
     */
    public void trackHomeInfoCardClicked(
            MappableItem.CardViewType cardViewType,
            String label,
            Map<CustomVariable, String> hcd
    ) {
        if (cardViewType == MappableItem.CardViewType.MAP) {
            trackEvent(
                    "Map",
                    "HDP Click",
                    label,
                    0,
                    hcd);
        } else if (cardViewType == MappableItem.CardViewType.LIST) {
            trackEvent(
                    "List",
                    "HDP Click",
                    label,
                    0,
                    hcd);
        }
    }

    @Override
    public void trackUserHasWowMapDots() {
        trackEvent("Search",
                "Home Recs",
                null
        );
    }

    /**
     * Builds the label "Map dot", extended for recommended items with the source part and, when
     * known, the request id, as in "Map dot | GRS new | r1". A non-recommended HomeMapItem whose
     * owned flag is set also sends a separate map event with the zpid as value. The map dot record
     * goes to clickstreamEventSender in every case, with the label number and provider listing id.
     */
    @Override
    public void trackMapMarkerClicked(MappableItem mappableItem, int labelNumber) {
        StringBuilder labelBuilder = new StringBuilder();
        labelBuilder.append("Map dot");
        final RecommendationInfo recommendationInfo = mappableItem.getRecommendationInfo();
        if (recommendationInfo != null) {
            labelBuilder.append(" | ");
            if (recommendationInfo.getSource() == RecommendationSource.GRS) {
                labelBuilder.append("GRS").append(" ").append(recommendationInfo.getRelevanceTag().toLowerCase(Locale.US));
            } else if (recommendationInfo.getSource() == RecommendationSource.HRS) {
                labelBuilder.append("Home rec").append(" ").append(recommendationInfo.getRelevanceTag().toLowerCase(Locale.US));
            } else {
                labelBuilder.append(recommendationInfo.getRelevanceTag());
            }
            String requestID = HomeUpdateManager.getREQUEST_ID();
            if (requestID != null) {
                labelBuilder.append(" | ").append(requestID);
            }
        } else if (mappableItem instanceof HomeMapItem) {
            HomeMapItem homeMapItem = (HomeMapItem) mappableItem;
            if (homeMapItem.isZillowOwned()) {
                trackEvent(
                        "Map",
                        "Zillow owned",
                        "Map marker clicked",
                        homeMapItem.getZpid());
            }
        }
        clickstreamEventSender.trackMapDotClick(labelBuilder.toString(), labelNumber, mappableItem.getProviderListingId());
    }

    @Override
    public void trackMagellanMapCardViewed(int zpid) {
        // The zpid is sent as the event value, not in the label.
        trackEvent(
                "Map",
                "Zillow owned",
                "Map card viewed",
                zpid);
    }

    /**
     * Map-card open event, reached from trackPropertyCardClicked; the list counterpart differs
     * only in category and label.
     */
    public void trackMagellanMapCardOpened(int zpid) {
        trackEvent(
                "Map",
                "Zillow owned",
                "Map card opened",
                zpid);
    }

    @Override
    public void trackCarouselLastPhoto(int number) {
        // The photo count becomes the label.
        trackEvent(
                "Search",
                "card-carousel-end",
                Integer.toString(number));
    }

    public void trackMagellanListCardOpened(int zpid) {
        trackEvent(
                "List",
                "Zillow owned",
                "List card opened",
                zpid);
    }

    @Override
    public void trackOnboardingSkippedBecauseUserHasSavedSearch() {
        // Onboarding events share the "Onboarding" category; the step or outcome is spread over
        // action and label.
        trackEvent(
                "Onboarding",
                "landing",
                "skipped SS");
    }

    @Override
    public void trackOnboardingPageView(String stepTitle, Clickstream clickstream) {
        // The step title is used directly as the page name.
        trackPageView(stepTitle, clickstream);
    }

    @Override
    public void trackOnboardingLabel(String stepTitle, String labelValue, Clickstream clickstream) {
        trackEvent(
                "Onboarding",
                stepTitle,
                labelValue,
                clickstream);
    }

    @Override
    public void trackOnboardingPrice(String stepTitle, boolean isRent, IntegerRange range, Context context, Clickstream clickstream) {
        // The label is "rent " or "price " plus the range formatted by HomeSearchFilterFormat with
        // all three flags false.
        trackEvent(
                "Onboarding",
                stepTitle,
                (isRent ? "rent " : "price ") + HomeSearchFilterFormat.Companion.getPriceRangeString(context, range, false, false, false),
                clickstream);
    }

    @Override
    public void trackOnboardingBeds(String stepTitle, IntegerRange range, Clickstream clickstream) {
        // The label uses the range's own string form after "beds ".
        trackEvent(
                "Onboarding",
                stepTitle,
                "beds " + range,
                clickstream);
    }

    @Override
    public void trackOnboardingBackButtonClick(String stepTitle, boolean onboardingControl, Clickstream clickstream) {
        // onboardingControl picks "up" over "back", and the step title becomes the label.
        trackEvent(
                "Onboarding",
                onboardingControl ? "up" : "back",
                stepTitle,
                clickstream);
    }

    @Override
    public void trackExitOnboardingToYourHomeScreenOnSell() {
        trackEvent(
                "Onboarding",
                "sell",
                "exit to your home");
    }

    @Override
    public void trackOnboardingSkipped() {
        trackEvent(
                "Onboarding",
                "skip",
                "skipped");
    }

    @Override
    public void trackSavedSearchViaOnboarding() {
        trackEvent(
                "Onboarding",
                "landing",
                "saved search");
    }

    /**
     * Adds the separator only for a non-empty label: "" gives "Home rec", and "42" gives "42 |
     * Home rec".
     */
    private String appendHomeRecToLabel(String label) {
        StringBuilder builder = new StringBuilder(label);
        if (!StringUtil.isEmpty(label)) {
            builder.append(" | ");
        }
        builder.append("Home rec");
        return builder.toString();
    }

    @Override
    public void trackTagSheetPresented(String label, int value) {
        // The int is sent as the event value.
        trackEvent(
                "PropertyTags",
                "PresentAddUI",
                label,
                value
        );
    }

    @Override
    public void trackRequestToApplyClick(Map<CustomVariable, String> customDimensions, MappableItem mappableItem, @NonNull String eventLabel) {
        List<String> semanticValues = new ArrayList<>(1);
        semanticValues.add("request_to_apply");

        // Event plus a rental-form lane. The trigger carries eventLabel as its second argument,
        // the semantic is tagged "request_to_apply", and the property block comes from the item.
        trackEvent(
                "contact",
                "click",
                "request_to_apply",
                0,
                customDimensions,
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.RENTAL_PROPERTY_DETAILS_FORM_INTERACTION.getBlock(),
                        ClickstreamTriggerInfo.RENTAL_HDP_OPEN_FORM_OVERVIEW.getBlock(null, eventLabel),
                        SemanticInfo.RENTAL_PROPERTY_FORM.getBlock(semanticValues),
                        null,
                        null,
                        null,
                        PropertyInfo.getBlock(mappableItem))
        );
    }

    @Override
    public void trackHomeTrackerButtonClick() {
        trackEvent(
                "link",
                "redirect",
                "homeTrackerButton"
        );
    }

    @Override
    public void trackSatelliteViewToggle(boolean showSatellite) {
        // The labels match the page-name suffixes of trackSearchMapPageView. The lane carries a
        // map block whose third argument is true.
        trackEvent("Layers",
                "Map-Type",
                showSatellite ? "Hybrid" : "Street",
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.TOGGLE_MAP_MODE.getBlock(),
                        ClickstreamTriggerInfo.TOGGLE_MAP_MODE.getBlock(),
                        SemanticInfo.TOGGLE_MAP_MODE.getBlock(),
                        null,
                        SearchMapInfo.getBlock(
                                searchFilterManager.getFilter(),
                                null,
                                true,
                                HomeUpdateManager.getInstance().getMappableItems(),
                                SchoolIdInfo.getDisplayedSchoolId(HomeUpdateManager.getInstance().getMappableItems())
                        )));
    }

    /**
     * Same put-send-remove pattern as the saved-home event, but without null or empty checks, so
     * the builder and the map must both be non-null. The JSON rides only on this page view, and
     * the key is removed from the caller's map afterwards.
     */
    @Override
    public void trackHdpPageView(
            String pageName,
            Map<CustomVariable, String> customDimensionList,
            KeystoneEvent.KeystoneEventBuilder hdpKeystoneEventBuilder,
            Clickstream clickstream
    ) {
        // Legacy hdp keystone json string
        addKeystoneMetaData(hdpKeystoneEventBuilder, "hdp");
        KeystoneEvent keystoneEvent = hdpKeystoneEventBuilder.build();
        String keyStoneJsonString = keystoneEvent.getJsonRepresentation().toString();
        customDimensionList.put(CustomVariable.LEGACY_KEYSTONE_JSON_STRING, keyStoneJsonString);
        trackPageView(pageName, customDimensionList, clickstream);
        customDimensionList.remove(CustomVariable.LEGACY_KEYSTONE_JSON_STRING);
    }

    @Override
    public void setSearchTypeCustomDimension(String searchTypeString) {
        // A given string passes through. A null one is derived from the filter: for-sale wins over
        // rental-only, and everything else counts as "RecentlySold". A filter including both
        // for-sale and rentals gives "ForSale".
        HomeSearchFilter filter = searchFilterManager.getFilter();
        if (searchTypeString == null) {
            if (filter.isIncludeForSale()) {
                searchTypeString = "ForSale";
            } else if (filter.isIncludeOnlyRental()) {
                searchTypeString = "ForRent";
            } else {
                searchTypeString = "RecentlySold";
            }
        }

        setCustomVariable(CustomVariable.SEARCH_TYPE.getGoogleIndex(), searchTypeString);
    }

    @Override
    public void trackCollapsedFilterButtonClicked() {
        trackEvent("Filter", "More", "Open");
    }

    @Override
    public void trackSearchResultPageSearchBoxEvent(String source, boolean isMapView, boolean isPortrait) {
        // The constant-first equals handles a null source, which takes the plain-event path.
        if ("searchpage".equals(source)) {
            SearchMap searchMap = SearchMapInfo.getBlock(
                    searchFilterManager.getFilter(),
                    null,
                    isMapView,
                    HomeUpdateManager.getInstance().getMappableItems(),
                    SchoolIdInfo.getDisplayedSchoolId(HomeUpdateManager.getInstance().getMappableItems())
            );
            // isListing is the inverse of isMapView, so a portrait list focus waits for the ad id.
            // The searchbox focus event travels deferred with the lane.
            trackSearchResultWithAdInfo(
                    isPortrait,
                    !isMapView,
                    EnvelopeInfo.CLICK_SEARCH_BAR.getBlock(),
                    ClickstreamTriggerInfo.CLICK_SEARCH_BAR.getBlock(null),
                    SemanticInfo.SEARCH_BOX_FOCUS.getBlock(),
                    searchFilterInfoUtil.getBlock(),
                    searchMap,
                    null,
                    new Event("searchbox",
                            "focus",
                            source,
                            0,
                            null),
                    null,
                    null
            );
        } else {
            trackEvent(
                    "searchbox",
                    "focus",
                    source
            );
        }
    }

    /**
     * A null builder adds nothing, and an empty JSON string is not stored. When a builder is
     * given, customDimensions must not be null.
     */
    private void addLegacyKeystoneJsonStringToCD(
            String event,
            KeystoneEvent.KeystoneEventBuilder keystoneEventBuilder,
            Map<CustomVariable, String> customDimensions) {
        if (keystoneEventBuilder != null) {
            addKeystoneMetaData(keystoneEventBuilder, event);
            KeystoneEvent keystoneEvent = keystoneEventBuilder.build();
            String keyStoneJsonString = keystoneEvent.getJsonRepresentation().toString();
            if (!StringUtil.isEmpty(keyStoneJsonString)) {
                customDimensions.put(CustomVariable.LEGACY_KEYSTONE_JSON_STRING, keyStoneJsonString);
            }
        }
    }

    @Override
    public void trackBDPPageView(Map<CustomVariable, String> customDimensionList,
                                 BuildingInfo buildingInfo) {
        // Building page view. The unit viewer below uses the same semantic with a different page
        // name, envelope and trigger.
        trackPageView("/building", customDimensionList, ClickstreamUtil.createNewLaneEventWithBuildingInfo(
                EnvelopeInfo.RENTAL_BDP_PAGE_VIEW, ClickstreamTriggerInfo.RENTAL_BDP_PAGE_VIEW,
                SemanticInfo.RENTAL_BDP_VIEW_CONTENT, buildingInfo));
    }

    @Override
    public void trackUnitViewerBDPPageView(Map<CustomVariable, String> customDimensionList,
                                           BuildingInfo buildingInfo) {
        trackPageView("/mobile/MobileFloorplanDetails", customDimensionList, ClickstreamUtil.createNewLaneEventWithBuildingInfo(
                EnvelopeInfo.RENTAL_BDP_UNIT_PAGE_VIEW, ClickstreamTriggerInfo.RENTAL_BDP_UNIT_PAGE_VIEW,
                SemanticInfo.RENTAL_BDP_VIEW_CONTENT, buildingInfo));
    }

    @Override
    public void trackShareOpenBDP(Map<CustomVariable, String> customDimensionList,
                                  BuildingInfo buildingInfo, boolean hasMultimodalData) {
        // The media-share trigger is used when multimodal data exists; envelope and semantic are
        // the same either way.
        trackEvent(
                "Homes",
                "Share",
                "Share Sheet Open",
                0,
                customDimensionList,
                hasMultimodalData
                        ? ClickstreamUtil.createNewLaneEventWithBuildingInfo(
                        EnvelopeInfo.RENTAL_BDP_SHARE_ACTION, ClickstreamTriggerInfo.RENTAL_BDP_MEDIA_SHARE,
                        SemanticInfo.RENTAL_BDP_SHARE_HOME, buildingInfo)
                        : ClickstreamUtil.createNewLaneEventWithBuildingInfo(
                        EnvelopeInfo.RENTAL_BDP_SHARE_ACTION, ClickstreamTriggerInfo.RENTAL_BDP_SHARE,
                        SemanticInfo.RENTAL_BDP_SHARE_HOME, buildingInfo)
        );
    }

    @Override
    public void trackMessageBDPClicked(Map<CustomVariable, String> customDimensionList,
                                       BuildingInfo buildingInfo,
                                       @NonNull String eventLabel) {
        // The BDP form clicks share one trigger carrying eventLabel and differ in category,
        // action, label and semantic value: "ask_question" here, then "tour_request",
        // "book_tour_now" for both instant-tour methods, and "apply_now".
        List<String> semanticValues = new ArrayList<>(1);
        semanticValues.add("ask_question");


        trackEvent(
                "BDP",
                "Message",
                "Building Header",
                0,
                customDimensionList,
                ClickstreamUtil.createNewLaneEventBDPFormClicked(
                        ClickstreamTriggerInfo.RENTAL_BDP_OPEN_FORM_SUMMARY.getBlock(null, eventLabel),
                        buildingInfo,
                        semanticValues
                )
        );
    }

    @Override
    public void trackTourBDPClicked(Map<CustomVariable, String> customDimensionList,
                                    BuildingInfo buildingInfo,
                                    @NonNull String eventLabel) {
        List<String> semanticValues = new ArrayList<>(1);
        semanticValues.add("tour_request");

        trackEvent(
                "BDP",
                "Tour",
                "Building Header",
                0,
                customDimensionList,
                ClickstreamUtil.createNewLaneEventBDPFormClicked(
                        ClickstreamTriggerInfo.RENTAL_BDP_OPEN_FORM_SUMMARY.getBlock(null, eventLabel),
                        buildingInfo,
                        semanticValues
                )
        );
    }

    @Override
    public void trackInstantTourBDPClicked(Map<CustomVariable, String> customDimensionList,
                                           BuildingInfo buildingInfo,
                                           @NonNull String eventLabel) {
        List<String> semanticValues = new ArrayList<>(1);
        semanticValues.add("book_tour_now");

        trackEvent(
                "Contact",
                "Click",
                "instant_booking | BDP",
                0,
                customDimensionList,
                ClickstreamUtil.createNewLaneEventBDPFormClicked(
                        ClickstreamTriggerInfo.RENTAL_BDP_OPEN_FORM_SUMMARY.getBlock(null, eventLabel),
                        buildingInfo,
                        semanticValues
                )
        );
    }

    @Override
    public void trackInstantTourRescheduleBDPClicked(Map<CustomVariable, String> customDimensionList,
                                                     BuildingInfo buildingInfo,
                                                     @NonNull String eventLabel) {
        List<String> semanticValues = new ArrayList<>(1);
        semanticValues.add("book_tour_now");

        trackEvent(
                "Reschedule",
                "click",
                "instant_booking | BDP",
                0,
                customDimensionList,
                ClickstreamUtil.createNewLaneEventBDPFormClicked(
                        ClickstreamTriggerInfo.RENTAL_BDP_OPEN_FORM_SUMMARY.getBlock(null, eventLabel),
                        buildingInfo,
                        semanticValues
                )
        );
    }

    @Override
    public void trackApplyBDPClicked(Map<CustomVariable, String> customDimensionList,
                                     BuildingInfo buildingInfo,
                                     @NonNull String eventLabel) {
        List<String> semanticValues = new ArrayList<>(1);
        semanticValues.add("apply_now");

        trackEvent(
                "BDP",
                "Apply",
                "Building Header",
                0,
                customDimensionList,
                ClickstreamUtil.createNewLaneEventBDPFormClicked(
                        ClickstreamTriggerInfo.RENTAL_BDP_OPEN_FORM_SUMMARY.getBlock(null, eventLabel),
                        buildingInfo,
                        semanticValues
                )
        );
    }

    @Override
    public void trackAskQuestionInlineBDPClicked(Map<CustomVariable, String> customDimensionList,
                                                 MappableItem mappableItem,
                                                 BuildingInfo buildingInfo) {
        // Inline message form; delegates with action "Message" and semantic "ask_question".
        trackInlineBDPFormClicked("Message", "ask_question", customDimensionList, buildingInfo);
    }

    @Override
    public void trackRequestToApplyInlineBDPClicked(Map<CustomVariable, String> customDimensionList,
                                                    MappableItem mappableItem,
                                                    BuildingInfo buildingInfo) {
        trackInlineBDPFormClicked("Apply", "apply_now", customDimensionList, buildingInfo);
    }

    /**
     * A form opened from the building's web page: tracked as the header's form of the same action,
     * labelled as the inline form.
     */
    private void trackInlineBDPFormClicked(String action, String semanticValue,
                                           Map<CustomVariable, String> customDimensionList,
                                           BuildingInfo buildingInfo) {
        // Unlike the header forms, the trigger gets two null arguments, so no event label reaches
        // it.
        List<String> semanticValues = new ArrayList<>(1);
        semanticValues.add(semanticValue);
        trackEvent(
                "BDP",
                action,
                "Inline Form",
                0,
                customDimensionList,
                ClickstreamUtil.createNewLaneEventBDPFormClicked(
                        ClickstreamTriggerInfo.RENTAL_BDP_OPEN_FORM_SUMMARY.getBlock(null, null),
                        buildingInfo,
                        semanticValues
                )
        );
    }

    @Override
    public void trackPhoneBDPClicked(Map<CustomVariable, String> customDimensionList,
                                     BuildingInfo buildingInfo,
                                     @NonNull String eventLabel) {
        // Call clicks use the call-icon trigger with eventLabel and a dedicated call-lane builder.
        trackEvent(
                "contact",
                "call",
                "Building Header",
                0,
                customDimensionList,
                ClickstreamUtil.createNewLaneEventBDPCallClicked(
                        ClickstreamTriggerInfo.RENTAL_BDP_CALL_ICON_AGENT.getBlock(null, eventLabel),
                        buildingInfo
                )
        );
    }

    @Override
    public void trackPpcLinkBDPClicked(Map<CustomVariable, String> customDimensionList,
                                       BuildingInfo buildingInfo) {
        // Pay-per-click link; the lane carries building info and the view-content semantic.
        trackEvent(
                "BDPPPCLink",
                "PPC Website",
                "Building Header",
                0,
                customDimensionList,
                ClickstreamUtil.createNewLaneEventWithBuildingInfo(
                        EnvelopeInfo.RENTAL_BDP_PAY_PER_CLICK, ClickstreamTriggerInfo.RENTAL_BDP_PAY_PER_CLICK,
                        SemanticInfo.RENTAL_BDP_VIEW_CONTENT, buildingInfo));
    }

    @Override
    public void trackClickZillow3DTourPresenter(String label, Map<CustomVariable, String> cd, boolean hasFloorPlans) {
        // The mixed trigger is chosen when the building has floor plans. The two third-party tour
        // methods below make the same choice and differ in label.
        ClickstreamTrigger clickstreamTrigger = hasFloorPlans ? ClickstreamTriggerInfo.RENTAL_BDP_MIXED_3D_TOUR_CLICK.getBlock() : ClickstreamTriggerInfo.RENTAL_BDP_3D_TOUR_CLICK.getBlock();
        trackEvent(
                "Homes",
                "tour/open",
                label,
                0,
                cd,
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.RENTAL_BDP_3D_TOUR_CLICK.getBlock(),
                        clickstreamTrigger,
                        SemanticInfo.RENTAL_BDP_3D_TOUR.getBlock()
                ));
    }

    @Override
    public void trackClickThirdParty3dTour(Map<CustomVariable, String> cd, boolean hasFloorPlans) {
        ClickstreamTrigger clickstreamTrigger = hasFloorPlans ? ClickstreamTriggerInfo.RENTAL_BDP_MIXED_3D_TOUR_CLICK.getBlock() : ClickstreamTriggerInfo.RENTAL_BDP_3D_TOUR_CLICK.getBlock();
        trackEvent(
                "link",
                "Click",
                "ThirdPartyVirtualTour-Lightbox",
                0,
                cd,
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.RENTAL_BDP_3D_TOUR_CLICK.getBlock(),
                        clickstreamTrigger,
                        SemanticInfo.RENTAL_BDP_3D_TOUR.getBlock()
                ));
    }

    @Override
    public void trackClickThirdParty3dTourExternal(Map<CustomVariable, String> cd, boolean hasFloorPlans) {
        ClickstreamTrigger clickstreamTrigger = hasFloorPlans ? ClickstreamTriggerInfo.RENTAL_BDP_MIXED_3D_TOUR_CLICK.getBlock() : ClickstreamTriggerInfo.RENTAL_BDP_3D_TOUR_CLICK.getBlock();
        trackEvent(
                "link",
                "Click",
                "ThirdPartyVirtualTour-External",
                0,
                cd,
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.RENTAL_BDP_3D_TOUR_CLICK.getBlock(),
                        clickstreamTrigger,
                        SemanticInfo.RENTAL_BDP_3D_TOUR.getBlock()));
    }

    @Override
    public void trackCurrentLocationSearchEvent(String queryString, boolean isPortraitOrientation, boolean isListing, boolean isListDrawer) {
        // isListDrawer picks both trigger and semantic, so the two always come from the same entry
        // point.
        final ClickstreamTriggerInfo triggerInfo = isListDrawer ? ClickstreamTriggerInfo.LIST_DRAWER_LOCATION : ClickstreamTriggerInfo.SEARCH_BOX_LOCATION;
        final SemanticInfo semanticInfo = isListDrawer ? SemanticInfo.LIST_DRAWER_LOCATION : SemanticInfo.SEARCH_BOX_LOCATION;

        Event event = new Event("Search", "Current Location", queryString,
                0, null);
        // Uses the thirteen-argument overload with the current page number but a null container,
        // so the result block carries no items.
        trackSearchResultWithAdInfo(
                isPortraitOrientation,
                !isListing,
                EnvelopeInfo.LOCATION_ICON_PRESSED.getBlock(),
                triggerInfo.getBlock(),
                semanticInfo.getBlock(),
                null,
                null,
                null,
                event,
                HomeUpdateManager.getInstance().getPageParams().getPageNum(),
                null, null, null
        );
    }

    @Override
    public void trackSearchBoxRegionAdded(int regionType, int resultIndex, Map<CustomVariable, String> cd, boolean isPortraitOrientation, boolean typeahead) {
        final String requestID = searchFilterManager.getRequestId();
        // The label joins four parts with " | ": region type, result index, interaction id and
        // request id, as in "2 | 0 | i1 | r1". The request id is read once at the top.
        String eventLabel = regionType + " | "
                + resultIndex
                + " | "
                + searchFilterManager.getInteractionId() //interaction id
                + " | "
                + requestID;
        HomeSearchFilter filter = searchFilterManager.getFilter();
        MappableItemContainer mappableItemContainer = HomeUpdateManager.getInstance().getMappableItems();
        // The semantics are fixed to search, search_box and multi_region. typeahead fills the map
        // block's third argument, and its inverse the listing flag. The container passed on is
        // null, so the result block carries no items.
        trackSearchResultWithAdInfo(
                isPortraitOrientation,
                !typeahead,
                EnvelopeInfo.ADD_REGION_TO_SEARCH.getBlock(),
                ClickstreamTriggerInfo.ADD_REGION_TO_SEARCH.getBlock(),
                SemanticInfo.SEARCH_HOME.getBlock(Arrays.asList("search", "search_box", "multi_region")),
                searchFilterInfoUtil.getBlock(),
                SearchMapInfo.getBlock(
                        filter,
                        null,
                        typeahead,
                        mappableItemContainer,
                        SchoolIdInfo.getDisplayedSchoolId(mappableItemContainer)
                ),

                null,
                new Event("searchbox",
                        "add-region", eventLabel, 0, cd),
                HomeUpdateManager.getInstance().getPageParams().getPageNum(),
                null, null, null
        );
    }

    @Override
    public void trackSearchBoxRegionRemoved(int regionType, int resultIndex, Map<CustomVariable, String> cd, Activity activity) {
        // This "type | index" label is only used off the main tab; there the event label is the
        // fixed "remove-region".
        final String eventLabel = regionType
                + " | "
                + resultIndex;

        if (activity instanceof MainTabActivity) {
            HomeSearchFilter filter = searchFilterManager.getFilter();
            MappableItemContainer mappableItemContainer = HomeUpdateManager.getInstance().getMappableItems();
            boolean showMapView = isSRPMapShown(activity);
            ClickstreamTrigger clickstreamTrigger = showMapView ? ClickstreamTriggerInfo.REMOVE_SEARCH_REGION_MAP.getBlock()
                    : ClickstreamTriggerInfo.REMOVE_SEARCH_REGION_LIST.getBlock();
            List<String> semanticValues = new ArrayList<>(1);
            semanticValues.add("search");
            boolean isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            // Portrait comes from the activity's configuration. The map flag chooses both the
            // trigger and the map block's third argument.
            trackSearchResultWithAdInfo(
                    isPortrait,
                    !showMapView,
                    EnvelopeInfo.REMOVE_SEARCH_REGION.getBlock(),
                    clickstreamTrigger,
                    SemanticInfo.CHANGE_SEARCH_FILTER.getBlock(semanticValues),
                    searchFilterInfoUtil.getBlock(),
                    SearchMapInfo.getBlock(
                            filter,
                            null,
                            showMapView,
                            mappableItemContainer,
                            SchoolIdInfo.getDisplayedSchoolId(mappableItemContainer)
                    ),
                    null,
                    new Event(
                            "searchbox",
                            "remove-region",
                            "remove-region",
                            0,
                            cd),
                    HomeUpdateManager.getInstance().getPageParams().getPageNum(),
                    null,
                    null,
                    null
            );
        } else {
            trackEvent("searchbox",
                    "remove-region", eventLabel, 0, cd);
        }
    }

    @Override
    public void trackSearchBoxRegionsRemoved(int numberOfRegionsRemoved, Activity activity, boolean isPortrait) {
        // The count of removed regions becomes the label on both paths.
        final String eventLabel = Integer.toString(numberOfRegionsRemoved);

        if (activity instanceof MainTabActivity) {
            boolean showMapView = isSRPMapShown(activity);
            ClickstreamTrigger clickstreamTrigger = showMapView ? ClickstreamTriggerInfo.REMOVE_ALL_REGIONS_MAP.getBlock()
                    : ClickstreamTriggerInfo.REMOVE_ALL_REGIONS_LIST.getBlock();
            List<String> semanticValues = new ArrayList<>(1);
            semanticValues.add("search");
            semanticValues.add("search_box");
            semanticValues.add("multi_region");
            // Orientation comes from the caller here, not from the activity, and no filter or map
            // block is attached.
            trackSearchResultWithAdInfo(
                    isPortrait,
                    !showMapView,
                    EnvelopeInfo.REMOVE_ALL_REGIONS.getBlock(),
                    clickstreamTrigger,
                    SemanticInfo.SEARCH_HOME.getBlock(semanticValues),
                    null,
                    null,
                    null,
                    new Event(
                            "searchbox",
                            "remove-all-regions",
                            eventLabel,
                            0,
                            null),
                    HomeUpdateManager.getInstance().getPageParams().getPageNum(),
                    null,
                    null,
                    null
            );
        } else {
            trackEvent("searchbox",
                    "remove-all-regions", eventLabel);
        }
    }

    @Override
    public void trackSearchBoxSubmit(String queryString, String submitTypeString) {
        HomeSearchFilter filter = searchFilterManager.getFilter();
        MappableItemContainer mappableItemContainer = HomeUpdateManager.getInstance().getMappableItems();
        // The query feeds the filter block, and the map block's third argument is null.
        Clickstream clickstream = ClickstreamUtil.getNewLane(
                EnvelopeInfo.MANUAL_HOME_SEARCH.getBlock(),
                ClickstreamTriggerInfo.MANUAL_HOME_SEARCH_TAB.getBlock(null),
                SemanticInfo.SEARCH_HOME.getBlock(),
                searchFilterInfoUtil.getBlock(queryString),
                SearchMapInfo.getBlock(
                        filter,
                        null,
                        null,
                        mappableItemContainer,
                        SchoolIdInfo.getDisplayedSchoolId(mappableItemContainer)
                ),
                getSearchResult(searchFilterManager)
        );
        // The label has four parts: search type name, query, submit type and interaction id. A
        // null value in any part prints as "null" through %s.
        trackEvent("searchbox",
                "submit",
                String.format(Locale.getDefault(), "%s | %s | %s | %s",
                        filter.getSearchTypeText() != null ? filter.getSearchTypeText().name() : null,
                        queryString,
                        submitTypeString,
                        searchFilterManager.getInteractionId()
                ),
                clickstream
        );
    }

    /**
     * A suggestion of the search box (recent, saved, suggested, autocomplete, current location...)
     * was picked: logs its source, its kind, its place in the list, the typed text and the pick.
     */
    @Override
    public void trackSearchBoxSuggestedSearchSelected(
            SearchResultSourceType searchResultSourceType,
            SuggestedSearchType suggestedSearchType,
            int index,
            Context context,
            String searchTerm,
            String selectedSuggestedPlace
    ) {
        // Enum values are reduced to their names, and a null enum prints "null". The index goes in
        // as given.
        trackEvent("searchbox",
                "select-suggestion",
                String.format(Locale.getDefault(), "%s | %s | %d | %s | %s | %s",
                        searchResultSourceType != null ? searchResultSourceType.name() : null,
                        suggestedSearchType != null ? suggestedSearchType.name() : null,
                        index,
                        searchTerm,
                        selectedSuggestedPlace,
                        searchFilterManager.getInteractionId()
                )
        );
    }

    /**
     * resultSourceType and status are dereferenced for name(), so both must be non-null. The
     * status name is set on the filter block only when the util returns one.
     */
    @Override
    public void trackSearchBoxResult(
            SearchResultSourceType resultSourceType,
            int resultCount,
            String queryString,
            String resultId,
            SearchResultUnderstoodType status,
            String eventLabel
    ) {
        HomeSearchFilter filter = searchFilterManager.getFilter();
        SearchFilter searchFilter = searchFilterInfoUtil.getBlock(
                queryString,
                filter,
                resultSourceType.name(),
                resultCount,
                resultId
        );
        if (searchFilter != null) {
            searchFilter.queryResolutionStatusTxt = status.name();
        }
        MappableItemContainer mappableItemContainer = HomeUpdateManager.getInstance().getMappableItems();
        Clickstream clickstream = ClickstreamUtil.getNewLane(
                EnvelopeInfo.NLS_SEARCH_RESPONSE.getBlock(),
                ClickstreamTriggerInfo.NLS_SEARCH_RESPONSE.getBlock(null),
                SemanticInfo.SEARCH_HOME.getBlock(),
                searchFilter,
                SearchMapInfo.getBlock(
                        filter,
                        null,
                        null,
                        mappableItemContainer,
                        SchoolIdInfo.getDisplayedSchoolId(mappableItemContainer)
                ),
                getSearchResult(searchFilterManager)
        );
        // Nine-part label. Here resultSourceType is formatted through its string form, while the
        // filter block above received name().
        trackEvent("searchbox",
                "search-response",
                String.format(Locale.getDefault(), "%s | %s | %d | %s | %s | %s | %s | %s | %s",
                        filter.getSearchTypeText() != null ? filter.getSearchTypeText().name() : null,
                        resultSourceType,
                        resultCount,
                        queryString,
                        resultId,
                        status.name(),
                        searchFilterManager.getRequestId(),
                        searchFilterManager.getInteractionId(),
                        eventLabel
                ),
                clickstream);
    }

    /**
     * Both renter-profile entries share envelope and semantic and differ only in trigger.
     */
    @Override
    public void trackRenterProfileIconOpened() {
        trackEvent(
                "your_renter_profile_link",
                "tap",
                null,
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.RENTAL_RENTER_HUB_RENTER_PROFILE.getBlock(),
                        ClickstreamTriggerInfo.RENTAL_RENTER_HUB_RENTER_PROFILE_ICON.getBlock(),
                        SemanticInfo.RENTAL_RENTER_HUB_RENTER_PROFILE.getBlock()));
    }

    @Override
    public void trackRenterProfileOpenedAccountScreen() {
        trackEvent(
                "your_renter_profile_link",
                "tap",
                null,
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.RENTAL_RENTER_HUB_RENTER_PROFILE.getBlock(),
                        ClickstreamTriggerInfo.RENTAL_RENTER_HUB_ACCOUNT_SCREEN.getBlock(),
                        SemanticInfo.RENTAL_RENTER_HUB_RENTER_PROFILE.getBlock()));
    }

    @Override
    public void trackSearchBoxRepeatSubmit(String queryString, Map<CustomVariable, String> cd) {
        // The query string becomes the label, with the caller's dimensions and no lane.
        trackEvent("searchbox",
                "repeat-submit",
                queryString,
                0,
                cd
        );
    }

    /**
     * A null or non-main activity makes isSRPMapShown false, so the listing flag is true and a
     * portrait dismissal waits for the ad id. The null type sends the bare lane.
     */
    @Override
    public void trackSearchBoxDismissed(Activity activity, boolean isPortrait) {
        trackSearchResultWithAdInfo(
                isPortrait,
                !isSRPMapShown(activity),
                EnvelopeInfo.SEARCH_BOX_DISMISS_BUTTON.getBlock(),
                ClickstreamTriggerInfo.SEARCH_BOX_DISMISS_BUTTON.getBlock(),
                SemanticInfo.SEARCH_BOX_DISMISS_BUTTON.getBlock(),
                null,
                null,
                null,
                null,
                null,
                null);
    }

    @Override
    public void trackApptentiveSavedHomesPageviewLoggedIn(Activity activity) {
        apptentiveEventTracker.trackSavedHomesPageviewLoggedIn(activity);
    }

    @Override
    public void trackSatelliteMessageArchived() {
        // The lead management events share the "LeadManagement" category and a fixed label. The
        // apply-now variant also carries the caller's lane.
        trackEvent(
                "LeadManagement",
                "ArchiveLead",
                "Satellite_Rachel");
    }

    @Override
    public void trackSatelliteMessageMarkSpam() {
        trackEvent(
                "LeadManagement",
                "SpamLead",
                "Satellite_Rachel");
    }

    @Override
    public void trackSatelliteApplyNowClicked(Clickstream clickstream) {
        trackEvent(
                "LeadManagement",
                "ApplyNow",
                "Satellite_Rachel",
                clickstream
        );
    }

    @Override
    public void trackSatelliteCallButtonClicked() {
        trackEvent(
                "LeadManagement",
                "Call",
                "Satellite_Rachel");
    }

    @Override
    public void trackSatelliteViewApplicationClicked() {
        trackEvent(
                "LeadManagement",
                "ViewApplication",
                "Satellite_Rachel");
    }

    @Override
    public void trackSatelliteMoveArchivedMessageToInboxClicked() {
        trackEvent(
                "LeadManagement",
                "UnarchiveLead",
                "Satellite_Rachel");
    }

    @Override
    public void trackSatelliteMoveSpamMessageToInboxClicked() {
        trackEvent(
                "LeadManagement",
                "UnspamLead",
                "Satellite_Rachel");
    }

    @Override
    public void trackSatellitePropertyCardClicked() {
        trackEvent(
                "LeadManagement",
                "ProfileClick",
                "Satellite_Rachel");
    }

    private void trackHomeSavedAdjust(@Nullable String propertyType) {
        // Exact, case-sensitive match on "For Sale"; null or any other value falls back to the
        // generic saved-home key.
        if (propertyType != null && propertyType.equals("For Sale")) {
            trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_SALE_SAVED_HOME);
        } else {
            trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_SAVED_HOME);
        }
    }

    /**
     * Result block for lanes sent outside the ad-id path. It holds the current page and items from
     * HomeUpdateManager, the server sort order, portrait false, no ad id, the request id, the
     * filter's commingled flag and the counts when available. Static; it reads the filter only
     * through the given manager.
     */
    public static SearchResult getSearchResult(SearchFilterManagerInterface filterManager) {
        Integer total = null;
        Integer restricted = null;
        if (HomeUpdateManager.getInstance().getSearchResultCounts() != null) {
            total = HomeUpdateManager.getInstance().getSearchResultCounts().getTotalMatching();
            restricted = HomeUpdateManager.getInstance().getSearchResultCounts().getRestrictedListingCount();
        }
        return SearchResultInfo.getBlock(
                HomeUpdateManager.getInstance().getPageParams().getPageNum(),
                HomeUpdateManager.getInstance().getMappableItems(),
                SortOrderUtil.getServerSortOrder(),
                false,
                null,
                HomeUpdateManager.getREQUEST_ID(),
                filterManager.getFilter().getResultsCommingled(),
                total,
                restricted);
    }

    /**
     * Captures the page number and item container now, before any wait for the advertising id. A
     * lane sent later from the callback therefore still uses the results as they stood at the time
     * of the action.
     */
    private void trackSearchResultWithAdInfo(boolean isPortraitOrientation,
                                             boolean isListing,
                                             Envelope envelope,
                                             ClickstreamTrigger clickstreamTrigger,
                                             Semantic semantic,
                                             SearchFilter searchFilter,
                                             SearchMap searchMap,
                                             PropertyInformation propertyInformation,
                                             TrackType type,
                                             Buyingpower buyingpower,
                                             MultimodalData multimodalData
    ) {
        // Held as double to match the overload below.
        double pageNum = HomeUpdateManager.getInstance().getPageParams().getPageNum();
        MappableItemContainer mappableItemContainer = HomeUpdateManager.getInstance().getMappableItems();
        trackSearchResultWithAdInfo(isPortraitOrientation,
                isListing,
                envelope,
                clickstreamTrigger,
                semantic,
                searchFilter,
                searchMap,
                propertyInformation,
                type,
                pageNum,
                mappableItemContainer,
                buyingpower,
                multimodalData);
    }

    /**
     * Only a portrait listing view fetches the advertising id, and then the lane is built in the
     * callback, which may run later. Any other combination sends at once with a null ad id, so map
     * and landscape lanes carry no ad id.
     */
    private void trackSearchResultWithAdInfo(boolean isPortraitOrientation,
                                             boolean isListing,
                                             Envelope envelope,
                                             ClickstreamTrigger clickstreamTrigger,
                                             Semantic semantic,
                                             SearchFilter searchFilter,
                                             SearchMap searchMap,
                                             PropertyInformation propertyInformation,
                                             TrackType type,
                                             double pageNum,
                                             MappableItemContainer mappableItemContainer,
                                             Buyingpower buyingpower,
                                             MultimodalData multimodalData
    ) {
        if (isListing && isPortraitOrientation) {
            // Passes true literally because this branch is only reached in portrait.
            adManager.getAndroidAdvertisingIdInBackground(advId -> trackBasedOnType(
                    true,
                    envelope,
                    clickstreamTrigger,
                    semantic,
                    searchFilter,
                    searchMap,
                    propertyInformation,
                    type,
                    advId,
                    pageNum,
                    mappableItemContainer,
                    buyingpower,
                    multimodalData
            ));
        } else {
            trackBasedOnType(
                    isPortraitOrientation,
                    envelope,
                    clickstreamTrigger,
                    semantic,
                    searchFilter,
                    searchMap,
                    propertyInformation,
                    type,
                    null,
                    pageNum,
                    mappableItemContainer,
                    buyingpower,
                    multimodalData
            );
        }
    }

    /**
     * Assembles one clickstream lane around the current search results and sends it in the shape
     * chosen by type. A PageView goes out as a page view with its own custom dimensions. An Event
     * goes out as an event with its category, action, label, value and custom dimensions. A null type sends the bare
     * clickstream. Any other TrackType subclass only logs a warning and sends nothing.
     */
    private void trackBasedOnType(
            boolean isPortraitOrientation,
            Envelope envelope,
            ClickstreamTrigger clickstreamTrigger,
            Semantic semantic,
            SearchFilter searchFilter,
            SearchMap searchMap,
            PropertyInformation propertyInformation,
            TrackType type,
            String advId,
            double pageNum,
            MappableItemContainer mappableItemContainer,
            Buyingpower buyingpower,
            MultimodalData multimodalData
    ) {
        // Counts are read when the lane is built, inside the callback on the ad-id path, while the
        // page number and container were captured earlier by the caller.
        Integer total = null;
        Integer restricted = null;

        if (HomeUpdateManager.getInstance().getSearchResultCounts() != null) {
            total = HomeUpdateManager.getInstance().getSearchResultCounts().getTotalMatching();
            restricted = HomeUpdateManager.getInstance().getSearchResultCounts().getRestrictedListingCount();
        }

        // The arguments are positional. buyingpower sits in the third slot from the end and
        // multimodalData in the last, with propertyInformation right after the search result
        // block. Inserting or dropping a null here silently moves data into the wrong block.
        Clickstream clickstream = ClickstreamUtil.getNewLane(
                envelope,
                clickstreamTrigger,
                semantic,
                searchFilter,
                searchMap,
                SearchResultInfo.getBlock(
                        pageNum,
                        mappableItemContainer,
                        SortOrderUtil.getServerSortOrder(),
                        isPortraitOrientation,
                        advId,
                        HomeUpdateManager.getREQUEST_ID(),
                        searchFilterManager.getFilter().getResultsCommingled(),
                        total,
                        restricted),
                propertyInformation,
                null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, buyingpower, null, multimodalData);

        // PageView and Event are checked before the null case; a null type sends the bare lane
        // only when the lane exists.
        if (type instanceof PageView) {
            PageView pageView = (PageView) type;
            trackPageView(pageView.getPageName(), pageView.getCustomVariableDimensions(), clickstream);
        } else if (type instanceof Event) {
            Event event = (Event) type;
            trackEvent(event.getCategory(),
                    event.getAction(),
                    event.getLabel(),
                    event.value,
                    event.customVariableDimensions,
                    clickstream);
        } else if (type == null && clickstream != null) {
            trackEvent(clickstream);
        } else {
            ZLog.warn("Unhandled TrackType");
        }
    }

    /**
     * Only the main tab activity is inspected. The first top-level NavHostFragment holding a
     * search container decides, and any other case reports false.
     */
    private boolean isSRPMapShown(Activity activity) {
        boolean showMapView = false;
        if (activity instanceof MainTabActivity) {
            List<Fragment> fragments = ((MainTabActivity) activity).getSupportFragmentManager().getFragments();
            for (Fragment searchFragment : fragments) {
                SearchTabContainerFragment tabContainerFragment = getSearchTabContainerFragment(searchFragment);
                if (tabContainerFragment != null) {
                    showMapView = tabContainerFragment.isMapVisible();
                    break;
                }
            }
        }
        return showMapView;
    }

    /**
     * The cast is reached only after isSRPMapShown returned true, which requires a
     * MainTabActivity. With the map hidden, the drawer counts as not expanded.
     */
    private boolean isSRPDrawerFullyExpanded(Activity activity) {
        boolean isSRPExpanded = false;
        if (isSRPMapShown(activity)) {
            List<Fragment> fragments = ((MainTabActivity) activity).getSupportFragmentManager().getFragments();
            for (Fragment searchFragment : fragments) {
                SearchTabContainerFragment tabContainerFragment = getSearchTabContainerFragment(searchFragment);
                if (tabContainerFragment != null) {
                    isSRPExpanded = tabContainerFragment.isHomesDrawerFullyExpanded();
                    break;
                }
            }
        }
        return isSRPExpanded;
    }

    /**
     * Looks one level deep, at the direct children of an added NavHostFragment, and returns the
     * first SearchTabContainerFragment or null. isAdded guards getChildFragmentManager, which
     * throws for a fragment not attached to a host.
     */
    private SearchTabContainerFragment getSearchTabContainerFragment(Fragment searchFragment) {
        SearchTabContainerFragment tabContainerFragment = null;
        if (searchFragment instanceof NavHostFragment && searchFragment.isAdded()) {
            tabContainerFragment = (SearchTabContainerFragment) searchFragment
                    .getChildFragmentManager()
                    .getFragments()
                    .stream()
                    .filter(x -> x instanceof SearchTabContainerFragment)
                    .findFirst()
                    .orElse(null);
        }
        return tabContainerFragment;
    }

    @Override
    public void trackAllApplicationsEmptyPageView() {
        // The empty state of the all-applications page is sent as an event with a lane rather than
        // as a page view.
        trackEvent(
                "Applications-All",
                "view",
                "empty_state",
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.RENTAL_APPLICATIONS_RENTER_HUB_ALL_APPLICATIONS_EMPTY_PAGE_VIEW.getBlock(),
                        ClickstreamTriggerInfo.RENTAL_APPLICATIONS_RENTER_HUB_ALL_APPLICATIONS_EMPTY_PAGE_VIEW.getBlock(),
                        SemanticInfo.RENTAL_RENTER_HUB_VIEW_CONTENT.getBlock())
        );
    }

    @Override
    public void trackInProgressApplicationClicked() {
        // Application status taps are plain events under "Applications" with a null label.
        trackEvent(
                "Applications",
                "ContinueApplying-InProgress",
                null);
    }

    @Override
    public void trackSubmittedApplicationClicked() {
        trackEvent(
                "Applications",
                "SubmittedApplication",
                null);
    }

    @Override
    public void trackApprovedApplicationClicked() {
        trackEvent(
                "Applications",
                "ApprovedApplication",
                null);
    }

    @Override
    public void trackWithdrawApplicationAction() {
        trackEvent(
                "Applications",
                "WithdrawApplication",
                null);
    }

    @Override
    public void trackBrowseRentalsFromEmptyApplicationClicked() {
        // Tap on browse rentals from the empty state; an event with a lane.
        trackEvent(
                "Applications-All",
                "tap",
                "browse_participating_rentals",
                ClickstreamUtil.getNewLane(
                        EnvelopeInfo.RENTAL_APPLICATIONS_BROWSE_RENTAL.getBlock(),
                        ClickstreamTriggerInfo.RENTAL_APPLICATIONS_BROWSE_RENTAL.getBlock(),
                        SemanticInfo.RENTAL_APPLICATIONS_BROWSE_RENTAL.getBlock()
                ));
    }

    @Override
    public void trackApptentiveViewedHomeLoansTab(Activity activity) {
        // Apptentive-only tab events; each method forwards the activity unchanged.
        apptentiveEventTracker.trackViewedHomeLoansTab(activity);
    }

    @Override
    public void trackApptentiveNavigatedAwayFromHomeLoansTab(Activity activity) {
        apptentiveEventTracker.trackNavigatedAwayFromHomeLoansTab(activity);
    }

    @Override
    public void trackApptentiveViewedYourZillowTab(Activity activity) {
        apptentiveEventTracker.trackViewedYourZillowTab(activity);
    }

    @Override
    public void trackApptentiveNavigatedAwayFromYourZillowTab(Activity activity) {
        apptentiveEventTracker.trackNavigatedAwayFromYourZillowTab(activity);
    }

    @Override
    public void trackApptentiveViewedYourHomeTab(Activity activity) {
        apptentiveEventTracker.trackViewedYourHomeTab(activity);
    }

    @Override
    public void trackApptentiveNavigatedAwayFromYourHomeTab(Activity activity) {
        apptentiveEventTracker.trackNavigatedAwayFromYourHomeTab(activity);
    }

    @Override
    public void trackApptentiveHomeLoansYourZillowControl(Activity activity) {
        apptentiveEventTracker.trackHomeLoansYourZillowControl(activity);
    }

    @Override
    public void trackApptentiveHomeLoansYourZillowVariant(Activity activity) {
        apptentiveEventTracker.trackHomeLoansYourZillowVariant(activity);
    }

    @Override
    public void trackThroughFacebookAccountRegistered() {
        // intentionally does nothing
    }

    @Override
    public void trackPushNotificationOpened(String messageId) {
        // Push notification opens send only a lane built around the message id. The renter
        // insurance variant uses its own builder.
        trackEvent(ClickstreamUtil.createNewLaneEventPushNotificationOpened(messageId));
    }
    
    @Override
    public void trackRenterInsurancePushNotificationOpened(String messageId) {
        trackEvent(ClickstreamUtil.createNewLaneEventRenterInsurancePushNotificationOpened(messageId));
    }

    /**
     * Marker base for deferred sends; trackBasedOnType recognises the Event and PageView
     * subclasses declared here.
     */
    private abstract static class TrackType {

    }

    /**
     * Holds the GA event fields for a deferred send. All fields are read by trackBasedOnType.
     */
    private static class Event extends TrackType {
        private final String category;
        private final String action;
        private final String label;
        /**
         * Event value; every caller in this class passes 0.
         */
        private final long value;
        /**
         * May be null: the hide-home and search-box focus events pass none.
         */
        private final Map<CustomVariable, String> customVariableDimensions;

        /**
         * Stores the caller's map without copying it, so changes the caller makes before the
         * deferred send reach the event.
         */
        public Event(String category, String action, String label, long value, Map<CustomVariable, String> customVariableDimensions) {
            this.category = category;
            this.action = action;
            this.label = label;
            this.value = value;
            this.customVariableDimensions = customVariableDimensions;
        }

        public String getCategory() {
            return category;
        }

        public String getAction() {
            return action;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Deferred page-view data. Like Event, it holds the map by reference, so keys the caller adds
     * or removes before the ad-id callback fires appear in the send.
     */
    private static class PageView extends TrackType {
        private final String pageName;
        private final Map<CustomVariable, String> customVariableDimensions;

        public PageView(String pageName, Map<CustomVariable, String> customVariableDimensions) {
            this.pageName = pageName;
            this.customVariableDimensions = customVariableDimensions;
        }

        public String getPageName() {
            return pageName;
        }

        public Map<CustomVariable, String> getCustomVariableDimensions() {
            return customVariableDimensions;
        }
    }
}
