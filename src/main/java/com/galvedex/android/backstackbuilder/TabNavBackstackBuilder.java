/*
 * Builds the screen back stack for the tab-based app shell, so that a deep link or notification
 * opens on a target screen with the right screens beneath it. A caller gets a builder from
 * getMapBackStackBuilder, which already holds the main map tab, or constructs one directly, then
 * chains the add methods. Each add method either builds one intent through an injected intent
 * provider or takes a caller-built intent, and hands it to the inherited mBuilder. Several methods
 * choose the shell tab from the running app in buildInfo, and invalid ids are logged and skipped
 * rather than thrown.
 */
package com.galvedex.android.backstackbuilder;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galvedex.android.appshell.AppShellIntentParam;
import com.galvedex.android.appshell.AppShellIntentProvider;
import com.galvedex.android.appshell.MainTabItem;
import com.galvedex.android.external.links.UriAction;
import com.galvedex.android.feature.savehomes.HomeTrackerActivityIntentProvider;
import com.galvedex.android.features.zillow.account.screen.pub.AccountSettingsIntentProvider;
import com.galvedex.android.info.App;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.notifications.legacy.NotificationManagerInterface;
import com.galvedex.android.property.condition.PropertyConditionIntentProvider;
import com.galvedex.android.rachel.application.pub.RentalApplicationsIntentProvider;
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityV2;
import com.galvedex.android.re.ui.homedetailsscreen.HdpComposeScreenIntentProvider;
import com.galvedex.android.renters.insurance.RenterInsuranceUpsellIntentProvider;
import com.galvedex.android.saved.search.screen.SavedSearchListActivityIntentProvider;
import com.galvedex.android.signin.LoginActivityIntentParam;
import com.galvedex.android.signin.LoginActivityIntentProvider;
import com.galvedex.android.tourmanagement.managetours.pub.ManageToursActivityIntentProvider;
import com.galvedex.android.tourmanagement.touragreement.pub.providers.TourAgreementSignActivityIntentProvider;
import com.galvedex.android.ui.base.web.WebViewActivityIntentProvider;
import com.galvedex.android.util.Logger;
import com.galvedex.android.util.StringUtil;

import kotlinx.coroutines.CoroutineScope;

/**
 * BackstackBuilder for Shell design.
 */
public class TabNavBackstackBuilder extends BackStackBuilder {
    /**
     * Tells which app is running; addYourHomesList, addHomeLoansTab and addInboxTab(Uri) pick
     * their tab from it.
     */
    private final BuildInfo buildInfo;
    private final CoroutineScope appScope;
    private final Logger logger;
    /**
     * Builds every shell tab intent: the map, list, saved homes, saved searches, your-homes, home
     * loans and inbox entries all come from getRealEstateIntent with a different tab type.
     */
    private final AppShellIntentProvider appShellIntentProvider;
    private final RenterInsuranceUpsellIntentProvider renterInsuranceUpsellIntentProvider;
    private final SavedSearchListActivityIntentProvider savedSearchListActivityIntentProvider;
    private final WebViewActivityIntentProvider webViewActivityIntentProvider;
    private final LoginActivityIntentProvider loginActivityIntentProvider;
    private final NotificationManagerInterface notificationManagerInterface;
    private final HomeTrackerActivityIntentProvider homeTrackerActivityIntentProvider;
    private final RentalApplicationsIntentProvider rentalApplicationsIntentProvider;
    private final HdpComposeScreenIntentProvider hdpComposeScreenIntentProvider;
    private final ManageToursActivityIntentProvider manageToursActivityIntentProvider;
    private final PropertyConditionIntentProvider propertyConditionReportIntentProvider;
    private final AccountSettingsIntentProvider accountSettingsIntentProvider;
    private final TourAgreementSignActivityIntentProvider tourAgreementSignActivityIntentProvider;

    /** Backstack for map */
    public static BackStackBuilder getMapBackStackBuilder(Context context) {
        // The map entry is added first so that it sits below whatever the caller chains on
        // afterwards; the return type is the base class so the chain can go on through any
        // override.
        BackStackBuilder backStack = new TabNavBackstackBuilder(context);
        backStack.addRealEstateMap();
        return backStack;
    }

    /**
     * Same as the one-argument factory, but the UriAction travels into the map tab's intent
     * parameter.
     */
    public static BackStackBuilder getMapBackStackBuilder(Context context, UriAction uriAction) {
        BackStackBuilder backStack = new TabNavBackstackBuilder(context);
        backStack.addRealEstateMap(uriAction);
        return backStack;
    }

