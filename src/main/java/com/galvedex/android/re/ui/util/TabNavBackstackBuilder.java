/*
 * Builds chains of intents that form an app back stack, where the map, list, saved-home,
 * saved-search, your-home and More screens are tabs of MainTabActivity picked by a
 * "starting-tab-index" extra. Each add method builds one intent, passes it to the inherited
 * mBuilder through addNextIntent, and returns this so calls can be chained. The static factories
 * seed the chain with the map tab, so later calls add screens above it. Inputs that fail a check,
 * such as a non-positive zpid or an empty id, add nothing and leave the chain usable; most of
 * these cases are logged.
 */
package com.galvedex.android.re.ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.galvedex.android.re.ui.MainTabActivity;
import com.galvedex.android.re.ui.agentfinder.nativeimpl.NativeLeaderBoardActivity;
import com.galvedex.android.re.ui.controller.TabLayoutController;
import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchListActivity;
import com.galvedex.android.signin.LoginActivity;
import com.galvedex.android.signin.LoginParams;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId;
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

/**
 * {@link BackStackBuilder} whose list and map pages are tabs of {@link MainTabActivity}.
 */
public class TabNavBackstackBuilder extends BackStackBuilder {

    /**
     * Use this as a convenience to get a back stack builder with tab nav already at the real estate map, then
     * use the return value to add additional steps up the backstack, if any.
     *
     * @param c      context needed to construct intents
     * @return a BackstackBuilder with the next bottom level - something that makes sense when launched by another app
     */
    public static BackStackBuilder getMapBackStackBuilder(Context c) {
        // Because the object is this subclass, the addRealEstateMap call dispatches to the tab-nav
        // override below rather than to the base class version.
        BackStackBuilder builder = new TabNavBackstackBuilder(c);
        builder.addRealEstateMap();

        return builder;
    }

    /**
     * Use this as a convenience to get a back stack builder with tab nav already at the real estate map, then
     * use the return value to add additional steps up the backstack, if any.
     *
     * @param c      context needed to construct intents
     * @return a BackstackBuilder with the next bottom level - something that makes sense when launched by another app
     */
    public static BackStackBuilder getMapBackStackBuilder(Context c, UriAction params) {
        BackStackBuilder builder = new TabNavBackstackBuilder(c);
        // The UriAction is not read here; the override stores it as an extra on the map-tab
        // intent.
        builder.addRealEstateMap(params);

        return builder;
    }

    /**
     * Use this as a convenience to get a back stack builder with tab nav already at the real estate map, then
     * use the return value to add additional steps up the backstack, if any.
     *
     * @param c      context needed to construct intents
     * @return a BackstackBuilder with the next bottom level - something that makes sense when launched by another app
     */
    public static BackStackBuilder getMapBackStackBuilder(Context c, Intent i) {
        BackStackBuilder builder = new TabNavBackstackBuilder(c);
        // The caller's own intent object is reused, so its data and extras stay and the same
        // instance ends up in the chain.
        builder.addRealEstateMap(i);

        return builder;
    }

    public TabNavBackstackBuilder(Context c) {
        super(c);
    }

    @Override
    public BackStackBuilder addRealEstateMap() {
        Intent i = new Intent(mContext, MainTabActivity.class);
        // The map is not its own activity but the MAIN_MAP tab of MainTabActivity, chosen by this
        // extra.
        i.putExtra("starting-tab-index", TabLayoutController.Tab.MAIN_MAP);

        mBuilder.addNextIntent(i);
        return this;
    }

    @Override
    public BackStackBuilder addRealEstateMap(UriAction params) {
        Intent i = new Intent(mContext, MainTabActivity.class);
        i.putExtra("starting-tab-index", TabLayoutController.Tab.MAIN_MAP);
        // Same intent as the no-argument map step, plus the location params under
        // MainTabActivity's map-location key.
        i.putExtra(MainTabActivity.INTENT_EXTRA_MAP_LOCATION_URI_PARAMS, params);

        mBuilder.addNextIntent(i);
        return this;
    }

