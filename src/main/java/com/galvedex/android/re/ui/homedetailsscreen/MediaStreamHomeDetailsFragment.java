/*
 * Hosts the media-stream form of the home details screen: a RecyclerView of photos, videos, tours,
 * floorplans, maps and street view sits behind a bottom-sheet data chip that holds the summary
 * header and a WebView with the rest of the details. onCreateView wires a JavaScript bridge into
 * the WebView. injectData then sets up the list, and onMappableItemPopulated attaches the bottom
 * sheet, loads the page and sets the peek height once layout has run. updatePhotoViewer and
 * setStreetView fill the adapter. Sheet state, nested scroll position and the contact module
 * offset decide when the chip snaps back to the top, when the open house notice fades and when the
 * contact button bar slides away.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.data.OfferUpsellTreatment;
import com.galvedex.android.data.PhotoLinks;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.VideoURL;
import com.galvedex.android.data.VirtualOpenHouse;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.maps.MapSearchApplication;
import com.galvedex.android.maps.SatelliteViewActivity;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomeInfoViewFormatter;
import com.galvedex.android.re.ui.modalbal.ModalBalWebviewActivity;
import com.galvedex.android.re.ui.propertydetails.FloorplanPresenter;
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity;
import com.galvedex.android.re.ui.propertydetails.ImagePresenter;
import com.galvedex.android.re.ui.propertydetails.MapImagePresenter;
import com.galvedex.android.re.ui.propertydetails.MediaPresenter;
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer;
import com.galvedex.android.re.ui.propertydetails.MediaStreamItemDecoration;
import com.galvedex.android.re.ui.propertydetails.MediaStreamListAdapter;
import com.galvedex.android.re.ui.propertydetails.SatelliteImagePresenter;
import com.galvedex.android.re.ui.propertydetails.StreetViewPresenter;
import com.galvedex.android.re.ui.propertydetails.StreetViewUtil;
import com.galvedex.android.re.ui.propertydetails.TilePresenter;
import com.galvedex.android.re.ui.propertydetails.VirtualTourPresenter;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MapMarkerOptionKt;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.DisplayUtilities;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.SharedPreferencesWrapper;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.hdp.media.stream.TimeZoneApi;
import com.galvedex.android.webservices.data.HomeDetailsData;
import com.galvedex.android.webservices.hdp.core.ChipElement;
import com.galvedex.android.webservices.hdp.core.HDPChipElementType;
import com.galvedex.android.webservices.hdp.core.HdpChip;
import com.galvedex.android.zo.acquisitionupsells.ZillowOfferUpsellManager;
import com.callano.imxlightbox.imx.ImxViewType;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaStreamHomeDetailsFragment extends NativeHomeDetailsFragment implements MediaPresenter.MediaPresenterListener {
    /**
     * Set by updatePhotoViewer and stays null until then, so handleImageUploaded and setStreetView
     * return early while it is null.
     */
    MediaStreamListAdapter mMediaStreamListAdapter;
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private MediaStreamItemDecoration mMediaStreamItemDecoration;
    /**
     * Photo-only subset of the adapter's container. Photo indexes sent to and returned from the
     * IMX viewer are positions in this subset, so it is rebuilt whenever a photo is added.
     */
    MediaPresenterContainer mImagePresenterContainer;

    private BottomSheetBehavior mBottomSheetBehavior;
    private Animation mSlideInBottom, mSlideOutBottom;
    private View mHdpBottomSpace;
    private View mInstructionalPopup;
    private View mVirtualOpenHousePopup;
    private View mChipArrow;
    /**
     * Duration passed to animateFade for the virtual open house notice.
     */
    private int VIRTUAL_OPEN_HOUSE_ANIMATION_DURATION;
    private PropertyTemplateJavascriptObject mNativeJavascriptObject = null;
    /**
     * Set once the nested scroll view has been sent back to the top during a drag, so onSlide
     * issues that scroll only once. It is cleared each time the sheet reaches STATE_EXPANDED.
     */
    private boolean mScrolledToTop = false;
    /**
     * Guards the contact button bar so a slide-in or slide-out is not restarted while one is
     * running. The animation listeners in setupButtonBarAnimations clear it.
     */
    private boolean mIsContactButtonAnimating = false;

    /**
     * Builds the fragment and hands it to the shared setup, which receives the launch context and
     * a new map item wrapping the given home.
     */
    public static MediaStreamHomeDetailsFragment createInstance(HomeInfo home, DetailsContextLauncher launchContext)
    {
        MediaStreamHomeDetailsFragment fragment = new MediaStreamHomeDetailsFragment();
        TemplatedHomeDetailsFragment.setupFragment(fragment, launchContext, HomeMapItem.getNewHomeMapItem(home));
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The superclass inflates the layout and creates the WebView, so getWebView below only has
        // a value after this call.
        View thisView = super.onCreateView(inflater, parent, savedInstanceState);
        if (ZillowBaseApplication.getInstance().getDebugging()) {
            // In debug builds, WebView contents can be inspected through the platform's remote
            // debugging.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        mNativeJavascriptObject = new PropertyTemplateJavascriptObject(this, REUILibraryApplication.getInstance().getREUIAnalytics());

        WebView webView = getWebView();
        if (webView != null) {
            // Page script reaches the bridge object under the name ZMOB_nativeAPI. The object is
            // released again in onDestroyView.
            webView.addJavascriptInterface(mNativeJavascriptObject, "ZMOB_nativeAPI");

            WebSettings webSettings = webView.getSettings();
            // Turns off form autofill storage for this WebView and wipes any form data already
            // saved.
            webSettings.setSaveFormData(false);
            webView.clearFormData();
        }

        if (thisView != null) {
            mChipArrow = thisView.findViewById(R.id.chip_arrow);
        }
        // Loads the slide animations here so hideContactButton and showContactButton always have
        // an Animation to start.
        setupButtonBarAnimations();
        return thisView;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // A collapsed sheet on return also resets the nested scroll view to the top, so the list
        // is not shown half-covered.
        if (mBottomSheetBehavior != null && mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
        {
            scrollChipToTop();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // webView is the superclass field, not the local from onCreateView. Clearing focus drops
        // any input focus held by the page while paused.
        if (webView != null)
        {
            webView.clearFocus();
        }
    }


    @Override
    public void onDestroyView() {
        // Drops listeners and view references held by this fragment so the destroyed view
        // hierarchy is not kept alive by callbacks.
        super.onDestroyView();

        if (getFragmentLayout() != null)
        {
            View holder = getFragmentLayout().findViewById(R.id.home_details_holder);
            if (holder != null)
            {
                holder.setOnClickListener(null);
            }
        }

        if (mRecyclerView != null) {
            mRecyclerView.clearOnScrollListeners();
            mRecyclerView.setAdapter(null);
            // The decoration is removed before its reference is nulled; injectData adds a new one
            // when the view is rebuilt.
            mRecyclerView.removeItemDecoration(mMediaStreamItemDecoration);
            mMediaStreamItemDecoration = null;
            mRecyclerView = null;
        }

        if (mNativeJavascriptObject != null)
        {
            // The bridge object is asked to release what it holds before the reference is dropped.
            mNativeJavascriptObject.cleanup();
            mNativeJavascriptObject = null;
        }

        if (mBottomSheetBehavior != null) {
            // Clearing the callback stops stale onStateChanged and onSlide calls that would touch
            // views released below.
            mBottomSheetBehavior.setBottomSheetCallback(null);
            mBottomSheetBehavior = null;
        }

        mMediaStreamListAdapter = null;
        mLayoutManager = null;

        if (mAddressText != null) {
            mAddressText.setOnLongClickListener(null);
            mAddressText = null;
        }

        if (mHomeInfoView != null) {
            mHomeInfoView.setOnClickListener(null);
        }
        mHomeInfoView = null;

        if (mChipArrow != null) {
            mChipArrow.setOnClickListener(null);
        }
        mChipArrow = null;

        if (mSlideInBottom != null) {
            // Listeners are detached so an animation that ends after teardown does not change
            // button bar state.
            mSlideInBottom.setAnimationListener(null);
            mSlideInBottom = null;
        }

        if (mSlideOutBottom != null) {
            mSlideOutBottom.setAnimationListener(null);
            mSlideOutBottom = null;
        }

        TextView rentalApplyNow = getFragmentLayout().findViewById(R.id.hdp_zrm_link);
        if (rentalApplyNow != null) {
            rentalApplyNow.setOnClickListener(null);
        }
        mHdpBottomSpace = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (webView != null)
        {
            // Child views are removed before destroy so the WebView is torn down empty.
            // Destruction is left to onDestroy rather than onDestroyView.
            webView.removeAllViews();
            webView.destroy();
        }
    }

    @Override
    protected void injectData(final String jsonString, String stickyNav)
    {
        if (ZLog.getLogging()) {
            ZLog.verbose(String.format("injectData(json=%s,apiVersion=%s", jsonString, stickyNav));
        }

        // The callback can arrive after the fragment left its activity, and the view lookups below
        // need an attached layout.
        if (isDetached() || getActivity() == null) {
            ZLog.warn("No longer attached to an activity -- aborting");
            return;
        }

        // Only the call with a null stickyNav runs the one-time setup below; any other value does
        // nothing here.
        if (stickyNav == null) {
            JSONObject json;

            try {
                json = new JSONObject(jsonString);
            } catch (JSONException e) {
                ZLog.warn("JSONObject creation failed! : " + e);
                // Invalid JSON ends the call before the list, padding or header is set up.
                return;
            }

            // Price and address rows are only read from the JSON for properties that are not
            // Canadian.
            if (!mHome.isCanadianProperty()) {
                processDetailsPriceAndAddressData(json);
            }
            processZillowOwnedModule();
            processToolTipIcon();
            processRentalsApplyNow();

            mRecyclerView = (RecyclerView) getFragmentLayout().findViewById(R.id.list_view);
            // Fades the virtual open house notice in and out as the list reaches or leaves its
            // top. The alpha checks stop a new fade from being started on every scroll event.
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Scroll events can still fire while the fragment is hidden;
                    // mediastreamScrolledToTop also returns false then.
                    if (!isVisible()) return;
                    if (mediastreamScrolledToTop()) {
                        // fade up the vvoh alert text
                        if (mVirtualOpenHousePopup != null && mVirtualOpenHousePopup.getAlpha() == 0) {
                            animateFade(mVirtualOpenHousePopup, 1f);
                        }

                    } else {
                        // if it gets scrolled up, fade the text out of view
                        if (mVirtualOpenHousePopup != null && mVirtualOpenHousePopup.getAlpha() == 1) {
                            animateFade(mVirtualOpenHousePopup, 0f);
                        }
                    }
                    super.onScrolled(recyclerView, dx, dy);
                }
            });

            mHdpBottomSpace = getFragmentLayout().findViewById(R.id.hdp_bottom_space);

            mLayoutManager = new LinearLayoutManager(getContext());
            mRecyclerView.setLayoutManager(mLayoutManager);

            mMediaStreamItemDecoration = new MediaStreamItemDecoration();
            mRecyclerView.addItemDecoration(mMediaStreamItemDecoration);

            // Bottom padding of the list is the end-of-stream padding plus the chip corner radius,
            // so the last item clears the rounded top of the collapsed chip. For example, 48 px
            // plus 16 px gives 64 px.
            int paddingForWebview = getResources().getDimensionPixelSize(R.dimen.media_stream_end_of_stream_padding) +
                    getResources().getDimensionPixelSize(R.dimen.data_chip_corner_radius);

            mRecyclerView.setPadding(
                    mRecyclerView.getPaddingLeft(),
                    mRecyclerView.getPaddingTop(),
                    mRecyclerView.getPaddingRight(),
                    paddingForWebview);

            // The button bar starts flat; the sheet callback raises it while the chip is expanded
            // and lowers it again when collapsed.
            ViewCompat.setElevation(mCustomButtonBar, 0f);
            mRecyclerView.setBackgroundColor(getResources().getColor(R.color.grey_F8F8F8));
        }
    }

    @Override
    protected void displayInformationalPopup(VirtualOpenHouse vohData)
    {
        // With open house data, only the time zone is fetched here; without it, the first-run
        // instructional popup may be shown instead.
        if (vohData != null)
        {
            // A home without a location is looked up at point (0,0) so the request can still be
            // built.
            TimeZoneApi.GetTimeZoneApiInput getTimeZoneApiInput = new TimeZoneApi.GetTimeZoneApiInput(
                    (mHome.getLocation() != null) ? mHome.getLocation() : new ZGeoPoint(0,0)
            );

            // Fetch timezone.
            ZillowWebServiceClient.getInstance().getTimeZoneApi().getTimeZone(
                    getTimeZoneApiInput, new TimeZoneApi.GetTimeZoneCallback() {
                        public void onApiCallStart(TimeZoneApi.GetTimeZoneApiInput input) {

                        }

                        // The time zone is written into the open house data only on success; on
                        // error that data is left unchanged.
                        public void onApiCallEnd(TimeZoneApi.GetTimeZoneApiInput input,
                                             ApiResponse<String, TimeZoneApi.TimeZoneApiError> output) {
                            if (output.getError() == null) {
                                String timeZone = output.getResponse();
                                vohData.setTimeZone(timeZone);
                            }
                        }
                    });
        }
        else
        {
            // The preference is set by setupMediastreamInstructionalPopup, so the popup appears
            // once per install until the preference is cleared.
            if (PreferenceUtil.getBoolean(R.string.pref_key_mediastream_viewed, false) == false)
            {
                setupMediastreamInstructionalPopup();
            }
        }
    }

    private void setupMediastreamInstructionalPopup()
    {
        Context context = getContext();
        if (context == null)
        {
            return;
        }

        LinearLayout parent = (LinearLayout) getFragmentLayout().findViewById(R.id.popup_holder);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because a non-null root is passed, inflate attaches the layout to popup_holder and
        // returns that holder. mInstructionalPopup therefore refers to the holder, and hiding it
        // hides the whole holder.
        mInstructionalPopup = inflater.inflate(R.layout.mediastream_instructional_popup, parent);
        TextView text = (TextView)mInstructionalPopup.findViewById(R.id.instructional_popup_text);
        text.setText(Html.fromHtml(getResources().getString(R.string.mediastream_instructional_callout)));
        // Marks the popup as seen right away, whether or not the user ever notices it.
        PreferenceUtil.setBoolean(R.string.pref_key_mediastream_viewed, true);
    }

    /**
     * True only when the first child sits exactly at the top edge and the first fully visible
     * adapter position is 0. A list scrolled by even one pixel, or a list with no children, counts
     * as not at top.
     */
    private boolean mediastreamScrolledToTop() {
        if (!isVisible()) return false;
        //get the first visible view layout
        // check to see if it is at the top and first item
        View firstVisibleView = mRecyclerView.getChildAt(0);
        if (firstVisibleView == null) return false;
        return (firstVisibleView.getTop() == 0 && mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0);
    }

    /**
     * Shows the info icon only for contingent listings. Its tooltip text depends on the contingent
     * type: accepting backups and under contract have their own strings, and every other type uses
     * the generic contingent tooltip.
     */
    protected void processToolTipIcon()
    {
        ImageView moreButton = (ImageView) getFragmentLayout().findViewById(R.id.homedetails_moreinfoicon);
        if (mHome.getContingentListingType() != null) {
            moreButton.setVisibility(View.VISIBLE);
            moreButton.setOnClickListener(v -> {
                // mHome is checked again at click time, since the click can come long after setup.
                if (mHome == null) {
                    ZLog.warn("HomeInfo is null, can't display tooltip");
                    return;
                }
                int tooltipString;
                switch (mHome.getContingentListingType()) {
                    case ACCEPTING_BACKUPS:
                        tooltipString = R.string.home_status_accepting_backups_tooltip;
                        break;
                    case UNDER_CONTRACT:
                        tooltipString = R.string.home_status_under_contract;
                        break;
                    default:
                        tooltipString = R.string.home_status_contingent_tooltip;
                }
                DialogUtil.displayInfoDialog(getActivity(), HomeFormat.getContingentStatusStringId(mHome.getContingentListingType()), tooltipString);
            });
        }
        else {
            moreButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMappableItemPopulated()
    {
        // The superclass fills mHome, so every step below needs it and returns early when it is
        // missing.
        super.onMappableItemPopulated();
        if (mHome == null)
        {
            return;
        }

        addHomeInfoViewHeader(mHome);

        View restylableLayout = getFragmentLayout().findViewById(R.id.main_scroll_layout);
        // The main scroll layout becomes the bottom sheet. Tapping the arrow toggles it, while
        // tapping the header only opens it from the collapsed state.
        mBottomSheetBehavior = BottomSheetBehavior.from(restylableLayout);
        if (mChipArrow == null)
        {
            mChipArrow = restylableLayout.findViewById(R.id.chip_arrow);
        }

        mChipArrow.setOnClickListener(arrowView -> {
            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            {
                closeDataChip();
            }
            else
            {
                openDataChip();
            }
        });

        mHomeInfoView.setOnClickListener(v ->{
            if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED)
            {
                openDataChip();
            }
        });

        String url = constructWebviewUrl(mHome.getZpid());
        // The page is loaded only after the sheet and click handlers are in place;
        // constructWebviewUrl adds this class's query parameter.
        getWebView().loadUrl(url);

        // Posted so the code runs after layout pass, when the header, arrow, button bar and
        // mortgage views have measured heights.
        restylableLayout.post(() -> {

            if (!isVisible())
            {
                return;
            }

            View mortgageView = getFragmentLayout().findViewById(R.id.mortgage_info);
            // Auction, foreclosure, bank-owned, lot/land and pre-foreclosure or foreclosed homes
            // hide the mortgage row. The hide happens before the height is computed, so the row is
            // left out of the peek height.
            if (mHome.isForAuction() || mHome.isForeclosure() || mHome.isBankOwned() || (mHome.getHomeType() == HomeInfo.HomeType.LOT_LAND)
                    || mHome.getSaleStatusForHDP() == SaleStatus.PRE_FORECLOSURE || mHome.getSaleStatusForHDP() == SaleStatus.FORECLOSED)
            {
                mortgageView.setVisibility(View.GONE);
            }

            // Peek height of the bottom sheet: header, handle, button bar and, where shown, the mortgage info
            int peekHeight = calculateChipHeight(mHomeInfoView, mChipArrow, mortgageView);

            // Before the page has loaded, its container is held at least one screen tall minus the
            // peek height. For example, a 2000 px screen with a 352 px peek gives a minimum of
            // 1648 px.
            if (getContext() != null && !isWebViewLoaded()) {
                int topOffset = DisplayUtilities.getScreenHeight(getContext()) - peekHeight;
                // sets the webview to the size of the screen with off set of the peek height
                View webViewContainer = getFragmentLayout().findViewById(R.id.webview_layout);
                webViewContainer.setMinimumHeight(topOffset);
            }

            // size the spacer to the chip height minus the chip's corner radius
            View spacer = getFragmentLayout().findViewById(R.id.recyclerSpacer);
            // The spacer is the peek height minus the corner radius, so list content ends under
            // the rounded top of the chip. For example, 352 − 16 = 336 px.
            spacer.getLayoutParams().height = peekHeight - getResources().getDimensionPixelSize(R.dimen.data_chip_corner_radius);

            mBottomSheetBehavior.setPeekHeight(peekHeight);
        });

        // delay the dismissal
        restylableLayout.postDelayed(()-> {

            if (!isVisible())
            {
                return;
            }
            if (mInstructionalPopup != null && mInstructionalPopup.getVisibility() == View.VISIBLE)
            {
                mInstructionalPopup.setVisibility(View.GONE);
            }
        }, 5000);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                ImageView arrowImage = ((ImageView)bottomSheet.findViewById(R.id.chip_arrow));
                // In the expanded state the arrow points down, the address wraps, the button bar
                // gains elevation and both popups are dismissed. Clearing mScrolledToTop lets the
                // next drag down snap the nested scroll view to the top again.
                if (newState == BottomSheetBehavior.STATE_EXPANDED)
                {
                    mScrolledToTop = false;
                    arrowImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.chip_arrow_down, null));
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackMediaStreamDataViewOpened();
                    setAddressTextMultiLine(true);

                    // Increase button bar elevation when open
                    if (mCustomButtonBar != null && getResources() != null) {
                        float buttonBarElevation = getResources().getDimension(R.dimen.button_bar_elevation);
                        mCustomButtonBar.animate().translationZ(buttonBarElevation).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                    }

                    // if they open the chip, just hide the mediastream instructional popup
                    if (mInstructionalPopup != null && mInstructionalPopup.getVisibility() == View.VISIBLE)
                    {
                        mInstructionalPopup.setVisibility(View.GONE);
                    }

                    if (mVirtualOpenHousePopup != null && mVirtualOpenHousePopup.getAlpha() != 0) {
                        animateFade(mVirtualOpenHousePopup, 0f);
                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    arrowImage.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.chip_arrow, null));
                    setAddressTextMultiLine(false);
                    // Reset button bar elevation
                    if (mCustomButtonBar != null) {
                        mCustomButtonBar.animate().translationZ(0).setDuration(300).setInterpolator(new AccelerateDecelerateInterpolator()).start();
                    }

                    // The open house notice only returns on collapse when the list is also at its
                    // top, matching the rule used in the scroll listener.
                    if (mVirtualOpenHousePopup != null && mVirtualOpenHousePopup.getAlpha() == 0 && mediastreamScrolledToTop()) {
                        animateFade(mVirtualOpenHousePopup, 1f);
                    }
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // A drag hides the keyboard so typed input in the page does not stay over the
                    // moving sheet.
                    hideKeyboard(arrowImage);
                    setAddressTextMultiLine(true);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // make sure if at the top of the recycler view swiped all the way up to show full chip
                if (slideOffset < 0.3 && mScrolledToTop == false && mHdpNestedScrollView != null) {
                    scrollChipToTop();
                }
            }
        });
    }

    /**
     * Fades to the given alpha. The popup is made VISIBLE before a fade to 1 starts and set GONE
     * after a fade to 0 ends. Both actions act on mVirtualOpenHousePopup rather than on v, and
     * every caller passes that view.
     */
    private void animateFade(View v, float alpha) {
        v.animate()
            .alpha(alpha)
            .setDuration(VIRTUAL_OPEN_HOUSE_ANIMATION_DURATION)
            .setInterpolator(new DecelerateInterpolator())
            .withEndAction(() -> {
                if (alpha == 0f) {
                    mVirtualOpenHousePopup.setVisibility(View.GONE);
                }
            })
            .withStartAction(() -> {
                if (alpha == 1f) {
                    mVirtualOpenHousePopup.setVisibility(View.VISIBLE);
                }
            })
            .start();
    }

    protected int getWebViewLayoutId()
    {
        return R.layout.mediastream_homedetails_layout;
    }

    protected void updatePhotoViewer(HomeDetailsData data)
    {
        // Runs only while visible, because the adapter is attached to mRecyclerView, which
        // injectData sets up.
        if(isVisible()) {
            MediaPresenterContainer containerToUse = getMediaPresenterContainer(data);
            // A home with no photo presenter gets one made from the property's default and
            // high-resolution photo links, so the stream never starts without an image.
            if (containerToUse.indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS) == -1) {
                if (mMappableItem != null) {
                    PhotoLinks pLinks = ((HomeMapItem) mMappableItem).getHome().getMedia().getPropertyPhotoLinks();
                    ImageURL url = new ImageURL("", pLinks.getDefaultLink(), pLinks.getHighResolutionLink(), false, null, null);
                    ImagePresenter presenter = new ImagePresenter(url, false);
                    containerToUse.addMediaPresenter(presenter);
                }
            }

            mMediaStreamListAdapter = new MediaStreamListAdapter(containerToUse, mMappableItem.getId(), new WeakReference<>(this));
            mRecyclerView.setAdapter(mMediaStreamListAdapter);
            // The photo subset is taken from the container the adapter was built with, so its
            // indexes match what the IMX viewer and scrollToIndex use.
            mImagePresenterContainer = containerToUse.getFilteredMediaPresenterContainer(MediaPresenter.MediaPresenterType.PHOTOS);
        }
    }

    protected void handleImageUploaded(ImageURL imageURL)
    {
        if (mMediaStreamListAdapter == null || imageURL == null) return;

        // The new image goes through the adapter, and the photo subset is then rebuilt from the
        // adapter's container so the new photo has an index too.
        ImagePresenter imagePresenter = new ImagePresenter(imageURL, mHome.isZillowOwned());
        mMediaStreamListAdapter.addUploadedImage(imagePresenter);
        mImagePresenterContainer = mMediaStreamListAdapter.getMediaPresenterContainer().getFilteredMediaPresenterContainer(MediaPresenter.MediaPresenterType.PHOTOS);
    }

    /**
     * Adds the header's measured height and vertical padding, the arrow handle and the button bar.
     * The mortgage row is added only when a map item exists, the row is visible and the home is
     * not a rental. For example, 200 + 16 + 16 + 24 + 56 = 312 px, plus a 40 px row gives 352 px.
     */
    private int calculateChipHeight(View homeInfoView, View handlerView, View mortgageView)
    {
        int totalHeight = homeInfoView.getMeasuredHeight() + homeInfoView.getPaddingBottom() + homeInfoView.getPaddingTop() + handlerView.getMeasuredHeight() + mCustomButtonBar.getMeasuredHeight();
        if (mMappableItem != null)
        {
            if (mortgageView.getVisibility() == View.VISIBLE)
            {
                if (mMappableItem.getSaleStatusForHDP() != SaleStatus.RENTAL)
                {
                    totalHeight += mortgageView.getMeasuredHeight();
                }
            }
        }
        return totalHeight;
    }

    @Override
    public void setStreetView(boolean streetviewExists, double bearing) {
        // When the address may not be shown, neither the map nor street view is added, and the
        // superclass is not called either.
        if ((mMappableItem instanceof HomeMapItem) &&
                !((HomeMapItem) mMappableItem).canShowAddress()) {
            // Streetview all or nothing - don't setup or map
            return;
        }

        super.setStreetView(streetviewExists, bearing);
        // Needs the details data for the street view URL and a built adapter to insert into;
        // otherwise only the superclass step has run.
        if (mMappableItem == null || mHome == null || mHomeDetailsData == null)
        {
            return;
        }
        if (mMediaStreamListAdapter == null) {
            return;
        }

        MediaPresenterContainer presenterContainer = mMediaStreamListAdapter.getMediaPresenterContainer();
        int idx;
        int tourIdx = -1;
        if (presenterContainer != null) {
            tourIdx = presenterContainer.indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType.TOUR);
        }
        int photosCount = mMediaStreamListAdapter.getItemCountOfType(MediaPresenter.MediaPresenterType.PHOTOS);
        // The map goes right after the first tour, or else at position min(2, photoCount). A tour
        // at 3 puts the map at 4; with no tour, 0 photos give 0 and 5 photos give 2. When street
        // view is added it takes the next slot.
        if (tourIdx != -1) {
            idx = tourIdx + 1;
        } else {
            idx = Math.min(2, photosCount); // In the case of 1 photo, place at 2nd
        }

        String streetviewImageURL = mHomeDetailsData.getStreetViewImageUrl();
        boolean addStreetviewPhoto = !StringUtil.isEmpty(streetviewImageURL) && streetviewExists;

        // Whether the list was at the very top is recorded before inserting. If it was, the list
        // is scrolled back to the top so an insert at position 0 does not leave the first item out
        // of view.
        boolean scrollToTopOnMapAdd = (mRecyclerView.computeVerticalScrollOffset() == 0);

        // The map presenter's second argument is true only when no street view photo follows it.
        MapImagePresenter mapPresenter = new MapImagePresenter(mMappableItem, !addStreetviewPhoto);
        mMediaStreamListAdapter.addMediaPresenter(idx, mapPresenter);

        if (addStreetviewPhoto) {
            StreetViewPresenter streetViewPresenter = new StreetViewPresenter(streetviewImageURL, bearing, mMappableItem);
            mMediaStreamListAdapter.addMediaPresenter(idx + 1, streetViewPresenter);
        }

        if (scrollToTopOnMapAdd) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }


    /**
     * Builds the full presenter list for a home: images, an optional satellite tile, videos, an
     * optional floorplan, one tour entry and type-specific presenters. Street view and the map are
     * not added here; setStreetView inserts them later.
     */
    protected MediaPresenterContainer getMediaPresenterContainer(HomeDetailsData data) {
        List<VideoURL> videoURLList = data.getVideoURLList();
        List<ImageURL> metaData = data.getPropertyImageURLList();

        // construct image presenters from url list
        List<MediaPresenter> imagePresenterList = MediaPresenterUtil.convertToImagePresenterList(metaData,
                mMappableItem.isZillowOwned());

        Intent intent = GoogleAppsUtil.getDirectionsIntent(mMappableItem, getContext());

        // add satellite view presenter
        boolean showAddress = !(mMappableItem instanceof HomeMapItem && !((HomeMapItem)mMappableItem).canShowAddress());
        // The satellite tile needs the address to be shown, a directions intent and a satellite
        // URL. When the only image is a generated photo, that image is dropped so the satellite
        // view replaces it.
        if (showAddress && intent != null && mMappableItem.getSatelliteViewURL() != null) {
            if (imagePresenterList.size() == 1 && mMappableItem.isImageGeneratedPhoto()) {
                // Get rid of the generated photo.
                imagePresenterList.clear();
            }

            SatelliteImagePresenter satelliteViewPresenter = new SatelliteImagePresenter(mMappableItem.getSatelliteViewURL(), mMappableItem);

            // add satelliteViewPresenter at the end of image list
            imagePresenterList.add(satelliteViewPresenter);
        }

        List<VideoURL> videosToBeShownInTheCarousel = getVideosToBeShownInTheCarousel(videoURLList);
        List<MediaPresenter> videoPresenterList = MediaPresenterUtil.convertToVideoPresenterList(videosToBeShownInTheCarousel, getZpid());

        MediaPresenterContainer presenterContainer = new MediaPresenterContainer(imagePresenterList, videoPresenterList);
        if (FeatureUtil.isFloorplansEnabled()) {
            if (data.getFloorPlanPreviewUrl() != null && data.getFloorPlanWebviewUrl() != null) {
                presenterContainer.addMediaPresenter(new FloorplanPresenter(data.getFloorPlanWebviewUrl(), data.getFloorPlanPreviewUrl()));
            }
        }

        // At most one tour entry is added. A virtual tour URL comes first, then an approved
        // third-party tour, then an empty virtual tour presenter when the debug preference is on.
        String bermudaURL = data.getVirtualTourURL();
        if (bermudaURL != null) {
            String previewImageUrl = "";
            if (metaData.size() > 0) {
                int index;
                // The preview is the fifth photo when there are at least five, otherwise the last
                // photo. With 3 photos, index 2 is used; with none, the preview stays empty.
                if (metaData.size() >= 5) {
                    index = 4;
                } else {
                    index = metaData.size() - 1;
                }
                boolean useHDPhoto = MapSearchApplication.getInstance().useHighResImage(true, true);
                previewImageUrl = metaData.get(index).getImageURL(useHDPhoto);
            }


            // With more than one item, the tour goes in second place so it is visible near the
            // top; otherwise it is appended.
            if (presenterContainer.getTotalCount() > 1) {
                presenterContainer.addMediaPresenter(1, new VirtualTourPresenter(bermudaURL, previewImageUrl));
            } else {
                presenterContainer.addMediaPresenter(new VirtualTourPresenter(bermudaURL, previewImageUrl));

            }
        } else if (mHome.getMedia().getHasApprovedThirdPartyVirtualTour() && data.getApprovedThirdPartyTourUrl() != null) {
            // third-party tour tile
            if (presenterContainer.getTotalCount() > 1)
                presenterContainer.addMediaPresenter(1, new TilePresenter(data.getApprovedThirdPartyTourUrl()));
            else
                presenterContainer.addMediaPresenter(new TilePresenter(data.getApprovedThirdPartyTourUrl()));
        } else if (PreferenceUtil.getBoolean(R.string.pref_key_show_bermuda_always, false)) {
            // Show a virtual tour presenter without a tour URL when the preference is set
            presenterContainer.addMediaPresenter(new VirtualTourPresenter());
        }

        // Add in property type specific presenters - streetview is ignored here and will be added once GoogleMaps returns
        if (metaData.size() > 0) {
            // The first image's metadata decides which property-type presenters are added, so
            // nothing is added for a home with no images.
            addPropertyTypeSpecificMediaPresenters(presenterContainer, metaData.get(0));
        }

        return presenterContainer;
    }

    /**
     * Returns true only when an expanded sheet was asked to collapse, which needs the arrow view.
     * The collapse runs 100 ms later, after the keyboard has been hidden, and re-checks the
     * behavior because onDestroyView may have cleared it.
     */
    public boolean closeDataChip()
    {
        if (mBottomSheetBehavior != null
        && mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            if (mChipArrow != null) {
                hideKeyboard(mChipArrow);

                //Just to give it the feel of happening after the keyboard hides
                mChipArrow.postDelayed(() -> {
                    if (mBottomSheetBehavior != null) {
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }, 100);
                return true;
            }
        }
        return false;
    }

    /**
     * Relies on mBottomSheetBehavior having been set in onMappableItemPopulated. The address is
     * switched to multi-line before expanding so the expanded layout is correct from the start.
     */
    public void openDataChip()
    {
        if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED)
        {
            setAddressTextMultiLine(true);
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onScrollChanged(HomeDetailsNestedScrollView scrollView, int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(scrollView, l, t, oldl, oldt);
        // When we scroll up and the chip is still collapsed, let's have the list scroll up on the chip
        if (mBottomSheetBehavior != null && (t != 0 || l != 0) && mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
            scrollChipToTop();
        }

        processContactStateButtonFromScroll(scrollView);
    }

    /**
     * Hides the contact button bar while the expanded page is scrolled inside a window around the
     * contact module, and shows it otherwise. An offset of -1 means there is no module, so nothing
     * is changed.
     */
    private void processContactStateButtonFromScroll(NestedScrollView scrollView) {
        if (getFragmentLayout() == null || mContactModuleOffset == -1) {
            return;
        }
        int collapsedChipHeight = getFragmentLayout().findViewById(R.id.main_scroll_layout).getMeasuredHeight();
        // The window starts before the module by the collapsed chip height minus the bar height.
        // For example, offset 2000, chip 900 and bar 100 give 1200; a module height of 400 makes
        // the end 2400, so scrollY 1500 while expanded hides the bar.
        final int minimumScrollY = mContactModuleOffset - (collapsedChipHeight - mCustomButtonBar.getHeight());
        final int maximumScrollY = mContactModuleOffset + mWebViewContactModuleHeight;
        if (scrollView.getScrollY() > minimumScrollY
                && scrollView.getScrollY() < maximumScrollY
                && mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                ) {
            hideContactButton();
        } else {
            showContactButton();
        }
    }

    private void hideContactButton() {
        // Does nothing while another slide is running or when the bar is already GONE; the
        // slide-out listener sets GONE and clears the flag.
        if (!mIsContactButtonAnimating && mCustomButtonBar.getVisibility() != View.GONE) {
            mIsContactButtonAnimating = true;
            mCustomButtonBar.startAnimation(mSlideOutBottom);
        }
    }

    private void showContactButton() {
        // Does nothing while a slide is running or when the bar is already VISIBLE; the slide-in
        // listener makes it visible as the animation starts.
        if (!mIsContactButtonAnimating && mCustomButtonBar.getVisibility() != View.VISIBLE) {
            mIsContactButtonAnimating = true;
            mCustomButtonBar.startAnimation(mSlideInBottom);
        }
    }

    @Override
    protected void initActionButtons(View root) {
        super.initActionButtons(root);
    }

    /**
     * The modal flow is used only when the feature flag is on, the item has a new construction
     * type, and the home exists and is from a premier builder.
     */
    private boolean shouldUseModalBal() {
        if (!FeatureUtil.isNewConModalBalEnabled() ||
            mMappableItem.getNewConstructionType() == null ||
            mHome == null ||
            !mHome.isPremierBuilder()) {
            return false;
        }

        return true;
    }

    @Override
    public void setupContactButton() {

        if (mMappableItem instanceof HomeMapItem) {
            long lastPageView = SharedPreferencesWrapper.getDefaultSharedPreferences(mZillowApp).
                            getLong(((HomeMapItem) mMappableItem).getZpid() + mZillowApp.getString(R.string.storage_suffix_wow_map_dots), -1);

            int lastPageViewState = lastPageView < -1 ? -1 : (lastPageView == -1 ? 0 : 1);
        }

        // The contact event is tracked before either path runs, so both the modal and the
        // scroll-to-form path are counted.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackHDPContactEvent();

        if (shouldUseModalBal()) {
            ModalBalWebviewActivity.launchModalBal(getActivity(), mHome.getZpid(), mModalBalData, mInfoButtonText, mMappableItem);
        } else {
            scrollToContactForm();
        }
    }

    @Override
    public void scrollToContactForm()
    {
        // The chip is opened first, because the contact form is in the WebView inside the sheet.
        openDataChip();
        super.scrollToContactForm();
    }

    /**
     * Setting the flag first stops onSlide from queuing more scrolls. fling(0) stops any ongoing
     * fling so the smooth scroll to 0,0 is not overridden. The work is posted and re-checks the
     * view, which may be gone by then.
     */
    private void scrollChipToTop()
    {
        mScrolledToTop = true;
        if (mHdpNestedScrollView != null) {
            mHdpNestedScrollView.post(() -> {
                if (mHdpNestedScrollView != null) {
                    mHdpNestedScrollView.fling(0);
                    mHdpNestedScrollView.smoothScrollTo(0,0);
                }
            });
        }
    }

    /**
     * Fills the address, mortgage, price cut and zestimate views from the homeSummary JSON. When
     * the home is not a rental, the price line is then rewritten from the app's total monthly
     * payment, replacing any mortgage text set by the row loop.
     */
    void processDetailsPriceAndAddressData(JSONObject json) {
        JSONObject homeSummary = json.optJSONObject("homeSummary");
        if (homeSummary != null) {
            JSONObject titleObject = homeSummary.optJSONObject("titleObject");

            // Update address
            TextView addressText = (TextView) getFragmentLayout().findViewById(R.id.home_address_text);
            // Title and subtitle are joined with a space and trimmed. An empty result falls back
            // to the address formatted from the home's street, city and state.
            String addressString = titleObject == null ? "" : String.format("%s %s", titleObject.optString("title"), titleObject.optString("subTitle")).trim();

            addressText.setText(StringUtil.isEmpty(addressString) ? HomeInfoViewFormatter.getAddressWithEmptyZipcode(getContext(), mHome.getStreetAddress(), mHome.getCity(), mHome.getState()) : addressString);

            JSONArray homeSummaryRows = homeSummary.optJSONArray("rows");
            if (homeSummaryRows != null) {
                TextView mPriceInfo = (TextView) getFragmentLayout().findViewById(R.id.hdp_price_info);
                // Update price and zestimate - from row 2 onwards
                for (int i = 1; i < homeSummaryRows.length(); i++) {
                    JSONObject row = homeSummaryRows.optJSONObject(i);
                    String label = row.optString("label");
                    String value = row.optString("value");
                    String valueSuffix = row.optString("valueSuffix");
                    final String globalTrademarkSignString = "<sup>&reg;</sup>";
                    if (label != null) {
                        // The trademark superscript markup is removed so the label can match the
                        // plain text "Est. Mortgage:".
                        label = label.replace(globalTrademarkSignString, "");
                    }

                    if (!StringUtil.isEmpty(label) && label.equals("Est. Mortgage:") && mHome.getSaleStatusForHDP() != SaleStatus.RENTAL) {
                        String mortgage_est = getContext() == null ? label : getContext().getString(R.string.mediastream_estimated_payment);
                        // Line breaks are added after the mortgage text unless this is the last
                        // row.
                        mPriceInfo.setText(Html.fromHtml(String.format("<b>%s</b> %s%s" + (i == homeSummaryRows.length() - 1 ? "" : "<br>"), mortgage_est, value, valueSuffix)));
                        mPriceInfo.setVisibility(View.VISIBLE);
                    }

                    if (label != null && label.contains("Price cut")) {
                        TextView mPriceCut = (TextView) getFragmentLayout().findViewById(R.id.price_cut_text);

                        // parse 10,000 to 10000
                        final String regex = "[\\D]";
                        // Every non-digit is removed before parsing, so "-$10,000" becomes 10000.
                        // The short price is built from that, and the minus sign is restored from
                        // the original value.
                        int changeAmmount = Integer.parseInt(value.replaceAll(regex, ""));
                        String shortPrice = HomeFormat.getShortPrice(getContext(), changeAmmount,true,false);
                        if (value.contains("-")) {
                            shortPrice = "-" + shortPrice;
                        }

                        mPriceCut.setText(String.format("%s %s", label, shortPrice));
                        mPriceCut.setVisibility(View.VISIBLE);
                    }

                    TextView mZestimateText = (TextView) getFragmentLayout().findViewById(R.id.zestimate_text);
                    // Zestimate text is set on every row; a row that has a linkBehavior object
                    // switches it to the map item's HTML zestimate text and makes it visible.
                    setZestimateText(mZestimateText);

                    if (row.optJSONObject("linkBehavior") != null) {
                        mZestimateText.setText(Html.fromHtml(((HomeMapItem)mMappableItem).getZestimateText(getContext(), true)));
                        mZestimateText.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        if (mHome.getSaleStatusForHDP() != SaleStatus.RENTAL) {
            TextView mPriceInfo = (TextView) getFragmentLayout().findViewById(R.id.hdp_price_info);
            String mortgageEst = getContext() == null ? "" : getContext().getString(R.string.mediastream_estimated_payment);
            REUILibraryApplication reuiApp = REUILibraryApplication.getInstance();
            // The monthly payment is cast to int before formatting and shown with a "/mo" suffix
            // after the bold label.
            mPriceInfo.setText(Html.fromHtml(String.format("<b>%s</b> %s/mo", mortgageEst, HomeFormat.getLongPrice(getContext(), (int) reuiApp.getTotalMonthlyPayment(), false,false))));
            mPriceInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    void setupPreApprovalLink() {
        super.setupPreApprovalLink();
        if (mHome != null) {
            // Only rental listings that are not featured get the apply link. It opens the
            // rental-manager page on the service's web host in a WebView activity.
            if (mHome.getSaleStatus() == SaleStatus.RENTAL && !mHome.isFeatured()) {
                TextView rentalApplyNow = getFragmentLayout().findViewById(R.id.hdp_zrm_link);
                rentalApplyNow.setVisibility(View.VISIBLE);
                rentalApplyNow.setOnClickListener((v) -> {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackZRMUpsellClick();
                    final String webHostName = ZillowWebServiceClient.getInstance().getWebHostDomain();
                    final String url = webHostName + "/rental-manager/properties?postingPath=true&itc=postbutton_textad";
                    WebViewActivity.launch(getActivity(), url);
                });
            }
        }
    }


    /**
     * Closes the soft keyboard for the window that holds the given view; it does nothing without
     * an activity or a view.
     */
    private void hideKeyboard(View arrowImage)
    {
        if (getActivity() != null && arrowImage != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(arrowImage.getWindowToken(), 0);
            }
        }
    }

    /**
     * Returns an empty string when there are no details data or no IMX data. Otherwise it returns
     * the viewer URL rewritten by formatImxUrl.
     */
    private String getFullImxViewerUrl() {
        if (mHomeDetailsData == null) {
            return "";
        }
        String url = "";
        if (mHomeDetailsData.getImxData() != null) {
            url = formatImxUrl(mHomeDetailsData.getImxData().getViewerUrl());
        }
        return url;
    }

    /**
     * Splits the viewer URL after its last slash: for a/b/GUID the path is a/b/ and the model id
     * is GUID. The id, revision, photo count, zpid and fromApp flag become query parameters. The
     * photo count comes from mImagePresenterContainer, so updatePhotoViewer must have run first.
     */
    private String formatImxUrl(String viewerUrl) {
        int divider = viewerUrl.lastIndexOf("/") + 1;
        String viewerModelGuid = viewerUrl.substring(divider);
        String fwdPath = viewerUrl.substring(0, divider);
        int photoCount = mImagePresenterContainer.getTotalCount();
        return fwdPath + "?vrModelGuid=" + viewerModelGuid +
            "&revisionId=" + mHomeDetailsData.getImxData().getRevisionId() +
            "&photoCount=" + photoCount + "&zpid=" + getZpid() + "&fromApp=true";
    }

    /**
     * Returns the original-size URL of every property image in list order, or an empty array when
     * there is no list.
     */
    private String[] getPhotoUrls() {
        List<ImageURL> imageURLList = mHomeDetailsData.getPropertyImageURLList();
        if (imageURLList == null) {
            return new String[0];
        }
        List<String> urls = new ArrayList<>();
        for (ImageURL imageURL : imageURLList) {
            urls.add(imageURL.getOriginalImageURL());
        }
        String[] uriArray = new String[0];
        return urls.toArray(uriArray);
    }

    /**
     * The saved state is read at launch so onActivityResult can compare it with what the viewer
     * returns. Request code 3001 is the value onActivityResult matches.
     */
    private void launchImxIntent(ImxViewType showViewType, int initialIndex) {
        if (mMappableItem == null || mMappableItemId == null) {
            return;
        }

        boolean mIsFavorite = ZillowBaseApplication.getInstance().getFavoriteHomeManager().isFavorite(mMappableItemId);
        Intent intent = new Intent(getContext(), ImxViewerActivity.class);
        intent.putExtra("com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.photo.index", initialIndex);
        intent.putExtra("com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.image.data", mImagePresenterContainer);
        intent.putExtra("com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.is.home.saved", mIsFavorite);
        intent.putExtra("com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.view.type", showViewType);
        intent.putExtra("com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.viewer.url", getFullImxViewerUrl());
        intent.putExtra("com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.home.item", (HomeMapItem) mMappableItem);
        intent.putExtra("com.callano.android.re.ui.homedetailsscreen.ImxViewerActivity.photo.urls", getPhotoUrls());
        startActivityForResult(intent, 3001);
    }

    /**
     * Without IMX data or with the viewer turned off, PHOTOS, TOUR and FLOORPLAN have no break and
     * fall through to VIDEO, which opens the full-screen viewer. With IMX on, each opens IMX at
     * its own view type; only photos start at the photo's index in the photo subset.
     */
    public void itemClicked(View clickedView, MediaPresenter presenter) {
        boolean shouldLaunchImx = mHomeDetailsData.getImxData() != null &&
            FeatureUtil.isIMXViewerEnabled();
        switch (presenter.getType()) {
            case PHOTOS:
                if (shouldLaunchImx) {
                    launchImxIntent(ImxViewType.PHOTOS,
                        mImagePresenterContainer.getAbsolutePosition(presenter));
                    break;
                }
            case TOUR:
                if (shouldLaunchImx) {
                    launchImxIntent(ImxViewType.PANO, 0);
                    break;
                }
            case FLOORPLAN:
                if (shouldLaunchImx) {
                    launchImxIntent(ImxViewType.FLOORPLAN, 0);
                    break;
                }
            case VIDEO: {
                if (shouldLaunchImx) {
                    launchImxIntent(ImxViewType.VIDEO, 0);
                } else {
                    launchFullScreenPhotoViewerActivity(presenter);
                }
                break;
            }
            case MAP:
                trackMapholeClick();
                launchNearbyAmenitiesActivity();
                break;
            case SATELLITE_VIEW:
                Bitmap mapMarkerBitmap = mMappableItem.getMapMarkerBitmap(getActivity(), new MapMarkerOption());
                // Opens the satellite view at zoom 18, centred on the item and showing its map
                // marker. The analytics page name is derived by replacing "homedetails" with
                // "SatelliteView".
                SatelliteViewActivity.launch(getActivity(), mMappableItem.getLocation().getLatitude(), mMappableItem.getLocation().getLongitude(), 18, mapMarkerBitmap);
                String analyticsPageName = 	MappableItemUtil.getAnalyticsPageName(mMappableItem);
                analyticsPageName = analyticsPageName.replace("homedetails", "SatelliteView");
                REUILibraryApplication.getInstance().getREUIAnalytics().trackSatelliteViewLaunchFromCarouselEvent(analyticsPageName, MappableItemUtil.getAnalyticsPageName(mMappableItem));
                break;
            case STREETVIEW: {
                // A missing street view is only logged; the activity is launched anyway.
                if (!mStreetViewExist) {
                    ZLog.error("Street view doesn't exist but the streetview presenter was clicked.");
                }
                StreetViewUtil.launchAndTrackStreetViewActivity(getActivity(), mMappableItem, mStreetViewBearing, StreetViewUtil.StreetViewLaunchLocation.MEDIA_STREAM);
                break;
            }
            case INSTANT_OFFER:
                // Only the photo-gallery upsell treatment is used. A click with no treatment list
                // is logged, and a list without that treatment opens nothing.
                if (mHomeDetailsData.getOfferUpsellTreatmentList() != null) {
                    OfferUpsellTreatment offer =
                            ZillowOfferUpsellManager.getForSalePhotoGalleryUpsellTreatment(
                                    mHomeDetailsData.getOfferUpsellTreatmentList()
                            );
                    if (offer != null) {
                        sendZillowOffersAnalyticsEvent("Click", 0);
                        WebViewActivity.launch(getActivity(), offer.getPropertyOfferUrl());
                    }
                } else {
                    ZLog.error("Zillow Offer item clicked in the media stream, yet there are no offer treatments");
                }
                break;
            default:
        }
    }

    /**
     * The start index is the item's offset among items of its own type in the full-screen-eligible
     * subset, plus one. For example, with 10 photos before 2 videos, the second video is at 11,
     * the first video is at 10, and 2 is passed.
     */
    private void launchFullScreenPhotoViewerActivity(MediaPresenter presenter) {
        MediaPresenterContainer container = mMediaStreamListAdapter.getMediaPresenterContainer();
        if (container != null) {
            MediaPresenterContainer filteredContainer = container.getFilteredMediaPresenterContainer(MediaPresenter.HDP_FULLSCREEN_ELIGIBLE_TYPES);
            int indexOfItemInContainer = filteredContainer.getAbsolutePosition(presenter);
            int startingIndex = indexOfItemInContainer - filteredContainer.indexOfFirstMediaPresenterType(presenter.getType());
            FullScreenPhotoViewerActivity.launch(getActivity(), startingIndex + 1, filteredContainer, mMappableItemId, presenter.getType(), mStickyHdpCustomVars);
        }
    }

    /**
     * Maps a photo index from the photo subset to the item's absolute position in the adapter,
     * then jumps there on the UI thread. Photo index 3 with one item before the photos would give
     * position 4.
     */
    public void scrollToIndex(final int photoIndex)
    {
        getActivity().runOnUiThread(() -> {
            MediaPresenter presenter = mImagePresenterContainer.getMediaPresenter(photoIndex);
            int pos = mMediaStreamListAdapter.getMediaPresenterContainer().getAbsolutePosition(presenter);
            mRecyclerView.scrollToPosition(pos);
        });
    }

    /**
     * Jumps to the first adapter item of the given type on the UI thread.
     */
    public void scrollToMediaType(MediaPresenter.MediaPresenterType type) {
        getActivity().runOnUiThread(() -> {
            int pos = mMediaStreamListAdapter.getMediaPresenterContainer().indexOfFirstMediaPresenterType(type);
            mRecyclerView.scrollToPosition(pos);
        });
    }

    /**
     * Multi-line mode stacks price and address vertically, lets the address wrap without limit and
     * adds top padding equal to the container's bottom padding plus the status row's top padding.
     * Single-line mode sets a horizontal row with one ellipsized line and middle dividers, since 2
     * is LinearLayout.SHOW_DIVIDER_MIDDLE.
     */
    private void setAddressTextMultiLine(boolean isMultiLine)
    {
        TextView addressText = (TextView) getFragmentLayout().findViewById(R.id.home_address_text);
        LinearLayout mPriceAddressContainer = (LinearLayout) getFragmentLayout().findViewById(R.id.price_address_container);
        ViewGroup statusContainer = (FlexboxLayout) getFragmentLayout().findViewById(R.id.sale_status_container);
        if (mPriceAddressContainer == null || addressText == null)
        {
            return;
        }
        int maxLines = isMultiLine ? Integer.MAX_VALUE : 1;
        TextUtils.TruncateAt truncateAt = isMultiLine ?  null : TextUtils.TruncateAt.END;
        int dividerValue = isMultiLine ? 0 : 2;
        int topPadding = isMultiLine ? mPriceAddressContainer.getPaddingBottom() + statusContainer.getPaddingTop() : 0;

        addressText.setMaxLines(maxLines);
        addressText.setEllipsize(truncateAt);
        addressText.setPadding(0, topPadding, 0, 0);
        mPriceAddressContainer.setShowDividers(dividerValue);
        mPriceAddressContainer.setOrientation(isMultiLine ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);

    }

    private void setupButtonBarAnimations()
    {
        mSlideOutBottom = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_out_bottom);

        mSlideOutBottom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The bar stays GONE after sliding out, which hideContactButton and
                // showContactButton check against.
                if (mCustomButtonBar != null)
                {
                    mCustomButtonBar.setVisibility(View.GONE);
                }
                mIsContactButtonAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        mSlideInBottom = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_in_bottom);
        mSlideInBottom.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation)
            {
                if (mCustomButtonBar != null) {
                    // Made visible when the slide-in starts, so the bar is visible while it
                    // animates in.
                    mCustomButtonBar.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onAnimationEnd(Animation animation)
            {
                mIsContactButtonAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    // Override the super to include a slide in/out section to hide the contact button
    // Scroll listener will also check the hide/show state for the contact button
    @Override
    protected void showNativeControls(boolean show) {
        if (mCustomButtonBar != null)
        {
            if (show) {
                showContactButton();
            }
            else
            {
                hideContactButton();
            }
        }

        // The flag is recorded even when there is no button bar to animate.
        mShowActionBar = show;
        ZLog.verbose(String.format("mCustomButtonBar=%s, show=%s", (mCustomButtonBar == null) ? "null" : "non-null", show));
    }

    @Override
    public void setContactModuleOffset(int offset, int webViewContactModuleHeightDp) {
        super.setContactModuleOffset(offset, webViewContactModuleHeightDp);
        // A new contact module offset changes the hide window, so the bar state is checked again
        // at the current scroll position.
        if (mHdpNestedScrollView != null) {
            processContactStateButtonFromScroll(mHdpNestedScrollView);
        }
        // With no contact module, the bottom space that keeps room for the button bar is removed.
        if (mContactModuleOffset == -1 && mHdpBottomSpace != null) {
            mHdpBottomSpace.setVisibility(View.GONE);
        }
    }

    @Override
    String constructWebviewUrl(int zpid) {
        // Every page URL gets setContactConfigVersion=1 added to the superclass URL.
        return super.constructWebviewUrl(zpid)+ String.format("&setContactConfigVersion=%s", "1");
    }

    @Override
    public HdpType getHdpType() {
        return HdpType.MEDIA_STREAM;
    }

    @Override
    public void onLoginEnd(int responseCode, int requestCode, Activity activity) {
        if (!isVisible()) {
            ZLog.warn("onActivityResult called before onCreateView... Exiting");
            return;
        }

        // Any successful result reloads the page, directly on the main thread or through the
        // activity's UI thread otherwise. The request-code branches below run after that.
        if (responseCode == Activity.RESULT_OK) {
            final WebView webView = getWebView();
            if (webView != null) {
                if (Looper.myLooper() == Looper.getMainLooper())
                {
                    if (webView != null) {
                        webView.reload();
                    }
                } else {
                    if (activity != null && webView != null) {
                        ZLog.verbose("Reloading WebView, url: " + webView.getUrl());
                        activity.runOnUiThread(() -> {
                            if (webView != null) {
                                webView.reload();
                            }
                        });
                    }
                }
            }
        }

        // Request code 1001 with a signed-in user opens the photo upload chooser; 2001 with a
        // signed-in user redisplays the home. A favorite-save result restores focus, listens for
        // favorite changes again and refreshes the menu.
        if (requestCode == 1001) {
            if (responseCode == Activity.RESULT_OK && LoginManager.getInstance().isUserLoggedIn()) {
                launchPhotoUploadChooserDialog();
            }
        }
        else if (requestCode == 2001 && LoginManager.getInstance().isUserLoggedIn()) {
            if (responseCode == Activity.RESULT_OK) {
                displayHome(true);
            }
        } else if (requestCode == FavoriteHomeManagerInterface.REQUEST_CODE_SAVE_FAVORITE) {
            mHdpLayout.requestFocus();
            ZillowBaseApplication.getInstance().getFavoriteHomeManager().addListener(this);
            updateOptionsMenu();
        }
        else {
            ZLog.verbose("Not reloading; result=" + responseCode);
        }

    }

    /**
     * Empty overrides such as this one replace the superclass behavior with nothing.
     */
    @Override
    protected void handleConfigChange(Configuration newConfig) {
    }

    @Override
    protected boolean isToolbarContentScrollDependent() {
        return false;
    }

    @Override
    protected void nativeHDPViewSetup() {
    }

    @Override
    public void setupNativeFragmentMapMediaPresenters(boolean streetviewExists, double bearing) {
    }

    @Override
    protected boolean handleOptionsItemSelected(int id) {
        // Any menu item choice also dismisses the instructional popup.
        if (mInstructionalPopup != null && mInstructionalPopup.getVisibility() == View.VISIBLE) {
            mInstructionalPopup.setVisibility(View.GONE);
        }

        return super.handleOptionsItemSelected(id);
    }

    @Override
    public int getOptionMenuId() {
        return R.menu.homedetails_fragment_options_menu;
    }

    protected void parseHomeInfoDetail() {
        super.parseHomeInfoDetail();
        if (mHomeDetailsData != null) {
            // The chip is filled as soon as the details are parsed, together with the
            // income-restricted flag from the data.
            populateDataChip(mHomeDetailsData.getHdpChip(), mHomeDetailsData.getIncomeRestricted());
        }
    }

    /**
     * Does nothing until the header view exists, and logs an error when the API returned no chip.
     * The main price, location, quick facts, status marker, price change and the zestimate and
     * rent zestimate facts are copied into the header.
     */
    public void populateDataChip(HdpChip chip, Boolean fromHdpRestApi) {
        if (mHomeInfoView == null) {
            return;
        }

        if (chip == null) {
            ZLog.error("No chip data returned in HomeDetails API call");
            return;
        }

        mHomeInfoView.hideLoadingSpinner();

        ChipElement price = chip.getMainPrice();
        if (price != null) {
            mHomeInfoView.setPrice(price.getPrefixLabel() == null ? null : price.getPrefixLabel().getFullValue(), price.getValue().getFullValue(),
                    price.getSuffixLabel() == null ? null : price.getSuffixLabel().getFullValue(), price.getContentDescription());
        }
        if (chip.getLocation() != null) {
            mHomeInfoView.setLocation(chip.getLocation());
        }
        mHomeInfoView.setQuickFacts(chip.getQuickFacts());

        MapMarkerOption option = new MapMarkerOption(MapMarkerOptionKt.getMapMarkerType(getMappableItem(), false, true), false, false, getMappableItem().getSaleStatusForHDP(), MapContextType.HDP);
        mHomeInfoView.setHomeSaleStatusInfo(chip.getStatus().getFullValue(), getMappableItem().getMapMarkerBitmap(getActivity(), option), true, false);

        if (chip.getPriceChange() != null) {
            mHomeInfoView.setPriceChange(chip.getPriceChange());
        }

        List<ChipElement> facts = chip.getAdditionalFacts();
        if (facts != null) {
            for (ChipElement fact : facts) {
                HDPChipElementType chipElementType = fact.getElementType();
                if (chipElementType.equals(HDPChipElementType.zestimate)) {
                    mHomeInfoView.setZestimate(fact);
                }
                if (chipElementType.equals(HDPChipElementType.rentZestimate)) {
                    mHomeInfoView.setRentZestimate(fact);
                }
            }
        }

        logDatadogChipLoad();

        // The income-restricted row changes the header height, so a one-time layout listener adds
        // that row's height to the peek height. For example, 352 + 48 = 400 px. The listener is
        // removed first so the height is added only once.
        if (mHome != null && (fromHdpRestApi != null) && fromHdpRestApi) {
            final boolean isApartment = mHome.getHomeType().equals(HomeInfo.HomeType.APARTMENT);
            mHomeInfoView.setIncomeRestricted(isApartment);

            ViewTreeObserver vto = mHomeInfoView.getIncomeRestrictedView().getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mHomeInfoView.getIncomeRestrictedView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    mBottomSheetBehavior.setPeekHeight(mBottomSheetBehavior.getPeekHeight() + mHomeInfoView.getIncomeRestrictedView().getHeight());
                }
            });
        }
    }

    public void logDatadogCtaButtonLoad() {
        // Logs once per fragment, using a copy of the telemetry map plus the time since launch, so
        // the shared map is not changed.
        if (!mLoggedDatadogCtaButtons && mDatadogInfo != null && mHdpLaunchTime != -1) {
            mLoggedDatadogCtaButtons = true;
            Map<String, Object> datadogCopy = new HashMap<>(mDatadogInfo);
            datadogCopy.put("LoadTime", System.currentTimeMillis() - mHdpLaunchTime);
            ZGTelemetry.INSTANCE.logEvent("HDPMilestone.ctaButtons", datadogCopy, true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // A viewer that ends on a floorplan or pano scrolls to the first item of that type. Any
        // other ending scrolls to the returned photo index, which defaults to 0.
        if (requestCode == 3001 && resultCode == Activity.RESULT_OK) {
            ImxViewType endViewType = (ImxViewType) data.getSerializableExtra("com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.view.type");
            if (endViewType == null) {
                scrollToIndex(data.getIntExtra("com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.photo.index", 0));
            } else {
                switch (endViewType) {
                    case FLOORPLAN:
                        scrollToMediaType(MediaPresenter.MediaPresenterType.FLOORPLAN);
                        break;
                    case PANO:
                        scrollToMediaType(MediaPresenter.MediaPresenterType.TOUR);
                        break;
                    default: {
                        scrollToIndex(data.getIntExtra("com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.photo.index", 0));
                        break;
                    }
                }
            }
            boolean wasHomeSaved = ZillowBaseApplication.getInstance().getFavoriteHomeManager().isFavorite(mMappableItemId);
            // The saved state defaults to the current one, so the menu is refreshed only when the
            // viewer reported a different value.
            boolean isHomeSaved = data.getBooleanExtra("com.galvedex.android.re.ui.homedetailsscreen.ImxViewerActivity.is.home.saved", wasHomeSaved);
            if (wasHomeSaved != isHomeSaved) {
                updateOptionsMenu();
            }
        }
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);

        if (url != null) {
            // The same URL is passed as both arguments of the telemetry load events.
            ZGTelemetry.INSTANCE.webViewLoadStarted(url, url, null);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (url != null) {
            ZGTelemetry.INSTANCE.webViewLoadSuccessful(url, url, null);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
        // The message reads "SSL Error " followed by the primary error code when an error object
        // is given.
        StringBuilder errorMessage = new StringBuilder();
        errorMessage.append("SSL Error ");
        if (error != null) {
            errorMessage.append(error.getPrimaryError());
        }
        ZGTelemetry.INSTANCE.webViewReceivedError(errorMessage.toString(), (error != null) ? error.getUrl() : null);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The superclass gets a localized connection message in place of the raw description.
        // Telemetry gets "Error <code>" with ": <description>" added when a description exists.
        super.onReceivedError(view, errorCode, getString(R.string.master_could_not_connect_to_zillow_please_check), failingUrl);
        StringBuilder errorMessage = new StringBuilder();
        errorMessage.append("Error");
        errorMessage.append(' ').append(errorCode);
        if (description != null) {
            errorMessage.append(':').append(' ').append(description);
        }
        ZGTelemetry.INSTANCE.webViewReceivedError(errorMessage.toString(), failingUrl);
    }
}