    /**
     * Same as the one-argument factory, but the deep link's data and extras are copied onto the
     * map intent; a null deep link gives the plain map.
     */
    public static BackStackBuilder getMapBackStackBuilder(Context context, Intent deeplinkIntent) {
        BackStackBuilder backStack = new TabNavBackstackBuilder(context);
        backStack.addRealEstateMap(deeplinkIntent);
        return backStack;
    }

    /**
     * Every dependency is read from the injector found through the given context, so the context
     * must be able to reach that injector before any add method is used.
     */
    public TabNavBackstackBuilder(Context context) {
        super(context);
        buildInfo =
                com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector.get(context).buildInfo();
        appScope =
                com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector.get(context).appScope();
        logger =
                com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector.get(context).logger();
        appShellIntentProvider =
                com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector.get(context).appShellIntentProvider();
        renterInsuranceUpsellIntentProvider =
                com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector.get(context).renterInsuranceUpsellIntentProvider();
        savedSearchListActivityIntentProvider =
                com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector.get(context).savedSearchListActivityIntentProvider();
        webViewActivityIntentProvider =
                com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector.get(context).webViewActivityIntentProvider();
        loginActivityIntentProvider =
                com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector.get(context).loginActivityIntentProvider();
        notificationManagerInterface =
                com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector.get(context).notificationManagerInterface();
        homeTrackerActivityIntentProvider =
                com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector.get(context).homeTrackerActivityIntentProvider();
        rentalApplicationsIntentProvider =
                com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector.get(context).applyNowActivityIntentProvider();
        hdpComposeScreenIntentProvider =
                com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector.get(context).hdpComposeScreenIntentProvider();
        manageToursActivityIntentProvider =
                com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector.get(context).manageToursActivityIntentProvider();
        propertyConditionReportIntentProvider =
                com.galvedex.android.backstackbuilder.TabNavBackstackBuilderInjector.get(context).propertyConditionIntentProvider();
        accountSettingsIntentProvider =
                TabNavBackstackBuilderInjector.get(context).accountSettingsIntentProvider();
        tourAgreementSignActivityIntentProvider =
                TabNavBackstackBuilderInjector.get(context).tourAgreementSignActivityIntentProvider();
    }

    @Override
    public BackStackBuilder addRealEstateMap() {
        // The second and third parameter arguments are null, which selects the map tab with no
        // extra state; the UriAction overload differs only in filling the third one.
        AppShellIntentParam param = new AppShellIntentParam(
                MainTabItem.Type.MAIN_MAP, null, null);
        mBuilder.addNextIntent(appShellIntentProvider.getRealEstateIntent(mContext, param));
        return this;
    }

    @Override
    public BackStackBuilder addRealEstateMap(UriAction uriAction) {
        AppShellIntentParam param = new AppShellIntentParam(
                MainTabItem.Type.MAIN_MAP, null, uriAction);
        mBuilder.addNextIntent(appShellIntentProvider.getRealEstateIntent(mContext, param));
        return this;
    }

    @Override
    public BackStackBuilder addRealEstateMap(Intent deeplinkIntent) {
        AppShellIntentParam param = new AppShellIntentParam(
                MainTabItem.Type.MAIN_MAP, null, null);
        Intent mapIntent = appShellIntentProvider.getRealEstateIntent(mContext, param);
        // A null deep link leaves the map intent as the provider built it, so the result equals
        // addRealEstateMap().
        if (deeplinkIntent != null) {
            // Data is set before the extras are merged; putExtras(Intent) copies all extras of the
            // deep link onto the map intent, and a key already present on the map intent is
            // overwritten by the deep link's value.
            mapIntent.setData(deeplinkIntent.getData());
            mapIntent.putExtras(deeplinkIntent);
        }
        mBuilder.addNextIntent(mapIntent);
        return this;
    }

    @Override
    public BackStackBuilder addRealEstateList() {
        // Uses the same MAIN_MAP tab as addRealEstateMap() and differs only in passing true as the
        // second argument.
        AppShellIntentParam param = new AppShellIntentParam(
                MainTabItem.Type.MAIN_MAP, true, null);
        mBuilder.addNextIntent(appShellIntentProvider.getRealEstateIntent(mContext, param));
        return this;
    }

    @Override
    public BackStackBuilder addHomesFilterPage(Intent filterIntent) {
        // The filter intent is added exactly as the caller built it, with no check here.
        mBuilder.addNextIntent(filterIntent);
        return this;
    }