    @Override
    public BackStackBuilder addRealEstateMap(Intent i) {
        // setClass replaces any component the caller had set and changes the passed intent in
        // place, so callers should not reuse it afterwards.
        i.setClass(mContext, MainTabActivity.class);
        i.putExtra("starting-tab-index", TabLayoutController.Tab.MAIN_MAP);

        mBuilder.addNextIntent(i);
        return this;
    }

    @Override
    public BackStackBuilder addRealEstateList() {
        Intent i = new Intent(mContext, MainTabActivity.class);
        // The list view has no tab of its own: it is the MAIN_MAP tab with the
        // INTENT_STARTING_TAB_LIST flag set to true.
        i.putExtra("starting-tab-index", TabLayoutController.Tab.MAIN_MAP);
        i.putExtra(MainTabActivity.INTENT_STARTING_TAB_LIST, true);

        mBuilder.addNextIntent(i);
        return this;
    }

    @Override
    public BackStackBuilder addChangePasswordPage(String changePasswordToken, String hdpRedirectUrl) {
        // An empty token adds no intent and, unlike the zpid checks, logs nothing.
        if( !StringUtil.isEmpty(changePasswordToken) ) {
            Intent i;

            // The two branches differ only in whether hdpRedirectUrl is set on the LoginParams; an
            // empty redirect URL leaves it unset.
            if (!StringUtil.isEmpty(hdpRedirectUrl)) {
                LoginParams.Companion.Builder builder = new LoginParams.Companion.Builder();
                builder.changePasswordToken(changePasswordToken);
                builder.hdpRedirectUrl(hdpRedirectUrl);
                i = LoginActivity.getIntent(mContext, builder.build());
            } else {
                LoginParams.Companion.Builder builder = new LoginParams.Companion.Builder();
                builder.changePasswordToken(changePasswordToken);
                i = LoginActivity.getIntent(mContext, builder.build());
            }
            mBuilder.addNextIntent(i);
        }

        return this;
    }

    @Override
    public BackStackBuilder addHomeDetailsPage(int zpid) {
        // A zpid of zero or below is logged and skipped, so for example addHomeDetailsPage(0)
        // returns the builder with no new intent.
        if (zpid > 0) {
            Intent i = new Intent(mContext, HomeDetailsActivity.class);
            i.setAction(Intent.ACTION_VIEW);
            // The cast picks the Parcelable overload of putExtra, so the item id is stored as a
            // Parcelable.
            i.putExtra("com.galvedex.android.zillowmap.MappableItemId", (Parcelable) new HomeMapItemId(zpid));
            // Every HomeDetailsActivity intent in this class except the contact variant sets this
            // external-launch flag.
            i.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true);

            mBuilder.addNextIntent(i);
        } else {
            ZLog.error("Zpid for BackStackBuilder is not valid " + zpid);
        }

