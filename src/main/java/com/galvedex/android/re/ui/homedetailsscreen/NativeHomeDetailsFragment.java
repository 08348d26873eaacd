/*
 * Shows a home's details as a native header (a home info card with price, sale status, sold date,
 * tax, rent and value lines, property tags and a pre-approval link) above a WebView that renders
 * the rest of the page. onCreateView connects the WebView to a JavaScript bridge and adds layout
 * and inset listeners. initMemberVariables finds the header views and subscribes them to a view
 * model scoped to the activity. When the mappable item is populated, the page URL is built and
 * loaded. Data the page injects sends the summary or details into the view model, whose LiveData
 * observers update the header. Save and remove events switch the tags, note and icon, and rental
 * homes get apply buttons that may go through login first.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLayoutChangeListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.constellation.lib.ViewExtensionsKt;
import com.galvedex.android.constellation.lib.snackbar.SnackbarAppearance;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.OfferUpsellTreatment;
import com.galvedex.android.data.PropertyTagList;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.maps.GoogleAppsUtil;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.mortgage.webservices.ZMMWebServiceClient;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomeInfoViewFormatter;
import com.galvedex.android.re.ui.renterhub.RenterHubWebviewActivity;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.web.WebViewActivity;
import com.galvedex.android.ui.base.arch.Resource;
import com.galvedex.android.ui.base.managers.permission.ZillowTelephonyManager;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.managers.unassistedhomeshowing.UnassistedHomeShowingManagerInterface;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.tags.PropertyTagListAdapter;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.base.util.FragmentOverlayInsetUtil;
import com.galvedex.android.util.CrashlyticsManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.zg.android.monitoring.ZGTelemetry;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;
import com.galvedex.android.webservices.api.homedetails.HomeDetailsApiError;
import com.galvedex.android.webservices.hdp.propertynote.PropertyNoteApi;
import com.galvedex.android.webservices.data.HomeDetailsData;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;
import com.galvedex.android.zo.acquisitionupsells.Placement;
import com.galvedex.android.zo.acquisitionupsells.Surface;
import com.galvedex.android.zo.acquisitionupsells.ZillowOfferUpsellManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

/**
 * Native view version of the HomeDetailsFragment.  The HDP header view
 * is loaded natively above the web content.
 */
public class NativeHomeDetailsFragment extends TemplatedHomeDetailsFragment {

    /* Link text shown on the hdp when text is truncated */
    private static final String EXPAND_LINK_TEXT = Html.fromHtml("... <b>More</b> &#8744;").toString();
    /* Link text shown on the hdp when text is not truncated */
    private static final String COLLAPSE_LINK_TEXT = Html.fromHtml(" <b>Less</b> &#8743;").toString();

    /**
     * Built in addHomeInfoViewHeader and added to the home_details_holder frame. The note fetch
     * also shows and hides its loading spinner.
     */
    protected HomeInfoView mHomeInfoView;
    /**
     * Looked up only when still null, so a view a subclass assigns earlier is kept. The sale
     * status icon observer fills it.
     */
    protected ImageView mSaleStatusImageView;
    /**
     * The header card's address view. A long press on it copies the address to the clipboard.
     */
    protected View mAddressText;

    private TextView mPriceInfoTextView;
    private TextView mSaleStatusTextView;
    private TextView mSoldDateTextView;
    private TextView mTaxAssessedValueTextView;
    private TextView mRentZestimateTextView;
    private TextView mZestimateTextView;
    /**
     * Two observers set its visibility: the price info observer and the pre-approval link id
     * observer. Whichever fires last decides whether it shows.
     */
    private TextView mPreApprovalLinkTextView;
    /**
     * Comes from the activity's ViewModelProvider, so fragments of the same activity share one
     * instance. It must be set before nativeHDPViewSetup subscribes to it.
     */
    private NativeHomeDetailsViewModel viewModel;
    /**
     * Exposed to page scripts as "ZMOB_nativeAPI". onDestroyView calls cleanup on it and drops it,
     * so it lives no longer than the view.
     */
    private PropertyTemplateJavascriptObject mNativeJavascriptObject = null;
    /**
     * Kept as a field so onDestroyView can remove the same listener instance from the photo view.
     */
    private OnLayoutChangeListener mPhotoViewerLayoutChangeListener = null;
    /**
     * Set to true in onPageFinished. Nothing in this class sets it back to false, so after the
     * first finished load it stays true through reloads.
     */
    private boolean mPageFinished = false;
    /**
     * Holds 0 until the first progress callback. Until then timeSinceLastProgressChange measures
     * from the epoch and returns a very large value.
     */
    private long mLastProgressChangeTimestamp = 0;
    private RecyclerView mAppliedTags;
    private View mPropertyTagEditButton;
    private View mPropertyTagAddButton;
    private View mPropertyTagLayout;

    /**
     * Shared by the tag chips and by both the edit and add buttons, and every one of them opens
     * the tag sheet unconditionally. onDestroy sets it to null.
     */
    private OnClickListener mOnTagClick = v -> forceShowPropertyTagSheetFragment();

    /**
     * Field initializers run in textual order, so mOnTagClick must stay declared above this line
     * or the adapter receives null. The tags observer replaces its contents with the selected tags
     * only.
     */
    private final PropertyTagListAdapter mAdapter = new PropertyTagListAdapter(PropertyTagListAdapter.ALL_SELECTED_MODE, mOnTagClick);

