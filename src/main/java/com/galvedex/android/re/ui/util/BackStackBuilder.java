package com.galvedex.android.re.ui.util;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.TaskStackBuilder;

import com.galvedex.android.analytics.GAEvent;
import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.util.PendingIntentUtil;

import java.util.Random;

/**
 * A wrapper class around Android's TaskStackBuilder to provide Zillow specific functionality.
 */
public abstract class BackStackBuilder {
    protected Context mContext;
    protected TaskStackBuilder mBuilder;

    /**
     * The task stack is created once per builder. Every add call appends to it, so call order
     * decides back navigation: the intent added first sits at the bottom of the stack.
     */
    public BackStackBuilder(Context context) {
        mContext = context;
        mBuilder = TaskStackBuilder.create(context);
    }

    /**
     * Add given GAEvent to last Intent in the backstack, use simple check for
     * last Intent not empty protection.
     *
     * @param analyticEvent the event to attach to the last intent
     * @return this BackStackBuilder instance
     */
    public BackStackBuilder addGAEventToLastIntent(GAEvent analyticEvent) {
        // Add the gaEvent to the last intent
        if (mBuilder != null && mBuilder.getIntentCount() != 0) {
            // Only the topmost intent, the one shown first when the PendingIntent fires, carries
            // the event. On an empty stack nothing is attached and the builder is returned
            // unchanged, so chained calls keep working.
            mBuilder.editIntentAt(mBuilder.getIntentCount() -1)
                    .putExtra("com.galvedex.android.analytics.GAEvent.IntentExtraGAEvent", analyticEvent);
        }
        return this;
    }

    /**
     * Creates a PendingIntent from the stack of previously-added Intent objects,
     * using the flag {@link PendingIntent#FLAG_UPDATE_CURRENT} to update some of the extra data
     * in previous pending intents.
     *
     * @return PendingIntent
     */
    @SuppressLint("InlinedApi")
    public PendingIntent build() {
        // A fresh random request code makes this PendingIntent unlikely to match an earlier one,
        // so each build usually yields its own entry. FLAG_UPDATE_CURRENT only replaces extras
        // when an identical intent and request code already exist. The mutability flag is added on
        // top of FLAG_UPDATE_CURRENT.
        return mBuilder.getPendingIntent(new Random().nextInt(), PendingIntentUtil.addMutabilityFlag(PendingIntent.FLAG_UPDATE_CURRENT));
    }

    // Add the Main Map Activity to the stack
    public abstract BackStackBuilder addRealEstateMap();

    // Add the Main Map Activity to the stack
    public abstract BackStackBuilder addRealEstateMap(UriAction uriAction);
    /**
     * Lets a caller supply a fully prepared map intent instead of one built from a UriAction.
     */
    public abstract BackStackBuilder addRealEstateMap(Intent mapIntent);

    // Add the home details page to the stack
    public abstract BackStackBuilder addHomeDetailsPage(int zpid);

    // Add the home details page to the stack
    public abstract BackStackBuilder addHomeDetailsPageFromDeeplink(int zpid, Uri uri);

    // Add the home details page to the stack
    public abstract BackStackBuilder addHomeDetailsWithUrl(String url);

    // Add the notification settings to the stack
    public abstract BackStackBuilder addNotificationSettings();

    // Add the home details page with the contact form to the stack
    public abstract BackStackBuilder addHomeDetailsContact(int zpid);

    /**
     * Variant of addHomeDetailsContact that also chooses which tab opens first.
     */
    public abstract BackStackBuilder addHomeDetailsContact(int zpid, int selectedTab);

    // Add the Tracker page with given zpid to the stack
    public abstract BackStackBuilder addHomeTrackerDetails(int zpid);

    // Add the owner view and offer dashboard with given zpid to the stack
    public abstract BackStackBuilder addOwnerViewAndOfferDashboard(int zpid, String providerListingId);

    // Add the Builder Details page with given screen to the stack
    public abstract BackStackBuilder addBuildingDetails(String bdpScreen);

    // Add the Builder Details page with given Lat long to the stack
    public abstract BackStackBuilder addBuildingDetails(double latitude, double longitude);

    // Add the More Screen Activity to the stack
    public abstract BackStackBuilder addMoreScreen();

    // Add the LeaderBoard to the stack
    public abstract BackStackBuilder addLeaderboard();

    // Add the List Activity to the stack
    public abstract BackStackBuilder addRealEstateList();

    // Add Saved homes List Activity to the stack
    public abstract BackStackBuilder addSavedHomeList();

    // Add Saved Searches List Activity to the stack
    public abstract BackStackBuilder addSavedSearchesList();

    // Add Your Homes List Activity to the stack
    public abstract BackStackBuilder addYourHomesList();

    // Add Saved Search List Activity to the stack
    public abstract BackStackBuilder addSavedSearchList(String regionId, int regionType);

    // Add Saved Search List Activity to the stack with start screen
    public abstract BackStackBuilder addSavedSearchList(String regionId, int regionType, int selectScreen);

    // Add Change Password Activity to the stack
    public abstract BackStackBuilder addChangePasswordPage(String email, String confirmCode);

    // Add WebView Activity to stack
    public abstract BackStackBuilder addWebView(String url, String headerText, String clickableText, boolean useActionView);
}
