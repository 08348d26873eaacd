/*
 * Hosts one details page in a fragment container. onCreate rebuilds a details-context launcher
 * from the intent extras, or from the intent's data URI when no URL extra is given. On a fresh
 * start only, it then takes one of three paths. For an item id, it looks up the item in the cache
 * or through the mappable-items API and asks the retriever for a fragment. For a URL alone, it
 * shows a bare web-view fragment. With neither, it finishes. The retriever answers through
 * onFragmentDetermined, which installs the fragment. The static Launcher and launch write the same
 * extra keys that onCreate reads.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.galvedex.android.appshell.AppShellLauncher;
import com.galvedex.android.hdp.telemetry.usecase.HdpTelemetryUseCase;
import com.galvedex.android.hdpentry.HdpVariantConverter;
import com.galvedex.android.notifications.legacy.NotificationManagerInterface;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.details.DetailsPageCallback;
import com.galvedex.android.re.ui.details.DetailsPageRetriever;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.mapitem.GetMappableItemsApi;
import com.galvedex.android.re.ui.util.SurveyLauncher;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface;
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher;
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.di.host.WebHost;

import javax.inject.Inject;

/**
 * The drawer-era listing page: shows the details page of one home or building (or a web page when
 * launched with a URL alone) in its fragment container. The item comes from the home update
 * manager's cache, else from a mappable-items lookup; {@link DetailsPageRetriever} picks the page.
 */
public class HomeDetailsActivity extends ZillowBaseActivity implements DetailsPageCallback {
    /**
     * Keys of the intent extras. A key written by Launcher or launch must match the one read back
     * in onCreate and onFragmentDetermined.
     */
    public static final String INTENT_EXTRA_MAPPABLE_ITEM_ID = "com.galvedex.android.zillowmap.MappableItemId";
    public static final String INTENT_EXTRA_DEEP_LINK_URI = "com.galvedex.android.zillowmap.DeepLinkUri";
    public static final String INTENT_EXTRA_FROM_DEEP_LINK = "com.galvedex.android.zillowmap.FromDeepLink";
    public static final String INTENT_EXTRA_SHOW_BAL = "com.galvedex.android.zillowmap.ShowBal";
    public static final String INTENT_EXTRA_NOTIFICATION_ID = "com.galvedex.android.zillowmap.NotificationId";
    public static final String INTENT_EXTRA_URL = "com.galvedex.android.zillowmap.Url";
    public static final String INTENT_EXTRA_SOURCE_DATA = "com.galvedex.android.zillowmap.SourceData";
    public static final String INTENT_EXTRA_RETURN_VIEWED_ID = "com.galvedex.android.zillowmap.ReturnViewedId";
    public static final String INTENT_EXTRA_FROM_DEEP_LINK_TAB_NAV = "com.galvedex.android.zillowmap.FromDeepLinkTabNav";
    public static final String INTENT_EXTRA_LAUNCH_AS_OWNER_VIEW = "com.galvedex.android.zillowmap.LaunchAsOwnerView";
    public static final String INTENT_EXTRA_OFFER_DASHBOARD_URL = "com.galvedex.android.zillowmap.OfferDashboardUrl";

    /**
     * Used by showDetailsOf and its API callback to turn an item into a page fragment delivered to
     * onFragmentDetermined.
     */
    @Inject DetailsPageRetriever detailsPageRetriever;
    @Inject HdpViewToggleViewModelFactory hdpViewToggleViewModelFactory;
    @Inject WebHost webHost;
    @Inject SurveyLauncher surveyLauncher;
    @Inject AppShellLauncher appShellLauncher;
    @Inject REUIAnalyticsInterface reuiAnalyticsInterface;
    @Inject HdpVariantConverter hdpVariantConverter;
    @Inject HomeDetailsLauncher homeDetailsLauncher;
    @Inject HdpTelemetryUseCase hdpTelemetryUseCase;
    @Inject ClaimHomeManagerInterface claimHomeManager;
    @Inject NotificationManagerInterface notificationManager;

    /**
     * Builds the intent that opens this activity; each add call sets one extra.
     */
    public static class Launcher {
        private final Context mContext;
        private final Intent mIntent;

        public Launcher(Context context) {
            mContext = context;
            // An explicit intent that always targets this activity. The add methods only fill in
            // its extras.
            mIntent = new Intent(context, HomeDetailsActivity.class);
        }

