/*
 * Builds a chain of activity intents for navigating back into the drawer-based app. Each add
 * method appends one intent to the inherited mBuilder in call order and returns this, so calls can
 * be chained. Methods that take a zpid or saved-search id log an error and add nothing when the id
 * is not positive or is empty. The chain stays valid and later calls still work. Destinations this
 * builder does not offer throw UnsupportedOperationException instead of adding anything.
 */
package com.galvedex.android.re.ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.re.ui.homedetailsscreen.HomeDetailsActivity;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.re.ui.homesmapscreen.RealEstateMapActivity;
import com.galvedex.android.re.ui.savedhomes.SavedHomesActivity;
import com.galvedex.android.re.ui.savedhomes.SavedHomesMapActivity;
import com.galvedex.android.saved.search.screen.impl.SavedSearchListActivity;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchMapActivity;
import com.galvedex.android.re.ui.savedsearchesscreen.SavedSearchesActivity;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

public class DrawerAppBackstackBuilder extends BackStackBuilder {

    /**
     * Returns a builder that already holds the real-estate map intent, so callers' later add calls
     * place their screens after the map.
     */
    public static BackStackBuilder getMapBackStackBuilder(Context context) {
        BackStackBuilder result = new DrawerAppBackstackBuilder(context);
        result.addRealEstateMap();
        return result;
    }

    public DrawerAppBackstackBuilder(Context context) {
        super(context);
    }

    @Override
    public BackStackBuilder addRealEstateMap() {
        Intent intent = new Intent(mContext, RealEstateMapActivity.class);
        mBuilder.addNextIntent(intent);
        return this;
    }

    @Override
    public BackStackBuilder addHomeDetailsPage(int zpid) {
        // Only a positive zpid builds an intent. A value such as 0 or -5 is logged as an error and
        // skipped, yet this is still returned so the chain continues.
        if (zpid > 0) {
            Intent intent = new Intent(mContext, HomeDetailsActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra("com.galvedex.android.zillowmap.MappableItemId", (Parcelable) new HomeMapItemId(zpid));
            intent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true);
            mBuilder.addNextIntent(intent);
        } else {
            ZLog.error("Zpid for BackStackBuilder is not valid " + zpid);
        }
        return this;
    }

    @Override
    public BackStackBuilder addHomeDetailsContact(int zpid) {
        // Delegates with -1 as the notification id. The overload already returns this, so its
        // result is not needed.
        addHomeDetailsContact(zpid, -1);
        return this;
    }

    @Override
    public BackStackBuilder addHomeDetailsContact(int zpid, int notificationId) {
        // Uses the same positive-zpid rule as addHomeDetailsPage. This intent also sets the
        // ShowBal flag and carries the notification id, but it does not set the
        // external-app-launch extra.
        if (zpid > 0) {
            Intent intent = new Intent(mContext, HomeDetailsActivity.class);
            intent.setAction(Intent.ACTION_VIEW);
            intent.putExtra("com.galvedex.android.zillowmap.MappableItemId", (Parcelable) new HomeMapItemId(zpid));
            intent.putExtra("com.galvedex.android.zillowmap.ShowBal", true);
            intent.putExtra("com.galvedex.android.zillowmap.NotificationId", notificationId);
            mBuilder.addNextIntent(intent);
        } else {
            ZLog.error("Zpid for BackStackBuilder is not valid " + zpid);
        }
        return this;
    }

    @Override
    public BackStackBuilder addSavedSearchList(String savedSearchId) {
        // Delegates with -1 as the notification id.
        addSavedSearchList(savedSearchId, -1);
        return this;
    }

    @Override
    public BackStackBuilder addSavedSearchList(String savedSearchId, int notificationId) {
        // StringUtil.isEmpty guards the id. An empty id is logged and no list intent is added.
        if (!StringUtil.isEmpty(savedSearchId)) {
            Intent intent = new Intent(mContext, SavedSearchListActivity.class);
            intent.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSeachId", savedSearchId);
            intent.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.NotificationId", notificationId);
            mBuilder.addNextIntent(intent);
        } else {
            ZLog.error("SavedSearchId for BackStackBuilder is not valid " + savedSearchId);
        }
        return this;
    }

    @Override
    public BackStackBuilder addSavedHomeList() {
        Intent intent = new Intent(mContext, SavedHomesActivity.class);
        // The refresh flag is always true, so every saved-homes screen built here is asked to
        // refresh its homes.
        intent.putExtra(SavedHomesActivity.INTENT_EXTRA_REFRESH_HOMES, true);
        mBuilder.addNextIntent(intent);
        return this;
    }

