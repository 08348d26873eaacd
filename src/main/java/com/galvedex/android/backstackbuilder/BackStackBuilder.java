/*
 * Builds an Android task back stack and hands it out as a PendingIntent. Each abstract add method
 * is left to a subclass, which can push activity intents into the shared mBuilder and returns the
 * builder so calls chain. build is called last and wraps everything added so far into one
 * PendingIntent. mContext and mBuilder are the only state, and the constructor sets both from the
 * same context.
 */
package com.galvedex.android.backstackbuilder;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.TaskStackBuilder;

import com.emergetools.reaper.ReaperInternal;
import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.util.PendingIntentUtil;

import java.util.Random;

public abstract class BackStackBuilder {

    /**
     * Protected so subclasses can create intents with mContext and add them to mBuilder; in a
     * TaskStackBuilder the first intent added sits at the bottom of the stack and the last one
     * opens on top.
     */
    protected Context mContext;
    protected TaskStackBuilder mBuilder;

    public BackStackBuilder(final Context context) {
        ReaperInternal.logMethodEntry(-2591777868738380555L);
        mContext = context;
        mBuilder = TaskStackBuilder.create(context);
    }

    /**
     * Each add method returns the builder, so a chain such as
     * addRealEstateMap().addHomeDetailsPage(zpid).build() reads in stack order, with earlier calls
     * ending lower in the stack.
     */
    public abstract BackStackBuilder addRealEstateList();
    public abstract BackStackBuilder addRealEstateMap();
    public abstract BackStackBuilder addTourListPage();
    public abstract BackStackBuilder addRealEstateMap(UriAction action);
    public abstract BackStackBuilder addRealEstateMap(Intent intent);
    public abstract BackStackBuilder addSavedSearchList(String tabToSelect, int numberOfSearches);
    public abstract BackStackBuilder addSavedSearchList(String subTabName, int subTabId, int numberOfSearches);
    public abstract BackStackBuilder addSavedHomeList();
    public abstract BackStackBuilder addSavedSearchesList();
    public abstract BackStackBuilder addShowcaseDemoPage(String title, Uri uri);

    public abstract BackStackBuilder addHomeLoansTab(Uri referrerUri);

    public abstract BackStackBuilder addInboxTab(Uri referrerUri);

    public abstract BackStackBuilder addInboxTab(Uri referrerUri, boolean shouldEnableInboxTab);

    public abstract BackStackBuilder addHomeDetailsContact(int zpid);

    public abstract BackStackBuilder addHomeDetailsContact(int zpid, int contactId);

    public abstract BackStackBuilder addHomeDetailsPage(int zpid);

    public abstract BackStackBuilder addHomeDetailsPageFromDeeplink(int zpid, Uri refererUri);

    public abstract  BackStackBuilder addCommunityDetailsPageFromDeeplink(int communityId);

    public abstract BackStackBuilder addAgreementSignPage(Uri referrerUri);

    /**
     * The three overloads identify a building by numeric id, string id, or latitude and longitude,
     * each with a referrer Uri.
     */
    public abstract BackStackBuilder addBuildingDetails(long buildingZuid, Uri referuri);

    public abstract BackStackBuilder addBuildingDetails(String buildingZuid, Uri referuri);

    public abstract BackStackBuilder addBuildingDetails(double buildingLatitude, double buildingLongitude, Uri referuri);

    public abstract BackStackBuilder addAccountSettingsPage(String from);

    public abstract BackStackBuilder addChangePasswordPage(String from, String subFrom);

    public abstract BackStackBuilder addCYOLLandingPage(Intent intent);

    public abstract BackStackBuilder addGenericInviteLandingPage(Intent intent);

    public abstract BackStackBuilder addHomesFilterPage(Intent intent);

    public abstract BackStackBuilder addPropertyConditionReportWithUrl(Uri referrerUri);

    public abstract BackStackBuilder addHomeTrackerDetails(int zpid);

    public abstract BackStackBuilder addRenterHubInbox(String from, Intent intent);

    public abstract BackStackBuilder addYourHomesList();

    public abstract BackStackBuilder addWebView(String url, String from, String title, boolean displayBar);

    public abstract BackStackBuilder addRentalApplicationsWithUrl(Uri appointmentId,
                                                                  String listingId,
                                                                  String referrer);

    public abstract BackStackBuilder addRentalApplicationsWithInviteId(Uri appointmentId,
                                                                  String inviteId,
                                                                   String listingId);

    public abstract BackStackBuilder addRenterInsuranceUpsellWithUrl(Uri referrer);

    /** The app's messages, opened on the conversation {@code conversationId} when it is not null. */
    public abstract BackStackBuilder addInAppMessaging(String conversationId);

    /**
     * Opens the last intent put into the stack for editing, if there is one.
     */
    public BackStackBuilder addGAEventToLastIntent() {
        // The count check keeps editIntentAt from being called with index -1 on an empty stack;
        // with three intents added it opens index 2, the one on top. A null mBuilder is skipped as
        // well, and the call then just returns this.
        if (mBuilder != null && mBuilder.getIntentCount() != 0) {
            mBuilder.editIntentAt(mBuilder.getIntentCount() - 1);
        }
        return this;
    }

    /**
     * Returns the tab back stack
     * @return back stack as pending intent
     */
    @SuppressLint("InlinedApi")
    public PendingIntent build() {
        // Random RequestCode to make this a Unique PendingIntent
        Random random = new Random();
        // TaskStackBuilder throws if no intent was added, so at least one add call must come
        // first. A new random request code on each build keeps this PendingIntent from matching
        // one built earlier for the same stack, which FLAG_UPDATE_CURRENT would otherwise update
        // in place with these extras.
        return mBuilder.getPendingIntent(random.nextInt(), PendingIntentUtil.addMutabilityFlag(PendingIntent.FLAG_UPDATE_CURRENT));
    }
}