    /**
     * Create an instance
     * @param home HomeInfo object
     * @param detailsContextLauncher launcher describing where the details were opened from
     * @return a new instance of the fragment
     */
    static public NativeHomeDetailsFragment createInstance(HomeInfo home, DetailsContextLauncher detailsContextLauncher) {
        NativeHomeDetailsFragment fragment = new NativeHomeDetailsFragment();
        // setupFragment wraps the home in a new HomeMapItem, which becomes the mappable item the
        // rest of this class reads.
        setupFragment(fragment, detailsContextLauncher, HomeMapItem.getNewHomeMapItem(home));

        return fragment;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ZLog.verbose("onCreateView");

        // WebView.setWebContentsDebuggingEnabled applies to every WebView in the process, not just
        // this one, once debugging is on.
        if(ZillowBaseApplication.getInstance().getDebugging()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        // The base class inflates the layout and provides the WebView, so getWebView is only read
        // after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A new bridge object is made for each created view. It receives this fragment and the
        // analytics instance.
        mNativeJavascriptObject = new PropertyTemplateJavascriptObject(this, REUILibraryApplication.getInstance().getREUIAnalytics());

        WebView webView = this.getWebView();
        if (webView != null) {
            // Page scripts reach the bridge under this exact name, so renaming it breaks the
            // page's calls into the app.
            webView.addJavascriptInterface(mNativeJavascriptObject, "ZMOB_nativeAPI");
            // Form data is neither saved nor kept from earlier use, and autofill is switched off
            // for the WebView on Android 8.0 (API 26) and later, where setImportantForAutofill
            // exists.
            webView.getSettings().setSaveFormData(false);
            webView.clearFormData();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                webView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
            }
        }

        // Keep the photo view height proportional to its width (or use the fixed tablet height
        // when one is defined), plus the mixed media height.
        if(mPhotoView != null) {
            mPhotoViewerLayoutChangeListener = new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Only works when width is changed
                    if((left != oldLeft) || (right != oldRight)) {
                        double ratio = 0.666;
                        // The height is 0.666 of the new width, truncated. A width of 1080 px
                        // gives 1080 × 0.666 = 719.28, so 719.
                        int height = (int)((right - left) * ratio);

                        int viewPagerForceHeight = (int) getResources().getDimension(R.dimen.photoviewer_tablet_height);
                        // Only a positive tablet dimension replaces the proportional height. A
                        // value of 0 keeps the width-based height.
                        if(viewPagerForceHeight > 0) {
                            height = viewPagerForceHeight;
                        }

                        if(ZLog.getLogging()) {
                            ZLog.verbose(String.format(Locale.getDefault(), "left=%d,right=%d,oldLeft=%d,oldRight=%d,oldHeight=%d,newHeight=%d",
                                    left,right,oldLeft,oldRight,bottom-top,height));
                        }

                        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                        // The mixed media height is added on top. For example, 719 plus a mixed
                        // media height of 48 px gives a photo view 767 px tall.
                        layoutParams.height = (int) (height + getResources().getDimension(R.dimen.mixed_media_height));
                        v.setLayoutParams(layoutParams);

                        // Invalidate parents as a result of a children change
                        if(getFragmentLayout() != null) {
                            // invalidate plus forceLayout mark the fragment layout for a fresh
                            // measure, so the changed child height is picked up.
                            getFragmentLayout().invalidate();
                            getFragmentLayout().forceLayout();
                        }
                    }
                }
            };
            // Removed again in onDestroyView. Without that, a listener holding this fragment would
            // stay attached to the view.
            mPhotoView.addOnLayoutChangeListener(mPhotoViewerLayoutChangeListener);
        }

        if(mHdpNestedScrollView != null) {
            ViewCompat.setOnApplyWindowInsetsListener(mHdpNestedScrollView, (v, insets) -> {
                // While the tag sheet or another overlay with its own inset listener is up, the
                // insets are dispatched on and returned unconsumed, so views underneath still
                // receive them.
                if(isTagSheetVisible() || FragmentOverlayInsetUtil.hasOverlayWithInsetListener(getActivity())) {
                    // Next view in hierarchy needs to also be able to have these insets applied.
                    ViewCompat.onApplyWindowInsets(v, insets);
                    return insets;
                } else {
                    ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                    // Otherwise the scroll view takes the bottom system inset as its bottom margin
                    // and consumes the insets, so descendants do not apply the same padding again.
                    mlp.bottomMargin = insets.getSystemWindowInsetBottom();
                    return insets.consumeSystemWindowInsets();
                }
            });
        }

        return view;
    }

    /**
     * Callback when the details API call ends
     */
    @Override
    public Unit onHomeDetailsApiCallEnd(ApiResponse<HomeDetailsData, ? extends HomeDetailsApiError> apiResponse) {
        // The base class handles the response first. The claimed-home module is shown only while
        // the fragment is added, because getChildFragmentManager throws IllegalStateException when
        // the fragment is detached.
        Unit result = super.onHomeDetailsApiCallEnd(apiResponse);
        if (isAdded()) {
            ZillowBaseApplication.getInstance().getClaimHomeManager()
                    .conditionallyShowRtbpModule(getChildFragmentManager(),
                            getView(),
                            R.id.claimed_homes_module_container,
                            mHomeDetailsData,
                            mHome);
        }

        return result;
    }

    @Override
    protected void initMemberVariables() {
        super.initMemberVariables();

        // Must come before nativeHDPViewSetup, which subscribes to this view model's LiveData.
        viewModel = getViewModel(getActivity());

        mPreApprovalLinkTextView = getFragmentLayout().findViewById(R.id.hdp_preapproval);
        if (mPreApprovalLinkTextView != null) {
            // The click listener is set only when the view exists. The observers below still call
            // the view directly and assume the layout contains it.
            mPreApprovalLinkTextView.setOnClickListener(v -> onPreApprovalLinkClicked());
        }
        // The observer is tied to the fragment's lifecycle, not the view lifecycle. The isAdded
        // check skips updates while the fragment is detached.
        viewModel.getPreApprovalLinkResId().observe(this, preApprovalLinkId -> {
            if (isAdded()) {
                // A null resource id hides the link. Otherwise the id is used as a string resource
                // for the link text.
                if (preApprovalLinkId == null) {
                    mPreApprovalLinkTextView.setVisibility(View.GONE);
                } else {
                    mPreApprovalLinkTextView.setText(preApprovalLinkId.intValue());
                    mPreApprovalLinkTextView.setVisibility(View.VISIBLE);
                }
            }
        });

        // The bitmap arrives from updateSaleStatusIcon, which the save and remove callbacks call.
        viewModel.getSaleStatusIcon().observe(this, bitmap -> {
            if (mSaleStatusImageView != null) {
                mSaleStatusImageView.setImageBitmap(bitmap);
            }
        });

        // Builds the header views and subscribes them. The tag views found below are not needed by
        // it.
        nativeHDPViewSetup();

        mAppliedTags = getFragmentLayout().findViewById(R.id.hdp_property_tag_list_view);
        mPropertyTagEditButton = getFragmentLayout().findViewById(R.id.hdp_property_tag_header_edit);
        mPropertyTagAddButton = getFragmentLayout().findViewById(R.id.hdp_property_tag_add);
        // These tag views are read later by setupPropertyTags and by the show, hide and switch
        // helpers, each of which checks for null.
        mPropertyTagLayout = getFragmentLayout().findViewById(R.id.hdp_property_tag);
    }

    protected void nativeHDPViewSetup()
    {
        mPriceInfoTextView = (TextView) getFragmentLayout().findViewById(R.id.hdp_price_info);
        // A null price hides both the price line and the pre-approval link. A value shows both,
        // replacing anything the pre-approval id observer set earlier.
        viewModel.getPriceInfo().observe(this, priceInfo -> {
            if (priceInfo == null) {
                mPriceInfoTextView.setVisibility(View.GONE);
                mPreApprovalLinkTextView.setVisibility(View.GONE);
            } else {
                mPriceInfoTextView.setText(priceInfo);
                mPriceInfoTextView.setVisibility(View.VISIBLE);
                mPreApprovalLinkTextView.setVisibility(View.VISIBLE);
            }
        });

        viewModel.getSaleStatusString().observe(this, text -> {
            mSaleStatusTextView.setText(text);
        });

        // Initialize the hdp chip data
        addHomeInfoViewHeader(mHome);
        mSaleStatusTextView = getFragmentLayout().findViewById(R.id.home_sale_status_text);
        mSoldDateTextView = getFragmentLayout().findViewById(R.id.sold_date);
        mTaxAssessedValueTextView = getFragmentLayout().findViewById(R.id.tax_assessed_value);
        mRentZestimateTextView = getFragmentLayout().findViewById(R.id.rent_zestimate);
        mZestimateTextView = getFragmentLayout().findViewById(R.id.zestimate_text);

        // Each of the four observers below hides its line on null and shows it with the text
        // otherwise.
        viewModel.getSoldDate().observe(this, text -> {
            mSoldDateTextView.setText(text);
            mSoldDateTextView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        });

        viewModel.getTaxAssessedValue().observe(this, text -> {
            mTaxAssessedValueTextView.setText(text);
            mTaxAssessedValueTextView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        });
        viewModel.getRentZestimate().observe(this, rentZestimate -> {
            mRentZestimateTextView.setText(rentZestimate);
            mRentZestimateTextView.setVisibility(rentZestimate == null ? View.GONE : View.VISIBLE);
        });
        viewModel.getZestimate().observe(this, zestimate -> {
            mZestimateTextView.setText(zestimate);
            mZestimateTextView.setVisibility(zestimate == null ? View.GONE : View.VISIBLE);
        });

        // Runs after the header card is added, because it looks up the card's price and padding
        // views in the fragment layout.
        hidePriceHeaderData();

        TextView addressTextView = (TextView)getFragmentLayout().findViewById(R.id.home_address_text);
        // Lifts any line limit so long addresses wrap fully in the header.
        addressTextView.setMaxLines(Integer.MAX_VALUE);
    }

    /**
     * Adds a HomeInfoView header to the HDP
     */
    void addHomeInfoViewHeader(HomeInfo homeInfo) {
        FrameLayout frameLayout = (FrameLayout)getFragmentLayout().findViewById(R.id.home_details_holder);
        mHomeInfoView = new HomeInfoView(getActivity(), mMappableItem, MappableItem.CardViewType.HDP);
        // Only homes that are company-owned or not for sale get filled right away: the spinner is
        // hidden, the formatter populates the card and the load telemetry is sent. Other homes are
        // added without being filled here.
        if (homeInfo != null && (homeInfo.isZillowOwned() || homeInfo.isNFS())) {
            mHomeInfoView.hideLoadingSpinner();
            HomeInfoViewFormatter homeInfoViewFormatter = new HomeInfoViewFormatter();
            homeInfoViewFormatter.populateFields(mHomeInfoView,
                                                 mMappableItem,
                                                 getActivity(),
                                                 MappableItem.CardViewType.HDP,
                                                 null,
                                                 false);
            logDatadogChipLoad();
        }

        frameLayout.addView(mHomeInfoView);
        mAddressText = mHomeInfoView.getAddressView();
        if (mAddressText != null) {
            // Returning false leaves the long press unconsumed, so other long-click handling on
            // the view can still run after the copy.
            mAddressText.setOnLongClickListener(v -> {
                copyAddressToClipboard();
                return false;
            });
        }
        if(mSaleStatusImageView == null) {
            mSaleStatusImageView = getFragmentLayout().findViewById(R.id.home_sale_status_image);
        }
    }

    protected void logDatadogChipLoad() {
        // -1 marks a launch time that was never recorded. Without timing data or a start time, no
        // event is logged.
        if (mDatadogInfo != null && mHdpLaunchTime != -1L) {
            // A copy is made so adding LoadTime does not change the shared mDatadogInfo map.
            Map<String, Object> extraAttributes = new HashMap<>(mDatadogInfo);
            // The load time is in milliseconds from launch. Launched at 1000 and logged at 1850,
            // LoadTime is 850.
            extraAttributes.put("LoadTime", System.currentTimeMillis() - mHdpLaunchTime);

            ZGTelemetry.INSTANCE.logEvent("HDPMilestone.chip", extraAttributes, true);
        }
    }

    void hidePriceHeaderData() {
        View priceTypeTextView = getFragmentLayout().findViewById(R.id.price_type_text);
        View priceTextView = getFragmentLayout().findViewById(R.id.price_text);
        View priceSuffixTextView = getFragmentLayout().findViewById(R.id.price_suffix_text);
        View priceUnitInfoTextView = getFragmentLayout().findViewById(R.id.price_unit_info_text);

        // Turn off all the views that contain price data
        priceTypeTextView.setVisibility(View.GONE);
        // Each price view is assumed to exist in the layout. A missing one would throw
        // NullPointerException here.
        priceTextView.setVisibility(View.GONE);
        priceSuffixTextView.setVisibility(View.GONE);
        priceUnitInfoTextView.setVisibility(View.GONE);

        // Make the address fit completely
        LinearLayout unitInfoContainer = (LinearLayout)getFragmentLayout().findViewById(R.id.unit_info_container);
        int paddingTop = unitInfoContainer.getPaddingTop();
        int paddingBottom = unitInfoContainer.getPaddingBottom();
        // Zeroes only the start padding and keeps the top, end and bottom padding.
        unitInfoContainer.setPadding(0, paddingTop, unitInfoContainer.getPaddingEnd(), paddingBottom);

        TextView moreInfoTextView;
        if(mHome != null) {
            HomeInfo.HomeType homeType = mHome.getHomeType();
            // Lot and land homes use the third detail text; every other type, and a null home,
            // uses the first. Its start padding is then zeroed the same way.
            if (homeType == HomeInfo.HomeType.LOT_LAND) {
                moreInfoTextView = (TextView)getFragmentLayout().findViewById(R.id.more_info_data_text3);
            } else {
                moreInfoTextView = (TextView)getFragmentLayout().findViewById(R.id.more_info_data_text1);
            }
        } else
        {
            moreInfoTextView = (TextView)getFragmentLayout().findViewById(R.id.more_info_data_text1);
        }
        int paddingTopData = moreInfoTextView.getPaddingTop();
        int paddingBottomData = moreInfoTextView.getPaddingBottom();
        moreInfoTextView.setPadding(0, paddingTopData, moreInfoTextView.getPaddingEnd(), paddingBottomData);
    }

    @Override
    void onSetMapRectangle(int zpid, int x, int y, int t) {
        super.onSetMapRectangle(zpid, x, y, t);

        // With the tag feature off, nothing beyond the base handling happens.
        if (!FeatureUtil.isPropertyTagEnabled()) { return; }

        // Show the tags for a saved home of a logged in user
        boolean shouldShowFavoriteButtonByDefault = LoginManager.getInstance().isUserLoggedIn();
        // Tags show only for a logged-in user on a home marked as favorite, with an activity
        // present.
        if (shouldShowFavoriteButtonByDefault && mMappableItem != null && mMappableItem.isFavorite() && getActivity() != null) {
            // The visibility change is posted to the UI thread rather than assuming this callback
            // already runs there.
            getActivity().runOnUiThread(() -> showPropertyTags());
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The tag observer is registered only when the tag feature is on.
        if (!FeatureUtil.isPropertyTagEnabled()) { return; }

        // Tied to the view lifecycle owner, so the subscription ends with the view and is made
        // again for a new one.
        mTagsViewModel.getTags().observe(this.getViewLifecycleOwner(), tags -> {
            // Loading and error results are ignored, so the last successful tag state stays on
            // screen.
            if (tags == null || tags.status != Resource.Status.Success) { return; }
            PropertyTagList tagList;
            if (tags.successData != null) {
                tagList = tags.successData;
            } else {
                // A success without data counts as an empty list, which switches to the add
                // button.
                tagList = new PropertyTagList(new ArrayList<>(), new HashSet<>());
            }
            // No selected tags shows the add button. One or more shows the chip list and the edit
            // button.
            if (tagList.getSelectedCount() == 0) {
                switchEditToAddTags();
            } else {
                switchAddToEditTags();
            }

            // Only the selected tags are handed to the adapter. notifyDataSetChanged redraws the
            // whole list.
            mAdapter.setTags(PropertyTagList.Companion.getSelectedTags(tagList));
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void getPropertyNote(int zpid, boolean startEditNote) {
        PropertyNoteApi propertyNoteCallBack = ZillowWebServiceClient.getInstance().getPropertyNoteApi();
        propertyNoteCallBack.listNote(new PropertyNoteApi.PropertyNoteListApiInput(zpid),
                new PropertyNoteApi.IPropertyNoteApiCallback<PropertyNoteApi.PropertyNoteListApiInput, String>() {
                    @Override
                    public void onApiCallStart(PropertyNoteApi.PropertyNoteListApiInput input) {
                        // Show spinner
                        if (mHomeInfoView != null) {
                            mHomeInfoView.showLoadingSpinner();
                        }
                    }
                    @Override
                    public void onApiCallEnd(PropertyNoteApi.PropertyNoteListApiInput input,
                                             ApiResponse<String, PropertyNoteApi.PropertyNoteApiError> output) {
                        // Hide spinner
                        if (mHomeInfoView != null) {
                            mHomeInfoView.hideLoadingSpinner();
                        }
                        // On success a non-empty note is shown and forced visible. An empty or
                        // null note leaves the note view as it is.
                        if (output != null && output.getError() == null) {
                            String ret = output.getResponse();
                            if (!StringUtil.isEmpty(ret)) {
                                setNoteTextAndVisibility(ret, true);
                            }
                            // In the edit flow the home is saved as a favorite before the note
                            // screen opens, and that screen receives the fetched text, which may
                            // be empty.
                            if (startEditNote && mHomeDetailsListener != null) {
                                // The user is in edit note flow, launch the note fragment now
                                saveFavoriteHome();
                                mHomeDetailsListener.onHdpNote(ret, zpid, 2002);
                            }
                        } else {
                            // Show a snackBar in the case of failure when the user proceeds to edit a note
                            if (startEditNote && getView() != null) {
                                Snackbar snackbar = Snackbar.make(getView(), R.string.note_fetch_failure_message, Snackbar.LENGTH_LONG);
                                ViewExtensionsKt.setAppearance(snackbar, SnackbarAppearance.ERROR);
                                snackbar.show();
                            }
                        }
                    }
                });
    }

    /**
     * Attaches the adapter and a horizontal layout manager, and sets the shared tag click on the
     * edit and add buttons.
     */
    public void setupPropertyTags() {
        if (FeatureUtil.isPropertyTagEnabled()) {
            if (mAppliedTags != null) {
                mAppliedTags.setAdapter(mAdapter);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                mAppliedTags.setLayoutManager(layoutManager);

                if (mPropertyTagEditButton != null) {
                    mPropertyTagEditButton.setOnClickListener(mOnTagClick);
                }

                if (mPropertyTagAddButton != null) {
                    mPropertyTagAddButton.setOnClickListener(mOnTagClick);
                }

            }
        }
        // The tag layout is always hidden here, even with the feature off. onSetMapRectangle or a
        // favorite add shows it later.
        hidePropertyTags();
    }

    public void forceShowPropertyTagSheetFragment(){
        if (getActivity() == null) return;

        // A zpid of -1 is treated as no valid home, and no sheet opens. The sheet is tagged with
        // the "HDP" source.
        if (mHome != null && mHome.getZpid() != -1) {
            mZillowApp.showPropertyTagSheet(getActivity(), HomeMapItem.getNewHomeMapItem(mHome).getId(), "HDP", false, true);
        }
    }
    public void showPropertyTagSheetFragment(){
        if (getActivity() == null) return;

        // Opens only when the tag manager allows it and this fragment is visible and resumed, with
        // the "HomeSaved_HDP" source. forceShowPropertyTagSheetFragment skips those checks.
        if (mHome != null && mHome.getZpid() != -1 && mZillowApp.getPropertyTagManager().shouldShowTagSheet() && this.isVisible() && this.isResumed()) {
            mZillowApp.showPropertyTagSheet(getActivity(), HomeMapItem.getNewHomeMapItem(mHome).getId(), "HomeSaved_HDP", false, true);
        }
    }

    private void showPropertyTags() {
        if (mPropertyTagLayout != null) {
            mPropertyTagLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hidePropertyTags() {
        if (mPropertyTagLayout != null) {
            mPropertyTagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Empty state: the chip list and edit button are hidden and the add button is shown.
     */
    private void switchEditToAddTags() {
        if (mAppliedTags != null) {
            mAppliedTags.setVisibility(View.GONE);
        }
        if (mPropertyTagAddButton != null) {
            mPropertyTagAddButton.setVisibility(View.VISIBLE);
        }
        if (mPropertyTagEditButton != null) {
            mPropertyTagEditButton.setVisibility(View.GONE);
        }
    }

    /**
     * Populated state, the reverse of switchEditToAddTags.
     */
    private void switchAddToEditTags() {
        if (mAppliedTags != null) {
            mAppliedTags.setVisibility(View.VISIBLE);
        }
        if (mPropertyTagAddButton != null) {
            mPropertyTagAddButton.setVisibility(View.GONE);
        }
        if (mPropertyTagEditButton != null) {
            mPropertyTagEditButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // The view-bound listener, bridge and click listener are released before
        // super.onDestroyView tears down the views.
        if (mPhotoView != null && mPhotoViewerLayoutChangeListener != null) {
            mPhotoView.removeOnLayoutChangeListener(mPhotoViewerLayoutChangeListener);
            mPhotoViewerLayoutChangeListener = null;
        }
        if (mNativeJavascriptObject != null) {
            mNativeJavascriptObject.cleanup();
            mNativeJavascriptObject = null;
        }

        if (mPreApprovalLinkTextView != null) {
            mPreApprovalLinkTextView.setOnClickListener(null);
        }

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when the fragment itself is destroyed, not when its view is, so a recreated
        // view still has the listener.
        mOnTagClick = null;
    }

    @Override
    public void setStreetView(boolean streetViewExist, double heading) {
        super.setStreetView(streetViewExist, heading);

        // The base class handles street view first, then the map and street view pages are added
        // to the photo viewer.
        setupNativeFragmentMapMediaPresenters(streetViewExist, heading);
    }

    public void setupNativeFragmentMapMediaPresenters(boolean streetViewExist, double heading) {
        boolean success = false;
        Activity activity = getActivity();
        // Pages are added only while attached to a live, non-finishing activity with a photo
        // viewer. Otherwise only a warning is logged.
        if (!this.isDetached() && activity != null && !activity.isFinishing()) {
            if (mPhotoViewer != null) {
                int photoCount = mPhotoViewer.getIndexOfSatelliteView();
                // With no satellite page (-1), the position is the photo count, or 0 when there
                // are no photos. Five photos give 5 and none give 0. A satellite page at index 3
                // gives 3.
                if (photoCount == -1) {
                    photoCount = (mPhotoViewer.getPhotoCount() - 1 >= 0) ? mPhotoViewer.getPhotoCount() : 0;
                }
                // The map page is added at that position, and the same position is passed on as
                // the street view position.
                mPhotoViewer.addMapImagePresenter(mMappableItem, photoCount);
                setupHDPNativeFragmentMapMediaPresenters(photoCount, heading);
                success = true;
            }
        }

        if (!success) {
            ZLog.warn("Cannot update photo viewer.");
        }
    }

    public void setupHDPNativeFragmentMapMediaPresenters(int defaultPosition, double heading) {
        boolean illustrativeEnabled = mHome.isImageGeneratedPhoto();
        // Reads the mStreetViewExist field, not the street view flag passed to
        // setupNativeFragmentMapMediaPresenters.
        if (mStreetViewExist) {
            HomeInfo home = ((HomeMapItem)mMappableItem).getHome();
            String streetViewUri = "";
            // Without third-party photo links, the street view page gets an empty link string.
            if (home.getMedia().getThirdPartyPhotoLinks() != null) {
                streetViewUri = home.getMedia().getThirdPartyPhotoLinks().getStreetViewLink();
            }
            mPhotoViewer.addStreetViewPresenter(heading, streetViewUri, mMappableItem, defaultPosition);
        }

        // For homes whose photo is image-generated, the viewer scrolls to the map and street view
        // position.
        if (illustrativeEnabled) {
            mPhotoViewer.scrollToPosition(defaultPosition);
        }
    }


    @Override
    public int getOptionMenuId() {
        return R.menu.native_home_detatils_fragment_options_menu;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem menuEditFacts = menu.findItem(R.id.menu_edit_home_facts);
        // A translucent bar uses the plain edit icon. Otherwise the tinted icon is used.
        if (mIsTranslucent) {
            menuEditFacts.setIcon(R.drawable.edit);
        } else {
            menuEditFacts.setIcon(R.drawable.tint_setter_edit);
        }
    }

    @Override
    protected boolean handleOptionsItemSelected(int itemId) {
        // The home-button event is tracked only when opened from the owner view. The base class
        // still handles the item in every case.
        if ((itemId == android.R.id.home) && mFromOwnerView) {
            ZillowBaseApplication.getInstance().getAnalytics().trackEvent(
                    "Homes",
                    "OwnerViewActionBarClick",
                    "Back",
                    0,
                    mStickyHdpCustomVars);
        }

        return (super.handleOptionsItemSelected(itemId));
    }

    @Override
    public void onMappableItemPopulated() {
        super.onMappableItemPopulated();

        // The pre-approval link and page load need the fragment layout. Tags are set up whether or
        // not it exists.
        if(getFragmentLayout() != null)
        {
            setupPreApprovalLink();

            // Assumes mHome is set whenever the layout exists.
            String webviewUrl = constructWebviewUrl(mHome.getZpid());
            getWebView().loadUrl(webviewUrl);
        }

        HomeMapItem homeMapItem = (HomeMapItem) mMappableItem;

        setupPropertyTags();
    }

    /**
     * Setup the Pre-approval link associated with the HomeInfo object
     */
    void setupPreApprovalLink() {
        // Asks the view model for the link only when there is a home and a view to show it in. The
        // result arrives through the pre-approval observer.
        if (mHome != null && mPreApprovalLinkTextView != null) {
            viewModel.setupPreApprovalLink(mHome);
        }
    }

    private void onPreApprovalLinkClicked() {
        FragmentActivity mainActivity = getActivity();
        String emailAddress = REUILibraryApplication.getInstance().getPrimaryEmailAddress();
        String phone = null;
        // The phone number comes back only when the phone permission has been granted.
        phone = ZillowTelephonyManager.getInstance().getPhoneNumberIfPermissionGranted(mainActivity);

        DataStore dataStore = new DataStore(mainActivity.getApplication());
        // The contact details are saved without a name. The email is the app's primary email
        // address.
        dataStore.saveContactFormUserInfo(null, emailAddress, phone);

        HomeInfo homeInfo = getHome();
        if (homeInfo != null) {
            // A price of zero or below is stored as 0.
            dataStore.saveHomePrice(homeInfo.getPrice() > 0 ? homeInfo.getPrice() : 0);
            dataStore.savePropertyZipCode(homeInfo.getZipCode());

            // Homes the view model treats as not for sale get the NFS label. Later,
            // isCurrentListing is the reverse of the same check.
            String analyticsLabel = viewModel.saleStatusIsNotForSale(homeInfo) ? "NFSHDP:HeaderDetailsLink" :
                    "HDP:HeaderDetailsLink";
            ZillowBaseApplication.getInstance().getAnalytics().trackEvent(
                "Mortgages",
                "Upsell click",
                analyticsLabel,
                0,
                mStickyHdpCustomVars);

            // Only four home types map to a property type. Every other type gives null, which is
            // passed on as is.
            String propertyType = getPropertyTypeForPrequalification();
            // A price of -1 becomes 0, and 450000 stays 450000.
            int homePrice = homeInfo.getPrice() > 0 ? homeInfo.getPrice() : 0;
            boolean isCurrentListing = !viewModel.saleStatusIsNotForSale(homeInfo);
            // The zip code comes from the mappable item, while the price and listing state come
            // from the home.
            MortgageWebViewUtil.launchPropertyGetPreQualifiedWebView(getActivity(), mMappableItem.getZipCode(), propertyType, homePrice, isCurrentListing, emailAddress);
        } else {
            ZLog.warn("Attempted to call launchPreQualification on non-HDP fragment");
        }
    }

    @Override
    protected void injectData(String json, String optionalInfo) {

        if (ZLog.getLogging()) {
            ZLog.verbose(String.format("injectData(json=%s,apiVersion=%s", json, optionalInfo));
        }

        // A non-null optionalInfo means summary data and null means full details. The json text
        // itself is only logged.
        if (optionalInfo != null) {
            renderSummaryData();
        } else {
            renderDetailsData();
        }
    }

    private void renderSummaryData() {
        // Hands the mappable item to the view model, whose LiveData observers then update the
        // header.
        viewModel.renderSummaryData(mMappableItem);
    }

    @Override
    protected void showNativeControls(boolean visible) {
        super.showNativeControls(visible);
        // After the base handling, the action bar flag is cleared and the custom button bar is
        // hidden, whatever the value of visible.
        mShowActionBar = false;
        if(mCustomButtonBar != null) {
            mCustomButtonBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void configureZillowOfferUpsells(List<OfferUpsellTreatment> offerUpsellTreatments) {
        // The surface comes from the view model. Its key is used only in the debug messages.
        final Surface zillowOfferUpsellSurface = getZoAcquisitionUpsellSurface();
        ZLog.debug(String.format("Configure Zillow Acquisition Offer for %s Inline placement", zillowOfferUpsellSurface.getKey()));

        Activity activity = getActivity();

        FrameLayout inlineUpsellFrameLayout = getFragmentLayout().findViewById(R.id.inline_zo_acquisition_upsell);

        // HDP layouts without the inline frame skip upsells entirely.
        if (inlineUpsellFrameLayout == null) {
            ZLog.debug("Upsell frame layout not present for this HDP");
            return;
        }

        if (!this.isDetached() && activity != null && !activity.isFinishing()) {
            View zoAcquisitionView = ZillowOfferUpsellManager.getUpsellView(
                    activity,
                    zillowOfferUpsellSurface,
                    Placement.INLINE,
                    mHome.getZpid(),
                    mHomeDetailsData);

            // A null view hides the frame. Otherwise the view is added to the frame and the frame
            // is shown.
            if (zoAcquisitionView != null) {
                inlineUpsellFrameLayout.addView(zoAcquisitionView);
                inlineUpsellFrameLayout.setVisibility(View.VISIBLE);
            } else {
                inlineUpsellFrameLayout.setVisibility(View.GONE);
                ZLog.debug(String.format("No ZO Acquisition Upsell found for the %s Inline placement",zillowOfferUpsellSurface.getKey()));
            }
        } else {
            ZLog.debug("The fragment isn't attached to an activity.  Not configuring Zillow Offers.");
        }
    }

    protected Surface getZoAcquisitionUpsellSurface() {
        return viewModel.getZoAcquisitionUpsellSurface();
    }

    private void renderDetailsData()
    {
        boolean success = false;

        // The three modules run in this order only while attached to an activity. Each of them
        // reads mHomeDetailsData.
        if (!isDetached() && getActivity() != null) {
            success = true;

            processZillowOwnedModule();
            processHdpChip();
            processRentalsApplyNow();
        }

        if (!success) {
            ZLog.warn("No longer attached to an activity -- aborting");
        }
    }

    private void processHdpChip() {
        // LinkMovementMethod makes links in the price text clickable.
        mPriceInfoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        // The view model gets the chip data, the monthly payment and the Canadian flag, and
        // publishes the price and address LiveData.
        viewModel.processDetailsPriceAndAddressData(mHomeDetailsData.getHdpChip(), getTotalMonthlyPayment(), getHome().isCanadianProperty());
    }

    protected void processZillowOwnedModule() {
        UnassistedHomeShowingManagerInterface unassistedHomeShowingManager = ZillowBaseApplication.getInstance().uhsManager();
        FragmentActivity activity = getActivity();

        // Without a manager the module is skipped entirely, deep link handling included.
        if (unassistedHomeShowingManager == null) {
            ZLog.debug("UnassistedHomeShowingManager is not available");
            return;
        }
        if (activity != null && isAdded()) {
            ViewGroup zoHDPMod = (ViewGroup) getFragmentLayout().findViewById(R.id.zillow_owned_hdp_module);
            if (zoHDPMod != null) {
                // Old children are removed before the manager fills the container again, so
                // repeated detail renders do not stack modules.
                zoHDPMod.removeAllViews();
                unassistedHomeShowingManager.hdpComponent(zoHDPMod, mHomeDetailsData, mHome, activity);
            }
            if (mCustomButtonBar != null) {
                unassistedHomeShowingManager.bottomButtonBarComponent(mCustomButtonBar, mHomeDetailsData, mHome, activity);
            }
            // The deep link is handed to the manager after the module and the bottom bar are set
            // up.
            unassistedHomeShowingManager.handleDeeplink(mDeeplinkUri, activity);
        }
    }

    protected void processRentalsApplyNow() {
        // Applies only to rentals whose contact buttons the page script has not already set, and
        // only when there is a button bar.
        if (mHome.getSaleStatus() == SaleStatus.RENTAL && !mContactButtonsSetByJavascript && mCustomButtonBar != null) {
            mCustomButtonBar.setButton1Text(
                getResources().getString(R.string.zillowmap_custom_action_bar_contact_tour_button));

            // Both values are read once, and the final listing id is captured by the click lambdas
            // below.
            final boolean rentalApplicationsAccepted = mHomeDetailsData.getRentalApplicationsAccepted();
            final String providerListingId = mHomeDetailsData.getProviderListingId();
            mCustomButtonBar.setButton2Visibility(true);
            String applyButtonText;
            // Accepted applications get "apply now", which opens the application page. Otherwise
            // "request to apply" opens the request form.
            if (rentalApplicationsAccepted) {
                applyButtonText = getResources().getString(R.string.rentals_apply_now);
            } else {
                applyButtonText = getResources().getString(R.string.rentals_request_to_apply);
            }
            mCustomButtonBar.setButton2Text(applyButtonText);
            mCustomButtonBar.setButton2TextColor(R.color.zillow_blue_permanent);
            if (rentalApplicationsAccepted) {
                mCustomButtonBar.setButton2OnClickListener(v -> launchApplyNowWebview(providerListingId));
            } else {
                mCustomButtonBar.setButton2OnClickListener(v -> launchRequestToApplyWebview(providerListingId));
            }
        }
    }

    @Override
    protected int getWebViewLayoutId()
    {
        return R.layout.native_homedetails_layout;
    }

    String constructWebviewUrl(int zpid) {
        String domain = ZillowWebServiceClient.getInstance().getWebHostDomain();
        String hdpUrl;

        // A home with its own details URI uses domain plus URI, which can give a URL with no query
        // string.
        if (mHome != null && mHome.getHomeDetailsUri() != null) {
            String hdpUri = mHome.getHomeDetailsUri();
            hdpUrl = String.format("%s%s", domain, hdpUri);
        } else {
            int apiVersion = GetZRectResults2Api.Companion.getGET_ZRECT2_API_VERSION();
            boolean showDriving = GoogleAppsUtil.getDirectionsIntent(mMappableItem, getContext()) != null;
            // The driving and street view flags report whether a directions intent and street view
            // support are available on this device.
            boolean showStreetView = GoogleAppsUtil.isStreetViewSupportAvailable(getActivity(), mMappableItem.getLocation().getLatitude(), mMappableItem.getLocation().getLongitude());

            // Locale.US keeps the zpid digits ASCII. For zpid 123 the query starts
            // "?zprop=123&p=android".
            hdpUrl = String.format(Locale.US, "%s/mobile/homedetail/MobileHdpRendered.htm?zprop=%d&p=android&apiver=%s&skinver=8&gmaps=%s&streetview=%s&renterProfileVersion=%s&fromApp=true&setContactConfigVersion=%s", domain, zpid, apiVersion, showDriving, showStreetView, "mobile_apps_v1", "1");
        }
        // This suffix is appended to either form of the URL, with '&' when the URL already carries
        // a query string and with '?' otherwise.
        hdpUrl += (hdpUrl.contains("?") ? "&" : "?") + "nativeComponent=summary&hdpType=mediaStream";
        return hdpUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The base handler is always given a null url
        super.onPageStarted(view, null, favicon);
    }

    @Override
    public void setNoteTextAndVisibility(String noteText, boolean forceVisible)
    {
        // The note change marks the full render as complete before the base class shows or hides
        // the note.
        mFullRenderCompleted = true;

        super.setNoteTextAndVisibility(noteText, forceVisible);
    }

    @Override
    protected void updateConfig(String notesHtml)
    {
        // Find the view
        TextView hdpNotesTextView = (TextView)getFragmentLayout().findViewById(R.id.hdp_notes_text);

        if (hdpNotesTextView == null)
        {
            ZLog.warn("Notes unexpectedly couldn't be found");
        }
        else
        {
            // A null note hides the view. An empty string still shows the "My Note:" label.
            if (notesHtml == null)
            {
                hdpNotesTextView.setVisibility(View.GONE);
            }
            else
            {
                // Update the HTML
                hdpNotesTextView.setText(Html.fromHtml(" <b>My Note:</b> " + notesHtml));
                hdpNotesTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSavedHomesAdded(List<? extends MappableItemID> savedHomes, SaveHomeManagerInterface.SavedHomesType savedHomesType,
                                  SaveHomeManagerInterface.SavedHomeAction savedHomeAction) {
        super.onSavedHomesAdded(savedHomes, savedHomesType, savedHomeAction);

        // Only favorite saves matter, and only with a mappable item. The icon refreshes for any
        // action.
        if (savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE && mMappableItem != null) {
            viewModel.updateSaleStatusIcon(mMappableItem);
            if (savedHomeAction == SaveHomeManagerInterface.SavedHomeAction.ADD) {
                // Offer the tag sheet after saving a home without a note
                if (StringUtil.isEmpty(mCurrentNote)) {
                    showPropertyTagSheetFragment();
                }
                if (FeatureUtil.isPropertyTagEnabled()) {
                    showPropertyTags();
                }
            }
        }
    }

    @Override
    public void onSavedHomesRemoved(List<? extends MappableItemID> savedHomes, SaveHomeManagerInterface.SavedHomesType savedHomesType,
                                    SaveHomeManagerInterface.SavedHomeAction savedHomeAction) {
        super.onSavedHomesRemoved(savedHomes, savedHomesType, savedHomeAction);

        if (savedHomesType == SaveHomeManagerInterface.SavedHomesType.FAVORITE) {
            // Called without checking mMappableItem for null, unlike in onSavedHomesAdded.
            viewModel.updateSaleStatusIcon(mMappableItem);
            // Clear the note of a home that is no longer saved
            if (!StringUtil.isEmpty(mCurrentNote)) {
                // An empty note, not forced visible, clears the note for the home that was
                // removed.
                setNoteTextAndVisibility("", false);
            }
            if (FeatureUtil.isPropertyTagEnabled()) {
                hidePropertyTags();
            }
        }
    }

    @Override
    protected void reloadTemplate() {
        // Refreshes the menu first, then loads the URL again from the current zpid.
        updateOptionsMenu();
        getWebView().loadUrl(constructWebviewUrl(getZpid()));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        int webviewHeight = (view != null) ? view.getHeight() : 0;
        if (ZLog.getLogging()) {
            ZLog.verbose(String.format(Locale.getDefault(), "renderCompletion: onPageFinished, url=%s, webview height=%d", url, webviewHeight));
        }

        // A finished page that has 0 height is hidden and shown again so the WebView lays out once
        // more.
        if (view != null && webviewHeight == 0) {
            // Toggle the visibility to force the WebView to lay out again
            view.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);

            // The scroll reset is posted so it runs after that new layout, not before it.
            view.post(() -> {
                if (mHdpNestedScrollView != null) {
                    // Reset the scroll position after the visibility toggle
                    mHdpNestedScrollView.scrollTo(0, 0);
                }
            });
        }

        if (getProgressBar() != null) {
            getProgressBar().setVisibility(View.GONE);
        }
        // The progress bar is hidden and the page marked finished whatever the height was.
        mPageFinished = true;
    }

    public boolean isPageFinishedLoading() {
        return mPageFinished;
    }

    @Override
    protected void onProgressChanged(WebView view, int newProgress) {
        boolean visible = false;
        int clientHeight = 0;
        if (view != null) {
            clientHeight = view.getHeight();
            visible = view.getVisibility() == View.VISIBLE;
        }
        if (ZLog.getLogging()) {
            ZLog.verbose(String.format(Locale.getDefault(), "renderCompletion: onProgressChanged, vis=%s, progress=%s, height=%d", visible, newProgress, clientHeight));
        }
        mLastProgressChangeTimestamp = System.currentTimeMillis();
    }

    public long timeSinceLastProgressChange() {
        // Milliseconds since the last progress callback. If progress changed at 5000 and it is now
        // 5300, the result is 300.
        return System.currentTimeMillis() - mLastProgressChangeTimestamp;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Home details pages on the web host load inside the WebView. Every other URL goes to the
        // base handling.
        if(url != null && isWebHostUrl(url) && (url.contains("MobileHdpRendered") || url.contains("MobileAppHomeDetailsServicePage") || url.contains("building-apps"))) {
            // Returning false lets the WebView load the page itself instead of handing it to the
            // app.
            return false;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    private boolean isWebHostUrl(String url) {
        // Hosts are compared ignoring letter case. A URL without a parsable host gives null and
        // never matches.
        String host = Uri.parse(url).getHost();
        String webHost = Uri.parse(ZillowWebServiceClient.getInstance().getWebHostDomain()).getHost();
        return host != null && host.equalsIgnoreCase(webHost);
    }

    @Override
    public Map<CustomVariable, String> getStickyCustomVars() {
        return mStickyHdpCustomVars;
    }

    /**
     * -1 means the page has not reported its contact module yet. The height starts at 0.
     */
    int mWebViewContactModuleOffset = -1;
    int mWebViewContactModuleHeight = 0;

    // Handles the JavaScript callback with the contact module offset information.
    @Override
    public void setContactModuleOffset(int offset, int height) {
        // The base class receives the values, and the raw page offset is also kept for
        // scrollToContactForm.
        super.setContactModuleOffset(offset, height);

        mWebViewContactModuleOffset = offset;
        mWebViewContactModuleHeight = height;
    }

    /**
     * Overrides the super adjusting for the HDP header that's outside of the web page.
     */
    @Override
    public void scrollToContactForm() {
        // A missing offset passes through as -1. Otherwise the page offset is converted by
        // calculateContactModuleOffset.
        if (mWebViewContactModuleOffset == -1) {
            mContactModuleOffset = -1;
        } else {
            mContactModuleOffset = calculateContactModuleOffset(mWebViewContactModuleOffset);
        }
        super.scrollToContactForm();
    }

    // REQUEST_TO_APPLY : Begin
    private void launchRequestToApplyWebview(String providerListingId) {
        // The click is tracked before the form URL is built. The page type is HDP and the app's
        // package name is passed to the URL builder.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackRequestToApplyClick(getApplyNowCustomVariables(mHome,providerListingId));
        final String requestToApplyUrl = ZillowUrlUtil.getNewContactFormUrl(ZillowWebServiceClient.getInstance().getWebHostDomain(),
                getZpid(), true, ZillowUrlUtil.PropertyPageType.HDP, ZillowBaseApplication.getInstance().getApplicationInfo().packageName);
        launchRenterHubWebView(requestToApplyUrl);
    }
    // REQUEST_TO_APPLY : End

    // APPLY_NOW : Begin
    private void launchApplyNowWebview(String providerListingId) {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackApplyNowClick(getApplyNowCustomVariables(mHome,providerListingId));
        // The click is tracked even with a null listing id, but no page opens then.
        if (providerListingId == null) {
            ZLog.error("providerId is null");
            return;
        }
        // The URL comes from a string resource filled with the web host domain and the listing id,
        // formatted with Locale.US.
        String appNowUrl = String.format(Locale.US, getResources().getString(R.string.rentals_apply_now_url), ZillowWebServiceClient.getInstance().getWebHostDomain(), providerListingId);
        launchRenterHubWebView(appNowUrl);
    }

    private Map<CustomVariable, String> getApplyNowCustomVariables(HomeInfo homeInfo, String providerListingId){
        Map<CustomVariable, String> customDimensions;
        // Without a home only the listing id is recorded. A null id is added as is.
        if (homeInfo == null){
            customDimensions = new HashMap<>();
        }else{
            HomeMapItem homeMapItem = HomeMapItem.getNewHomeMapItem(homeInfo);
            customDimensions = homeMapItem.getAnalyticsCustomDimensions(true);
        }
        customDimensions.put(CustomVariable.RENTAL_PROVIDER_LISTING_ID, providerListingId);
        return customDimensions;
    }

    private void launchRenterHubWebView(final String url) {
        // Logged-out users go through login, and the page opens from the completion callback.
        // Logged-in users open it at once.
        if (!LoginManager.getInstance().isUserLoggedIn()) {
            LoginManager.getInstance().launchLoginForAction(getActivity(), -1, RegistrationReason.APPLY_NOW, -1, -1, () -> {
                RenterHubWebviewActivity.launch(getActivity(), url, (HomeMapItem) mMappableItem,null);
            }, true);
        } else {
            RenterHubWebviewActivity.launch(getActivity(), url, (HomeMapItem) mMappableItem);
        }
    }
    // APPLY_NOW : End

    /**
     * Opens the tour request form of this home in a web view, as the contact/tour button of a
     * rental does. The page passes the URL it was reached from, which the form does not take.
     */
    public void launchNativeTourFlow(String referralUrl) {
        // The contact event is tracked, then the tour form, built with false where the apply flow
        // passes true, opens in a plain web activity.
        REUILibraryApplication.getInstance().getREUIAnalytics().trackHDPContactEvent();
        String tourFormUrl = ZillowUrlUtil.getNewContactFormUrl(ZillowWebServiceClient.getInstance().getWebHostDomain(),
                getZpid(), false, ZillowUrlUtil.PropertyPageType.HDP, ZillowBaseApplication.getInstance().getApplicationInfo().packageName);
        WebViewActivity.launch(getActivity(), tourFormUrl);
    }

    protected boolean isTagSheetVisible() {
        // With no activity, the problem is logged and reported as an exception, and false is
        // returned so inset and keyboard handling carry on.
        if (getActivity() == null) {
            ZLog.warn("getActivity() null in isTagSheetVisibile()");
            CrashlyticsManager.getInstance().logException(new Exception("getActivity() null in isTagSheetVisibile()"));
            return false;
        }
        // The sheet counts as visible when a fragment with its tag is in the activity's fragment
        // manager.
        return getActivity().getSupportFragmentManager().findFragmentByTag(mZillowApp.getPropertyTagSheetTagString()) != null;
    }

    @Override
    public void onSoftKeyboardShown(boolean isShowing) {
        // If the tags bottom-sheet is visible, we don't want to do the slide up/down animations
        // as it will interfere with the bottom-sheet being over it
        if (isTagSheetVisible()) {
            return;
        }

        super.onSoftKeyboardShown(isShowing);
    }

    @Override
    public void onLoginEnd(int requestCode, int loginResult, Activity activity) {
        super.onLoginEnd(requestCode, loginResult, activity);
    }

    /**
     * Maps the home type to the mortgage service's property type name. Unmapped types and a null
     * home give null.
     */
    private String getPropertyTypeForPrequalification() {
        if (mHome != null) {
            HomeInfo.HomeType homeType = mHome.getHomeType();
            switch (homeType) {
                case SINGLE_FAMILY:
                    return ZMMWebServiceClient.PropertyType.SingleFamilyHome.name();
                case TOWNHOUSE:
                    return ZMMWebServiceClient.PropertyType.TownHouse.name();
                case CONDO_COOP:
                    return ZMMWebServiceClient.PropertyType.CondoFourOrFewerStories.name();
                case MANUFACTURED:
                    return ZMMWebServiceClient.PropertyType.MobileOrManufactured.name();
                default:
                    return null;
            }
        }
        return null;
    }

    protected void setZestimateText(TextView zestimateText) {
        Context context = getContext();
        // Returns early for non-home items, a null context, or listings whose value estimate is
        // hidden, leaving the text view untouched.
        if (!(mMappableItem instanceof HomeMapItem)) {
            ZLog.warn("Tried opening non home map item on Media Stream HDP");
            return;
        }
        if (context == null) {
            ZLog.warn("Can't get text for null context");
            return;
        }

        if (((HomeMapItem)mMappableItem).hideAVMOnListing()) {
            return;
        }

        // Rentals show the rent estimate instead. Pre-foreclosure homes, and for-sale lots or
        // auctions, show nothing.
        switch (mHome.getSaleStatus()) {
            case RENTAL:
                zestimateText.setText(viewModel.getRentZestimateString(mHome));
                zestimateText.setVisibility(View.VISIBLE);
                return;
            case PRE_FORECLOSURE:
                return;
            case FOR_SALE:
                if (mHome.getHomeType() == HomeInfo.HomeType.LOT_LAND || mHome.isForAuction()) {
                    return;
                }
                break;
            default:
                break;
        }
        String zestimateString;
        // A null or non-positive estimate shows the "none" string. 350000 is formatted as a long
        // price inside the same template.
        if (mHome.getZestimate() != null && mHome.getZestimate() > 0) {
            String zestimate = HomeFormat.getLongPrice(context,
                    mHome.getZestimate(), false,false);
            zestimateString = getString(R.string.homeinfocard_zestimate_reserved, zestimate);
        } else {
            String none = getString(R.string.master_none);
            zestimateString = getString(R.string.homeinfocard_zestimate_reserved, none);
        }
        // The view model adds spans to the finished string before it is shown.
        zestimateText.setText(viewModel.addZestimateSpans(zestimateString));
        zestimateText.setVisibility(View.VISIBLE);
    }

    @Override
    public HdpType getHdpType() {
        return HdpType.NATIVE;
    }

    static private NativeHomeDetailsViewModel getViewModel(FragmentActivity activity) {
        // A new factory is made per call, but ViewModelProvider returns the existing instance for
        // the same activity.
        NativeHomeDetailsViewModelFactory factory = new NativeHomeDetailsViewModelFactory();
        return new ViewModelProvider(activity, factory).get(NativeHomeDetailsViewModel.class);
    }

    @Override
    public void displayHomeDetails(int zpid, String content, String url) {
        super.displayHomeDetails(zpid, content, url);

        // The URL load is posted to the WebView's message queue, so it runs after the base display
        // work in progress.
        getWebView().post(() -> {
            getWebView().loadUrl(url);
        });
    }
}
