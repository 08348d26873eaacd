/*
 * Base fragment for a property or building details screen. It shows a home either through an HTML
 * template rendered in a cached web view, or natively, and places native widgets over the template
 * at positions the template reports: photo gallery, preview map, map hole and sticky contact
 * buttons. onCreate reads the arguments and picks the template resource. onCreateView borrows the
 * application's web view and points its context at this activity, and onActivityCreated fetches
 * the mappable item, which feeds onMappableItemPopulated to build menus, maps and toolbar styling.
 * Home JSON and the template page load independently, and whichever of onJsonDataAvailable or
 * onWebPageLoaded arrives second calls injectData to render. Subclasses supply home data, zpid and
 * tracking through overridable hooks whose base versions do nothing or return null.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.SupportMapFragment;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.ZillowAnalyticsTraits;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.data.OfferUpsellTreatment;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.VideoURL;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.maps.googlev2.GoogleMapsHelper;
import com.galvedex.android.re.ui.BaseTemplateJavascriptObject;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.TemplateConfig;
import com.galvedex.android.re.ui.agentfinder.nativeimpl.NativeLeaderBoardActivity;
import com.galvedex.android.re.ui.amenity.AmenityMapActivity;
import com.galvedex.android.re.ui.analytics.REUIAnalyticsInterface;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.mapitem.GetMappableItemsApi;
import com.galvedex.android.re.ui.modalbal.ModalBalWebviewActivity;
import com.galvedex.android.re.ui.propertydetails.HomeDetailsFragmentListener;
import com.galvedex.android.re.ui.propertydetails.MediaPresenter;
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer;
import com.galvedex.android.re.ui.propertydetails.PhotoViewerFragment;
import com.galvedex.android.re.ui.propertydetails.SatelliteImagePresenter;
import com.galvedex.android.re.ui.propertydetails.StreetViewUtil;
import com.galvedex.android.re.ui.propertydetails.VirtualTourPresenter;
import com.galvedex.android.re.ui.recenthomes.RecentHomesManager;
import com.galvedex.android.re.ui.renterresume.RenterProfileActivity;
import com.galvedex.android.re.ui.renterresume.RenterProfileUtil;
import com.galvedex.android.re.ui.util.HomeLookupApiV3Util;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.SoftKeyboardDetector;
import com.galvedex.android.ui.base.ZillowBaseActivity;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface;
import com.galvedex.android.ui.base.buildingDetails.BuildingDetailsApiController;
import com.galvedex.android.ui.base.extensions.ToolbarExtensionsKt;
import com.galvedex.android.ui.base.google.playservices.GooglePlayServicesCompatibility;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.MediaAction;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId;
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.util.ContactUtil;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.ToolbarUtil;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.controls.ButtonBarWithProgressBar;
import com.galvedex.android.ui.controls.CacheableWebView;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.TransparentCircle;
import com.galvedex.android.ui.formatters.CurrencyFormatter;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.ZAssert;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.util.ZillowTelemetryUtil;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.hdp.integrations.StreetViewAvailabilityApi;
import com.galvedex.android.webservices.bdp.BuildingDetailsApi;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;
import com.galvedex.android.webservices.bdp.BuildingDetailsData;
import com.galvedex.android.webservices.data.HomeDetailsData;
import com.galvedex.android.webservices.bdp.BuildingDetailsMapper;
import com.galvedex.android.webservices.hdp.core.IMXData;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This abstract class serves as the foundation for the HomeDetail screen.
 */