    @Override
    public BackStackBuilder addChangePasswordPage(String accountId, String accountName) {
        // A null or empty accountId adds nothing and, unlike the id checks further down, logs
        // nothing either; the chain still continues because this is returned.
        if (!StringUtil.isEmpty(accountId)) {
            // The account id and name travel to the login screen through its intent parameter.
            LoginActivityIntentParam param = new LoginActivityIntentParam(accountId, accountName);
            mBuilder.addNextIntent(
                    loginActivityIntentProvider.loginActivityIntent(mContext, param));
        }
        return this;
    }

    @Override
    public BackStackBuilder addHomeDetailsPage(int zpid) {
        // Only a positive zpid adds the details screen; for example zpid 0 or -5 adds nothing and
        // logs "Zpid for BackStackBuilder is not valid 0" or "... -5", and the chain carries on.
        if (zpid > 0) {
            mBuilder.addNextIntent(hdpComposeScreenIntentProvider.addHomeDetailsPageIntent(mContext, zpid));
        } else {
            logger.error("Zpid for BackStackBuilder is not valid " + zpid);
        }
        return this;
    }

    @Override
    public BackStackBuilder addHomeDetailsPageFromDeeplink(int zpid, Uri uri) {
        // Same positive-zpid rule as addHomeDetailsPage; the uri is passed on with the zpid so the
        // details screen can use the deep link.
        if (zpid > 0) {
            mBuilder.addNextIntent(hdpComposeScreenIntentProvider.addHomeDetailsPageFromDeeplinkIntent(mContext, zpid, uri));
        } else {
            logger.error("Zpid for BackStackBuilder is not valid " + zpid);
        }
        return this;
    }

    @Override
    public BackStackBuilder addHomeDetailsContact(int zpid) {
        // Passes -1 as the contact type, then returns this whatever the two-argument overload did.
        addHomeDetailsContact(zpid, -1);
        return this;
    }

    @Override
    public BackStackBuilder addHomeDetailsContact(int zpid, int contactType) {
        // A non-positive zpid skips the contact screen whatever contactType is; the contact type
        // is only forwarded, not checked here.
        if (zpid > 0) {
            mBuilder.addNextIntent(hdpComposeScreenIntentProvider.addHomeDetailsContactIntent(mContext, zpid, contactType));
        } else {
            logger.error("Zpid for BackStackBuilder is not valid " + zpid);
        }
        return this;
    }

    @Override
    public BackStackBuilder addCommunityDetailsPageFromDeeplink(int plid) {
        // The plid must be positive, by the same rule as the zpid checks: 0 or less is logged and
        // nothing is added.
        if (plid > 0) {
            mBuilder.addNextIntent(hdpComposeScreenIntentProvider.addCommunityDetailsPageFromDeeplinkIntent(mContext, plid));
        } else {
            logger.error("Plid for BackStackBuilder is not valid " + plid);
        }
        return this;
    }

    @Override
    public BackStackBuilder addBuildingDetails(String multifamilyZpid, Uri uri) {
        // Here the id is a string, so the check is for null or empty rather than a positive
        // number; an empty string is logged and skipped.
        if (!StringUtil.isEmpty(multifamilyZpid)) {
            mBuilder.addNextIntent(hdpComposeScreenIntentProvider.addBuildingDetailsIntent(mContext, multifamilyZpid, uri));
        } else {
            logger.error("Zpid for BackStackBuilder is not valid " + multifamilyZpid);
        }
        return this;
    }

    @Override
    public BackStackBuilder addBuildingDetails(long newDevelopmentLotId, Uri uri) {
        // The lot id is a long and must be above zero; 0 is logged as an invalid LotId and adds
        // nothing.
        if (newDevelopmentLotId > 0) {
            mBuilder.addNextIntent(hdpComposeScreenIntentProvider.addBuildingDetailsIntent(mContext,
                    newDevelopmentLotId, uri));
        } else {
            logger.error("LotId for BackStackBuilder is not valid " + newDevelopmentLotId);
        }
        return this;
    }

    @Override
    public BackStackBuilder addBuildingDetails(double lat, double lon, Uri zpid) {
        // No check is made on the coordinates, so any pair of doubles, including 0 and 0, produces
        // a building details intent.
        mBuilder.addNextIntent(hdpComposeScreenIntentProvider.addBuildingDetailsIntent(mContext, lat, lon, zpid));
        return this;
    }

    @Override
    public BackStackBuilder addRenterHubInbox(String uri, Intent inboxIntent) {
        // The caller-built inbox intent is added as given; only that intent reaches the stack.
        mBuilder.addNextIntent(inboxIntent);
        return this;
    }

    @Override
    public BackStackBuilder addRenterInsuranceUpsellWithUrl(Uri uri) {
        // The uri is forwarded without a null check, and the provider alone decides the intent.
        mBuilder.addNextIntent(renterInsuranceUpsellIntentProvider.addRenterInsuranceUpsellWithUrlIntent(
                mContext, uri));
        return this;
    }