        public Launcher addMappableItemID(MappableItemID mappableItemID) {
            // putExtra needs a Parcelable, so an id type that is not Parcelable fails here with a
            // ClassCastException.
            mIntent.putExtra(INTENT_EXTRA_MAPPABLE_ITEM_ID, (Parcelable) mappableItemID);
            return this;
        }

        public Launcher addZpid(int zpid) {
            // A zpid of 0 is still written, but onCreate treats it as no id and falls back to the
            // URL or finishes.
            return addMappableItemID(new HomeMapItemId(zpid));
        }

        public Launcher addUrl(String url) {
            mIntent.putExtra(INTENT_EXTRA_URL, url);
            return this;
        }

        /**
         * A launch from a deep link is also marked as coming from the tab shell's deep-link route
         * when the launching context is not an activity (a notification or a service).
         */
        public Launcher addFromDeepLink(boolean fromDeepLink, Context context) {
            mIntent.putExtra(INTENT_EXTRA_FROM_DEEP_LINK, fromDeepLink);
            // For example, true from a service sets both flags. True from an activity sets only
            // the deep-link flag.
            if (fromDeepLink && !(context instanceof Activity)) {
                mIntent.putExtra(INTENT_EXTRA_FROM_DEEP_LINK_TAB_NAV, true);
            }
            return this;
        }

        public Launcher addShowBal(boolean showBal) {
            mIntent.putExtra(INTENT_EXTRA_SHOW_BAL, showBal);
            return this;
        }

        public Launcher setSourceData(DetailsContextLauncher.HdpSourceData sourceData) {
            mIntent.putExtra(INTENT_EXTRA_SOURCE_DATA, sourceData);
            return this;
        }

        public Intent getIntent() {
            return mIntent;
        }

        /**
         * The intent for a launch whose caller wants the viewed item's id back as the result, to
         * update its recently viewed homes.
         */
        public Intent getIntentForRecentlyViewed() {
            // The copy leaves mIntent without the return flag, so getIntent and launch are
            // unaffected.
            return new Intent(mIntent).putExtra(INTENT_EXTRA_RETURN_VIEWED_ID, true);
        }

        public void launch() {
            // Android requires NEW_TASK to start an activity from a context that is not an
            // activity.
            if (!(mContext instanceof Activity)) {
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(mIntent);
        }
    }

    /**
     * Opens the page a details-context launcher describes, through its result launcher when it
     * has one, and finishes the activity it names.
     */
    public static void launch(DetailsContextLauncher contextLauncher) {
        Launcher launcher = new Launcher(contextLauncher.getContext());
        if (contextLauncher.getMappableItemID() != null) {
            launcher.addMappableItemID(contextLauncher.getMappableItemID());
        }
        if (contextLauncher.getUrl() != null) {
            launcher.addUrl(contextLauncher.getUrl());
        }
        launcher.addFromDeepLink(contextLauncher.isFromDeepLink(), contextLauncher.getContext());
        launcher.addShowBal(contextLauncher.isShowBal());
        if (contextLauncher.getSourceData() != null) {
            launcher.setSourceData(contextLauncher.getSourceData());
        }
        Intent intent = launcher.getIntent();
        // Both extras are written even when the URI is null. onCreate only sets the URI when it
        // reads back non-null.
        intent.putExtra(INTENT_EXTRA_DEEP_LINK_URI, contextLauncher.getDeepLinkUri());
        intent.putExtra(INTENT_EXTRA_LAUNCH_AS_OWNER_VIEW, contextLauncher.getLaunchAsOwnerView());
        // Going through the result launcher skips launcher.launch(), so no NEW_TASK flag is added
        // on this path.
        if (contextLauncher.getActivityResultLauncher() != null) {
            contextLauncher.getActivityResultLauncher().launch(intent);
        } else {
            launcher.launch();
        }
        // Finishing happens after the start request, so the new page is already queued when the
        // named activity closes.
        if (contextLauncher.getActivityToFinish() != null) {
            contextLauncher.getActivityToFinish().finish();
        }
    }