    @Override
    public BackStackBuilder addSavedSearchesList() {
        Intent intent = new Intent(mContext, SavedSearchesActivity.class);
        mBuilder.addNextIntent(intent);
        return this;
    }

    @Override
    public BackStackBuilder addSavedSearchMap(String savedSearchId, int zpid) {
        // Passes through the three-argument and then the four-argument overload, so the
        // notification id defaults to -1 and showBal to false.
        addSavedSearchMap(savedSearchId, zpid, -1);
        return this;
    }


    @Override
    public BackStackBuilder addSavedHomeMap(int zpid) {
        // Defaults showBal to false.
        return addSavedHomeMap(zpid, false);
    }

    @Override
    public BackStackBuilder addSavedHomeMap(int zpid, boolean showBal) {
        // Unlike the zpid-checked methods, this adds an intent for any zpid, including 0 or
        // negative values.
        Intent intent = new Intent(mContext, SavedHomesMapActivity.class);
        intent.putExtra(SavedHomesMapActivity.INTENT_EXTRA_ZPID, zpid);
        intent.putExtra(SavedHomesMapActivity.INTENT_EXTRA_SHOW_BAL, showBal);
        intent.putExtra(SavedHomesMapActivity.INTENT_EXTRA_REFRESH_HOMES, true);
        intent.putExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_APP_LAUNCH", true);
        mBuilder.addNextIntent(intent);
        return this;
    }


    /**
     * Supplies false for showBal to the four-argument version.
     */
    public BackStackBuilder addSavedSearchMap(String savedSearchId, int zpid, int notificationId) {
        addSavedSearchMap(savedSearchId, zpid, notificationId, false);
        return this;
    }

    @Override
    public BackStackBuilder addSavedSearchMap(String savedSearchId, int zpid, int notificationId, boolean showBal) {
        // Uses the same empty-id guard as addSavedSearchList. A valid id produces an intent
        // carrying the id, zpid, notification id and showBal.
        if (!StringUtil.isEmpty(savedSearchId)) {
            Intent intent = new Intent(mContext, SavedSearchMapActivity.class);
            intent.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.SavedSeachId", savedSearchId);
            intent.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.Zpid", zpid);
            intent.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.NotificationId", notificationId);
            intent.putExtra("com.galvedex.android.re.ui.savedsearchesscreen.ShowBal", showBal);
            mBuilder.addNextIntent(intent);
        } else {
            ZLog.error("SavedSearchId for BackStackBuilder is not valid " + savedSearchId);
        }
        return this;
    }

    /**
     * This and every overload below it throw UnsupportedOperationException, so calling any of them
     * on this builder fails at run time unless the caller catches it.
     */
    @Override
    public BackStackBuilder addRealEstateMap(UriAction action) {
        throw new UnsupportedOperationException("Adding real estate map with map location uri params is not supported");
    }

    @Override
    public BackStackBuilder addRealEstateMap(Intent intent) {
        throw new UnsupportedOperationException("Adding real estate map with the intent is not supported");
    }

    @Override
    public BackStackBuilder addRealEstateList() {
        throw new UnsupportedOperationException("Adding real estate list is not supported");
    }

    @Override
    public BackStackBuilder addHomeDetailsWithUrl(String url) {
        throw new UnsupportedOperationException("Adding home details with url is not supported");
    }

    @Override
    public BackStackBuilder addHomeDetailsPageFromDeeplink(int zpid, Uri externalLink) {
        throw new UnsupportedOperationException("Adding home details with deep link uri is not supported");
    }

    @Override
    public BackStackBuilder addYourHomesList() {
        throw new UnsupportedOperationException("Adding your homes is not supported");
    }

    @Override
    public BackStackBuilder addBuildingDetails(String buildingUrl) {
        throw new UnsupportedOperationException("Adding building details is not supported");
    }

    @Override
    public BackStackBuilder addBuildingDetails(double lat, double lng) {
        throw new UnsupportedOperationException("Adding building details is not supported");
    }

    @Override
    public BackStackBuilder addLeaderboard() {
        throw new UnsupportedOperationException("Adding leader boards is not supported");
    }

    @Override
    public BackStackBuilder addWebView(String url, String title, String cs_location, boolean fullScreenMode) {
        throw new UnsupportedOperationException("Adding web views is not supported");
    }

    @Override
    public BackStackBuilder addNotificationSettings() {
        throw new UnsupportedOperationException("Adding notification settings is not supported");
    }

    @Override
    public BackStackBuilder addChangePasswordPage(String oldPassword) {
        throw new UnsupportedOperationException("Adding change password screen is not supported");
    }
}