    @Override
    public BackStackBuilder addInAppMessaging(String conversationId) {
        // The inbox tab, with the named conversation's messages over it.
        addInboxTab(null, true);
        // A null conversation id leaves just the inbox tab on the stack; otherwise the messages
        // screen goes on top with the id under the "conversation_id" extra.
        if (conversationId != null) {
            mBuilder.addNextIntent(new Intent(mContext, RentalMessagesActivityV2.class)
                    .putExtra("conversation_id", conversationId));
        }
        return this;
    }

    @Override
    public BackStackBuilder addRentalApplicationsWithUrl(Uri uri, String zpid, String savedPropertyId) {
        // The provider receives the context, zpid and uri in that order, and its intent is added
        // without a null check.
        Intent intent = rentalApplicationsIntentProvider.getApplyNowActivityIntent(mContext, zpid, uri);
        mBuilder.addNextIntent(intent);
        return this;
    }

    @Override
    public BackStackBuilder addRentalApplicationsWithInviteId(Uri uri, String inviteId, String partnerId) {
        // The provider receives the invite id before the uri and the partner id last, which
        // differs from the order of this method's own parameters.
        mBuilder.addNextIntent(rentalApplicationsIntentProvider.getRentalApplicationsWithInviteIdIntent(
                mContext, inviteId, uri, partnerId));
        return this;
    }

    @Override
    public BackStackBuilder addPropertyConditionReportWithUrl(Uri uri) {
        // The uri is forwarded unchecked and the provider's intent is added as returned.
        mBuilder.addNextIntent(propertyConditionReportIntentProvider.addPropertyConditionWithUrlIntent(
                mContext, uri));
        return this;
    }

    @Override
    public BackStackBuilder addHomeTrackerDetails(int zpid) {
        // The zpid is not checked here, unlike the details page; instead the provider may return
        // null, and then nothing is added and nothing is logged.
        Intent intent = homeTrackerActivityIntentProvider.homeTrackerIntent(mContext, zpid);
        if (intent != null) {
            mBuilder.addNextIntent(intent);
        }
        return this;
    }

    @Override
    public BackStackBuilder addSavedSearchList(String savedSearchId, int zpid) {
        // When no notification is given, -1 is passed as notificationId. Note that the argument
        // order in the three-argument overload puts the notification before the zpid.
        addSavedSearchList(savedSearchId, -1, zpid);
        return this;
    }

    @Override
    public BackStackBuilder addSavedSearchList(String savedSearchId, int notificationId,
            int zpid) {
        // A null or empty saved search id is logged and skipped, so no saved search list screen
        // appears; notificationId and zpid are forwarded unchecked, including -1 from the
        // two-argument overload.
        if (!StringUtil.isEmpty(savedSearchId)) {
            mBuilder.addNextIntent(
                    savedSearchListActivityIntentProvider.addSavedSearchListIntent(mContext, savedSearchId,
                            notificationId, zpid));
        }
        else {
            logger.error("SavedSearchId for BackStackBuilder is not valid " + savedSearchId);
        }
        return this;
    }

    @Override
    public BackStackBuilder addSavedHomeList() {
        // Opens the shell on the saved homes tab with no extra state.
        AppShellIntentParam param = new AppShellIntentParam(
                MainTabItem.Type.SAVED_HOME, null, null);
        mBuilder.addNextIntent(appShellIntentProvider.getRealEstateIntent(mContext, param));
        return this;
    }

    @Override
    public BackStackBuilder addSavedSearchesList() {
        // Opens the shell on the saved searches tab; it differs from addSavedSearchList, which
        // opens the list screen for one saved search id.
        AppShellIntentParam param = new AppShellIntentParam(
                MainTabItem.Type.SAVED_SEARCH, null, null);
        mBuilder.addNextIntent(appShellIntentProvider.getRealEstateIntent(mContext, param));
        return this;
    }

    @Override
    public BackStackBuilder addYourHomesList() {
        AppShellIntentParam param;
        // The REAL_ESTATE app gets its own account tab type and any other app gets YOUR_HOME,
        // while both go through the same shell intent.
        if(buildInfo.getApp() == App.REAL_ESTATE) {
            param = new AppShellIntentParam(
                    MainTabItem.Type.YOUR_ZILLOW, null, null);
        } else {
            param = new AppShellIntentParam(
                    MainTabItem.Type.YOUR_HOME, null, null);
        }
        mBuilder.addNextIntent(appShellIntentProvider.getRealEstateIntent(mContext, param));
        return this;
    }