        return this;
    }

    @Override
    public BackStackBuilder addHomeDetailsPageFromDeeplink(int zpid, Uri deepLinkUri) {
        if (zpid > 0) {
            Intent i = new Intent(mContext, HomeDetailsActivity.class);
            i.setAction(Intent.ACTION_VIEW);
            i.putExtra("com.galvedex.android.zillowmap.MappableItemId", (Parcelable) new HomeMapItemId(zpid));
            // Unlike addHomeDetailsPage, this intent also carries the originating deep-link URI
            // and two from-deep-link flags, one of them specific to tab navigation.
            i.putExtra("com.galvedex.android.zillowmap.DeepLinkUri", deepLinkUri);
            i.putExtra("com.galvedex.android.zillowmap.FromDeepLink", true);
            i.putExtra(HomeDetailsActivity.INTENT_EXTRA_FROM_DEEP_LINK_TAB_NAV, true);
            i.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true);

            mBuilder.addNextIntent(i);
        } else {
            ZLog.error("Zpid for BackStackBuilder is not valid " + zpid);
        }

        return this;
    }

    @Override
    public BackStackBuilder addHomeDetailsContact(int zpid) {
        // Passes -1 as bal when no notification id is known; the inner call's return value is
        // dropped because both return this.
        addHomeDetailsContact(zpid, -1);
        return this;
    }

    @Override
    public BackStackBuilder addHomeDetailsContact(int zpid, int bal) {
        if( zpid > 0 ) {
            Intent i = new Intent(mContext, HomeDetailsActivity.class);
            i.setAction(Intent.ACTION_VIEW);
            i.putExtra("com.galvedex.android.zillowmap.MappableItemId", (Parcelable) new HomeMapItemId(zpid));
            // ShowBal is always true on this path, and bal is stored under the NotificationId key,
            // so the one-argument form stores -1.
            i.putExtra("com.galvedex.android.zillowmap.ShowBal", true);
            i.putExtra("com.galvedex.android.zillowmap.NotificationId", bal);

            mBuilder.addNextIntent(i);
        } else {
            ZLog.error("Zpid for BackStackBuilder is not valid " + zpid);
        }

        return this;
    }

    @Override
    public BackStackBuilder addHomeDetailsWithUrl(String url){
        // An empty URL is skipped without logging.
        if( !StringUtil.isEmpty(url) ) {
            Intent i = new Intent(mContext, HomeDetailsActivity.class);
            i.setAction(Intent.ACTION_VIEW);
            // This intent names the home only through its data URI and the browsable category,
            // with no MappableItemId extra.
            i.addCategory(Intent.CATEGORY_BROWSABLE);
            i.setData(Uri.parse(url));
            i.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true);

            mBuilder.addNextIntent(i);
        }

        return this;
    }

    @Override
    public BackStackBuilder addBuildingDetails(String encodedLotId) {
        // An empty encoded lot id is logged and skipped instead of adding an intent.
        if( !StringUtil.isEmpty(encodedLotId) ) {
            Intent i = new Intent(mContext, HomeDetailsActivity.class);
            i.setAction(Intent.ACTION_VIEW);
            i.putExtra("com.galvedex.android.zillowmap.MappableItemId", (Parcelable) new EncodedLotBuildingMapItemId(encodedLotId));
            i.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true);

            mBuilder.addNextIntent(i);
        } else {
            ZLog.error("Zpid for BackStackBuilder is not valid " + encodedLotId);
        }

        return this;
    }

    @Override
    public BackStackBuilder addBuildingDetails(double latitude, double longitude) {
        // Coordinates are not checked, so any pair, including 0 and 0, adds a building intent.
        Intent i = new Intent(mContext, HomeDetailsActivity.class);
        i.setAction(Intent.ACTION_VIEW);
        i.putExtra("com.galvedex.android.zillowmap.MappableItemId", (Parcelable) new BuildingMapItemId(latitude, longitude));
        i.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true);

        mBuilder.addNextIntent(i);

        return this;
    }

    @Override
    public BackStackBuilder addHomeTrackerDetails(int htr) {
        // The intent comes from the application instance; when it returns null, no step is added
        // and the chain goes on.
        Intent i = ZillowBaseApplication.getInstance().getHomeTrackerIntent(mContext, htr);
        if (i != null) {
            mBuilder.addNextIntent(i);
        }

        return this;
    }

    @Override
    public BackStackBuilder addSavedSearchList(String searchId, int zpid) {
        // Passes -1 as the notification id when none is given.
        addSavedSearchList(searchId, -1, zpid);
        return this;
    }

    @Override
    public BackStackBuilder addSavedSearchList(String searchId, int notificationId, int zpid) {
        // Only the search id is checked; notificationId and zpid are passed through as they are,
        // including -1 or zero.
        if( !StringUtil.isEmpty(searchId) ) {
            Intent i = new Intent(mContext, SavedSearchListActivity.class);
            i.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSeachId", searchId);
            i.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.NotificationId", notificationId);
            i.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.Zpid", zpid);

            mBuilder.addNextIntent(i);
        } else {
            ZLog.error("SavedSearchId for BackStackBuilder is not valid " + searchId);
        }

        return this;
    }

    @Override
    public BackStackBuilder addSavedHomeList() {
        Intent i = new Intent(mContext, MainTabActivity.class);
        // The saved-homes list is the SAVED_HOME tab of MainTabActivity, not a separate activity.
        i.putExtra("starting-tab-index", TabLayoutController.Tab.SAVED_HOME);

        mBuilder.addNextIntent(i);
        return this;
    }

    @Override
    public BackStackBuilder addSavedSearchesList() {
        Intent i = new Intent(mContext, MainTabActivity.class);
        // The saved-searches list is likewise the SAVED_SEARCH tab, unlike addSavedSearchList,
        // which opens SavedSearchListActivity for a single search.
        i.putExtra("starting-tab-index", TabLayoutController.Tab.SAVED_SEARCH);

        mBuilder.addNextIntent(i);
        return this;
    }

    @Override
    public BackStackBuilder addLeaderboard() {
        // The leaderboard intent carries no extras and is always added.
        Intent i = new Intent(mContext, NativeLeaderBoardActivity.class);

        mBuilder.addNextIntent(i);
        return this;
    }

    @Override
    public BackStackBuilder addYourHomesList() {
        Intent i = new Intent(mContext, MainTabActivity.class);
        // Selects the YOUR_HOME tab of MainTabActivity.
        i.putExtra("starting-tab-index", TabLayoutController.Tab.YOUR_HOME);

        mBuilder.addNextIntent(i);
        return this;
    }

    @Override
    public BackStackBuilder addNotificationSettings() {
        NotificationManagerInterface nmi = ZillowBaseApplication.getInstance().notificationManager();
        // When the application has no notification manager, no settings step is added.
        if( nmi != null ) {
            Intent i = nmi.notificationSettingsIntent(mContext);
            // ACTION_VIEW is set on the settings intent from the manager before it is added.
            i.setAction(Intent.ACTION_VIEW);

            mBuilder.addNextIntent(i);
        }

        return this;
    }

    @Override
    public BackStackBuilder addWebView(String url, String title, String openExternalUrl,
                                       boolean manualShare) {
        // Arguments are handed to WebViewActivity.createIntent unchecked, and the result is always
        // added.
        Intent i = WebViewActivity.createIntent(mContext, url, title, openExternalUrl, manualShare);
        mBuilder.addNextIntent(i);

        return this;
    }

    @Override
    public BackStackBuilder addOwnerViewAndOfferDashboard(int zpid, String offerDashboardUri) {
        if (zpid > 0) {
            Intent i = new Intent(mContext, HomeDetailsActivity.class);
            i.setAction(Intent.ACTION_VIEW);
            i.putExtra("com.galvedex.android.zillowmap.MappableItemId", (Parcelable) new HomeMapItemId(zpid));
            // Opens home details in owner view with the offer dashboard URL; the URL is stored
            // even if null or empty, and only the zpid is checked.
            i.putExtra(HomeDetailsActivity.INTENT_EXTRA_LAUNCH_AS_OWNER_VIEW, true);
            i.putExtra(HomeDetailsActivity.INTENT_EXTRA_OFFER_DASHBOARD_URL, offerDashboardUri);
            i.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true);

            mBuilder.addNextIntent(i);
        } else {
            ZLog.error("Zpid for BackStackBuilder is not valid " + zpid);
        }

        return this;
    }

    @Override
    public BackStackBuilder addMoreScreen() {
        Intent i = new Intent(mContext, MainTabActivity.class);
        // Selects the MORE tab of MainTabActivity.
        i.putExtra("starting-tab-index", TabLayoutController.Tab.MORE);

        mBuilder.addNextIntent(i);
        return this;
    }

}