public abstract class TemplatedPropertyDetailsFragment extends ZillowWebViewFragment implements SoftKeyboardDetector.SoftKeyboardListener,
        UniversalJavascriptObject.UniversalJavascriptHelper,
        View.OnLongClickListener,
        LoginManagerInterface.LoginListener,
        HomeDetailsNestedScrollView.NestedScrollViewListener,
        CacheableWebView.CacheableWebViewListener {
    /**
     * Layout family of the details screen. getHdpType returns TEMPLATED in this class.
     * MEDIA_STREAM turns on a translucent toolbar from the start, an opaque black status bar with
     * light icons, and drops the toolbar height from contact-form scroll offsets.
     */
    enum HdpType {
        TEMPLATED,
        NATIVE,
        MEDIA_STREAM,
    }

    /**
     * Any dialog held here is dismissed in onPause so it does not stay up over a paused screen.
     * The reference is cleared in onDestroyView.
     */
    protected AlertDialog mAlertDialog;

    /**
     * The argument key for whether the HDP was opened from the owner view.
     */
    protected static final String FROM_OWNER_VIEW = TemplatedPropertyDetailsFragment.class.getCanonicalName()
            + ".fromOwnerView";

    /**
     * The argument key for the serialized intent parameters.
     */
    protected static final String INTENT_PARAMS = TemplatedPropertyDetailsFragment.class.getCanonicalName()
            + ".intent.params";

    /**
     * Marker bitmap for the preview maps. It is decoded once from a drawable resource on first use
     * and then shared by every instance of this fragment for the rest of the process.
     */
    private static Bitmap sCachedMapholeMarker = null;

    // Web-related members
    protected String mUrl = null;
    /**
     * True when the caller opened the details screen from the owner view. Read from the
     * FROM_OWNER_VIEW argument in onCreate.
     */
    protected boolean mFromOwnerView = false;
    /**
     * Heading in degrees toward the home from the street view panorama. Set by setStreetView and
     * passed on when street view or the amenity map is launched.
     */
    protected double mStreetViewBearing = 0.0;
    /**
     * Whether the availability check found a street view panorama. It gates the street view menu
     * item and is passed to the amenity map.
     */
    protected boolean mStreetViewExist = false;
    /**
     * Scroll target in pixels for the template's contact form, or -1 when the template has none.
     * Set by setContactModuleOffset and read by scrollToContactForm and by the delayed find-agent
     * check.
     */
    protected int mContactModuleOffset = -1;
    /**
     * Debounced task posted by onScrollViewLayout. It is kept here so that a newer layout pass can
     * cancel it before it runs.
     */
    protected Runnable mContactModuleOffsetUpdateRunnable = null;
    /**
     * Delayed sticky-button decision posted by the layout task. It is kept so a later layout can
     * cancel it and restart the eight second wait.
     */
    protected Runnable mFindAgentButtonUpdateRunnable = null;
    /**
     * Whether native controls are meant to be shown. Set by showNativeControls and checked before
     * the button bar is made visible in onPageStarted and handleConfigChange.
     */
    protected boolean mShowActionBar = true;
    protected View mWebViewLayout;
    protected View mPhotoView;
    protected View mHdpLayout;
    protected ProgressBar mPhotoProgressBar;
    protected MappableItemID mMappableItemId;
    /**
     * Menu item id to replay through handleOptionsItemSelected once the mappable item arrives, or
     * -1 for none.
     */
    protected int mInitialOption = -1;
    protected HomeDetailsFragmentListener mHomeDetailsListener;
    protected PhotoViewerFragment mPhotoViewer;
    protected HomeDetailsNestedScrollView mHdpNestedScrollView;
    protected Toolbar mToolbar;
    /**
     * True while the toolbar is drawn see-through over the content. updateToolbarForContentScroll
     * flips it when the fade crosses 85 percent, and the toolbar colors follow it.
     */
    protected boolean mIsTranslucent;
    protected REUILibraryApplication mZillowApp;

    /**
     * Base context that the web view's MutableContextWrapper held before this fragment pointed it
     * at its own activity. onDestroyView puts it back.
     */
    private Context mOriginalContext;
    /**
     * Set when map setup is requested before an activity is attached. onActivityCreated replays
     * the two map steps and clears it.
     */
    private boolean mMapAddPending = false;
    /**
     * Set by displayHome when no activity is attached yet. onActivityCreated calls displayHome
     * again and clears it.
     */
    private boolean mHomeDisplayPending = false;
    /**
     * Creation time in milliseconds, used as the zero point for the native-component timing event.
     * The three timestamps below stay -1 until their component is first set up.
     */
    private long mTemplateCreationTimestamp = -1;
    private long mPhotoViewerSetupTimestamp = -1;
    private long mMapHoleSetupTimestamp = -1;
    private long mContactButtonSetupTimestamp = -1;

    /**
     * Set when the javascript has supplied the call to action buttons.
     * If set, these are displayed ahead of native buttons.
     */
    protected boolean mContactButtonsSetByJavascript = false;

    // Custom button bar
    ButtonBarWithProgressBar mCustomButtonBar;
    // The info button's text
    protected String mInfoButtonText;

    /**
     * Last home JSON handed to onJsonDataAvailable. It is kept so the same data can be injected
     * again after a page load, a reset or a reload.
     */
    private String mJsonData = null;
    /**
     * True once the template page has loaded, so new JSON can be injected right away. Native
     * targets set it in onCreate.
     */
    private boolean mWebViewLoaded = false;
    /**
     * True once plain JSON has been rendered into the template. injectData will not run again
     * until reloadTemplate or onJsonDataRequested clears it.
     */
    private boolean mJsonLoaded = false;
    /**
     * Render count of the web view right after this fragment last rendered. onResume compares it
     * with the view's current count to detect a render made since then.
     */
    private long mRenderCount = 0;
    private HDPTemplateCacheableWebView mCacheableWebView = null;
    private BaseTemplateJavascriptObject mJavascriptObject = null;
    private TemplateConfig.TemplateTimingInfo mTimingInfo = new TemplateConfig.TemplateTimingInfo();
    /**
     * True when this fragment made the web view's first render. It is reported in the timing
     * event.
     */
    protected boolean mVeryFirstRender = false;
    /**
     * True when the arguments name the native resource. In that case no web view, JavaScript
     * object or template resource is set up.
     */
    private boolean mTargetIsNative = false;
    private ResourceManager.ResourceEnum mTemplateResource;

    // The map related members
    protected MappableItem mMappableItem;
    /**
     * Last map rectangle in dips reported by the template. Used to skip layout work when the same
     * rectangle is reported again.
     */
    private int mMapXOffset, mMapYOffset, mMapHeight, mMapWidth;
    /**
     * Last preview map rectangle and corner radius in dips, stored after the clamping in
     * onSetMapPreview.
     */
    private int mPreviewMapXOffset, mPreviewMapYOffset, mPreviewMapHeight,
            mPreviewMapWidth, mPreviewMapRadius;
    /**
     * Last photo gallery rectangle in dips. Its height also sets the scroll distance over which
     * the toolbar background fades in.
     */
    private int mPhotoViewerXOffset, mPhotoViewerYOffset, mPhotoViewerHeight,
            mPhotoViewerWidth;
    /**
     * False until onSetMapRectangle first runs after a render or reload. That first call also
     * hides the progress spinner.
     */
    protected boolean mFullRenderCompleted;

    protected SoftKeyboardDetector mSoftKeyboardDetector;

    protected MediaAction mMediaAction;
    protected boolean mMarkedForMortgageParameterReset;
    /**
     * When true, the next contact-module offset from the template tracks a contact event and
     * scrolls straight to the contact form, then clears itself. It is set from the arguments, from
     * the renter-profile result and from a phone-state permission grant.
     */
    protected boolean mShowBal;
    protected boolean mLoggedDatadogCtaButtons = false;
    protected String mModalBalData;
    protected HashMap<String, String> mIntentParams;

    // Used for handling profile setup linking from HDP
    protected Runnable mLaunchRenterProfileRunnable;

    // Members for tablet HDP
    protected TextView mAddressTextTablet;
    protected TextView mCityStateZipTextTablet;

    static {
        // The static initializer runs once per class load. When the app reports debugging, it
        // turns on web contents debugging for every WebView in the process.
        if (REUILibraryApplication.getInstance().getDebugging()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stamped before anything else so the timing event measures from the very start of the
        // fragment.
        mTemplateCreationTimestamp = System.currentTimeMillis();

        // Read arguments
        Bundle args = getArguments();
        // Arguments are required here, since getArguments() is dereferenced without a check.
        mMappableItemId = (MappableItemID) args.getParcelable("TemplatedPropertyDetailsFragment.mappableItemId");
        mUrl = args.getString("HDPFragment_url");
        mFromOwnerView = args.getBoolean(FROM_OWNER_VIEW);
        mInitialOption = args.getInt("HDPFragment_initialOption");
        mShowBal = args.getBoolean("com.galvedex.android.zillowmap.TemplatedPropertyDetailsFragment.ShowBal", false);
        mMediaAction = (MediaAction) args.getSerializable("com.galvedex.android.zillowmap.TemplatedPropertyDetailsFragment.MediaAction");
        mIntentParams = (HashMap<String, String>) args.getSerializable(INTENT_PARAMS);

        ZLog.verbose("onCreate() -- zpid = " + mMappableItemId);

        // The resource name must be present, because equals is called on it just below.
        String resName = args.getString("BaseTemplateFragment.resourceName");

        // A native target needs no template web view
        if (resName.equals(ResourceManager.ResourceEnum.NATIVE.getFullResourceName())) {
            // Marking the web view as loaded lets onJsonDataAvailable go straight to injectData.
            // injectData then does nothing, because no cacheable web view exists for a native
            // target.
            mTargetIsNative = true;
            mWebViewLoaded = true;
        }

        // Create the javascript object
        if (!mTargetIsNative) {
            // The assignment inside the argument also stores the template resource. For native
            // targets mTemplateResource therefore stays null, which is exactly what isNativeHDP
            // tests.
            mJavascriptObject = BaseTemplateJavascriptObject.createJavascriptObject(
                    mTemplateResource = ResourceManager.ResourceEnum.fromResourceName(resName),
                    this,
                    REUILibraryApplication.getInstance().getREUIAnalytics());
        }

        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        mZillowApp = REUILibraryApplication.getInstance();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().invalidateOptionsMenu();

        if (mMappableItem == null) {
            // A building id is rebuilt from its latitude and longitude alone before any lookup, so
            // the request carries only the coordinates.
            if (mMappableItemId instanceof BuildingMapItemId) {
                BuildingMapItemId buildingId = (BuildingMapItemId) mMappableItemId;
                mMappableItemId = new BuildingMapItemId(buildingId.getLatitude(), buildingId.getLongitude());
            }

            // There are three ways to load the item. With the v3 flag on, encoded-lot building ids
            // use a building-details query and all other ids use the v3 home lookup; with it off,
            // the older mappable-items API is used. Each path replaces mMappableItem and its id
            // with the server's version, and calls onMappableItemPopulated only if the fragment is
            // still added.
            if (FeatureUtil.isHomeLookupApiV3Enabled()) {
                if (mMappableItemId instanceof EncodedLotBuildingMapItemId) {
                    BuildingDetailsApi.QueryVariables variables = new BuildingDetailsApi.QueryVariables();
                    variables.setBuildingKey(((EncodedLotBuildingMapItemId) mMappableItemId).getEncodedLotId());
                    com.galvedex.android.re.ui.di.UIRealEstateInjectors.get(getActivity()).getBuildingDetailsApiController()
                            .getBuildingDetails(variables, response -> {
                                ZLog.debug(response);
                                BuildingDetailsData buildingDetails = (BuildingDetailsData) response.getResponse();
                                Long lotId = variables.getLotId();
                                // Drop lot ids that weren't requested
                                if ((lotId == null || lotId.longValue() == -1L || lotId.longValue() == 0L) && buildingDetails != null) {
                                    buildingDetails.setLotId(null);
                                }
                                BuildingMapItem buildingMapItem = BuildingMapItem.getNewBuildingMapItem(BuildingDetailsMapper.INSTANCE.map(buildingDetails));
                                // If mapping yields no building item, the error is logged and the
                                // screen keeps its earlier item and id.
                                if (buildingMapItem == null) {
                                    ZLog.error("mappableItem is null");
                                    return null;
                                }
                                mMappableItem = buildingMapItem;
                                if (ZLog.getLogging()) {
                                    ZLog.verbose("MappableItemID before=" + mMappableItemId + ",after=" + mMappableItem.getId());
                                }
                                mMappableItemId = mMappableItem.getId();
                                if (isAdded()) {
                                    onMappableItemPopulated();
                                }
                                return null;
                            });
                } else {
                    HomeLookupApiV3Util.callHomeLookupApiV3(mMappableItemId, new HomeLookupApi.IHomeLookupApiV3Callback() {
                        @Override
                        public void onApiCallEnd(HomeLookupApi.HomeLookupApiInput input,
                                                 ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> response) {
                            // Only the first property in the container is used. An empty or
                            // missing response only logs a warning and leaves the item unset.
                            if (response.getResponse() != null && response.getResponse().size() > 0) {
                                PropertyInfo info = response.getResponse().iterator().next();
                                mMappableItem = MappableItemUtil.getMappableItemNoThrow(info);
                                if (ZLog.getLogging()) {
                                    ZLog.verbose("MappableItemID before=" + mMappableItemId + ",after=" + mMappableItem.getId());
                                }
                                mMappableItemId = mMappableItem.getId();
                                if (isAdded()) {
                                    onMappableItemPopulated();
                                }
                            } else {
                                ZLog.warn("NO MAPPABLE ITEMS RETURNED!!!");
                            }
                        }

                        @Override
                        public void onApiCallStart(HomeLookupApi.HomeLookupApiInput input) {
                        }
                    });
                }
            } else {
                GetMappableItemsApi.GetMappableItemsApiInput input = new GetMappableItemsApi.GetMappableItemsApiInput(
                        new MappableItemID[]{mMappableItemId},
                        null);
                REUILibraryApplication.getInstance().getGetMappableItemsApi()
                        .callGetMappableItems(input, new GetMappableItemsApi.IGetMappableItemsApiCallback() {
                            @Override
                            public void onApiCallStart(GetMappableItemsApi.GetMappableItemsApiInput input) {
                                onGetMappableItemStart();
                            }

                            @Override
                            public void onApiCallEnd(GetMappableItemsApi.GetMappableItemsApiInput input,
                                                     ApiResponse<MappableItemContainer, GetMappableItemsApi.GetMappableItemsApiError> response) {
                                // A null response is passed on as a null container, which
                                // onGetMappableItemEnd handles like an empty result.
                                MappableItemContainer mappableItems = response == null ? null : response.getResponse();
                                onGetMappableItemEnd(input, mappableItems, input.getDataObject());
                            }
                        });
            }
        }

        // Play back what was requested before the activity was available
        if (mHomeDisplayPending) {
            // displayHome runs first and the flag is cleared after. displayHome only sets the flag
            // when there is no activity, and an activity exists at this point.
            displayHome();
            mHomeDisplayPending = false;
        }

        if (mMapAddPending) {
            mMapAddPending = false;
            // Both map pieces need the activity, which exists by this callback, so the work
            // deferred by populateNativeControlsAndMaps can now run.
            addNeighborhoodMap();
            setupMapholeFragment();
        }

        // When the screen wants the toolbar as its action bar, the toolbar is hooked into the
        // activity; otherwise it is hidden.
        if (needsToolbarAsActionBar()) {
            ToolbarExtensionsKt.enableActionBar(mToolbar, getActivity());
        } else {
            ToolbarExtensionsKt.show(mToolbar, false);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        // The base class inflates the layout first; getFragmentLayout reads that layout in every
        // lookup below.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Setup WebView
        if (!mTargetIsNative) {
            // Set up cacheable web view
            mCacheableWebView = REUILibraryApplication.getInstance().getTemplateWebView(mTemplateResource);
            // The web view comes from the application, keyed by template resource, and may already
            // carry a render from an earlier screen. That is why its render count is checked
            // below. It is also stored as the base class's webView.
            webView = mCacheableWebView;

            // Need to swap in context
            Context context = mCacheableWebView.getContext();
            // When the view was built with a MutableContextWrapper, its base context is pointed at
            // this activity. The previous base is saved for onDestroyView to restore.
            if (context instanceof MutableContextWrapper) {
                MutableContextWrapper contextWrapper = (MutableContextWrapper) context;
                mOriginalContext = contextWrapper.getBaseContext();
                contextWrapper.setBaseContext(getActivity());
            }

            // Start timing for render request
            mTimingInfo.mTimeTemplateLoad = System.currentTimeMillis();

            // Setup web view
            mCacheableWebView.setJavascriptHandler(mJavascriptObject);

            // If json is loaded (page cached already) then mark it for reload as soon as we can
            if (mJsonLoaded) {
                // Pages cached in the web view always need to be reloaded
                setMarkedForReload(true);
            }

            attachWebView(REUILibraryApplication.getInstance().isLargeTablet());

            // Register for cacheable web view callbacks
            mCacheableWebView.setCacheableWebViewListener(this);

            // Determine if this is the first render
            mVeryFirstRender = (mCacheableWebView.getRenderCount() == 0);
            // A web view that has rendered before still shows its previous content, so its
            // template is reset before this fragment renders again.
            if (!mVeryFirstRender) {
                mCacheableWebView.resetTemplate();
            }
        }

        // initMemberVariables must run before the lookups below and before
        // onMappableItemPopulated, which depends on the button bar it finds.
        initMemberVariables();
        mToolbar = getFragmentLayout().findViewById(R.id.toolbar_as_actionbar);

        // When the item is already known, for example when the view is recreated, the native parts
        // are populated now instead of waiting for a lookup.
        if (mMappableItem != null) {
            onMappableItemPopulated();
        }

        // Get photo gallery view pointer
        mPhotoView = getFragmentLayout().findViewById(R.id.property_photo_gallery_layout);

        if (mHdpNestedScrollView != null) {
            mHdpNestedScrollView.setScrollViewListener(this);
        }

        // A screen showing a direct URL hides the native neighborhood map.
        if (mUrl != null) {
            View view = getFragmentLayout().findViewById(R.id.property_detail_map);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        // Record this home as recently viewed
        RecentHomesManager.getManager().addRecentZpid(mMappableItemId);

        if (mUrl != null) {
            ZLog.warn("Did not expect mUrl to be populated");
        }

        // Tracking values are reset so the template's next layout reports count as changes and get
        // applied. The gallery height starts at 200 dips, which sets the toolbar fade distance
        // until the template reports the real height.
        mFullRenderCompleted = false;
        mPreviewMapHeight = mPreviewMapWidth = 0;
        mPhotoViewerWidth = 0;
        mPhotoViewerHeight = 200;

        View mapCoverView = getFragmentLayout().findViewById(R.id.property_detail_maphole_cover);
        if (mapCoverView != null) {
            // Addresses that may not be shown get no map-hole tap handling. Otherwise a tap tracks
            // the click and opens the amenities map.
            if (mMappableItem instanceof HomeMapItem && !((HomeMapItem) mMappableItem).canShowAddress()) {
                // Obscured address, don't show the maphole click behavior
                mapCoverView.setVisibility(View.GONE);
            } else {
                // We're on top of a regular home
                mapCoverView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        trackMapholeClick();
                        launchNearbyAmenitiesActivity();
                    }
                });
            }
        }

        // Native controls start visible, which also sets mShowActionBar to true.
        showNativeControls(true);
        getFragmentLayout().setBackgroundColor(getResources().getColor(R.color.white));

        return getFragmentLayout();
    }

    /**
     * Builds everything that needs the mappable item. It returns early when the fragment is not
     * added, because it uses the activity and the layout. It can be reached from onCreateView or
     * from any of the lookup callbacks.
     */
    protected void onMappableItemPopulated() {
        if (!isAdded()) {
            return;
        }
        mHdpNestedScrollView = getFragmentLayout().findViewById(R.id.homedetails_scrollview);
        mSoftKeyboardDetector = new SoftKeyboardDetector(mHdpNestedScrollView, this);
        initActionButtons(getFragmentLayout());
        populateNativeControlsAndMaps();
        // Replays a menu action chosen by the caller, such as R.id.menu_get_directions, as if the
        // user had tapped it.
        if (mInitialOption != -1) {
            handleOptionsItemSelected(mInitialOption);
        }

        // The toolbar starts translucent when it fades with the content scroll, or for the media
        // stream layout. Its background then starts at alpha 0.
        mIsTranslucent = isToolbarContentScrollDependent() || getHdpType() == HdpType.MEDIA_STREAM;

        if (mIsTranslucent && getActivity() != null) {
            ToolbarExtensionsKt.applyBackgroundDrawable(mToolbar, getActivity(), 0, getHdpType() == HdpType.MEDIA_STREAM);
        }

        ToolbarExtensionsKt.adjustColorsForTranslucentStatusBar(mToolbar, getActivity(), mIsTranslucent);

        // Media stream screens switch from a translucent status bar to an opaque black one that
        // the window draws itself.
        if (getHdpType() == HdpType.MEDIA_STREAM) {
            Window w = getActivity().getWindow();
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.black_permanent));

            // Light status bar icons on the black status bar
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View d = w.getDecorView();
                int flags = d.getSystemUiVisibility();
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                d.setSystemUiVisibility(flags);
            }
        }

    }

    @Override
    public void onAttach(Activity activity) {
        // The host activity must implement HomeDetailsFragmentListener. Otherwise ZAssert either
        // throws or just logs, and mHomeDetailsListener stays null, which most callers below check
        // before use.
        try {
            mHomeDetailsListener = (HomeDetailsFragmentListener) activity;
        } catch (ClassCastException e) {
            ZAssert.throwOrLog(new ClassCastException(activity.toString()
                    + " must implement HomeDetailsFragmentListener"));
        }

        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        // The listener is dropped on detach so no call reaches an activity that is gone.
        mHomeDetailsListener = null;
        super.onDetach();
    }


    @Override
    public void onDestroyView() {
        UrbanAirshipTracker.trackHdpClose();

        // Dwell time is sent only when the item's class is exactly HomeMapItem, not a subclass,
        // and the A/B treatment is on. The host must then be the app's base activity, or the cast
        // fails.
        if (mMappableItem!=null && mMappableItem.getClass() == HomeMapItem.class) {
            ABTestManager abTestManager = ABTestManager.getInstance();
            if (abTestManager != null && abTestManager.getTreatment(ABTestManager.ABTestTrial.AndroidHDPDwellTime) == ABTestManager.ABTestTreatment.ON) {
                ZillowBaseApplication.getInstance().getAnalytics().trackEvent("hdp", "dwell_time", String.valueOf(getZpid()), ((ZillowBaseActivity) getActivity()).getTimeInActivity());
            }
        }

        // kill soft keyboard listener
        mSoftKeyboardDetector.removeOnGlobalLayoutListener();
        // The keyboard detector must exist here; initMemberVariables creates it during
        // onCreateView.
        mSoftKeyboardDetector.cleanUp();


        if (mHdpNestedScrollView != null) {
            mHdpNestedScrollView.setScrollViewListener(null);
            mHdpNestedScrollView = null;
        }

        ZLog.verbose("onDestroyView: mPhotoViewer=" + (mPhotoViewer == null ? "null" : "non-null"));

        // The photo viewer child is removed with commitAllowingStateLoss, since this can run after
        // state has been saved. Setting the field to null lets updatePhotoViewer build a fresh one
        // for the next layout.
        if (mPhotoViewer != null) {
            FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            trans.remove(mPhotoViewer);
            trans.commitAllowingStateLoss();
            mPhotoViewer = null;
        }

        // Click listeners on the map hole and the map frame are cleared so these views no longer
        // hold lambdas that reach back into this fragment.
        View view = getFragmentLayout().findViewById(R.id.property_detail_maphole_cover);
        if (view != null) {
            view.setOnClickListener(null);
        }

        FrameLayout frameView = getFragmentLayout().findViewById(R.id.property_detail_map);
        if (frameView != null) {
            frameView.setOnClickListener(null);
        }

        mFindAgentButtonUpdateRunnable = null;

        // Button bar listeners are cleared for the same reason before the bar reference is
        // dropped.
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setOnClickListener(null);
            mCustomButtonBar.setButton1OnClickListener(null);
            mCustomButtonBar.setButton2OnClickListener(null);
        }

        mCustomButtonBar = null;

        // View references are dropped so nothing uses them once the view is gone. Most users of
        // these fields check them for null first.
        mWebViewLayout = null;
        mHdpLayout = null;
        mSoftKeyboardDetector = null;
        mPhotoProgressBar = null;
        mContactModuleOffsetUpdateRunnable = null;
        mFindAgentButtonUpdateRunnable = null;
        mPhotoViewer = null;
        mPhotoView = null;
        mAlertDialog = null;
        mLaunchRenterProfileRunnable = null;
        mAddressTextTablet = null;
        mCityStateZipTextTablet = null;

        // Restore context
        if (mCacheableWebView != null) {
            // The web view's context goes back to the base it had before onCreateView, so the view
            // no longer holds this activity.
            Context context = mCacheableWebView.getContext();
            if (context instanceof MutableContextWrapper) {
                ((MutableContextWrapper) context).setBaseContext(mOriginalContext);
            }
        }
        mOriginalContext = null;

        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        // The JavaScript object is cleaned up here rather than in onDestroyView, matching its
        // creation in onCreate.
        if (mJavascriptObject != null) {
            mJavascriptObject.cleanup();
            mJavascriptObject = null;
        }
        // After this point, the callbacks that stamp timing info check for null before writing.
        mTimingInfo = null;

        // TemplatedHomeDetailsFragment cleans up the web view itself
        if (mCacheableWebView != null) {
            if (!(this instanceof TemplatedHomeDetailsFragment)) {
                mCacheableWebView.cleanUp();
            }

            mCacheableWebView = null;
        }

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A dialog tagged "about dialog" in the activity's fragment manager is dismissed, so it is
        // not carried into the saved state.
        DialogFragment modal = (DialogFragment) getActivity().getSupportFragmentManager()
                .findFragmentByTag("about dialog");
        if (modal != null) {
            modal.dismissAllowingStateLoss();
        }
    }

    /**
     * Finds the views the rest of the class reuses; the fragment layout must already exist. It
     * also creates the keyboard detector that onDestroyView relies on.
     */
    protected void initMemberVariables() {
        mHdpLayout = getFragmentLayout().findViewById(R.id.homedetails_layout);
        // Devices flagged with a GPU issue draw the details layout with a software layer.
        if (ZillowBaseApplication.getInstance().deviceHasGPUIssue()) {
            mHdpLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        mHdpNestedScrollView = getFragmentLayout().findViewById(R.id.homedetails_scrollview);
        mSoftKeyboardDetector = new SoftKeyboardDetector(mHdpNestedScrollView, this);
        DisplayUtilities.getOrientation(getActivity());
        mWebViewLayout = getFragmentLayout().findViewById(R.id.webview_layout);
        mPhotoProgressBar = getFragmentLayout().findViewById(R.id.photolist_main_progress_bar);
        mCustomButtonBar = getFragmentLayout().findViewById(R.id.homedetails_custom_button_bar);

        // Both buttons start with their progress spinners showing, until the template or a
        // subclass fills them in.
        if (mCustomButtonBar != null) {
            mCustomButtonBar.setButton1ProgressVisible(true);
            mCustomButtonBar.setButton2ProgressVisible(true);
        }
    }

    /**
     * Sets the first button to the info text when there is one, hides the second, and points a tap
     * on the first at setupContactButton. Does nothing without a button bar.
     */
    protected void initActionButtons(View parentView) {
        if (mCustomButtonBar == null) {
            return;
        }

        if (!TextUtils.isEmpty(mInfoButtonText)) {
            mCustomButtonBar.setButton1Text(mInfoButtonText);
        }

        mCustomButtonBar.setButton2Visibility(false);

        mCustomButtonBar.setButton1OnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setupContactButton();
            }
        });
    }

    private void onGetMappableItemStart() {
    }

    /**
     * Result handler of the older lookup path: the first item in the container wins, and the input
     * and data object are not used.
     */
    private void onGetMappableItemEnd(GetMappableItemsApi.GetMappableItemsApiInput input,
                                      MappableItemContainer mappableItems,
                                      Object object) {
        if (mappableItems != null && mappableItems.size() > 0) {
            mMappableItem = mappableItems.get(0);
            if (ZLog.getLogging()) {
                ZLog.verbose("MappableItemID before=" + mMappableItemId + ",after="
                        + mMappableItem.getId());
            }

            mMappableItemId = mMappableItem.getId();

            if (isAdded()) {
                onMappableItemPopulated();
            }
        } else {
            ZLog.warn("NO MAPPABLE ITEMS RETURNED!!!");
        }
    }

    /**
     * Adds or replaces the preview map fragment in its container, built with the value 14. It is
     * skipped without an item, without Play services, for addresses that may not be shown, or when
     * the layout has no preview container.
     */
    private void setupMapholeFragment() {
        // If we're on a home that the user is not allowed to see the address on we don't show the maphole, so don't add it.
        if (mMappableItem == null || !areGoogleMapsSupported()
                || (mMappableItem instanceof HomeMapItem && !((HomeMapItem) mMappableItem).canShowAddress())) {
            ZLog.verbose("Aborting! mMappableItem = " + (mMappableItem == null ? "NULL" : "non-null"));
            return;
        }

        if (getFragmentLayout().findViewById(R.id.property_detail_preview_map) == null) {
            return;
        }

        FragmentManager fm = getActivity().getSupportFragmentManager();
        SupportMapFragment mf = GoogleMapsHelper.createPreviewMapFragment(mMappableItem, getMapMarker(), 14);
        FragmentTransaction ft = fm.beginTransaction();
        // Try to find an existing fragment
        boolean fragExists = fm.findFragmentById(R.id.property_detail_preview_map) != null;
        if (fragExists) {
            ft.replace(R.id.property_detail_preview_map, mf);
            ZLog.verbose("Replacing preview map fragment");
        } else {
            ft.add(R.id.property_detail_preview_map, mf);
            ZLog.verbose("Adding preview map fragment");
        }

        // commitAllowingStateLoss lets this run even after state has been saved.
        ft.commitAllowingStateLoss();

        // Native screens count the map hole as set up here; templated screens count it in
        // onSetMapPreview, once the template has placed it.
        if (isNativeHDP()) {
            recordMapholeSetup();
        }
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    /**
     * The base version asserts and logs an error, because each subclass is expected to track the
     * click itself by overriding this.
     */
    protected void trackMapholeClick() {
        ZAssert.assertTrue(false, "trackMapholeClick should have been overridded!", (msg) ->
                DialogUtil.displayZAssertAlertDialog(requireContext(), msg));
        ZLog.error("trackMapholeClick should have been overridden!!");
    }

    /**
     * Same pattern as trackMapholeClick: it must be overridden, or the assert dialog and the error
     * log fire.
     */
    protected void trackNeighborhoodAmenityClick() {
        ZAssert.assertTrue(false, "trackNeighborhoodAmenityClick should have been overridded!", (msg) ->
                DialogUtil.displayZAssertAlertDialog(requireContext(), msg));
        ZLog.error("trackNeighborhoodAmenityClick should have been overridden!!");
    }

    @Override
    protected int getWebViewLayoutId() {
        return R.layout.templated_homedetails_layout;
    }

    /**
     * Refreshes the menu. When no direct URL is shown, it adds both maps now, or marks them
     * pending for onActivityCreated if there is no activity yet.
     */
    protected void populateNativeControlsAndMaps() {
        if (!isAdded()) {
            ZLog.warn("Populating native controls and maps when the fragment is not added to the activity.");
            return;
        }
        updateOptionsMenu();
        if (mUrl == null) {
            if (getActivity() != null) {
                addNeighborhoodMap();
                setupMapholeFragment();
            } else {
                // These will be played when activity object is available in onActivityCreated
                mMapAddPending = true;
            }
        }
    }

    /**
     * Adds a lite map view into the map frame and makes a tap anywhere on the frame open the
     * amenity map. Each call adds one more child view to the frame.
     */
    private void addNeighborhoodMap() {
        FrameLayout layout = getFragmentLayout().findViewById(R.id.property_detail_map);
        View liteMap =
                GoogleMapsHelper.createPreviewMapView(getActivity(), mMappableItem, getMapMarker(), 14);
        layout.addView(liteMap);

        layout.setOnClickListener(v -> {
            FragmentActivity a = getActivity();
            if (a != null) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackHDPNeighborhoodAmenity();
                AmenityMapActivity.launch(a, mMappableItem, false, 0.0);
            }
        });
    }

    /**
     * Decodes the drawable on first use, through whichever activity is attached, so an activity
     * must be present on that first call.
     */
    private Bitmap getMapMarker() {
        if (sCachedMapholeMarker == null) {
            Activity a = getActivity();
            BitmapDrawable d = new BitmapDrawable(a.getResources(),
                    BitmapFactory.decodeResource(a.getResources(), R.drawable.home_zestimate));
            sCachedMapholeMarker = d.getBitmap();
        }
        return sCachedMapholeMarker;
    }

    protected void setEmptyTitle() {
        if (mToolbar != null)
            mToolbar.setTitle("");
    }

    /**
     * Refreshes the screen for the current item: button bar visibility, scroll to top, contact
     * button disabled until the template reports a contact form, menu, and the tablet address
     * lines. Without an activity it only sets mHomeDisplayPending for onActivityCreated to replay.
     */
    public void displayHome() {
        // Home must have been set to populate
        if (mMappableItem == null) {
            return;
        }

        Activity a = getActivity();
        if (a == null) {
            mHomeDisplayPending = true;
        } else {
            handleConfigChange(getResources().getConfiguration());

            if (mHdpNestedScrollView != null) {
                mHdpNestedScrollView.smoothScrollTo(0, 0);
            }

            enableContactButton(false);
            updateOptionsMenu();

            if (mAddressTextTablet != null && mCityStateZipTextTablet != null) {
                mAddressTextTablet.setText(mMappableItem.getStreetAddress());
                mCityStateZipTextTablet.setText(mMappableItem.getCityStateZip(getActivity()));
            }
        }
    }

    //***************************************************************************************
    // ---------------------------------------------- WebViewClient --------------------------
    //***************************************************************************************

    @Override
    public void onWebPageNavigation(String url) {
        ZLog.info("url=" + url);

        // file:/// urls are mapped onto the web host
        final String filePrefix = "file://";

        String modUrl = url;
        if (url.startsWith(filePrefix + "/")) {
            String webHostDomain = ZillowWebServiceClient.getInstance().getWebHostDomain();
            url = webHostDomain + url.substring(filePrefix.length());

            ZLog.verbose("url transformed from " + modUrl + " to " + url);
        }

        // Every navigation goes through shouldOverrideUrlLoading, so it is handled natively rather
        // than by the web view.
        shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // The base class decides first. After that every URL is consumed here, so the web view
        // never navigates by itself: details URLs open the given home, and anything else goes to
        // the host listener.
        if (super.shouldOverrideUrlLoading(webView, url)) {
            return true;
        }

        if (isHomeDetailsUrl(url)) {
            int newZpid = getZpidFromUrl(url);
            displayHomeDetails(newZpid);
            return true;
        } else {
            // Other web page event
            if (mHomeDetailsListener != null) {
                mHomeDetailsListener.onHdpUrlLink(getHome(), url);
            }
            return true;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);

        // The button bar shows only on the template page, matched by the configured file name, or
        // when the URL is null, and only when native controls are on.
        String hdpFile = REUILibraryApplication.getInstance().getString(R.string.hdp_file_name);
        boolean isHDP = url == null || (url.contains(hdpFile));

        if (mCustomButtonBar != null) {
            mCustomButtonBar.setVisibility(isHDP && mShowActionBar ? View.VISIBLE : View.GONE);
        }
    }


    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);

        // If we get here while the fragment is detached or the activity is null we shouldn't try to call anything on it.
        if (isDetached() || getActivity() == null)
            return;

        // The listener is told the property has loaded before the reveal below starts.
        if (mHomeDetailsListener != null) {
            mHomeDetailsListener.onPropertyLoaded(mMappableItem);
        }

        // The spinner is shown now, and after 650 ms it is hidden and the web view made visible.
        getProgressBar().setVisibility(View.VISIBLE);

        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                getProgressBar().setVisibility(View.INVISIBLE);
                webView.setVisibility(View.VISIBLE);
            }
        }, 650);
    }

    @Override
    public void onWebPageError(int errorCode, String description) {
    }

    //***************************************************************************************
    // ---------------------------------------------- Common UI configuration helpers --------
    //***************************************************************************************

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ZLog.logMethodName();
        // The drawer is enabled only in landscape; the base enableDrawer does nothing.
        boolean isLandscape =
                newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        enableDrawer(isLandscape);
        handleConfigChange(newConfig);
    }


    /**
     * Shows or hides the custom button bar for the current configuration.
     * Note that this can be called at any time, including when fragment views
     * don't exist. Please handle accordingly.
     *
     * @param newConfig The new configuration (may be null if unknown).
     */
    protected void handleConfigChange(Configuration newConfig) {
        // The null view case matters because displayHome and updatePhotoViewer call this as well.
        if (getView() == null) {
            ZLog.warn("Can't handle config change because view doesn't exist yet!");
            return;
        }

        if (mCustomButtonBar == null) {
            // Ignore the call
            return;
        }


        // The bar shows only when the keyboard is hidden, no direct URL is shown and native
        // controls are on. Any one of these failing hides it.
        if (!mSoftKeyboardDetector.getIsSoftKeyboardShowing() && mUrl == null && mShowActionBar) {
            mCustomButtonBar.setVisibility(View.VISIBLE);
        } else {
            mCustomButtonBar.setVisibility(View.GONE);
        }
    }

    //***************************************************************************************
    // ---------------------------------------------- Menu and Actionbar ---------------------
    //***************************************************************************************

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        ZLog.verbose("onCreateOptionsMenu()");

        // Inflate the menu
        inflater.inflate(getOptionMenuId(), menu);

        // Screens showing a direct URL hide the sort, map, note, share and photo-upload entries.
        if (mUrl != null) {
            // When showing a url, do not show these menu items
            MenuItem m = menu.findItem(R.id.menu_sort);
            if (m != null) m.setVisible(false);
            m = menu.findItem(R.id.menu_view_on_map);
            if (m != null) m.setVisible(false);
            m = menu.findItem(R.id.menu_note);
            if (m != null) m.setVisible(false);
            m = menu.findItem(R.id.menu_share);
            if (m != null) m.setVisible(false);
            m = menu.findItem(R.id.menu_upload_photo);
            if (m != null) m.setVisible(false);
        }
    }

    /**
     * @return the menu id.
     */
    public int getOptionMenuId() {
        return R.menu.homedetails_fragment_options_menu;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // This reads as (scroll-dependent and activity present) or media stream. Those cases get
        // the translucent toolbar colors; the others get the overflow and navigation icons tinted
        // for a non-translucent toolbar.
        if (isToolbarContentScrollDependent() && getActivity() != null || getHdpType() == HdpType.MEDIA_STREAM) {
            ToolbarExtensionsKt.adjustColorsForTranslucentStatusBar(mToolbar, getActivity(), mIsTranslucent);
        } else {
            ToolbarUtil.setOverflowButtonColor(getActivity(),false);
            ToolbarExtensionsKt.tintNavigationIcon(mToolbar, false);
        }


        // Street view shows only when the device supports it at the item's coordinates, the
        // availability check found a panorama, and no direct URL is shown.
        MenuItem streetViewMenuItem = menu.findItem(R.id.menu_street_view);
        if (streetViewMenuItem != null && mMappableItem != null) {
            boolean streetViewSupport = GoogleAppsUtil.isStreetViewSupportAvailable(getActivity(), mMappableItem.getLocation().getLatitude(), mMappableItem.getLocation().getLongitude());
            streetViewSupport &= mStreetViewExist;
            streetViewSupport &= (mUrl == null);
            streetViewMenuItem.setVisible(streetViewSupport);
        }


        // Hides directions when there is no directions intent or a url is shown
        MenuItem m = menu.findItem(R.id.menu_get_directions);
        // Directions need an intent that can be built for the item. Without an item, the entry
        // keeps the visibility it was inflated with.
        if (m != null) {
            if (mMappableItem != null) {
                Intent directionsIntent = GoogleAppsUtil.getDirectionsIntent(mMappableItem, getContext());
                m.setVisible(directionsIntent != null && mUrl == null);
            }
        }

        // The social sign-out entry shows only while that login is active and no URL is shown.
        m = menu.findItem(R.id.menu_logout_facebook);
        if (m != null) {
            m.setVisible(LoginManager.getInstance().isFacebookLoggedIn() && mUrl == null);
        }

        // The unmute entry is only touched when a geofence manager exists, and it shows when this
        // zpid is muted.
        m = menu.findItem(R.id.unmute_notification);
        if (m != null && REUILibraryApplication.getInstance().geofenceManager() != null) {
            m.setVisible(REUILibraryApplication.getInstance().getFavoriteHomeManager().isMuted(getZpid()));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return handleOptionsItemSelected(item.getItemId());
    }

    /**
     * Shared by the menu and by the initial-option replay in onMappableItemPopulated. Returns true
     * when the id was handled here.
     */
    protected boolean handleOptionsItemSelected(int id) {
        if (id == R.id.menu_street_view) {
            StreetViewUtil.launchAndTrackStreetViewActivity(getActivity(), mMappableItem, mStreetViewBearing,
                    StreetViewUtil.StreetViewLaunchLocation.MORE_MENU);
            return true;
        } else if (id == R.id.menu_get_directions) {
            GoogleAppsUtil.launchDirectionsActivity(getActivity(), mMappableItem);
            REUILibraryApplication.getInstance().getREUIAnalytics().
                    trackDirectionsLaunchEvent(MappableItemUtil.getAnalyticsPageName(mMappableItem));
            return true;
        } else if (id == R.id.menu_logout_facebook) {
            LoginManager.getInstance().getFacebookClient().logOut();
            return true;
        } else if (id == R.id.menu_view_on_map) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackViewOnMapFromActionBarEvent();
            launchHomesMapActivity();
            return true;
        } else if (id == R.id.unmute_notification) {
            setMuteOnHouse(getZpid());
            return true;
        } else if (id == R.id.report_problem) {
            if (mMappableItem != null) {
                String streetAddress = mMappableItem.getStreetAddress();
                String cityZip = mMappableItem.getCityStateZip(getActivity());

                // The report page URL is built from the web host, this zpid and the fixed value 8.
                String url = ZillowUrlUtil.getReportProblemUrl(ZillowWebServiceClient.getInstance().getWebHostDomain(),
                        getZpid(), 8);
                WebViewActivity.launch(getActivity(), url, streetAddress, cityZip);

                REUILibraryApplication.getInstance().getREUIAnalytics().trackReportProblemFromActionBarEvent();
            }
            return true;
        } else if (id == android.R.id.home) {
            // Up navigation records the close event but returns false, so the activity still
            // carries out the navigation.
            if (isAdded()) {
                trackApptentiveEventOnBackPressed(getActivity());
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Called with the gallery rectangle in dips, as logged under "JS:". A repeat of the last
     * rectangle returns early; otherwise the values are stored, converted to pixels and applied to
     * the gallery's RelativeLayout params.
     */
    void onDisplayPhotoViewer(int x, int y, int width, int height) {
        Activity activity = getActivity();

        int hash = this.hashCode();
        ZLog.info(String.format("JS: xoffset=%d,yoffset=%d,width=%d,height=%d,activity=%s,hashcode=%d",
                x, y, width, height, (activity == null ? "null" : "non-null"), hash));
        if (activity == null) {
            return;
        }

        // Only update if any of values have changed
        if (!(mPhotoViewerXOffset != x || mPhotoViewerYOffset != y
                || mPhotoViewerHeight != height || mPhotoViewerWidth != width)) {
            return;
        }

        // Update offsets
        mPhotoViewerXOffset = x;
        mPhotoViewerYOffset = y;
        mPhotoViewerHeight = height;
        mPhotoViewerWidth = width;

        // Vertical params
        final int initTopDip = y, initHeightDip = height;
        final int topPixelsPhotoView = DisplayUtilities.dipsToPixels(activity, initTopDip);
        final int heightPixelsPhotoView = DisplayUtilities.dipsToPixels(activity, initHeightDip);

        // Horizontal margin params
        final int leftDip = x, widthDip = width;
        final int leftPixels = DisplayUtilities.dipsToPixels(activity, leftDip);
        final int widthPixels = DisplayUtilities.dipsToPixels(activity, widthDip);

        // runOnUiThread keeps the layout change on the UI thread whatever thread the call came in
        // on. The photo viewer counts as set up only once the gallery has been placed.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                View photoesView =
                        getFragmentLayout().findViewById(R.id.property_photo_gallery_layout);

                RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) photoesView.getLayoutParams();
                params.leftMargin = leftPixels;
                params.topMargin = topPixelsPhotoView;

                params.width = widthPixels;
                params.height = heightPixelsPhotoView;

                photoesView.setLayoutParams(params);

                // Record timestamp
                recordPhotoViewerSetup();
            }
        });

    }


    void onSetMapPreview(int x, int y, int width, int height, int radius) {
        if (ZLog.getLogging()) {
            ZLog.info("JS: xoffset=" + x + ",yoffset=" + y + ",height=" + height + ",width=" + width
                    + ",radius=" + radius);
        }

        if (!areGoogleMapsSupported()) {
            ZLog.verbose("Exiting since Google maps are not supported");
            return;
        }

        Activity activity = getActivity();

        if (activity == null) {
            ZLog.verbose("JS: Aborting -- null activity");
            return;
        }

        // Only update if any of values have changed
        if ((mPreviewMapXOffset != x || mPreviewMapYOffset != y
                || mPreviewMapHeight != height || mPreviewMapWidth != width || mPreviewMapRadius != radius) == false) {
            return;
        }

        // Update offsets
        if (radius < height) {
            radius = (height / 2);
        }
        if (width > height) {
            width = height;
        }
        mPreviewMapXOffset = x;
        mPreviewMapYOffset = y;
        mPreviewMapHeight = height;
        mPreviewMapWidth = width;
        mPreviewMapRadius = radius;

        // Vertical params
        final int initTopDip = y, initHeightDip = height;
        final int topPixelsPhotoView = DisplayUtilities.dipsToPixels(activity, initTopDip);
        final int heightPixelsPhotoView = DisplayUtilities.dipsToPixels(activity, initHeightDip);

        // Horizontal margin params
        final int leftDip = x, widthDip = width;
        final int leftPixels = DisplayUtilities.dipsToPixels(activity, leftDip);
        final int widthPixels = DisplayUtilities.dipsToPixels(activity, widthDip);

        // Circle
        final int radiusPixels = DisplayUtilities.dipsToPixels(activity, radius);

        // The map and its circular cover share one params object, so the transparent circle sits
        // exactly over the map; both are made visible together.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Apply map layout changes
                View mapView = getFragmentLayout().findViewById(R.id.property_detail_preview_map);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mapView.getLayoutParams();
                params.leftMargin = leftPixels;
                params.topMargin = topPixelsPhotoView;

                params.width = widthPixels;
                params.height = heightPixelsPhotoView;
                mapView.setLayoutParams(params);
                int visibility = View.VISIBLE;
                mapView.setVisibility(visibility);

                // Update circle
                TransparentCircle coverView = getFragmentLayout().findViewById(R.id.property_detail_maphole_cover);
                coverView.setRadius(radiusPixels);
                coverView.setLayoutParams(params);
                coverView.setVisibility(visibility);

                // Record timestamp
                recordMapholeSetup();
            }
        });
    }

    void onSetMapRectangle(int x, int y, int width, int height) {
        ZLog.info("JS: xoffset=" + x + ",yoffset=" + y + ",height=" + height + ",width=" + width);

        Activity activity = getActivity();

        if (activity == null) {
            ZLog.verbose("JS: Aborting -- null activity");
            return;
        }

        // Only update if any of values have changed
        boolean mapHasChanged =
                !(mMapXOffset == x && mMapYOffset == y && mMapHeight == height && mMapWidth == width);
        // Until the first call after a render, the call always goes on, even with an unchanged
        // rectangle, so that the spinner gets hidden.
        boolean statusChanged = mFullRenderCompleted == false;
        if (!mapHasChanged && !statusChanged) {
            return;
        }

        // Update offsets
        mMapXOffset = x;
        mMapYOffset = y;
        mMapHeight = height;
        mMapWidth = width;
        // This is the only place where we set mFullRenderCompleted to true
        mFullRenderCompleted = true;

        // Vertical params
        final int initTopDip = y, initHeightDip = height;
        final int topPixels = DisplayUtilities.dipsToPixels(activity, initTopDip);
        final int heightPixels = DisplayUtilities.dipsToPixels(activity, initHeightDip);

        // Horizontal margin params
        final int leftDip = x, widthDip = width;
        final int leftPixels = DisplayUtilities.dipsToPixels(activity, leftDip);
        final int widthPixels = DisplayUtilities.dipsToPixels(activity, widthDip);
        // Copied into finals so the UI runnable acts on the decisions made at call time.
        final boolean needToTurnSpinnerOff = statusChanged;
        final boolean needMapPlacement = mapHasChanged;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (needMapPlacement) {
                    // Move the map
                    View mapView = getFragmentLayout().findViewById(R.id.property_detail_map);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mapView.getLayoutParams();
                    params.leftMargin = leftPixels;
                    params.topMargin = topPixels;
                    mapView.setLayoutParams(params);
                    mapView.setVisibility(View.VISIBLE);

                    ViewGroup.LayoutParams params2 = mapView.getLayoutParams();
                    params2.width = widthPixels;
                    params2.height = heightPixels;
                    mapView.setLayoutParams(params2);
                }

                if (needToTurnSpinnerOff && getProgressBar() != null) {
                    getProgressBar().setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Contact module offset is in pixels relative to non-scrolling layout
     *
     * @param _yDipOffset the contact module offset in dips, or -1 if there is none
     * @param progressDip unused
     */
    public void setContactModuleOffset(int _yDipOffset, final int progressDip) {
        // -1 from the template means the page has no contact form, so the contact button is
        // disabled.
        if (_yDipOffset == -1) {
            // No contact form on the template
            mContactModuleOffset = -1;
            enableContactButton(false);
        } else {
            // Otherwise the dip offset becomes a scroll position in pixels. The sticky button is
            // made a contact button and enabled, and the contact-button timing is recorded once.
            mContactModuleOffset = calculateContactModuleOffset(_yDipOffset);

            if (mCustomButtonBar != null) {
                setStickyActionBarButton(ModuleButtonType.MORE_INFO);
                enableContactButton(true);
            }

            recordContactButtonSetup();

            // A pending request to show the contact form scrolls there once and tracks the event.
            if (mShowBal) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackHDPContactEvent();

                scrollToContactForm();

                // Don't allow this to keep happening.
                mShowBal = false;
            }
        }

        ZLog.info("Contact module offset = " + mContactModuleOffset);
    }

    // Converts the _yDipOffset (as sent by javascript) to an absolute unit, which can be used with absolute pixel coordinates
    protected int calculateContactModuleOffset(int _yDipOffset) {
        // Without a scroll view there is nothing to scroll against, so the offset is 0.
        if (mHdpNestedScrollView == null) {
            return 0;
        }

        // We walk the view hierarchy to determine how much to offset by.
        // The webview may have scrolling or non scrolling elements above it (such as the map or photo view).
        int webViewOffset = 0;
        View walker = mWebViewLayout;
        // The loop requires mWebViewLayout to sit inside the scroll view. Each step adds the
        // child's top within its parent.
        while (walker != mHdpNestedScrollView) {
            webViewOffset += walker.getTop();
            walker = (View) walker.getParent();
        }

        // The toolbar height is subtracted so the form lands below an overlaid toolbar; media
        // stream layouts leave it out.
        final int toolbarHeight = (mToolbar == null || getHdpType() == HdpType.MEDIA_STREAM) ? 0 : mToolbar.getHeight();

        // Example: a web view layout 300 px into a container that is 50 px into the scroll view, a
        // converted offset of 800 px and a 112 px toolbar give 350 + 800 - 112 = 1038.
        int contactModuleOffset = webViewOffset + DisplayUtilities.dipsToPixels(getActivity(), _yDipOffset) - toolbarHeight;

        return contactModuleOffset;
    }

    protected void setStickyActionBarButton(final ModuleButtonType requestedType) {
        // Only for sale listings that aren't Zillow owned get this button.
        if (REUILibraryApplication.getInstance().isRentalsApp() ||
                mMappableItem == null ||
                mCustomButtonBar == null ||
                mMappableItem.getSaleStatusForHDP() != SaleStatus.FOR_SALE ||
                ((mMappableItem instanceof HomeMapItem) && ((HomeMapItem) mMappableItem).isZillowOwned())) {
            return;
        }

        // If the javascript has already set up the buttons, then don't mess with them.
        if (mContactButtonsSetByJavascript) {
            return;
        }

        // FIND_AGENT makes the first button open the agent leaderboard and enables it. MORE_INFO
        // turns it into a contact button only while the second button is hidden, and leaves its
        // enabled state alone.
        if (requestedType.equals(ModuleButtonType.FIND_AGENT)) {
            mCustomButtonBar.setButton1Text(getString(R.string.find_agent_button));
            mCustomButtonBar.setButton1OnClickListener(view -> NativeLeaderBoardActivity.Companion.launch(getActivity()));
            mCustomButtonBar.setButton1Enabled(true);
        } else if (!mCustomButtonBar.getButton2Visibility()) {
            // Only when the second button isn't shown
            mCustomButtonBar.setButton1Text(getString(R.string.zillowmap_custom_action_bar_contact_agent_button));
            mCustomButtonBar.setButton1OnClickListener(view -> setupContactButton());
        }
    }

    /**
     * Rentals open the contact form web page for this zpid. Other statuses scroll to the
     * template's contact form, which does nothing while no offset is known. mMappableItem must be
     * set.
     */
    public void setupContactButton() {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackHDPContactEvent();

        if (mMappableItem.getSaleStatusForHDP() == SaleStatus.RENTAL) {
            String url = ZillowUrlUtil.getNewContactFormUrl(
                    ZillowWebServiceClient.getInstance().getWebHostDomain(),
                    getZpid(),
                    false,
                    ZillowUrlUtil.PropertyPageType.HDP,
                    ZillowBaseApplication.getInstance().getApplicationInfo().packageName);
            WebViewActivity.launch(getActivity(), url);
        } else {
            scrollToContactForm();
        }
    }

    protected void enableContactButton(boolean enableFlag) {
        // Without an activity the button is left untouched.
        if (getActivity() == null) {
            return;
        }

        if (mCustomButtonBar != null) {
            mCustomButtonBar.setButton1Enabled(enableFlag);
        }
    }

    public void markForMortgageParameterReset() {
        mMarkedForMortgageParameterReset = true;
    }

    /**
     * Resets render state so injectData can run again. It clears the full-render and JSON flags,
     * binds the handler and listener to this fragment again, resets the page only if it has
     * loaded, scrolls to the top and shows native controls. It does not inject by itself;
     * rendering waits for onWebPageLoaded or onJsonDataAvailable.
     */
    protected void reloadTemplate() {
        //Need to mark the full render as not completed until the next JavaScript call
        mFullRenderCompleted = false;

        // Mark json for update
        mJsonLoaded = false;
        mCacheableWebView.setJavascriptHandler(mJavascriptObject);

        // If the JS has fully loaded, reset the webview.  This clears out old home data.
        if (mWebViewLoaded) {
            mCacheableWebView.resetTemplate();
        }

        // Start timing for render request
        mTimingInfo.mTimeHomeDataReload = System.currentTimeMillis();

        // Register for cacheable web view callbacks
        mCacheableWebView.setCacheableWebViewListener(this);

        //Scroll to zero position which will also update the toolbar
        if (mHdpNestedScrollView != null) {
            mHdpNestedScrollView.fullScroll(View.FOCUS_UP);
        }

        showNativeControls(true);
    }

    @Override
    public void onResume() {
        ZLog.verbose("onResume()");

        // Native targets skip this block, since they have no web view.
        if (!mTargetIsNative) {
            // If the template was overwritten then we recover it
            if (mCacheableWebView.hasOriginalResourceBeenOverwritten()) {
                ZLog.warn("Detected template corruption.  Attempting to retrieve...");

                // Must reload
                mWebViewLoaded = false;
                mCacheableWebView.restoreOriginalResource();
                setMarkedForReload(true);
            }

            // If our json data is there
            if (mJsonData != null) {
                // if either of these conditions hold
                boolean forceUpdateTemplate = mRenderCount != mCacheableWebView.getRenderCount();
                if (forceUpdateTemplate || getMarkedForReload()) {
                    setMarkedForReload(false);

                    ZLog.verbose("Re-injecting JSON on resume");

                    reloadTemplate();
                }
            }
        }

        super.onResume();

        // The drawer follows the current orientation on resume, and the toolbar title is cleared.
        enableDrawer(ZillowBaseApplication.getInstance().isLandscape());
        setEmptyTitle();
    }

    /**
     * Builds the config used by both injectData and updateConfig: item, activity, web view, a
     * fixed renter-profile version and font, and the preferred host. One A/B treatment switches
     * the host to the secure web host.
     */
    protected TemplateConfig.TemplateConfigBuilder createTemplateConfigBuilder() {
        String defaultHost = ZillowWebServiceClient.getInstance().getWebHostDomain(true);
        String host = defaultHost;
        if (ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidPerimeterX) == ABTestManager.ABTestTreatment.ON_PERIMETER_X_2) {
            host = ZillowWebServiceClient.getInstance().getSecureWebHostDomain();
        }
        TemplateConfig.TemplateConfigBuilder configBuilder = new TemplateConfig.TemplateConfigBuilder();
        configBuilder.setMappableItem(mMappableItem);
        configBuilder.setActivity(getActivity());
        configBuilder.setWebView(webView);
        configBuilder.setPreferredHost(host);
        configBuilder.setRenterProfileVersion("mobile_apps_v1");
        configBuilder.setFontFamily("OpenSans");
        return configBuilder;
    }


    @Override
    public void onPause() {
        // Only the layout listener is removed here; the detector itself lives until onDestroyView.
        if (mSoftKeyboardDetector != null) {
            mSoftKeyboardDetector.removeOnGlobalLayoutListener();
        }

        ZLog.verbose("onPause()");

        super.onPause();
        enableDrawer(true);

        // Photo view counts are reported every time the screen is paused.
        if (mPhotoViewer != null) {
            mPhotoViewer.trackPhotoViewCount();
        }

        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ZLog.info("onActivityResult - requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + data);

        // Results can arrive before the view exists, and those are ignored.
        if (getFragmentLayout() == null) {
            ZLog.warn("onActivityResult called before onCreateView... Exiting");
            return;
        }

        switch (requestCode) {
            case 13670:
            case 13671:
                updateOptionsMenu();
                break;

            case 2005:
                // Returning from the renter profile
                mShowBal = true;
                // 2005 is the request code used in launchRenterProfile. The contact form is shown
                // on the next offset report, and the template is reloaded.
                reloadTemplate();
                break;

            case 101:
                updateOptionsMenu();
                break;
            default:
                break;
        }
    }

    //===========================================================================================
    //------------------------------------ Render complete handling -----------------------------
    //===========================================================================================

    public void onRenderTemplateComplete() {
        // Moves the render-complete work onto the UI thread. It is dropped when no activity is
        // attached.
        ZLog.info("onRenderTemplateComplete");

        // Run stuff via handler
        Activity activity = getActivity();
        if (activity == null) {
            ZLog.warn("null activity!");
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                templateRenderCompletionUiThreadLogic();
            }
        });
    }

    public void onResetTemplateComplete() {
    }

    /**
     * Makes the web view layout visible after the first render, and syncs the toolbar fade with
     * the current scroll, using the gallery height as the threshold.
     */
    protected void templateRenderCompletionUiThreadLogic() {
        ZLog.verbose("Render Complete (UI thread)");

        if (getFragmentLayout() == null) {
            ZLog.warn("the fragment layout is null.");
            return;
        }

        // Make web view layout visible
        LinearLayout layout = getFragmentLayout().findViewById(R.id.webview_layout);
        if (layout.getVisibility() != View.VISIBLE) {
            layout.setVisibility(View.VISIBLE);
            ZLog.verbose("Set webview to be VISIBLE");
        }

        if (mHdpNestedScrollView != null) {
            //updates toolbar background
            updateToolbarForContentScroll(DisplayUtilities.dipsToPixels(getActivity(), mPhotoViewerHeight), mHdpNestedScrollView.getScrollY());
        }

    }

    public void scrollToContactForm() {
        // Needs both a known offset and a scroll view; it flings toward the offset and then
        // smooth-scrolls to it.
        if (mContactModuleOffset != -1 && mHdpNestedScrollView != null) {
            mHdpNestedScrollView.fling(mContactModuleOffset);

            //This is for the nested scroll view
            mHdpNestedScrollView.smoothScrollTo(0, mContactModuleOffset);
        }
    }

    @Override
    public void onLoginEnd(int responseCode, int requestCode, Activity activity) {
        // Order: refresh the menu for a logged-in user. Then a pending renter-profile launch runs
        // in place of a reload. Otherwise a successful login re-renders the template when JSON
        // exists and the screen is visible.
        ZLog.info("onLoginEnd - requestCode=" + requestCode + ", resultCode=" + responseCode);

        if (getFragmentLayout() == null) {
            ZLog.warn("onActivityResult called before onCreateView... Exiting");
            return;
        }

        // Refresh the menu for the logged in user
        if (mMappableItem != null && LoginManager.getInstance().isUserLoggedIn()) {
            updateOptionsMenu();
        }

        if ((requestCode == 2009) && (responseCode == Activity.RESULT_OK)) {
            if (mLaunchRenterProfileRunnable != null) {
                mLaunchRenterProfileRunnable.run();
                mLaunchRenterProfileRunnable = null;
                return; //Because we don't want to reload the HDP
            }
        }

        if (isJsonDataAvailable() && responseCode == Activity.RESULT_OK) {
            ZLog.verbose("Re-injecting JSON after login, mappableItemId = " + mMappableItemId);

            if (isVisible()) {
                Activity currentActivity = getActivity();
                if (currentActivity != null) {
                    currentActivity.runOnUiThread(() -> reloadTemplate());
                }
            }
        }
    }

    @Override
    public void onLogoutEnd() {
        // Logout re-renders only a visible screen that has a web view; the reload is posted to the
        // UI thread.
        if (webView == null) {
            return;
        }
        // We want to re-inject json data only if we're assigned and visible to user
        if (isVisible()) {
            Activity currentActivity = getActivity();
            if (currentActivity != null) {
                currentActivity.runOnUiThread(() -> reloadTemplate());
            }
        }
    }

    private void setMuteOnHouse(int zpid) {
        if (REUILibraryApplication.getInstance().geofenceManager() != null) {
            REUILibraryApplication.getInstance().getFavoriteHomeManager().isMuted(zpid);
            throw null;
        }
    }

    protected void launchHomesMapActivity() {
        if (mHomeDetailsListener != null) {
            mHomeDetailsListener.onHdpViewOnMap(getZpid());
        }
    }

    protected void launchPaymentCalculatorActivity() {
    }

    protected void launchForeclosureDisclaimerDialog() {
        // Builds the foreclosure disclaimer message dialog and shows it with the tag "dialog" in
        // the activity's fragment manager.
        DialogFragmentUtil.MessageDialogOptions options = new DialogFragmentUtil.MessageDialogOptions();
        options.setTitleId(R.string.foreclosure_disclaimer_dialog_title);
        options.setPositiveButtonLabelId(R.string.foreclosure_disclaimer_dialog_positive_button);
        options.setNegativeButtonLabelId(-1);
        options.setPositiveListener(null);
        options.setNegativeListener(null);
        options.setMessage(getString(R.string.foreclosure_disclaimer_dialog_message));
        DialogFragmentUtil.createDialog(options).show(getActivity().getSupportFragmentManager(), "dialog");
    }

    protected void launchEmailAgentActivity(String agentEmail, String url) {
    }

    protected void launchNearbyAmenitiesActivity() {
        // An ActivityNotFoundException from the launch is logged rather than thrown.
        ZLog.info("Launching amenities activity, mappableItemId = " + mMappableItemId);

        try {
            AmenityMapActivity.launch(getActivity(), mMappableItem, mStreetViewExist, mStreetViewBearing);
        } catch (ActivityNotFoundException ex) {
            ZLog.error(ex.toString());
        }
    }

    protected void launchHomeDetailsActivity(int zpid) {
        if (mHomeDetailsListener != null) {
            mHomeDetailsListener.onHdpDisplayHomeDetails(zpid);
        }
    }

    protected void launchMortgageRatesActivity() {
    }

    /**
     * Launches the renter profile. This method is called from the template
     * when a user clicks through the call to action.
     */
    @Override
    public void launchRenterProfile(String profileLaunchLocationName, String profileUserStatusName, String imageUrl,
                                    final String emailAddress, final String authToken) {
        // valueOf throws IllegalArgumentException when the template sends a name that is not a
        // constant of the enum.
        final RenterProfileActivity.RenterProfileLaunchMode profileLaunchMode =
                RenterProfileActivity.RenterProfileLaunchMode.valueOf(profileLaunchLocationName);
        final RenterProfileActivity.RenterProfileUserStatus profileUserStatus =
                RenterProfileActivity.RenterProfileUserStatus.valueOf(profileUserStatusName);

        // Returning users sign in first. The profile launch is parked in
        // mLaunchRenterProfileRunnable, and onLoginEnd runs it when it sees request code 2009 with
        // RESULT_OK.
        if (profileUserStatus == RenterProfileActivity.RenterProfileUserStatus.RETURNING_USER) {
            LoginManager.getInstance().launchSignInWithEmail(
                    getActivity(), RegistrationReason.RENTER_PROFILE, emailAddress, false);
            //On successful login from within that activity you
            //can expect onLoginEnd to get fired with the result
            mLaunchRenterProfileRunnable = new Runnable() {

                @Override
                public void run() {
                    startActivityForResult(
                            RenterProfileActivity.getIntent(
                                    getActivity(),
                                    RenterProfileActivity.LaunchLocation.CONTACT_FORM,
                                    profileLaunchMode,
                                    profileUserStatus,
                                    authToken),
                            2005);
                }
            };
        } else if (profileUserStatus == RenterProfileActivity.RenterProfileUserStatus.NEW_USER) {
            // New users get the web cookies copied across and their email remembered before the
            // profile opens directly.
            ZillowBaseApplication.getInstance().syncCookiesFromWebDomainToZmDomain();
            LoginManager.getInstance().setLastSignInEmail(emailAddress);
            startActivityForResult(
                    RenterProfileActivity.getIntent(
                            getActivity(),
                            RenterProfileActivity.LaunchLocation.CONTACT_FORM,
                            profileLaunchMode,
                            profileUserStatus,
                            authToken),
                    2005);
        } else {
            // Any other status opens the profile directly, with the same request code, 2005.
            startActivityForResult(
                    RenterProfileActivity.getIntent(
                            getActivity(),
                            RenterProfileActivity.LaunchLocation.CONTACT_FORM,
                            profileLaunchMode,
                            profileUserStatus,
                            authToken),
                    2005);
        }
    }

    /**
     * Caches the renter profile contact info.
     */
    @Override
    public void cacheRenterProfileContactInfo(String firstName, String lastName, String phoneNumber) {
        RenterProfileUtil.cacheRentalProfileContactInfo(firstName, lastName, phoneNumber);
    }

    protected void launchZestimateInfoActivity() {
        // Requires mHomeDetailsListener, which is set only while the fragment is attached.
        mHomeDetailsListener.onHdpDisplayAboutZestimate();
    }

    public void enableDrawer(boolean enable) {
    }

    @Override
    public HomeMapItem getHomeMapItem() {
        // Base hooks return null or -1 until a subclass overrides them. With these defaults
        // invalidZpidWorkaround returns its input, displayHomeDetails always launches a new
        // screen, and the back-press tracking does nothing.
        return null;
    }

    public HomeDetailsData getHomeDetailsData() {
        return null;
    }

    public HomeInfo getHome() {
        return null;
    }

    @Override
    public Map<CustomVariable, String> getStickyCustomVars() {
        return null;
    }

    public int getZpid() {
        return -1;
    }

    //==========================================================================================
    //------------------------------------ Photo viewer help ----------------------------------
    //==========================================================================================

    protected MediaPresenterContainer getMediaPresenterContainer(HomeDetailsData details) {
        // Builds the gallery in order: images first; then a satellite image when directions can be
        // built and a satellite URL exists; then videos, extras keyed by the first image, and
        // finally a virtual tour, or a placeholder tour when the preference is set.
        List<VideoURL> videoUrls = details.getVideoURLList();
        List<ImageURL> imageUrls = details.getPropertyImageURLList();

        List<MediaPresenter> mediaPresenters = MediaPresenterUtil.convertToImagePresenterList(imageUrls, mMappableItem.isZillowOwned());
        MediaPresenterContainer mediaPresenterContainer;

        // Adds satellite imagery if it's available.
        Intent directionsIntent = GoogleAppsUtil.getDirectionsIntent(mMappableItem, getContext());
        //don't show satellite photo if location not available
        if (directionsIntent != null && mMappableItem.getSatelliteViewURL() != null) {
            // Example: exactly one image that is a generated photo, plus a satellite URL, leaves
            // only the satellite image.
            if (mediaPresenters.size() == 1 && mMappableItem.isImageGeneratedPhoto()) {
                mediaPresenters.clear();
            }
            String imgUrl = mMappableItem.getSatelliteViewURL();
            SatelliteImagePresenter satelliteImagePresenter = new SatelliteImagePresenter(imgUrl, mMappableItem);
            mediaPresenters.add(satelliteImagePresenter);
        }

        List<MediaPresenter> videoPresenters = MediaPresenterUtil.convertToVideoPresenterList(getVideosToBeShownInTheCarousel(videoUrls),
                getZpid());

        mediaPresenterContainer = new MediaPresenterContainer(videoPresenters, mediaPresenters);

        if (imageUrls.size() > 0) {
            addPropertyTypeSpecificMediaPresenters(mediaPresenterContainer, imageUrls.get(0));
        }

        // Try to show virtual tour
        String virtualTourUrl = details.getVirtualTourURL();
        if (virtualTourUrl != null) {
            VirtualTourPresenter virtualTourPresenter = new VirtualTourPresenter(virtualTourUrl);
            mediaPresenterContainer.addMediaPresenter(virtualTourPresenter);
        } else if (PreferenceUtil.getBoolean(R.string.pref_key_show_bermuda_always, false)) {
            // For testing
            VirtualTourPresenter virtualTourPresenter = new VirtualTourPresenter();
            mediaPresenterContainer.addMediaPresenter(virtualTourPresenter);
        }

        return mediaPresenterContainer;
    }

    protected void addPropertyTypeSpecificMediaPresenters(MediaPresenterContainer container, ImageURL propertyImageUrl) {
    }

    /**
     * The base version shows no videos; subclasses pick which of the given videos appear in the
     * carousel.
     */
    protected List<VideoURL> getVideosToBeShownInTheCarousel(List<VideoURL> videoURLList) {
        return new ArrayList<>();
    }

    protected void updatePhotoViewer(HomeDetailsData data) {
        // A null details object only logs. Otherwise the lists, tour URL and IMX data are unpacked
        // into the overload below.
        if (data == null) {
            ZLog.warn("Cannot update photo viewer. It could be the context, it could be the data; look closer");
            return;
        }
        updatePhotoViewer(data.getPropertyImageURLList(),
                data.getVideoURLList(),
                data.getVirtualTourURL(),
                data.getImxData());
    }

    protected void updatePhotoViewer(List<ImageURL> imageUrls, List<VideoURL> videoUrls, String virtualTourUrl, IMXData imxData) {

        // Creates the photo viewer child only while none exists. Later calls only hide the spinner
        // and log.
        if (isDetached() || getActivity() == null || getActivity().isFinishing() || mPhotoView == null) {
            ZLog.warn("Cannot update photo viewer. It could be the context, it could be the data; look closer");
            return;
        }

        if (mPhotoProgressBar != null) {
            mPhotoProgressBar.setVisibility(View.INVISIBLE);
        }

        boolean UrLsHaveAhead = false;

        // imageUrls must not be null here, since size() is called on it for items that are not
        // buildings.
        if (mMappableItemId != null && mMappableItemId instanceof BuildingMapItemId) {
            // Buildings always get a photo viewer
            UrLsHaveAhead = true;
        } else if (imageUrls.size() > 0) {
            UrLsHaveAhead = true;
        }

        if (mPhotoViewer == null && imageUrls != null && UrLsHaveAhead) {
            // Passing null is fine, because handleConfigChange does not read the configuration.
            handleConfigChange(null);

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();

            List<MediaPresenter> mediaPresenters = MediaPresenterUtil.convertToImagePresenterList(imageUrls, mMappableItem.isZillowOwned());

            //don't show satellite photo if location not available
            Intent directionsIntent = GoogleAppsUtil.getDirectionsIntent(mMappableItem, getContext());
            if (directionsIntent != null && mMappableItem.getSatelliteViewURL() != null) {
                // Here a lone generated photo, or no photo at all, gives way to the satellite
                // image.
                if (mediaPresenters.size() <= 1 && mMappableItem.isImageGeneratedPhoto()) {
                    mediaPresenters.clear();
                }
                String imgUrl = mMappableItem.getSatelliteViewURL();
                SatelliteImagePresenter satelliteImagePresenter = new SatelliteImagePresenter(imgUrl, mMappableItem);
                mediaPresenters.add(satelliteImagePresenter);
            }

            MediaPresenterContainer mediaPresenterContainer;
            List<MediaPresenter> videoPresenters = MediaPresenterUtil.convertToVideoPresenterList(getVideosToBeShownInTheCarousel(videoUrls),
                    getZpid());

            // With the IMX viewer enabled and IMX data present, videos are left out of the
            // container.
            if (FeatureUtil.isIMXViewerEnabled() && imxData != null) {
                mediaPresenterContainer = new MediaPresenterContainer(mediaPresenters);
            } else {
                mediaPresenterContainer = new MediaPresenterContainer(videoPresenters, mediaPresenters);
            }

            if (imageUrls.size() > 0) {
                ImageURL firstPhoto = imageUrls.get(0);
                addPropertyTypeSpecificMediaPresenters(mediaPresenterContainer, firstPhoto);
            }

            if (virtualTourUrl != null) {
                VirtualTourPresenter virtualTourPresenter = new VirtualTourPresenter(virtualTourUrl);
                // Make sure that it appears right at the end of gallery
                mediaPresenterContainer.addMediaPresenter(virtualTourPresenter);
            } else if (PreferenceUtil.getBoolean(R.string.pref_key_show_bermuda_always, false)) {
                // For testing
                VirtualTourPresenter virtualTourPresenter = new VirtualTourPresenter();
                // Make sure that it appears right at the end of gallery
                mediaPresenterContainer.addMediaPresenter(virtualTourPresenter);
            }

            mPhotoViewer = PhotoViewerFragment.createInstance(mediaPresenterContainer,
                    mMappableItem.isComingSoon(),
                    MappableItemUtil.getAnalyticsPageName(mMappableItem),
                    mInfoButtonText,
                    mMappableItemId,
                    mMappableItem.isZillowOwned());

            // replace puts the new viewer into the gallery container, found by its id.
            ft.replace(mPhotoView.getId(), mPhotoViewer);
            ft.commitAllowingStateLoss();

            // Native screens count the viewer as set up here; templated screens count it in
            // onDisplayPhotoViewer.
            if (isNativeHDP()) {
                recordPhotoViewerSetup();
            }
        } else {
            ZLog.warn("Image url list is empty, thus, we cannot configure the photo viewer from here.");
        }
    }

    /**
     * Takes an already built container and adds the satellite image and the test tour to it.
     * Unlike the list-based overload, it does not record the photo viewer timing.
     */
    protected void updatePhotoViewer(MediaPresenterContainer mediaPresenterContainer) {
        if (isDetached() || getActivity() == null || getActivity().isFinishing() || mPhotoView == null) {
            ZLog.warn("Cannot update photo viewer. It could be the context, it could be the data; look closer");
            return;
        }

        if (mPhotoProgressBar != null) {
            mPhotoProgressBar.setVisibility(View.INVISIBLE);
        }

        if (mPhotoViewer == null && mediaPresenterContainer != null) {
            handleConfigChange(null);

            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // Adds satellite imagery if it's available.
            Intent directionsIntent = GoogleAppsUtil.getDirectionsIntent(mMappableItem, getContext());
            //don't show satellite photo if location not available
            if (directionsIntent != null && mMappableItem.getSatelliteViewURL() != null) {
                if (mediaPresenterContainer.getTotalCount() <= 1 && mMappableItem.isImageGeneratedPhoto()) {
                    mediaPresenterContainer.clear();
                }
                String imgUrl = mMappableItem.getSatelliteViewURL();
                SatelliteImagePresenter satelliteImagePresenter = new SatelliteImagePresenter(imgUrl, mMappableItem);
                mediaPresenterContainer.addMediaPresenter(satelliteImagePresenter);
            }

            if (PreferenceUtil.getBoolean(R.string.pref_key_show_bermuda_always, false)) {
                // For testing
                VirtualTourPresenter virtualTourPresenter = new VirtualTourPresenter();
                // Make sure that it appears right at the end of gallery
                mediaPresenterContainer.addMediaPresenter(virtualTourPresenter);
            }

            mPhotoViewer = PhotoViewerFragment.createInstance(mediaPresenterContainer,
                    mMappableItem.isComingSoon(),
                    MappableItemUtil.getAnalyticsPageName(mMappableItem),
                    mInfoButtonText,
                    mMappableItemId,
                    mMappableItem.isZillowOwned());

            ft.replace(mPhotoView.getId(), mPhotoViewer);
            ft.commitAllowingStateLoss();
        } else {
            ZLog.warn("mediaPresenterContainer is null, thus, we cannot configure the photo viewer from here.");
        }
    }

    protected void showNativeControls(boolean show) {
        if (mPhotoView != null) {
            mPhotoView.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        if (mCustomButtonBar != null) {
            mCustomButtonBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        // The choice is stored so later visibility checks in onPageStarted and handleConfigChange
        // honour it.
        mShowActionBar = show;

        ZLog.verbose(String.format("mCustomButtonBar=%s, show=%s",
                mCustomButtonBar == null ? "null" : "non-null",
                show));
    }


    //==========================================================================================
    //------------------------------------ Toolbar shadow/scroll help ----------------------------------
    //==========================================================================================
    public void updateToolbarForContentScroll(int triggerThresholdForToolbar,
                                              int currentScrollY) {

        if (!isToolbarContentScrollDependent()) {
            return;
        }
        // The first time the toolbar has no background, one is applied and the street address
        // becomes the title.
        Drawable bg = mToolbar.getBackground();
        if (bg == null) {
            ToolbarExtensionsKt.applyBackgroundDrawable(mToolbar, getActivity(), 0, getHdpType()
                    == HdpType.MEDIA_STREAM);
            if (mMappableItem != null) {
                mToolbar.setTitle(mMappableItem.getStreetAddress());
            }
        }

        // Example: a 600 px threshold and a 150 px toolbar fade over 450 px. At scrollY 225 the
        // fraction is 0.5 and alpha 127; at scrollY 400 it is about 0.89 and alpha 226. Negative
        // scroll counts as 0, and anything past 450 stays at full opacity.
        int fadePxToolbar = triggerThresholdForToolbar - mToolbar.getHeight();

        int actualPxToFade = Math.max(currentScrollY, 0);
        actualPxToFade = Math.min(actualPxToFade, fadePxToolbar);
        float percentToFadeToolbar = (float) actualPxToFade / fadePxToolbar;

        int computedToolbarAlpha = (int)(255 * percentToFadeToolbar);
        mToolbar.getBackground().setAlpha(computedToolbarAlpha);

        // At 85 percent or less the toolbar counts as translucent. When that state changes, the
        // colors and the menu are refreshed.
        boolean isTranslucentNow = percentToFadeToolbar <=.85f;


        if (isTranslucentNow != mIsTranslucent && mToolbar != null) {
            mIsTranslucent = isTranslucentNow;
            ToolbarExtensionsKt.adjustColorsForTranslucentStatusBar(mToolbar, getActivity(), mIsTranslucent);
            updateOptionsMenu();
        }
    }

    protected boolean isToolbarContentScrollDependent() {
        return isToolbarContentScrollDependent(getActivity());
    }

    /**
     * True only for an attached base activity that does not use the toolbar as its action bar.
     */
    private boolean isToolbarContentScrollDependent(Activity activity) {
        return activity != null && (activity instanceof ZillowBaseActivity) &&
                !((ZillowBaseActivity)activity).isToolbarAsActionBar();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission and the first result are checked. A phone-state grant sets
        // mShowBal and marks the page for reload, which onResume carries out when JSON is present.
        if (permissions.length > 0 && permissions[0].equals(Manifest.permission.READ_PHONE_STATE)) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Once phone state permission has been granted, show the BAL and reload.
                mShowBal = true;
                setMarkedForReload(true);
            }
        }
    }

    //==========================================================================================
    //------------------------------------ Soft keyboard show handling -------------------------
    //==========================================================================================


    /**
     * This method overrides SoftKeyboardListener
     * and is responsible for moving the scroll view down in order for the
     * view which has focus can be seen by the user
     *
     * @param shown true if the keyboard is showing
     */
    @Override
    public void onSoftKeyboardShown(boolean shown) {
        ZLog.info("Soft keyboard showing = " + shown);

        if (getActivity() != null && !isDetached()) {
            // The button bar is re-evaluated first, so it hides while the keyboard is up.
            handleConfigChange(getResources().getConfiguration());
        }

        // If the keyboard was opened, check if the view that had focus should be scrolled up to be visible
        // An important note here is that this will only work on scroll views that have been added to the hierarchy.
        // If any views between the focused view and the nested scroll are part of a different hierarchy, calculating
        // the offset properly becomes more difficult.
        if (shown && webView != null && mHdpNestedScrollView != null) {
            // Walk up the view hierarchy from the web view and get the view offset keeping in mind the comment above.
            int webViewOffset = 0;

            View walker = webView;

            while (walker != mHdpNestedScrollView && walker != null) {
                webViewOffset += walker.getTop();

                // Make sure there's actually an element above us in the hierarchy
                if (walker.getParent() == null || !(walker.getParent() instanceof View)) {
                    break;
                }

                walker = (View) walker.getParent();
            }

            // This is how we make sure we aren't scrolling to a weird spot as a result of the hierarchy being broken
            if (walker == mHdpNestedScrollView) {
                // This may fail if for some reason the toolbar didn't get laid out yet.
                final int toolbarHeight = (mToolbar == null) ? 0 : mToolbar.getHeight();
                // Example: a web view 400 px into the scroll content, a touch 900 px down the web
                // view and a 112 px toolbar give a target of 400 + 900 - 224 = 1076.
                final int toolbarOffset = (2 * toolbarHeight);

                // Scrolls only when scrollY minus the web view offset is below the touch Y. For
                // example, scrollY 800 with offset 400 leaves 400, which is below a touch at 900.
                if (mHdpNestedScrollView.getScrollY() - webViewOffset < webView.getTouchCoordinateY()) {
                    int amountToScroll = webViewOffset + Math.round(webView.getTouchCoordinateY()) - toolbarOffset;

                    requestScrollViewFocus();

                    // Scroll a second time if the first scroll didn't land
                    mHdpNestedScrollView.smoothScrollTo(0, amountToScroll);

                    if (mHdpNestedScrollView.getScrollY() != amountToScroll) {
                        mHdpNestedScrollView.smoothScrollTo(0, amountToScroll);
                    }
                }
            }
        }
    }

    public void requestScrollViewFocus() {
        if (mHdpNestedScrollView != null) {
            mHdpNestedScrollView.requestFocus();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning false leaves long clicks unconsumed.
        return false;
    }

    //---------------------------------------------- NestedScrollViewListener --------------------------
    @Override
    public void onScrollViewSizeChanged(int l, int t, int oldl, int oldt) {
    }

    @Override
    public void onScrollRequest(int yDipOffset) {
        // Scroll to offset contact module offset.
        if (mHdpNestedScrollView != null) {
            // The dip offset is converted the same way as the contact module offset, including the
            // toolbar adjustment.
            int finalOffset = calculateContactModuleOffset(yDipOffset);

            mHdpNestedScrollView.fling(finalOffset);
            mHdpNestedScrollView.smoothScrollTo(0, finalOffset);
        }
    }

    /**
     * Called when the nested scroll view lays out. Schedules an update of the
     * sticky action bar button once the layout has settled.
     *
     * @param changed true if sizing of view has changed
     * @param left    left bound
     * @param top     top bound
     * @param right   right bound
     * @param bottom  bottom bound
     */
    @Override
    public void onScrollViewLayout(boolean changed, final int left, final int top, final int right, final int bottom) {
        ZLog.debug(String.format("onScrollViewLayout(changed=%s, l=%s, t=%d, r=%d, b=%d), kb=%s",
                changed, left, top, right, bottom, mSoftKeyboardDetector.getIsSoftKeyboardShowing()));

        final View fragmentView = getView();
        // Debounce: each layout cancels the pending task and posts a new one 500 ms out. When that
        // fires, it cancels any pending button check and posts another 8 s out, so the button
        // choice lands about 8.5 s after the layouts stop.
        if (fragmentView != null) {
            // Delay the actual offset update till at least 500 milliseconds into the future
            fragmentView.removeCallbacks(mContactModuleOffsetUpdateRunnable);
            mContactModuleOffsetUpdateRunnable = null;
            mContactModuleOffsetUpdateRunnable = new Runnable() {
                @Override
                public void run() {
                    fragmentView.removeCallbacks(mFindAgentButtonUpdateRunnable);
                    mFindAgentButtonUpdateRunnable = null;
                    // For the "Find Agent" button, we wait around for 8 seconds, to ensure that first CTA button is always the contact form
                    final int kFindAgentTimeoutMilliSeconds = 8000;

                    // With no contact form by then, the sticky button becomes find-agent, unless
                    // the item is a HomeMapItem with the owned-listing flag. With a contact form
                    // it becomes the contact button.
                    mFindAgentButtonUpdateRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // For sale listings need to be able to find an agent.
                            if (mContactModuleOffset == -1 && isAdded()) {
                                // Note: Zillow owned listings do not get a find agent button.
                                if (!(mMappableItem instanceof HomeMapItem) || !((HomeMapItem) mMappableItem).isZillowOwned()) {
                                    setStickyActionBarButton(ModuleButtonType.FIND_AGENT);
                                    mFindAgentButtonUpdateRunnable = null;
                                    return;
                                }
                            }

                            if (mContactModuleOffset != -1 && isAdded()) {
                                setStickyActionBarButton(ModuleButtonType.MORE_INFO);
                            }

                            mFindAgentButtonUpdateRunnable = null;

                        }
                    };

                    // We want to delay this task.
                    fragmentView.postDelayed(mFindAgentButtonUpdateRunnable, kFindAgentTimeoutMilliSeconds);

                    mContactModuleOffsetUpdateRunnable = null;
                }
            };

            // Now we fire the task off.
            fragmentView.postDelayed(mContactModuleOffsetUpdateRunnable, 500);
        }
    }

    @Override
    public void onScrollChanged(HomeDetailsNestedScrollView scrollView, int x, final int y, int oldx, final int oldy) {
        // Each scroll updates the toolbar fade, using the gallery height converted from dips as
        // the threshold.
        updateToolbarForContentScroll(DisplayUtilities.dipsToPixels(getActivity(), mPhotoViewerHeight), y);
    }


    //==========================================================================================
    //------------------------------------ Getting current home id -----------------------------
    //==========================================================================================

    public MappableItem getMappableItem() {
        return mMappableItem;
    }

    public int getSourceZpid() {
        return getZpid();
    }

    protected void updateOptionsMenu() {
        // The menu is rebuilt only while the fragment is visible and has an activity; otherwise
        // nothing happens.
        if (isVisible() && getActivity() != null) {
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    protected int invalidZpidWorkaround(int zpid) {
        // Example: 0 or -1 with a known home becomes the home's zpid; 12345 is returned unchanged.
        if ((zpid == 0 || zpid == -1) && getHome() != null) {
            zpid = getHome().getZpid();
        }
        return zpid;
    }

    public String getTotalMonthlyPayment() {
        // Formats the app-wide total monthly payment as currency.
        return new CurrencyFormatter().getFormattedValue(REUILibraryApplication.getInstance().getTotalMonthlyPayment());
    }

    public void setStreetView(boolean streetViewExists, double heading) {

        // A second true is ignored, so street view info is not added twice. A false always goes
        // through.
        if (streetViewExists && mStreetViewExist) {
            // Ignore a 2nd "true"
            ZLog.verbose("Detected double-set of street view status.  Aborting.");
            return;
        }

        ZLog.verbose(String.format("status=%s, bearing=%f", streetViewExists, heading));

        // Status and heading are stored before the photo viewer check, so the menu and the amenity
        // launch see them even when no viewer exists yet.
        mStreetViewExist = streetViewExists;
        mStreetViewBearing = heading;

        // Wait until the photo viewer exists, and don't add street view where the address can't be shown.
        if (mPhotoViewer == null || mMappableItem == null || (mMappableItem instanceof HomeMapItem) && !((HomeMapItem) mMappableItem).canShowAddress()) {
            return;
        }

        final boolean stateIsStreetView = mStreetViewExist;

        // Only a true status adds street view info to the viewer; false only updates the fields.
        if (stateIsStreetView) {
            double latitude = mMappableItem.getLocation().getLatitude();
            double longitude = mMappableItem.getLocation().getLongitude();

            mPhotoViewer.addStreetViewInfo(latitude, longitude, heading);
            ZLog.verbose("STREETVIEW: Adding StreetView info");
        }
    }

    //====================================================================================================
    //------------------------------------ HDP Template <-> Native Communications Helpers ----------------
    //====================================================================================================

    @Override
    public void displayHomeDetails(int zpid) {
        // A 0 or -1 id is first swapped for the current home's. The same home is reloaded in
        // place, and any other id opens a new details screen.
        zpid = invalidZpidWorkaround(zpid);

        if (getHome() != null && zpid == getHome().getZpid()) {
            // Same zpid
            updateHDPIfRequired();
        } else {
            // New zpid
            launchHomeDetailsActivity(zpid);
        }
    }

    @Override
    public void displayHomeDetails(int zpid, String token, String guid) {
        // This overload only logs its arguments.
        ZLog.debug("Called from js zpid: " + zpid + " ssid: " + token + " url: " + guid);
    }

    protected void updateHDPIfRequired() {
        reloadTemplate();
    }

    @Override
    public void onWebPageStarted() {
        // Forwards to onPageStarted with the web view's current URL and no favicon.
        onPageStarted(webView, webView.getUrl(), null);
    }

    @Override
    public void onWebPageLoaded() {
        // Record timing information
        if (mTimingInfo != null) {
            // The page is ready; any JSON that arrived earlier is injected now.
            mTimingInfo.mTimeTemplateReady = System.currentTimeMillis();
        }

        mWebViewLoaded = true;

        if (mJsonData != null) {
            injectData(mJsonData, null);
        }
    }

    protected boolean isJsonDataAvailable() {
        return mJsonData != null;
    }

    public void setContactText(String text) {
    }

    protected void removeFavoriteHome() {

    }

    protected void saveFavoriteHome() {

    }

    public void trackApptentiveEventOnBackPressed(Activity activity) {
        // The close event is picked by sale status; other statuses send nothing.
        HomeInfo home = getHome();
        if (home == null) {
            return;
        }
        SaleStatus saleStatus = home.getSaleStatusForHDP();

        if (saleStatus == SaleStatus.RENTAL) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackApptentiveCloseHDPForRent(activity);
        } else if (saleStatus == SaleStatus.FOR_SALE) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackApptentiveCloseHDPForSale(activity);
        } else if (saleStatus == SaleStatus.ZESTIMATE) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackApptentiveCloseHDPNFS(activity);
        }
    }

    @Override
    public void displayAboutZestimate() {
        launchZestimateInfoActivity();
    }

    public void logDatadogCtaButtonLoad() {
    }

    @Override
    public void homeClaimed(int zpid) {
        // Nothing doing here.
    }

    public void showUnitMoreMenuV2(String jsData, boolean showUnitMenu, String dayOfWeek, int minutesClosed, int bathroomClosed) {
    }

    /**
     * Each record method stamps its component once. Whichever of the three finishes last emits the
     * timing event with its own timestamp, so it fires at most once per fragment. Example: photo
     * viewer at 300 ms, map hole at 450 ms and contact button at 700 ms emit a total of 700.
     */
    private void recordPhotoViewerSetup() {
        if (mPhotoViewerSetupTimestamp == -1) {
            mPhotoViewerSetupTimestamp = System.currentTimeMillis();
            if (mMapHoleSetupTimestamp != -1 && mContactButtonSetupTimestamp != -1) {
                emitTemplateNativePerfInfo(mPhotoViewerSetupTimestamp);
            }
        }
    }

    private void recordMapholeSetup() {
        if (mMapHoleSetupTimestamp == -1) {
            mMapHoleSetupTimestamp = System.currentTimeMillis();
            if (mPhotoViewerSetupTimestamp != -1 && mContactButtonSetupTimestamp != -1) {
                emitTemplateNativePerfInfo(mMapHoleSetupTimestamp);
            }
        }
    }

    protected void recordContactButtonSetup() {
        if (mContactButtonSetupTimestamp == -1) {
            mContactButtonSetupTimestamp = System.currentTimeMillis();
            if (mMapHoleSetupTimestamp != -1 && mPhotoViewerSetupTimestamp != -1) {
                emitTemplateNativePerfInfo(mContactButtonSetupTimestamp);
            }
        }
    }

    private void emitTemplateNativePerfInfo(long lastTimestamp) {
        // Emit perf/stability event for native to complete
        String templateType = null;
        // The template type is BDP for the building resource, NativeHDP when no resource is set,
        // and HDP otherwise. All times are milliseconds since onCreate.
        if (isBDP()) {
            templateType = "BDP";
        } else if (isNativeHDP()) {
            templateType = "NativeHDP";
        } else {
            templateType = "HDP";
        }

        long totalNativeTime = lastTimestamp - mTemplateCreationTimestamp;

        HashMap<String, Object> parMap = new HashMap<String, Object>();
        parMap.put("timeToPhotoViewerSetup", mPhotoViewerSetupTimestamp - mTemplateCreationTimestamp);
        parMap.put("timeToMapholeSetup", mMapHoleSetupTimestamp - mTemplateCreationTimestamp);
        parMap.put("timeToContactButtonSetup", mContactButtonSetupTimestamp - mTemplateCreationTimestamp);
        parMap.put("totalNativeTime", totalNativeTime);
        parMap.put("templateType", templateType);
        parMap.put("initialTemplateRender", mVeryFirstRender);
        if (mTemplateResource != null) {
            parMap.put("resourceFullName", mTemplateResource.getFullResourceName());
            // Version if available
            ResourceManager.Resource resource = ResourceManager.getInstance().getResource(mTemplateResource);
            // The resource version is added only when the manager knows the resource.
            if (resource != null) {
                parMap.put("resourceVersion", resource.mVersion);
            }
        }

        ZillowTelemetryUtil.logEvent("TimePerf_TemplateNativeComponents", parMap);

        if (ZLog.getLogging()) {
            ZLog.verbose("HDPPerf: templateType=" + templateType + ", totalNativeTime=" + totalNativeTime);
        }
    }

    protected boolean isBDP() {
        return mTemplateResource == ResourceManager.ResourceEnum.RE_BDP;
    }

    protected boolean isNativeHDP() {
        // The resource is null only for native targets, since onCreate assigns it whenever it
        // creates the JavaScript object.
        return mTemplateResource == null;
    }

    protected void startHDPDwellTimeTracker() {
        ((ZillowBaseActivity) getActivity()).startTimer();
    }

    protected boolean areGoogleMapsSupported() {
        return GooglePlayServicesCompatibility.isGooglePlayServicesAvailable();
    }

    protected void initiateCheckForStreetViewAvailability() {
        // Calls the availability API with the item's street view metadata URL. A reply without
        // error goes to onStreetViewAvailabilityRequestSucceeded; an error only logs.
        if (mMappableItem == null) {
            ZLog.warn("No mMappableItem available!");
            return;
        }
        if (mMappableItem.getStreetViewMetadataURL() == null) {
            ZLog.warn("No street view metadata link on mMappableItem!");
            return;
        }

        StreetViewAvailabilityApi.StreetViewAvailabilityApiInput input =
                new StreetViewAvailabilityApi.StreetViewAvailabilityApiInput(mMappableItem.getStreetViewMetadataURL());
        ZillowWebServiceClient.getInstance().getStreetViewAvailabilityApi().
                getStreetViewAvailability(input, new StreetViewAvailabilityApi.StreetViewAvailabilityApiCallback() {
                    @Override
                    public void onApiCallStart(StreetViewAvailabilityApi.StreetViewAvailabilityApiInput input) {
                    }

                    @Override
                    public void onApiCallEnd(StreetViewAvailabilityApi.StreetViewAvailabilityApiInput input, ApiResponse<JSONObject, StreetViewAvailabilityApi.StreetViewAvailabilityApiError> res) {
                        if (res.getError() == null) {
                            onStreetViewAvailabilityRequestSucceeded(res.getResponse());
                        } else {
                            ZLog.warn("StreetViewAvailability request FAILED: " + res.getError().mError);
                        }
                    }
                });
    }

    public void onStreetViewAvailabilityRequestSucceeded(JSONObject response) {
        // Status "OK" with a location sets street view on, with a heading from the panorama toward
        // the home. Any other status turns it off. A null response, or OK without a location,
        // changes nothing.
        if (response != null) {
            if (response.optString("status", "").equals("OK")) {
                JSONObject location = response.optJSONObject("location");
                if (location != null) {
                    double latitude = location.optDouble("lat");
                    double longitude = location.optDouble("lng");
                    double latitudeDeg = mMappableItem.getLocation().getLatitude();
                    double longitudeDeg = mMappableItem.getLocation().getLongitude();
                    // 0.017453 converts degrees to radians, and 57.2957795 converts the atan2
                    // result back to degrees.
                    double latitudeRad = latitudeDeg * 0.017453;

                    // Heading from the panorama location towards the home, in degrees
                    double heading = Math.atan2((longitudeDeg - longitude) * Math.cos(latitudeRad), latitudeDeg - latitude) * 57.2957795 % 360;
                    // Example: panorama at 47.000, -122.000 and home at 47.001, -122.000 gives
                    // atan2(0, 0.001), a heading of 0, north. A home due east gives 90, and one
                    // due west gives -90, since Java's % keeps the sign.
                    ZLog.verbose("STREETVIEW: calling setStreetView(true," + heading + ")");
                    setStreetView(true, heading);
                }
            } else {
                // Try setting street view to "false" as API has returned an error such as no results found
                setStreetView(false, 0);
            }
        }
    }

    /**
     * Sends a Zillow Offers analytics event.
     *
     * @param eventName name of telemetry event.
     */
    public void sendZillowOffersAnalyticsEvent(String eventName, long price) {
        ZLog.debug("Sending analytics event");
        // Sends the event with the price and the item's custom analytics dimensions.
        REUILibraryApplication.getInstance().getREUIAnalytics().
                trackZillowOffer(eventName, price, MappableItemUtil.getAnalyticsCustomDimensions(mMappableItem, true));
    }

    public void emitAdjustPageViewInfo(String pageViewName) {
        if (pageViewName == null ) {
            return;
        }

        // Names are matched by substring in this order, so one containing both "ForSale" and
        // "ForRent" counts as for sale. Names matching none send nothing.
        if (pageViewName.contains("ForSale")) {
            ZillowBaseApplication.getInstance().getAnalytics().trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_SALE_HDP_VIEW, mMappableItem.getZipCode(), null);
        } else if (pageViewName.contains("ForRent")) {
            ZillowBaseApplication.getInstance().getAnalytics().trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_RENT_HDP_VIEW, mMappableItem.getZipCode(), null);
        } else if (pageViewName.contains("building")) {
            ZillowBaseApplication.getInstance().getAnalytics().trackAdjustEvent(ZillowAnalyticsTraits.AdjustEventKey.ADJUST_FOR_RENT_BDP_VIEW, mMappableItem.getZipCode(), null);
        }
    }

    public void setModalBalData(String modalBalData) {
        mModalBalData = modalBalData;
    }

    public void setCallButton(JSONObject buttonContent, int buttonType) {

        if (mCustomButtonBar == null) {
            ZLog.error("Trying to set the call button on the custom button bar, but the custom button bar is null.");
            return;
        }

        // Marks the buttons as set by JavaScript, so setStickyActionBarButton leaves them alone
        // from now on.
        mContactButtonsSetByJavascript = true;

        // A missing title falls back to "Call agent". The payload object is required, since it is
        // read without a check. Missing analytics leave category, action and label null.
        final String buttonText = buttonContent.optString("title", "Call agent");
        JSONObject payload = buttonContent.optJSONObject("payload");
        final String phoneNumber = payload.optString("phoneNumber");
        String style = buttonContent.optString("style");
        JSONObject analytics = buttonContent.optJSONObject("analytics");
        String category = null;
        String action = null;
        String label = null;
        if (analytics != null) {
            category = analytics.optString("category");
            action = analytics.optString("action");
            label = analytics.optString("label");
        }

        final String finalAction = action;
        final String finalLabel = label;
        final String finalCategory = category;

        View.OnClickListener clickListener = view -> {
            REUIAnalyticsInterface analytics1 = REUILibraryApplication.getInstance().getREUIAnalytics();
            // A tap tracks the phone-call event, then a categorized event, with custom dimensions
            // for HomeMapItems, and then opens the dialer with the payload's number.
            analytics1.trackActionbarPhoneCallForSaleHdp(mMappableItem!=null ? mMappableItem.getZipCode() : null);

            if (mMappableItem != null && mMappableItem instanceof HomeMapItem) {
                REUILibraryApplication.getInstance().getREUIAnalytics()
                        .trackEvent(finalCategory, finalAction, finalLabel, 0L, ((HomeMapItem) mMappableItem).getAnalyticsCustomDimensions(true));
            } else {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackEvent(finalCategory, finalAction, finalLabel);
            }

            ContactUtil.launchDialerActivity(getActivity(), phoneNumber);
        };

        // Type 0 fills button 1, type 1 fills button 2, and any other value fills button 3.
        if (buttonType == 0) {
            mCustomButtonBar.setButton1Visibility(true);
            mCustomButtonBar.setButton1Text(buttonText);
            mCustomButtonBar.setButton1OnClickListener(clickListener);
            mCustomButtonBar.setButton1Style(style);
        } else if(buttonType == 1) {
            mCustomButtonBar.setButton2Visibility(true);
            mCustomButtonBar.setButton2Text(buttonText);
            mCustomButtonBar.setButton2OnClickListener(clickListener);
            mCustomButtonBar.setButton2Style(style);
        } else {
            mCustomButtonBar.setButton3Visibility(true);
            mCustomButtonBar.setButton3Text(buttonText);
            mCustomButtonBar.setButton3OnClickListener(clickListener);
            mCustomButtonBar.setButton3Style(style);
        }
    }

    public void setModalBalButton(JSONObject buttonContent, int buttonType) {

        if (mCustomButtonBar == null) {
            ZLog.error("Trying to set the modal bal button on the custom button bar, but the custom button bar is null.");
            return;
        }

        // Same ownership flag as setCallButton, so the native sticky-button logic stops touching
        // the bar.
        mContactButtonsSetByJavascript = true;

        final String buttonText = buttonContent.optString("title", "Call agent");
        JSONObject payload = buttonContent.optJSONObject("payload");
        final String url = payload.optString("url");
        String style = buttonContent.optString("style");
        JSONObject analytics = buttonContent.optJSONObject("analytics");
        String category = null;
        String action = null;
        String label = null;
        if (analytics != null) {
            category = analytics.optString("category");
            action = analytics.optString("action");
            label = analytics.optString("label");
        }

        // The payload's state object must be present when the button is tapped, since it is turned
        // into a string for the modal.
        final JSONObject finalState = payload.optJSONObject("state");
        final String finalAction = action;
        final String finalLabel = label;
        final String finalCategory = category;

        View.OnClickListener clickListener = view -> {
            if (mMappableItem instanceof HomeMapItem) {
                REUILibraryApplication.getInstance().getREUIAnalytics()
                        .trackEvent(finalCategory, finalAction, finalLabel, 0L, ((HomeMapItem) mMappableItem).getAnalyticsCustomDimensions(true));
            } else {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackEvent(finalCategory, finalAction, finalLabel);
            }
            ModalBalWebviewActivity.launchModalBal(getActivity(), getZpid(), finalState.toString(), buttonText, getMappableItem(), url);

        };

        // Slot mapping matches setCallButton: 0 is button 1, 1 is button 2, anything else is
        // button 3.
        if (buttonType == 0) {
            mCustomButtonBar.setButton1Visibility(true);
            mCustomButtonBar.setButton1Text(buttonText);
            mCustomButtonBar.setButton1OnClickListener(clickListener);
            mCustomButtonBar.setButton1Style(style);
        } else if(buttonType == 1) {
            mCustomButtonBar.setButton2Visibility(true);
            mCustomButtonBar.setButton2Text(buttonText);
            mCustomButtonBar.setButton2OnClickListener(clickListener);
            mCustomButtonBar.setButton2Style(style);
        } else {
            mCustomButtonBar.setButton3Visibility(true);
            mCustomButtonBar.setButton3Text(buttonText);
            mCustomButtonBar.setButton3OnClickListener(clickListener);
            mCustomButtonBar.setButton3Style(style);
        }
    }

    public void addToCalendar(int zpid) {

    }

    public void addToCalendarDetailed(String startDate, String endDate, String title, String notes, String location) {

    }

    public void launchVideoCapture(int zpid) {

    }

    public HdpType getHdpType() {
        // The base version reports the templated layout; subclasses override it for other layouts.
        return HdpType.TEMPLATED;
    }

    protected void configureZillowOfferUpsells(List<OfferUpsellTreatment> offerUpsellTreatments) {
    }

    /**
     * Which content setStickyActionBarButton puts on the first button.
     */
    protected enum ModuleButtonType {
        FIND_AGENT,
        MORE_INFO
    }

    /**
     * Should handle when the json loading on the native side begins
     */
    protected void onJsonDataRequested() {

        // A new request means the coming JSON must be injected, so the loaded flag is cleared.
        mJsonLoaded = false;

        if (mTimingInfo != null) {
            mTimingInfo.mTimeWebServiceRequest = System.currentTimeMillis();
        }
    }

    /**
     * Should handle when the json loading on the native side is complete and provide hook for injection.
     */
    protected void onJsonDataAvailable(String jsonData) {
        if (mTimingInfo != null) {
            mTimingInfo.mTimeWebServiceResponse = System.currentTimeMillis();
        }

        // The JSON is kept even when the page is not ready yet; onWebPageLoaded injects it later.
        mJsonData = jsonData;
        if (mWebViewLoaded) {
            injectData(jsonData, null);
        }
    }

    /**
     * Injects data from native to the template.
     */
    protected void injectData(String jsonData, String mapiData) {
        // Runs only with a web view, and only while plain JSON has not been rendered yet. The
        // config carries the timing info, and falls back to "{}" if it cannot be serialized.
        if (mCacheableWebView != null && !mJsonLoaded) {
            // Record timing information
            if (mTimingInfo != null) {
                mTimingInfo.mTimeHomeDataLoad = System.currentTimeMillis();
            }

            // Create config builder and populate with info
            TemplateConfig.TemplateConfigBuilder configBuilder = createTemplateConfigBuilder();
            configBuilder.setTimingInfo(mTimingInfo);

            // Create the config
            TemplateConfig config = configBuilder.build();

            String jsonConfig = null;
            try {
                jsonConfig = config.toJson();
            } catch (JSONException ex) {
                ZLog.error("FAILED to produce JSON for config: " + ex);
                jsonConfig = "{}";
            }

            ZLog.info("JSON config:" + jsonConfig);

            Activity activity = getActivity();
            // The render is given a handler on the attached activity's main looper, or null when
            // there is no activity.
            Looper looper = activity == null ? null : activity.getMainLooper();
            Handler handler = looper != null ? new Handler(looper) : null;

            // Now render
            if (mapiData != null) {
                mCacheableWebView.renderTemplate(jsonData, jsonConfig, mapiData, handler);
            } else {
                mCacheableWebView.renderTemplate(jsonData, jsonConfig, handler);
            }
            // The render count is saved so onResume can tell whether the view has been rendered
            // since.
            mRenderCount = mCacheableWebView.getRenderCount();

            // Only a render without extra data marks the JSON as loaded, so a render with mapiData
            // still lets a later plain render through.
            if (mapiData == null) {
                mJsonLoaded = true;
            }
        }
    }

    /**
     * Updates the configuration object that template uses to render
     */
    protected void updateConfig(String notes) {
        // Pushes a new config with the given notes, or an empty string for null. Needs the web
        // view; a serialization failure only logs a warning.
        try {
            // Create config builder and populate with info
            TemplateConfig.TemplateConfigBuilder configBuilder = createTemplateConfigBuilder();
            configBuilder.setTimingInfo(mTimingInfo);
            configBuilder.setNotes(notes == null ? "" : notes);

            // Create the config
            TemplateConfig config = configBuilder.build();
            String jsonConfig = config.toJson();
            mCacheableWebView.updateConfig(jsonConfig);
        } catch (JSONException ex) {
            ZLog.warn("FAILED to construct config: " + ex);
        }
    }

    /**
     * Returns whether the template has been rendered.
     *
     * @return true for native targets or when the template web view has rendered at least once
     */
    protected boolean hasBeenRendered() {
        if (mTargetIsNative) {
            return true;
        }

        if (mCacheableWebView != null && mCacheableWebView.getRenderCount() > 0) {
            return true;
        }

        return false;
    }
}