    @Override
    public BackStackBuilder addWebView(String url, String title, String backstack, boolean isArgument) {
        mBuilder.addNextIntent(webViewActivityIntentProvider
                .webviewIntent(mContext, url, title, backstack, isArgument));
        return this;
    }

    @Override
    public BackStackBuilder addHomeLoansTab(Uri uri) {
        AppShellIntentParam param;
        // Only the REAL_ESTATE app has a home loans tab; any other app gets the main map tab
        // instead, yet the uri is still set on that map intent.
        if(buildInfo.getApp() == App.REAL_ESTATE) {
            param = new AppShellIntentParam(
                    MainTabItem.Type.HOME_LOANS, null, null);
        } else {
            param = new AppShellIntentParam(
                    MainTabItem.Type.MAIN_MAP, null, null);
        }
        Intent realEstateIntent = appShellIntentProvider.getRealEstateIntent(mContext, param);
        // setData replaces any data the provider put on the intent, and a null uri leaves the
        // intent with no data.
        realEstateIntent.setData(uri);
        mBuilder.addNextIntent(realEstateIntent);
        return this;
    }

    @Override
    public BackStackBuilder addTourListPage() {
        mBuilder.addNextIntent(manageToursActivityIntentProvider.getTourListPageIntent(mContext));
        return this;
    }

    @Override
    public BackStackBuilder addInboxTab(Uri uri) {
        // Same app rule as addHomeLoansTab: INBOX for the REAL_ESTATE app, MAIN_MAP otherwise,
        // with the uri set on whichever intent results.
        AppShellIntentParam param =
                buildInfo.getApp() == App.REAL_ESTATE
                        ? new AppShellIntentParam(MainTabItem.Type.INBOX, null, null)
                        : new AppShellIntentParam(MainTabItem.Type.MAIN_MAP, null, null);
        Intent intent = appShellIntentProvider.getRealEstateIntent(mContext, param);
        intent.setData(uri);
        mBuilder.addNextIntent(intent);
        return this;
    }

    @Override
    public BackStackBuilder addInboxTab(Uri uri, boolean shouldEnableInboxTab) {
        // With the inbox feature on, the inbox tab opens; otherwise the app rule of addInboxTab(Uri)
        // applies.
        if (!shouldEnableInboxTab) {
            // Passing false is therefore the same as calling addInboxTab(uri), including its
            // fallback to the map tab outside the REAL_ESTATE app.
            return addInboxTab(uri);
        }
        // With the flag on, the INBOX tab is chosen without looking at buildInfo, so every app
        // gets the inbox tab here.
        Intent intent = appShellIntentProvider.getRealEstateIntent(
                mContext, new AppShellIntentParam(MainTabItem.Type.INBOX, null, null));
        intent.setData(uri);
        mBuilder.addNextIntent(intent);
        return this;
    }

    @Override
    public BackStackBuilder addAccountSettingsPage(String destination) {
        // The destination route is forwarded without an emptiness check, unlike the id-based pages.
        mBuilder.addNextIntent(accountSettingsIntentProvider.getAccountSettingsIntent(mContext, destination));
        return this;
    }

    @Override
    public BackStackBuilder addAgreementSignPage(Uri uri) {
        // The provider may return null for the given uri, and then nothing is added and no error
        // is logged.
        Intent intent = tourAgreementSignActivityIntentProvider.getAgreementSignIntent(mContext, uri);
        if (intent != null) {
            mBuilder.addNextIntent(intent);
        }
        return this;
    }

    @Override
    public BackStackBuilder addShowcaseDemoPage(String showcaseDemoName, Uri uri) {
        // A null or empty demo name is logged and skipped; when present, the name and uri go to
        // the same provider that builds the details screens.
        if (!StringUtil.isEmpty(showcaseDemoName)) {
            mBuilder.addNextIntent(hdpComposeScreenIntentProvider.addShowcaseDemoIntent(mContext, showcaseDemoName, uri));
        } else {
            logger.error("Showcase Demo name for BackStackBuilder is not valid: " + showcaseDemoName);
        }
        return this;
    }

    @Override
    public BackStackBuilder addGenericInviteLandingPage(Intent intent) {
        // The caller-built intent is added without a null check, in the same way as
        // addHomesFilterPage.
        mBuilder.addNextIntent(intent);
        return this;
    }

    @Override
    public BackStackBuilder addCYOLLandingPage(Intent cyolIntent) {
        // The caller-built intent is added as given, with no check, and this builder is returned
        // for further chaining.
        mBuilder.addNextIntent(cyolIntent);
        return this;
    }
}