    private DetailsContextLauncher mDetailsContextLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_details_activity);
        // The up arrow this shows is handled by onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        MappableItemID id = intent.getParcelableExtra(INTENT_EXTRA_MAPPABLE_ITEM_ID);
        String url = intent.getStringExtra(INTENT_EXTRA_URL);
        // A launch by a link with no URL extra uses the link itself as the page URL.
        if (url == null && intent.getData() != null) {
            url = intent.getData().toString();
        }
        DetailsContextLauncherImpl contextLauncher = new DetailsContextLauncherImpl(this);
        contextLauncher.setFromDeepLink(intent.getBooleanExtra(INTENT_EXTRA_FROM_DEEP_LINK, false));
        contextLauncher.setShowBal(intent.getBooleanExtra(INTENT_EXTRA_SHOW_BAL, false));
        contextLauncher.setLaunchAsOwnerView(intent.getBooleanExtra(INTENT_EXTRA_LAUNCH_AS_OWNER_VIEW, false));
        Uri deepLinkUri = intent.getParcelableExtra(INTENT_EXTRA_DEEP_LINK_URI);
        if (deepLinkUri != null) {
            contextLauncher.setDeepLinkUri(deepLinkUri);
        }
        DetailsContextLauncher.HdpSourceData sourceData = intent.getParcelableExtra(INTENT_EXTRA_SOURCE_DATA);
        if (sourceData != null) {
            contextLauncher.setSourceData(sourceData);
        }
        if (url != null) {
            contextLauncher.setUrl(url);
        }
        if (id != null) {
            contextLauncher.setMappableItemID(id);
        }
        // Rebuilt on every create, including recreation, because the field is not saved in the
        // instance state.
        mDetailsContextLauncher = contextLauncher;
        // After recreation, the fragment manager restores the shown fragment, so no new lookup or
        // fragment is started.
        if (savedInstanceState != null) {
            return;
        }
        // An id takes precedence over a URL. With zpid 0 and a URL, the URL page is shown instead.
        if (id != null && !isZeroZpid(id)) {
            showDetailsOf(id);
        } else if (url != null) {
            onFragmentDetermined(BareBonesWebViewFragment.createInstance(this, url));
        } else {
            ZLog.warn("Nothing to show: no mappable item id and no url");
            finish();
        }
    }

    private static boolean isZeroZpid(MappableItemID id) {
        // Only a home id can count as zero. Other id kinds always pass.
        return id instanceof HomeMapItemId && ((HomeMapItemId) id).getZpid() == 0;
    }

    private void showDetailsOf(MappableItemID id) {
        // A cache hit skips the network call and asks the retriever right away.
        MappableItem cached = HomeUpdateManager.getInstance().getMappableItem(id);
        if (cached != null) {
            detailsPageRetriever.getDetailsPageFragment(cached, mDetailsContextLauncher, this);
            return;
        }
        // Asks for just this one id. The second input value is null.
        GetMappableItemsApi.GetMappableItemsApiInput input =
                new GetMappableItemsApi.GetMappableItemsApiInput(new MappableItemID[]{id}, null);
        REUILibraryApplication.getInstance().getGetMappableItemsApi().callGetMappableItems(input,
                new GetMappableItemsApi.IGetMappableItemsApiCallback() {
                    @Override
                    public void onApiCallStart(GetMappableItemsApi.GetMappableItemsApiInput input) {
                    }

                    @Override
                    public void onApiCallEnd(GetMappableItemsApi.GetMappableItemsApiInput input,
                            ApiResponse<MappableItemContainer, GetMappableItemsApi.GetMappableItemsApiError> response) {
                        MappableItemContainer items = response.getResponse();
                        // The reply can arrive after the user has left, so a finishing activity
                        // takes no page. An empty reply also returns here without a page.
                        if (isFinishing() || items == null || items.size() == 0) {
                            ZLog.warn("No mappable item found for " + id);
                            return;
                        }
                        // Only one id was requested, so the first item is the one asked for.
                        detailsPageRetriever.getDetailsPageFragment(items.get(0), mDetailsContextLauncher,
                                HomeDetailsActivity.this);
                    }
                });
    }

    @Override
    public void onFragmentDetermined(Fragment fragment) {
        // Committing a transaction after the state is saved throws IllegalStateException, so the
        // fragment is dropped instead.
        if (fragment == null || isFinishing() || getSupportFragmentManager().isStateSaved()) {
            return;
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.homedetails_fragment_container, fragment)
                .commit();
        // The result carries the id from the launching intent. For a URL-only launch, that id is
        // null.
        if (getIntent().getBooleanExtra(INTENT_EXTRA_RETURN_VIEWED_ID, false)) {
            Parcelable id = getIntent().getParcelableExtra(INTENT_EXTRA_MAPPABLE_ITEM_ID);
            setResult(RESULT_OK, new Intent().putExtra(INTENT_EXTRA_MAPPABLE_ITEM_ID, id));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow just finishes, returning to whatever started this activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
