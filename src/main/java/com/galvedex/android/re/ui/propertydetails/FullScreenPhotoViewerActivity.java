/*
 * A full-screen media gallery that pages through a listing's photos, videos, tours and floor
 * plans, with one tab per media kind. A static launch method packs the media container, starting
 * index, item id, starting type and analytics variables into an intent, and onCreate unpacks them
 * to build a pager adapter and the tab strip. Selecting a tab rebuilds the adapter over that tab's
 * subset of the media. Selecting a page posts a tab selection back, so the two listeners drive
 * each other through the shared mStartingPhotoIndex and mAdapter. Analytics state (last logged
 * photo position, 3D tour flag and dwell timer) and the optimistic favorite flag are kept in
 * fields. When the user navigates back, the time spent here is returned to the caller as a result.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps;
import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.font.CustomTypefaceSpan;
import com.galvedex.android.font.FontManager;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.controls.PhotoViewPager;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi;
import com.galvedex.android.zo.acquisitionupsells.ZillowOffersAnalyticsListener;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.util.App;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FullScreenPhotoViewerActivity extends ZillowBaseActivity
        implements FullScreenPhotoCarouselFragment.FullScreenPhotoListener,
        TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener,
        FavoritePropertyApi.IFavoritePropertyApiCallback, ZillowOffersAnalyticsListener, FullScreenVirtualTourFragment.OnEventActionListener {

    /**
     * Every intent key is prefixed with this class's canonical name so it cannot collide with
     * extras other components put on the same intent.
     */
    public static final String INTENT_EXTRA_IS_PLAIN_CAROUSEL =
            FullScreenPhotoViewerActivity.class.getCanonicalName() + ".is.plain.carousel";
    public static final String INTENT_EXTRA_MEDIA_INDEX =
            FullScreenPhotoViewerActivity.class.getCanonicalName() + ".photo.index";
    public static final String INTENT_EXTRA_MEDIA_CONTAINER =
            FullScreenPhotoViewerActivity.class.getCanonicalName() + ".media.container";
    public static final String INTENT_EXTRA_CUSTOM_VARS =
            FullScreenPhotoViewerActivity.class.getCanonicalName() + ".custom.vars";
    /**
     * The item-id and starting-type keys are private, so these two values can only be supplied
     * through launch.
     */
    private static final String INTENT_EXTRA_MAPPABLE_ID =
            FullScreenPhotoViewerActivity.class.getCanonicalName() + ".mappable.id";

    private static final String INTENT_EXTRA_STARTING_TYPE =
            FullScreenPhotoViewerActivity.class.getCanonicalName() + ".starting.type";
    public static final String INTENT_EXTRA_PHOTO_VIEWER_CTA_PROPS =
            FullScreenPhotoViewerActivity.class.getCanonicalName() + ".photo.viewer.cta.props";

    /**
     * Starts as the index passed by the caller; onPageSelected then overwrites it with the current
     * pager position, so a later tab switch reopens the pager at the last shown position.
     */
    protected int mStartingPhotoIndex;
    /**
     * Replaced with a new adapter every time a tab is selected; it stays null only when onCreate
     * finished early for empty media, which onStop checks for.
     */
    private FullScreenPhotoCarouselPagerAdapter mAdapter;
    private PhotoViewPager mViewPager;
    private MediaPresenterContainer mMediaPresenterContainer;
    private TabLayout mTabLayout;
    /**
     * True while the action bar and tabs are hidden; it flips on tap and follows orientation
     * changes.
     */
    private boolean mFullScreen;
    /**
     * Optimistic local favorite state: it is read from the favorite manager in onCreate and
     * flipped as soon as a menu item is tapped, before the API answers, so onPrepareOptionsMenu
     * shows the matching save or delete item.
     */
    private boolean mIsFavorite;
    /**
     * In plain-carousel mode the tab strip is always hidden and no options menu is inflated.
     */
    private boolean mPlainCarousel;
    private MappableItemID mItemId;
    private Map<CustomVariable, String> mCustomVars;
    /**
     * Boxed and null until onResume first calls resetBdpGAFlags; true while the selected tab is
     * one of the three 3D tour types for a building with the feature enabled.
     */
    private Boolean isCurrentTabBdp3dTour;
    /**
     * Start of the current 3D tour dwell interval, as a System.currentTimeMillis() value; every
     * reset restarts it.
     */
    private Long bdpTourDwellTime;
    private int mPreviousState;
    /**
     * Used to track when we need to create GA events when a new photo is displayed. Including tab
     * or page changes that cause the displayed photo to change or be reloaded shouldn't cause new
     * GA events.
     */
    private int pagerPositionOfLastPhotoGAEvent = Integer.MAX_VALUE;

    /**
     * Launch a FullScreenPhotoViewer
     *
     * @param activity               relevant Activity (starting activity cares about result)
     * @param startingMediaIndex     0 = first image/video/tour
     * @param mediaPresenterTypeFrom the type of the image/video/tour where startingPhotoIndex in
     *                               that type (lists with media presenters of different types)
     */
    public static void launch(Activity activity,
                              int startingMediaIndex,
                              MediaPresenterContainer mediaPresenterContainer,
                              MappableItemID itemId,
                              MediaPresenter.MediaPresenterType mediaPresenterTypeFrom,
                              Map<CustomVariable, String> customVars) {

        // Delegates with isPlainCarousel false and no call-to-action props.
        launch(activity, startingMediaIndex, mediaPresenterContainer, false, itemId, mediaPresenterTypeFrom, customVars);
    }

    /**
     * Launch a FullScreenPhotoViewer whose gallery call-to-action is described by photoViewerCtaProps
     * (null when the listing has none); it travels in the intent under INTENT_EXTRA_PHOTO_VIEWER_CTA_PROPS.
     */
    public static void launch(Activity activity,
                              int startingMediaIndex,
                              MediaPresenterContainer mediaPresenterContainer,
                              MappableItemID itemId,
                              MediaPresenter.MediaPresenterType mediaPresenterTypeFrom,
                              Map<CustomVariable, String> customVars,
                              PhotoViewerCtaProps photoViewerCtaProps) {

        // Same as the overload above, but forwards the call-to-action props instead of null.
        launch(activity, startingMediaIndex, mediaPresenterContainer, false, itemId, mediaPresenterTypeFrom, customVars, photoViewerCtaProps);
    }

    public static void launch(Activity activity,
                              int startingMediaIndex,
                              MediaPresenterContainer mediaPresenterContainer,
                              boolean isPlainCarousel,
                              MappableItemID itemId,
                              MediaPresenter.MediaPresenterType mediaPresenterTypeFrom,
                              Map<CustomVariable, String> customVars) {

        // Passes null call-to-action props; the receiving side must tolerate a missing
        // INTENT_EXTRA_PHOTO_VIEWER_CTA_PROPS extra.
        launch(activity, startingMediaIndex, mediaPresenterContainer, isPlainCarousel, itemId, mediaPresenterTypeFrom, customVars, null);
    }

    /**
     * All public overloads end here. The activity is started for a result with request code 101,
     * and the caller gets back a "dwellTime" extra when the user leaves via back or the action
     * bar.
     */
    private static void launch(Activity activity,
                               int startingMediaIndex,
                               MediaPresenterContainer mediaPresenterContainer,
                               boolean isPlainCarousel,
                               MappableItemID itemId,
                               MediaPresenter.MediaPresenterType mediaPresenterTypeFrom,
                               Map<CustomVariable, String> customVars,
                               PhotoViewerCtaProps photoViewerCtaProps) {

        Intent intent = new Intent(activity, FullScreenPhotoViewerActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra(INTENT_EXTRA_IS_PLAIN_CAROUSEL, isPlainCarousel);
        intent.putExtra(INTENT_EXTRA_MEDIA_INDEX, startingMediaIndex);
        // The item id and custom-variable map are cast to Serializable, so a non-null argument
        // must be a serializable implementation or the cast throws before the activity starts;
        // null passes through and onCreate handles a null map.
        intent.putExtra(INTENT_EXTRA_MAPPABLE_ID, (Serializable) itemId);
        intent.putExtra(INTENT_EXTRA_STARTING_TYPE, mediaPresenterTypeFrom);
        intent.putExtra(INTENT_EXTRA_MEDIA_CONTAINER, mediaPresenterContainer);
        intent.putExtra(INTENT_EXTRA_CUSTOM_VARS, (Serializable) customVars);
        intent.putExtra(INTENT_EXTRA_PHOTO_VIEWER_CTA_PROPS, photoViewerCtaProps);
        activity.startActivityForResult(intent, 101);
    }

    /**
     * The intent extras must have been written by launch. The media container, after filtering to
     * the starting type, must hold at least one item, or the activity finishes immediately.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);

        mItemId = (MappableItemID) getIntent().getSerializableExtra(INTENT_EXTRA_MAPPABLE_ID);
        mCustomVars = (Map<CustomVariable, String>) getIntent().getSerializableExtra(INTENT_EXTRA_CUSTOM_VARS);

        // When the caller sent no analytics variables, they are derived from the item that
        // HomeUpdateManager currently holds for this id.
        if (mCustomVars == null) {
            mCustomVars = MappableItemUtil.getAnalyticsCustomDimensions(HomeUpdateManager.getInstance().getMappableItem(mItemId), true);
        }

        mPlainCarousel = getIntent().getBooleanExtra(INTENT_EXTRA_IS_PLAIN_CAROUSEL, false);
        // Captured once here; afterwards only the menu handlers change it.
        mIsFavorite = ZillowBaseApplication.getInstance().getFavoriteHomeManager().isFavorite(mItemId);

        setContentView(R.layout.fullscreenphotos);
        applyBlackToolbarTheme();
        mStartingPhotoIndex = getIntent().getIntExtra(INTENT_EXTRA_MEDIA_INDEX, 0);
        mMediaPresenterContainer =
                getIntent().getParcelableExtra(INTENT_EXTRA_MEDIA_CONTAINER);

        MediaPresenter.MediaPresenterType startingType =
                (MediaPresenter.MediaPresenterType) getIntent().getSerializableExtra(INTENT_EXTRA_STARTING_TYPE);

        MediaPresenterContainer useContainer;

        // Photos and instant-offer photos share one pager, so starting from either type filters to
        // both together; any other type filters to that type alone.
        if (startingType == MediaPresenter.MediaPresenterType.PHOTOS
                || startingType == MediaPresenter.MediaPresenterType.INSTANT_OFFER) {
            useContainer = mMediaPresenterContainer
                    .getFilteredMediaPresenterContainer(
                            MediaPresenter.MediaPresenterType.PHOTOS,
                            MediaPresenter.MediaPresenterType.INSTANT_OFFER);
        } else {
            useContainer =
                    mMediaPresenterContainer.getFilteredMediaPresenterContainer(startingType);
        }

        // Returning right after finish() keeps the view setup below from running on empty data;
        // mAdapter then stays null.
        if (useContainer.getTotalCount() <= 0) {
            ZLog.error("FullScreenPhotoViewer launched for media type with no items");
            finish();
            return;
        }

        // The adapter receives the starting index minus one; onTabSelected passes
        // mStartingPhotoIndex - 1 the same way.
        mAdapter =
                new FullScreenPhotoCarouselPagerAdapter(getSupportFragmentManager(), useContainer,
                        mStartingPhotoIndex - 1);

        mViewPager = findViewById(R.id.view_pager);
        mViewPager.setAdapter(mAdapter);
        mTabLayout = findViewById(R.id.tabs);
        // Tabs are added before the tab listener is attached, so the automatic selection of the
        // first added tab does not reach onTabSelected and rebuild the adapter.
        configureTabs();
        // A non-zero start index resets the adapter's photo view counter before any page is shown.
        if (mStartingPhotoIndex > 0) {
            mAdapter.resetPhotoViewCount();
        }
        mTabLayout.setOnTabSelectedListener(this);
        // The page listener is only added after this, so onPageSelected is called by hand to sync
        // the tab, the title and the photo analytics for the first page.
        mViewPager.setCurrentItem(mStartingPhotoIndex);
        onPageSelected(mStartingPhotoIndex);
        mViewPager.addOnPageChangeListener(this);

        // Any orientation other than portrait starts in full-screen mode, with the action bar and
        // tabs hidden.
        mFullScreen = getResources()
                .getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT;
        setDecoratorViewVisibility(!mFullScreen);
    }

    /**
     * Each resume restarts the dwell timer and clears the 3D flag, then sets the flag again if the
     * selected tab is a 3D tour, so time spent in the background is not counted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        resetBdpGAFlags();
        updateCurrentTabForBDPTourGA();
    }

    /**
     * Called on resume, when switching to a non-3D tab, and after every dwell-time event, so each
     * interval measures time since the latest of these.
     */
    private void resetBdpGAFlags(){
        isCurrentTabBdp3dTour = false;
        bdpTourDwellTime = Long.valueOf(System.currentTimeMillis());
    }

    /**
     * This only ever sets the flag to true; clearing it is left to resetBdpGAFlags. With no
     * selection, getSelectedTabPosition returns -1 and getTabAt yields null, which the null check
     * below covers.
     */
    private void updateCurrentTabForBDPTourGA(){
        TabLayout.Tab tab = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
        //special treatment for bdp 3d tabs
        //check if this tab was from bdp building
        //1. if it's not then nothing needs to be done
        //2. if it's bdp and the selected tab is a 3d tour tab, set the flag for analytics

        if (FeatureUtil.is3DToursBDPEnabled()
                && mItemId instanceof BuildingMapItemId ) {
            // Only the per-tour 3D tabs built in configureTabs receive ids; other tabs report -1,
            // so the id check together with the tag check singles out those tabs.
            if (tab != null
                    && tab.getId() != -1
                    &&
                        (tab.getTag() == MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW
                        || tab.getTag() == MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE
                        || tab.getTag() == MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE
                        )){
                isCurrentTabBdp3dTour = true;
            }
        }
    }

    /**
     * Returning true without inflating still allows a menu to show, but in plain-carousel mode it
     * has no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mPlainCarousel) {
            return true;
        }

        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.fullscreen_photoview_options_menu, menu);
        return true;
    }

    /**
     * The grid, save and delete items consume the event and return early. Every other item,
     * including the action bar's home button, records the dwell-time result before deferring to
     * the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();

        if (menuItemId == R.id.grid_view_toggle) {
            REUILibraryApplication.getAppREUIAnalytics().trackPhotoGridToggleOpen();
            PhotoGridActivity.launch(this, mMediaPresenterContainer);
            return true;
        }  else if (menuItemId == R.id.menu_save_favorite) {
            // The flag is set before the request completes; onApiCallEnd later refreshes the menu
            // from it.
            mIsFavorite = true;
            saveFavoriteHome();
            return true;
        } else if (menuItemId == R.id.menu_delete_favorite) {
            // The unsave analytics event fires right away, whereas the save event waits for a
            // successful ADD response in onApiCallEnd.
            mIsFavorite = false;
            UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackUnsaveHomePhotoGalleryEvent(getCustomVariables(), null);
            removeFavoriteHome();
            return true;
        } else if (menuItemId == android.R.id.home) {
            // The home button sends the pending 3D tour events here, the same way onBackPressed
            // does, and then falls through to set the result.
            sendBdp3dTourGAEvents();
        }

        // The "dwellTime" extra reaches the activity that called launch, which started this one
        // for a result.
        Intent intent = new Intent();
        intent.putExtra("dwellTime", getTimeInActivity());
        setResult(RESULT_OK, intent);

        return super.onOptionsItemSelected(item);
    }

    /**
     * Handle to send BDP 3d tour GA events when back button is pressed or action bar back nav is clicked
     */
    private void sendBdp3dTourGAEvents(){
        //check if current tab is 3d tour and we are coming  from bdp
        if(mItemId instanceof BuildingMapItemId
                && FeatureUtil.is3DToursBDPEnabled()) {

            // When leaving from a 3D tab, the close event and the dwell time are sent.
            // trackBdp3dTourDwellTime resets the flag and timer, and updateCurrentTabForBDPTourGA
            // then sets the flag again if the same tab is still selected.
            if (isCurrentTabBdp3dTour){
                REUILibraryApplication.getAppREUIAnalytics().trackCloseZillow3DTourBDPGallery(mCustomVars);
                trackBdp3dTourDwellTime();
            }

            updateCurrentTabForBDPTourGA();
        }

    }

    /**
     * The 3D events and the result must be set before super.onBackPressed(), which finishes the
     * activity.
     */
    @Override
    public void onBackPressed() {
        sendBdp3dTourGAEvents();
        Intent intent = new Intent();
        intent.putExtra("dwellTime", getTimeInActivity());
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    /**
     * The menu is only changed under the save-in-gallery treatment. Otherwise it stays as
     * inflated, with every item visible that the menu resource makes visible.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        ABTestManager abtest = ABTestManager.getInstance();
        if (abtest != null) {
            ABTestManager.ABTestTreatment treatment = abtest.getTreatment(ABTestManager.ABTestTrial.AndroidSaveInPhotoGallery);
            // The !mPlainCarousel check matters: in plain mode no menu was inflated, so findItem
            // would return null here.
            if (treatment == ABTestManager.ABTestTreatment.SAVE_IN_PHOTO_GALLERY && !mPlainCarousel) {
                menu.findItem(R.id.grid_view_toggle).setVisible(false);
                // Exactly one of save and delete is shown, chosen by mIsFavorite, and only for
                // home ids; for other ids both keep their inflated visibility.
                if (mItemId instanceof HomeMapItemId) {
                    menu.findItem(R.id.menu_save_favorite).setVisible(!mIsFavorite);
                    menu.findItem(R.id.menu_delete_favorite).setVisible(mIsFavorite);
                }
            }
        }

        return true;
    }

    @Override
    protected void onStart() {
        ZLog.verbose("onStart()");
        super.onStart();
        REUILibraryApplication.getAppREUIAnalytics().trackFullScreenPhotoPageView();
    }

    /**
     * The photo-view count is reported on every stop and then reset, so each start-to-stop session
     * is counted on its own.
     */
    @Override
    protected void onStop() {
        ZLog.verbose("onStop()");
        super.onStop();

        if (mAdapter != null) {
            REUILibraryApplication.getAppREUIAnalytics()
                    .trackFullScreenPhotoViewedCountEvent(mAdapter.getPhotoViewCount());
            mAdapter.resetPhotoViewCount();
        }
    }

    //--
    // FullScreenPhotoListener interface
    //--
    @Override
    public void onFullScreenClick() {
        // Each tap toggles between immersive and decorated mode; the decorations show whenever the
        // mode is not full screen.
        mFullScreen = !mFullScreen;
        setDecoratorViewVisibility(!mFullScreen);
    }

    //--
    // Public methods
    //--
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Landscape means full screen and portrait shows the decorations; the two are derived
        // separately from the new orientation.
        mFullScreen = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        setDecoratorViewVisibility(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT);
    }

    //--
    // Private methods
    //--
    @SuppressLint("RestrictedApi")
    private void setDecoratorViewVisibility(boolean isVisible) {
        // The action bar may be missing, so it is null-checked; the tab strip is always present
        // after setContentView.
        ActionBar supportActionBar = getSupportActionBar();
        if (isVisible) {
            if (supportActionBar != null) {
                supportActionBar.show();
            }
            mTabLayout.setVisibility(View.VISIBLE);

        } else {
            if (supportActionBar != null) {
                supportActionBar.hide();
            }
            mTabLayout.setVisibility(View.GONE);
        }
        // Plain-carousel mode overrides the branch above, keeping the tabs hidden even when
        // decorations are shown.
        if (mPlainCarousel) {
            mTabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Tabs are added in a fixed order: video, photos, tour, then the per-tour 3D tabs, then floor
     * plan. Each tab is tagged with its media type, which onTabSelected uses to filter the
     * container and selectTabForMediaPresenter uses to find the tab for a page.
     */
    @SuppressLint("RestrictedApi")
    private void configureTabs() {
        MediaPresenter.MediaPresenterType videoType = MediaPresenter.MediaPresenterType.VIDEO;
        int videoCount =
                mMediaPresenterContainer.countOfMediaPresenterType(videoType);
        // When there are no videos, the video tab is built from NO_VIDEO entries instead and
        // tagged with that type; with neither type present, videoCount stays 0 and no video tab is
        // added.
        if (videoCount == 0) {
            videoType = MediaPresenter.MediaPresenterType.NO_VIDEO;
            videoCount =
                    mMediaPresenterContainer.countOfMediaPresenterType(videoType);
        }
        boolean hasTour =
                mMediaPresenterContainer.countOfMediaPresenterType(
                        MediaPresenter.MediaPresenterType.TOUR) != 0;

        boolean has3DTour = mMediaPresenterContainer.
                countOfMediaPresenterType(MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW) != 0;

        int count3DTour = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW);

        boolean has3DTourImage = mMediaPresenterContainer.
                countOfMediaPresenterType(MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE) != 0;

        int count3DTourImage = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE);

        boolean has3DTourTile = mMediaPresenterContainer.
                countOfMediaPresenterType(MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE) != 0;

        int count3DTourTile = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE);

        boolean hasFloorplan =
                mMediaPresenterContainer.countOfMediaPresenterType(
                        MediaPresenter.MediaPresenterType.FLOORPLAN) != 0;

        // The strip is hidden when, apart from photos, there is no media to switch to. The 3D
        // counts are checked here whether or not the building 3D feature is on.
        if (videoCount == 0 && !hasTour && !hasFloorplan && !has3DTour
                && !has3DTourImage && !has3DTourTile) {
            mTabLayout.setVisibility(View.GONE);
        } else {
            if (videoCount != 0) {
                TabLayout.Tab videoTab = mTabLayout.newTab();
                videoTab.setText(getCustomFontText(getResources()
                        .getString(R.string.full_screen_photo_viewer_video_tab_text)));
                // The tag is whichever of VIDEO or NO_VIDEO was found, so selecting this tab
                // filters to that type.
                videoTab.setTag(videoType);
                mTabLayout.addTab(videoTab);
            }
            if (mMediaPresenterContainer
                    .countOfMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS) != 0) {
                TabLayout.Tab photoTab = mTabLayout.newTab();
                photoTab.setText(getCustomFontText(getResources()
                        .getString(R.string.full_screen_photo_viewer_photos_tab_text)));
                photoTab.setTag(MediaPresenter.MediaPresenterType.PHOTOS);
                mTabLayout.addTab(photoTab);
            }
            //if 3d tab enabled or not
            if (hasTour) {
                TabLayout.Tab tourTab = mTabLayout.newTab();
                tourTab.setText(getCustomFontText(getResources().getString(R.string.master_3d_tour)));
                tourTab.setTag(MediaPresenter.MediaPresenterType.TOUR);
                mTabLayout.addTab(tourTab);

                //track home view
                REUILibraryApplication.getAppREUIAnalytics().track3DHomeTabShown();
            }


            // The per-tour tabs exist only for buildings with the feature enabled, and each tour
            // of a type gets its own tab.
            if (FeatureUtil.is3DToursBDPEnabled()
                    && mItemId instanceof BuildingMapItemId) {

                // With one webview tour the label has no number; with three, the tabs read the
                // base label plus " 1", " 2" and " 3".
                for (int i = 1; i <= count3DTour; i++) {
                    TabLayout.Tab zillowTourTab = mTabLayout.newTab();
                    if (count3DTour == 1) {
                        zillowTourTab.setText(getCustomFontText(getResources().getString(R.string.bdp_3d_home)));
                    } else {
                        zillowTourTab.setText(getCustomFontText(getResources().getString(R.string.bdp_3d_home) + " " + i));
                    }
                    zillowTourTab.setTag(MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW);
                    // The id is the tour's 1-based rank within its own type. onTabSelected
                    // subtracts one from it to pick that tour out of the type-filtered container.
                    zillowTourTab.setId(i);
                    mTabLayout.addTab(zillowTourTab);

                }

                // Same per-tour scheme as above for third-party 3D tour images, with ids
                // restarting at 1.
                for (int i = 1; i <= count3DTourImage; i++) {
                    TabLayout.Tab threeDTourTab = mTabLayout.newTab();
                    if (count3DTourImage == 1) {
                        threeDTourTab.setText(getCustomFontText(getResources().getString(R.string.bdp_3d_tour)));
                    } else {
                        threeDTourTab.setText(getCustomFontText(getResources().getString(R.string.bdp_3d_tour) + " " + i));
                    }
                    threeDTourTab.setTag(MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE);
                    threeDTourTab.setId(i);
                    mTabLayout.addTab(threeDTourTab);

                }
                // Tile tab labels continue the numbering of the 3d tour image tabs
                for (int i = 1; i <= count3DTourTile; i++) {
                    TabLayout.Tab threeDTourTab = mTabLayout.newTab();
                    // A lone tile gets an unnumbered label only if there are no image tabs. For
                    // example, 2 image tabs and 1 tile label the tile with the number 2 + 1 = 3.
                    if(count3DTourTile == 1 && count3DTourImage == 0){
                        threeDTourTab.setText(getCustomFontText(getResources().getString(R.string.bdp_3d_tour)));
                    } else {
                        // Only the label continues the image numbering; the id set below still
                        // restarts at 1, since it indexes the tile-only container.
                        threeDTourTab.setText(getCustomFontText(getResources().getString(R.string.bdp_3d_tour) + " " + (count3DTourImage + i)));
                    }
                    threeDTourTab.setTag(MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE);
                    threeDTourTab.setId(i);
                    mTabLayout.addTab(threeDTourTab);
                }

            }


            if(hasFloorplan){
                TabLayout.Tab floorplanTab = mTabLayout.newTab();
                floorplanTab.setText(getCustomFontText(getResources().getString(R.string.full_screen_photo_viewer_floorplan_tab_text)));
                floorplanTab.setTag(MediaPresenter.MediaPresenterType.FLOORPLAN);
                mTabLayout.addTab(floorplanTab);
                REUILibraryApplication.getAppREUIAnalytics().trackFloorPlanTabShown();
            }

            // With four or more tabs the strip scrolls instead of squeezing the tabs into the
            // screen width.
            if(mTabLayout.getTabCount() > 3){
                mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }

        }

        // Plain carousel mode hides the strip after building it, so the tabs exist but are never
        // shown.
        if (mPlainCarousel) {
            mTabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The span covers the whole string from 0 to its length, so the whole tab label uses the
     * medium font.
     */
    private SpannableString getCustomFontText(String text) {
        Typeface fontTypeFace = FontManager.getInstance().getTypeface(R.style.MediumFont_TextSize15_Dark);
        SpannableString s = new SpannableString(text);
        s.setSpan(new CustomTypefaceSpan(fontTypeFace), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return s;
    }

    /**
     * Sets a "position of total" title. If the bar is missing it only logs, and NO_VIDEO pages get
     * a blank title.
     */
    @SuppressLint("RestrictedApi")
    private void setActionBarTitle(int photoIndex,
                                   MediaPresenter.MediaPresenterType mediaPresenterType) {
        ActionBar ab = getSupportActionBar();
        if (ab == null) {
            ZLog.debug("Action bar is null, cannot set title!");
            return;
        }
        // A single space is set instead of an empty title for NO_VIDEO pages.
        if (mediaPresenterType.equals(MediaPresenter.MediaPresenterType.NO_VIDEO)) {
            ab.setTitle(" ");
        } else {

            // The pager position is first converted by the adapter into an item position, which
            // feeds the numerator below.
            final int pagerPosition = mAdapter.convertPagerPositionToItemPosition(photoIndex);
            int totalCount =
                    mAdapter.getCount(MediaPresenter.MediaPresenterType.VIDEO,
                            MediaPresenter.MediaPresenterType.PHOTOS,
                            MediaPresenter.MediaPresenterType.INSTANT_OFFER,
                            MediaPresenter.MediaPresenterType.TOUR,
                            MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW,
                            MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE,
                            MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE,
                            MediaPresenter.MediaPresenterType.FLOORPLAN);

            // When the data starts with NO_VIDEO entries, those are skipped in the numbering. For
            // example, with 1 leading NO_VIDEO entry and item position 3, the title shows 3 - 1 +
            // 1 = 3. The total never includes NO_VIDEO.
            int numRecordsBackBackNoVideo = 0;
            if (mAdapter.getData().indexOfFirstMediaPresenterType(
                    MediaPresenter.MediaPresenterType.NO_VIDEO) == 0) {
                numRecordsBackBackNoVideo =
                        mAdapter.getCount(MediaPresenter.MediaPresenterType.NO_VIDEO);
            }

            ab.setTitle(getString(R.string.master_number_of_number,
                    pagerPosition - numRecordsBackBackNoVideo + 1,
                    totalCount));
        }
    }

    //--
    // TabListener interface
    //--
    @SuppressLint("RestrictedApi")
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Combine photos and instant offer photos for the photo view.
        MediaPresenterContainer useContainer;
        // The tab tag is the filter key. The photos tab folds in instant-offer photos, matching
        // the grouping onCreate uses.
        if (tab.getTag() == MediaPresenter.MediaPresenterType.PHOTOS) {
            useContainer = mMediaPresenterContainer.getFilteredMediaPresenterContainer(
                    MediaPresenter.MediaPresenterType.PHOTOS,
                    MediaPresenter.MediaPresenterType.INSTANT_OFFER);
        } else {
            useContainer = mMediaPresenterContainer.getFilteredMediaPresenterContainer(
                    (MediaPresenter.MediaPresenterType) tab.getTag());
        }

        //special treatment for bdp 3d tabs
        if(FeatureUtil.is3DToursBDPEnabled()
                && mItemId instanceof BuildingMapItemId) {

            // When the previous tab was a 3D tour, its dwell time is sent, which also resets the
            // timer. Otherwise only the timer is reset, so each tour's interval starts at the
            // moment it is entered.
            if (isCurrentTabBdp3dTour){
                trackBdp3dTourDwellTime();
            } else {
                resetBdpGAFlags();
            }

            // This re-reads the layout's selected tab to decide whether the new tab is a 3D tour.
            updateCurrentTabForBDPTourGA();

            // A per-tour 3D tab narrows the container to its single tour. For example, the webview
            // tab with id 2 keeps getMediaPresenter(1), the second webview tour. The tab label is
            // sent with the switch event.
            if (tab.getId() != -1
                && (tab.getTag() == MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW
                        || tab.getTag() == MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE
                        || tab.getTag() == MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE)) {


               //keep only the tour that belongs to this tab
               MediaPresenterContainer filteredMediaPresenterContainer = new MediaPresenterContainer(
                       useContainer.getMediaPresenter(tab.getId()-1)
               );
               useContainer = filteredMediaPresenterContainer;
               //single tab has id "1" so subtract 1 to get index of media presenter in container

               String tabLabel = "";
               if(tab.getText() != null) {
                   tabLabel = tab.getText().toString();
               }

               // The webview tour type and the two third-party types are reported under different
               // switch events.
               if(tab.getTag() == MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW) {
                   REUILibraryApplication.getAppREUIAnalytics().trackSwitchTabZillowTour(tabLabel, mCustomVars);
               } else {
                   REUILibraryApplication.getAppREUIAnalytics().trackSwitchTabTourExternal(tabLabel, mCustomVars);
               }
           }
        }


        // A fresh adapter is built over the filtered container for every tab change; the next
        // lines load the same data into it and notify.
        mAdapter = new FullScreenPhotoCarouselPagerAdapter(getSupportFragmentManager(),
                useContainer, mStartingPhotoIndex - 1);
        mAdapter.setData(useContainer, mStartingPhotoIndex - 1);
        mAdapter.notifyDataSetChanged();

        // The current item is read from the old adapter before it is replaced. If the pager was on
        // position 1, onPageSelected is replayed for position 1 after the swap, except for
        // buildings with the 3D feature.
        boolean updateCurrentBubble = false;
        if (mViewPager.getCurrentItem() == 1
                && (!(mItemId instanceof BuildingMapItemId) || !FeatureUtil.is3DToursBDPEnabled())) {

            updateCurrentBubble = true;
        }
        // The pager is given the new adapter together with the last selected position.
        mViewPager.setAdapter(mAdapter, mStartingPhotoIndex);

        if (updateCurrentBubble) {
            onPageSelected(1);
        }

        // The title is computed from the new adapter and the last selected position.
        setActionBarTitle(mStartingPhotoIndex, (MediaPresenter.MediaPresenterType) tab.getTag());

        // Reset the last tracked photo position when leaving the photos tab.
        if (!MediaPresenter.MediaPresenterType.PHOTOS.equals(tab.getTag())) {
            // Clearing the marker when leaving the photos tab makes the first photo page seen
            // after returning count as a new view, even at the same position.
            pagerPositionOfLastPhotoGAEvent = Integer.MAX_VALUE;
        }

        if(MediaPresenter.MediaPresenterType.TOUR.equals(tab.getTag())) {
            REUILibraryApplication.getAppREUIAnalytics().track3DHomeTabClick();
        }else if(MediaPresenter.MediaPresenterType.VIDEO.equals(tab.getTag())){
            REUILibraryApplication.getAppREUIAnalytics().trackFullScreenVideoViewEvent();
        }
        else if(MediaPresenter.MediaPresenterType.FLOORPLAN.equals(tab.getTag())) {
            UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface().trackFloorPlanTabClick();
        }

        // The pager is locked for tour, webview tour, video and floor plan tabs, so swipes go to
        // that content rather than paging. Third-party tour image and tile tabs stay unlocked.
        if (tab.getTag() == MediaPresenter.MediaPresenterType.TOUR ||
                tab.getTag() == MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW ||
                tab.getTag() == MediaPresenter.MediaPresenterType.VIDEO ||
                tab.getTag() == MediaPresenter.MediaPresenterType.FLOORPLAN) {

            mViewPager.setLocked(true);
        } else {
            mViewPager.setLocked(false);
        }

    }

    /**
     * Measures the time since the last reset and sends it with the analytics variables, then
     * resets, so intervals never overlap.
     */
    private void trackBdp3dTourDwellTime(){
        final long currentTime = System.currentTimeMillis();
        // For example, a reset at 10000 ms and a call at 25000 ms give a dwell time of 15000 ms.
        final long dwellTime = currentTime - bdpTourDwellTime.longValue();

        // The event label is built by formatting the millisecond count into a string resource.
        final String eventLabel = String.format(getString(R.string.bdp_tour_dwell_time_event_label), dwellTime);

        REUILibraryApplication.getAppREUIAnalytics().track3dTourGalleryDwellTime(eventLabel, mCustomVars);
        // This reset also clears isCurrentTabBdp3dTour, so callers that are still on a 3D tab must
        // re-evaluate it, as sendBdp3dTourGAEvents and onTabSelected do.
        resetBdpGAFlags();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // no-op
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // no-op
    }

    //--
    // ViewPager.OnPageChangeListener interface
    //--
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // no-op
    }

    /**
     * Called by the pager on swipes and by hand from onCreate and onTabSelected. It logs photo
     * views, records the position, syncs the tab and updates the title.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onPageSelected(int position) {

        // The adapter returns the MediaPresenter at this pager position, which decides both the
        // analytics event and the tab to select.
        MediaPresenter mediaPresenter =
                mAdapter.getMediaPresenterTypeForPagerPosition(position);
        MediaPresenter.MediaPresenterType mediaPresenterType = mediaPresenter.getType();
        // Since the marker starts at Integer.MAX_VALUE, the first photo is always counted. After
        // that, re-selecting the same position, as happens during tab rebuilds, logs nothing.
        if (mediaPresenterType == MediaPresenter.MediaPresenterType.PHOTOS
                && (position != pagerPositionOfLastPhotoGAEvent)) {
            pagerPositionOfLastPhotoGAEvent = position;
            REUILibraryApplication.getAppREUIAnalytics().
                    trackFullScreenPhotoViewEvent();
        }

        // Kept so onTabSelected can rebuild the pager at the current position.
        mStartingPhotoIndex = position;

        // Set the current selected tab.
        selectTabForMediaPresenter(mediaPresenter, position);

        // Show the position in the action bar title.
        setActionBarTitle(position, mediaPresenterType);
    }

    /**
     * Select the provided MediaPresenter and the corresponding type tab or Photos tab for Instant
     * Offer media.  Also checks to make sure that the selected tab reflects the new position of the
     * ViewPager that was selected by swiping.
     *
     * @param mp The media presenter corresponding to the position of the view pager
     */
    @SuppressLint("RestrictedApi")
    private void selectTabForMediaPresenter(MediaPresenter mp, int tabId) {
        // Handle used to set the current tab. It is possible that we want to programmatically get
        // to a certain photo, but the tab will change in the middle of this operation, so always
        // set the tab in the future, not immediately.
        @SuppressLint("RestrictedApi") Handler tabHandler = new Handler();

        // We want to choose the aggregate Photos tab if this is an Instant Offer photo, otherwise
        // choose the tab based on the MediaPresenterType.
        MediaPresenter.MediaPresenterType mediaPresenterType = mp.getType();

        // Ensure that the tab is selected based on the provided position.
        boolean is3dType = FeatureUtil.is3DToursBDPEnabled()
                && mItemId instanceof BuildingMapItemId
                && (mediaPresenterType == MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW
                || mediaPresenterType == MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE
                || mediaPresenterType == MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE);

        // Tabs are scanned from last to first, and the first match breaks the loop. For an
        // instant-offer page the photos tab counts as a match.
        for (int i = mTabLayout.getTabCount() - 1; i >= 0; i--) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            // The tab might have a tag if this is the photos tab.
            if (tab != null) {
                // A tab without a tag carries no media type and cannot match.
                if (tab.getTag() == null) {
                    continue;
                }
                boolean selectFullScreenTab =
                        tab.getTag().equals(mediaPresenterType) ||
                                (mediaPresenterType ==
                                                MediaPresenter.MediaPresenterType.INSTANT_OFFER &&
                                                tab.getTag().equals(
                                                        MediaPresenter.MediaPresenterType.PHOTOS));

                //for Third party tour needs an additional check
                if (is3dType) {
                    // The three 3D types have one tab per tour, all sharing a tag, so the type
                    // match alone is not enough; the tab's id must also equal the position passed
                    // in.
                    selectFullScreenTab = selectFullScreenTab && tab.getId() == tabId;
                }

                if (selectFullScreenTab) {
                    // The selection is posted only when a different tab is selected. Posting
                    // defers the onTabSelected rebuild until the current page change has finished,
                    // and skipping an already selected tab avoids a needless rebuild.
                    if (mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition()) != tab) {
                        tabHandler.post(tab::select);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Runs on every pager scroll state change, so the tab strip is re-enabled as soon as a swipe
     * settles.
     */
    @Override
    public void onPageScrollStateChanged(int currentState) {
        // The tab layout only accepts touches while the pager is idle.
        final boolean isScrollEnded = currentState == ViewPager.SCROLL_STATE_IDLE;
        // Tabs accept touches only while the pager is idle, so a tab tap cannot rebuild the
        // adapter in the middle of a swipe.
        enableTabLayoutUserInteraction(isScrollEnded);
        mPreviousState = currentState;
    }

    /**
     * Turns off or on all touches to the tab layout.  This is used to ensure that the user does not
     * attempt to change a tab while the tab fragment is selected and is interrupted.
     *
     * @param enabled True if the tab layout is enabled, false if it should be temporarily hidden
     */
    @SuppressLint("RestrictedApi")
    private void enableTabLayoutUserInteraction(boolean enabled) {
        // Before the tabs exist, or with no tab layout, there is nothing to toggle.
        if (mTabLayout == null || mTabLayout.getChildCount() <= 0)
            return;

        // The TabLayout's first child is the strip that holds the tab views. Each tab view's
        // clickability is switched, not just the strip's enabled state.
        ViewGroup slidingTabStrip = (ViewGroup) mTabLayout.getChildAt(0);
        if (slidingTabStrip != null) {
            slidingTabStrip.setEnabled(enabled);
            for (int i = 0; i < slidingTabStrip.getChildCount(); i++) {
                slidingTabStrip.getChildAt(i).setClickable(enabled);
            }
        }
    }

    /**
     * This activity is passed twice; it implements the favorite API callback, so the result
     * arrives in onApiCallEnd.
     */
    public void saveFavoriteHome() {
        ZillowBaseApplication.getInstance()
                .getFavoriteHomeManager()
                .saveFavoriteHome(mItemId, this, this, null);
    }

    /**
     * The delete counterpart of saveFavoriteHome, reporting back through onApiCallEnd in the same
     * way.
     */
    public void removeFavoriteHome() {
        ZillowBaseApplication.getInstance()
                .getFavoriteHomeManager()
                .removeFavoriteHome(mItemId, this, this, null);
    }

    /**
     * A null response is ignored. An ADD or DELETE for exactly this one home refreshes the menu,
     * and a successful ADD also sends the save analytics and may show the tag sheet.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void onApiCallEnd(FavoritePropertyApi.FavoritePropertyApiInput input,
                             ApiResponse<HashMap<Integer, FavoriteType>,
                                     FavoritePropertyApi.FavoritePropertyApiError> response) {
        // With no response nothing is refreshed, so the menu keeps showing the optimistic
        // mIsFavorite state.
        if (response == null) {
            return;
        }
        FavoritePropertyApi.FavoritePropertyCommand requestCommand = input.getAct();
        if (requestCommand == FavoritePropertyApi.FavoritePropertyCommand.ADD ||
                requestCommand == FavoritePropertyApi.FavoritePropertyCommand.DELETE) {
            Integer[] inputZpids = input.getZpids();
            if (mItemId instanceof HomeMapItemId) {
                // Only a single-home request for this item's id refreshes the menu.
                // invalidateOptionsMenu then runs onPrepareOptionsMenu, which swaps save and
                // delete according to mIsFavorite.
                if (inputZpids.length == 1
                        && inputZpids[0] == ((HomeMapItemId) mItemId).getZpid()) {
                    invalidateOptionsMenu();
                }
            }
        }

        // Save analytics need a non-null response payload; a DELETE is tracked separately at tap
        // time in onOptionsItemSelected.
        if (requestCommand == FavoritePropertyApi.FavoritePropertyCommand.ADD
                && response.getResponse() != null) {
            ZillowBaseApplication instance = ZillowBaseApplication.getInstance();
            MappableItem mappableItem = HomeUpdateManager.getInstance().getMappableItem(mItemId);
            REUILibraryApplication.getAppREUIAnalytics().trackHomeSavedPhotoGalleryEvent(
                    getCustomVariables(), this,
                    MappableItemUtil.getAnalyticsKeystoneEvent(mappableItem));

            // The tag sheet is offered only for home ids, and only when the tag manager asks for
            // it.
            if (instance.getPropertyTagManager().shouldShowTagSheet()
                    && mItemId instanceof HomeMapItemId) {
                ZillowBaseApplication.getInstance().showPropertyTagSheet(
                        this, (HomeMapItemId) mItemId, "HomeSaved_PhotoGallery", true, true);
            }
        }
    }

    /**
     * Nothing happens at request start; the menu was already updated when the item was tapped.
     */
    @Override
    public void onApiCallStart(FavoritePropertyApi.FavoritePropertyApiInput input) {

    }

    /**
     * Forwards offer-related analytics actions, attaching this screen's custom variables.
     */
    @Override
    public void sendAnalyticsEvent(String actionName, long value) {
        REUILibraryApplication.getAppREUIAnalytics().trackZillowOffer(actionName, value, getCustomVariables());
    }

    /**
     * Never returns null: when no variables are set, a new empty map is returned on each call.
     */
    protected Map<CustomVariable, String> getCustomVariables() {
        return mCustomVars != null ? mCustomVars : new HashMap<>();
    }

    /**
     * Reports panning only for webview 3D tours on buildings with the feature enabled; all other
     * media is ignored.
     */
    @Override
    public void OnFullScreenVirtualTourPan(MediaPresenter mp) {
        if(mp != null && mp.getType()== MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW
                && mItemId instanceof BuildingMapItemId && FeatureUtil.is3DToursBDPEnabled()){
            MediaPresenterContainer mediaPresenterContainer = mMediaPresenterContainer
                    .getFilteredMediaPresenterContainer(
                            MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW);
            if(mediaPresenterContainer != null){
                // One is added to make the position 1-based; for example, a container position of
                // 2 among 5 tours produces the label "tour: unit, position: 3, total: 5".
                int absolutePosition =  mediaPresenterContainer.getAbsolutePosition(mp) + 1;
                int totalCount = mediaPresenterContainer.getTotalCount();
                REUILibraryApplication.getAppREUIAnalytics().trackPanningZillowTourGallery("tour: unit, position: " + absolutePosition + ", total: " + totalCount, mCustomVars);
            }
        }
    }
}
