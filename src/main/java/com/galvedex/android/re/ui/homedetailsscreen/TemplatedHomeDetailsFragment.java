/*
 * Shows one home's details page as a template-rendered fragment, adding home-specific behaviour on
 * top of TemplatedPropertyDetailsFragment. It fetches HomeDetailsData by zpid, passes the chip
 * JSON to the base template, builds analytics variables, fills the photo viewer and stores a
 * monthly payment estimate app-wide. Callers build it with createInstance or setupFragment, which
 * copy launcher values into fields and the arguments bundle. onMappableItemPopulated then sets the
 * owner-view flags and starts the details request, whose reply arrives in onHomeDetailsApiCallEnd.
 * Claim and favorite managers call back to refresh the menu or reload the page, and login, upload,
 * note and share results return through onLoginEnd and onActivityResult by request code.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.ImageURL;
import com.galvedex.android.data.OfferUpsellTreatment;
import com.galvedex.android.data.OpenHouseInfo;
import com.galvedex.android.data.PropertyTagList;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.data.VideoURL;
import com.galvedex.android.data.VirtualOpenHouse;
import com.galvedex.android.mortgage.data.DataStore;
import com.galvedex.android.mortgage.ui.calculators.PaymentCalculatorActivity;
import com.galvedex.android.mortgage.util.MortgageWebViewUtil;
import com.galvedex.android.appshell.MainTabActivity;
import com.galvedex.android.appshell.MainTabItem;
import com.galvedex.android.re.ui.PhotoUploadActivity;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.RealEstateFacebookUtil;
import com.galvedex.android.re.ui.TemplateConfig;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import com.galvedex.android.re.ui.homes.SharingHomesUtil;
import com.galvedex.android.re.ui.propertydetails.FullScreenPhotoViewerActivity;
import com.galvedex.android.re.ui.propertydetails.InstantOfferPresenter;
import com.galvedex.android.re.ui.propertydetails.MediaPresenter;
import com.galvedex.android.re.ui.propertydetails.MediaPresenterContainer;
import com.galvedex.android.notifications.legacy.UrbanAirshipClient;
import com.galvedex.android.re.ui.viewmodel.PropertyTagViewModel;
import com.galvedex.android.signin.LoginManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.coshopping.viewmodel.CoshoppingViewModel;
import com.galvedex.android.ui.base.exception.InvalidPropertyClaimTypeException;
import com.galvedex.android.ui.base.exception.PropertyAlreadyClaimedException;
import com.galvedex.android.ui.base.exception.PropertyCannotBeClaimedException;
import com.galvedex.android.ui.base.exception.UserNotLoggedInException;
import com.galvedex.android.ui.base.homedetails.HomeDetailsApiController;
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager;
import com.galvedex.android.ui.base.managers.savehome.SaveHomeManagerInterface;
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface;
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.MediaAction;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId;
import com.galvedex.android.ui.base.share.ShareSheetFragment;
import com.galvedex.android.ui.base.sharing.AppChosenReceiver;
import com.galvedex.android.ui.base.sharing.GASharingReceiver;
import com.galvedex.android.ui.base.sharing.SharingUtil;
import com.galvedex.android.ui.base.util.ContactUtil;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.AndroidCompatibility;
import com.galvedex.android.util.CalendarUtil;
import com.galvedex.android.util.MortgagePaymentCalculator;
import com.galvedex.android.util.ResourceManager;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.RegistrationReason;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.api.favoriteproperty.FavoritePropertyApi;
import com.galvedex.android.webservices.api.getzrect.GetZRectResults2Api;
import com.galvedex.android.webservices.api.homedetails.HomeDetailsApiError;
import com.galvedex.android.webservices.data.HomeDetailsData;
import com.galvedex.android.webservices.hdp.core.HdpChip;
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil;
import com.galvedex.android.zo.acquisitionupsells.ZillowOfferUpsellManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Unit;

public class TemplatedHomeDetailsFragment extends TemplatedPropertyDetailsFragment implements SaveHomeManagerInterface.SavedHomesListener,
        GASharingReceiver.SharingCallback
{

    /**
     * Menu item ids for the three individual share actions; exposeShareButton sets their
     * visibility together, hiding them when the single combined share item is exposed.
     */
    private static ArrayList<Integer> mShareItems = new ArrayList<Integer>();
    static {
        mShareItems.add(R.id.menu_share_email);
        mShareItems.add(R.id.menu_share_facebook);
        mShareItems.add(R.id.menu_share_other);
    }

    /**
     * Read once when the class loads. On Lollipop MR1 and newer the share flow marks the sharing
     * receiver as open and leaves share tracking to it, while older versions track the share as
     * soon as the combined share item is tapped.
     */
    private static boolean mLolipopM1OrGreater = AndroidCompatibility.isAndroidLollipopMR1OrNewer();
    /**
     * True while the owner view is shown or being loaded. onMappableItemPopulated resets it to the
     * legacy owner-view flag, so a claimed home opens in owner view first; each toggle button acts
     * only when this is in the opposite state.
     */
    private boolean mOwnerViewRequested = true;
    protected Uri mDeeplinkUri;
    protected HomeInfo mHome;
    protected HomeDetailsData mHomeDetailsData;
    protected PropertyTagViewModel mTagsViewModel;
    /**
     * Cached zpid of mHome, set in onMappableItemPopulated; it stays -1 until then, so zpid
     * matching in claim callbacks and launchVideoCapture fails for a positive zpid.
     */
    private int mZpid = -1;
    private MenuItem mShareMenuItem;
    private Menu mMenu;
    private Intent mAppChosenIntent;
    private GASharingReceiver mGaSharingReciever;
    /**
     * Guards against repeated owner/public toggles: it is cleared when a template reload or a
     * details reply starts and set again in templateRenderCompletionUiThreadLogic, so taps made
     * while a render is in flight are ignored.
     */
    private boolean mButtonBarEnabled;
    /**
     * Ensures the home tracker button display is reported only once per fragment instance,
     * although the menu is prepared many times.
     */
    private boolean mHomeTrackerIconDisplayed = false;
    private boolean mLegacyOwnerViewEnabled;
    private boolean mExpandedOwnerViewEnabled;

    /**
     * Text of the note shown on the page, or null when there is none; onPrepareOptionsMenu titles
     * the note item as edit or add from it, and launchNoteActivity passes it to the note screen.
     */
    protected String mCurrentNote = null;
    /**
     * If still set in onDestroy, a cancelled share is reported; each individual share action
     * clears it.
     */
    private boolean mCanUnExposedShareBeCancelled;
    /**
     * Analytics variables built in parseHomeInfoDetail once details arrive; they can be null
     * before then, which is why getSafeCustomVariables creates an empty map on demand.
     */
    protected Map<CustomVariable, String> mStickyHdpCustomVars = null;
    /**
     * Custom dimensions taken from the home map item in onMappableItemPopulated and reused for
     * every share-related analytics event.
     */
    private Map<CustomVariable, String> mCustomDimensions;
    /**
     * Launch-source details filled by setupFragment: selection source, feature area and, for two
     * page types, the page type.
     */
    protected HashMap<String, Object> mDatadogInfo = new HashMap<String, Object>();
    /**
     * Click time from the launcher's source data, or -1 when the launcher supplied none.
     */
    protected long mHdpLaunchTime = -1;
    /**
     * Callback passed to favorite save and remove calls; created in onResume and cleared in
     * onPause, so calls made while paused pass null instead.
     */
    private FavoritePropertyApi.IFavoritePropertyApiCallback mFavoritePropertyApiCallback;

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);
    }

    /**
     * Copies the launcher's options into the fragment's fields and into its arguments bundle, so
     * the values are usable at once and again when the fragment is rebuilt from its arguments. The
     * item is marked viewed first. mHome is only set when the item is a HomeMapItem; any other
     * item leaves it unchanged.
     */
    public static void setupFragment(TemplatedHomeDetailsFragment fragment, DetailsContextLauncher contextLauncher, MappableItem mappableItem)
    {
        mappableItem.markAsViewed();
        fragment.mMappableItem = mappableItem;

        if (mappableItem instanceof HomeMapItem)
        {
            fragment.mHome = ((HomeMapItem) mappableItem).getHome();
        }

        fragment.mInitialOption = contextLauncher.getMenuOption();
        fragment.mShowBal = contextLauncher.isShowBal();
        fragment.mMediaAction = contextLauncher.getMediaAction();
        fragment.mUrl = contextLauncher.getUrl();
        fragment.mIntentParams = contextLauncher.getIntentParams();
        fragment.mDeeplinkUri = contextLauncher.getDeepLinkUri();
        fragment.mFromOwnerView = contextLauncher.getFromOwnerView();

        DetailsContextLauncher.HdpSourceData hdpSourceData = contextLauncher.getSourceData();

        // Source info is recorded only when the launcher has source data; the page type entry is
        // added only for NATIVE and MEDIA_STREAM, so other types leave it out.
        if (hdpSourceData != null)
        {
            fragment.mHdpLaunchTime = hdpSourceData.getClickTime();

            fragment.mDatadogInfo.put("HDPSelectionSource", hdpSourceData.getSource());
            fragment.mDatadogInfo.put("FeatureArea", "HDP");

            if (fragment.getHdpType() == HdpType.NATIVE)
            {
                fragment.mDatadogInfo.put("HDPType", "Stacked");
            }
            else if (fragment.getHdpType() == HdpType.MEDIA_STREAM)
            {
                fragment.mDatadogInfo.put("HDPType", "MediaStream");
            }
        }

        Bundle arguments = new Bundle();

        // Existing arguments are copied first and the keys below then overwrite any with the same
        // name, so reconfiguring a fragment keeps unrelated arguments while refreshing the launch
        // options.
        Bundle existingArguments = fragment.getArguments();

        if (existingArguments != null && !existingArguments.isEmpty())
        {
            arguments.putAll(existingArguments);
        }

        arguments.putInt("HDPFragment_initialOption", contextLauncher.getMenuOption());
        arguments.putBoolean("com.galvedex.android.zillowmap.TemplatedPropertyDetailsFragment.ShowBal", contextLauncher.isShowBal());
        arguments.putSerializable("com.galvedex.android.zillowmap.TemplatedPropertyDetailsFragment.MediaAction", contextLauncher.getMediaAction());
        arguments.putString("HDPFragment_url", contextLauncher.getUrl());

        // NativeHomeDetailsFragment instances load the native resource; every other instance loads
        // the RE HDP resource.
        arguments.putString("BaseTemplateFragment.resourceName",
                            fragment instanceof NativeHomeDetailsFragment ? ResourceManager.ResourceEnum.NATIVE.getFullResourceName()
                                    : ResourceManager.ResourceEnum.RE_HDP.getFullResourceName());
        arguments.putParcelable("TemplatedPropertyDetailsFragment.mappableItemId", mappableItem.getId());
        arguments.putSerializable(INTENT_PARAMS, contextLauncher.getIntentParams());
        arguments.putParcelable("deplink_uri", contextLauncher.getDeepLinkUri());

        arguments.putBoolean(FROM_OWNER_VIEW, contextLauncher.getFromOwnerView());
        fragment.setArguments(arguments);
    }

    /**
     * Wraps the home in a new HomeMapItem and configures a new fragment with it; since the item is
     * a HomeMapItem, mHome is set before the fragment is attached.
     */
    public static TemplatedHomeDetailsFragment createInstance(HomeInfo home,
                                                              DetailsContextLauncher contextLauncher)
    {
        TemplatedHomeDetailsFragment fragment = new TemplatedHomeDetailsFragment();
        MappableItem mappableItem = HomeMapItem.getNewHomeMapItem(home);

        setupFragment(fragment, contextLauncher, mappableItem);

        return fragment;
    }

    /**
     * Listens for local broadcasts with the GASharing action while started; the receiver is
     * created in onActivityCreated, which runs earlier, and onStop unregisters the same instance.
     */
    public void onStart()
    {
        super.onStart();
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mGaSharingReciever,
                                                                          new IntentFilter("GASharing"));
    }

    public void onResume()
    {
        super.onResume();
        // When something has flagged mortgage parameters for reset, recompute the payment estimate
        // for this home and push a fresh config with the current note, then clear the flag so the
        // work runs once per reset.
        if (mHome != null && mMarkedForMortgageParameterReset)
        {
            mMarkedForMortgageParameterReset = false;
            setMortgageData(mHome);

            super.updateConfig(mCurrentNote);
        }

        // Registered here and removed in onPause, so claim changes reach the fragment only while
        // it is resumed.
        REUILibraryApplication.getInstance().getClaimHomeManager().addClaimedHomesListener(this);

        if (mMappableItem != null)
        {
            // A claim confirmed, verified or made from the app changes which claim items appear,
            // so the menu is refreshed before updateHDPIfRequired checks whether the page itself
            // must change.
            if (REUILibraryApplication.getInstance().getClaimHomeManager()
                    .isConfirmedOrVerifiedClaimed(mMappableItem)
                    || REUILibraryApplication.getInstance().getClaimHomeManager().isClaimedFromApp(mMappableItem))
            {
                updateOptionsMenu();
            }

            updateHDPIfRequired();
        }

        setUpFavoritePropertyApiCallback();

        // Hides any soft keyboard left open by a screen that returned here; skipped before the
        // view exists because a window token is needed.
        if (getView() != null)
        {
            InputMethodManager inputManager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Unregisters the claim listener added in onResume and drops the favorite callback;
        // setUpFavoritePropertyApiCallback builds a new one on the next resume because it only
        // acts when the field is null.
        REUILibraryApplication.getInstance().getClaimHomeManager().removeClaimedHomesListener(this);
        mFavoritePropertyApiCallback = null;
    }

    public void onStop()
    {
        // Mirrors the registration in onStart, using the same receiver instance.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mGaSharingReciever);
        super.onStop();
    }

    public void onDestroyView()
    {
        super.onDestroyView();
        // Removes the favorite-manager listener that onCreateView adds each time a view is
        // created.
        ZillowBaseApplication.getInstance().getFavoriteHomeManager().removeListener(this);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }

    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // openShareSheet, onStart and onStop all use the app-chosen intent and sharing receiver,
        // so both must exist before the fragment starts.
        mAppChosenIntent = new Intent(getContext(), AppChosenReceiver.class);
        mGaSharingReciever = new GASharingReceiver(getActivity(), this);
        CoshoppingViewModel coshoppingViewModel = ViewModelProviders.of(this).get(CoshoppingViewModel.class);
        mTagsViewModel = ViewModelProviders.of(this).get(PropertyTagViewModel.class);
        // getZpid returns -1 while mHome is null, so the tag view model starts with -1 for items
        // that are not homes.
        mTagsViewModel.setZpid(getZpid());

        // Page-view analytics run only on a first creation, not on a restore from saved state, so
        // a recreated fragment is not counted as another view.
        if (mMappableItem != null && savedInstanceState == null && mMappableItem instanceof HomeMapItem)
        {
            HomeInfo home = ((HomeMapItem) mMappableItem).getHome();

            if (home != null)
            {
                FragmentActivity activity = getActivity();

                // Statuses not listed here get no status-specific event; every home with data
                // still gets the general view event below and, when FSBO, the FSBO event.
                switch (home.getSaleStatusForHDP())
                {
                    case FOR_SALE:
                    case PENDING:
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackViewedHDPForSale(activity);
                        break;
                    case RENTAL:
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackViewedHDPForRent(activity);
                        break;
                    case ZESTIMATE:
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackViewedHDPNFS(activity);
                        break;
                    case RECENTLY_SOLD:
                    case SOLD:
                        REUILibraryApplication.getInstance().getREUIAnalytics().trackViewedHDPRecentlySold(activity);
                        break;
                }

                REUILibraryApplication.getInstance().getREUIAnalytics().trackViewedHDP(activity);

                if (home.isFSBO())
                {
                    REUILibraryApplication.getInstance().getREUIAnalytics().trackViewedHDPFSBO(activity);
                }
            }
        }
    }

    /**
     * Builds the owner/public toggle bar when the home has an owner view, otherwise defers to the
     * standard contact buttons; nothing happens without a custom button bar or when JavaScript
     * already set the contact buttons. Button 1 switches to the public view and button 2 back to
     * the owner view. Each acts only when the opposite view is showing and mButtonBarEnabled is
     * set, then clears that flag until the reload renders; the analytics event fires on every tap.
     */
    @Override
    protected void initActionButtons(View rootView)
    {
        if (mCustomButtonBar != null && !mContactButtonsSetByJavascript)
        {
            if (mLegacyOwnerViewEnabled || mExpandedOwnerViewEnabled)
            {
                // getString needs an attached activity to read resources.
                if (!isDetached() && getActivity() != null)
                {
                    // initially show the public view button
                    mCustomButtonBar.setButton1Text(getString(R.string.zillowmap_custom_action_bar_public_button));
                    mCustomButtonBar.setButton1Enabled(true);

                    setupBottomButtons();

                    mCustomButtonBar.setButton1OnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            if (mOwnerViewRequested && mButtonBarEnabled)
                            {
                                mButtonBarEnabled = false;
                                updateUI(false);
                            }

                            REUILibraryApplication.getInstance().getREUIAnalytics().trackPublicButtonPressed();
                        }
                    });

                    mCustomButtonBar.setButton1Visibility(true);

                    // now configure the owner view button
                    String ownerViewButtonText = null;

                    // setupBottomButtons just styled button 2; its text is replaced here with the
                    // landlord label for rentals or the owner label for anything else.
                    if (mHome.getSaleStatusForHDP() == SaleStatus.RENTAL)
                    {
                        ownerViewButtonText = getString(R.string.zillowmap_custom_action_bar_landlord_button);
                    }
                    else
                    {
                        ownerViewButtonText = getString(R.string.zillowmap_custom_action_bar_owner_button);
                    }

                    mCustomButtonBar.setButton2Text(ownerViewButtonText);
                    mCustomButtonBar.setButton2OnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            if (!mOwnerViewRequested && mButtonBarEnabled)
                            {
                                mButtonBarEnabled = false;
                                updateUI(true);
                            }

                            REUILibraryApplication.getInstance().getREUIAnalytics().trackOwnerButtonPressed();
                        }
                    });

                    mCustomButtonBar.setButton2Visibility(true);

                    // Starts in the view mOwnerViewRequested names, which also decides which of
                    // the two buttons is visible.
                    if (mOwnerViewRequested)
                    {
                        showOwnerView();
                    }
                    else
                    {
                        showPublicView();
                    }

                    REUILibraryApplication.getInstance().getREUIAnalytics().trackOwnerViewOptionsShown();
                }
            }
            else
            {
                super.initActionButtons(rootView);
            }
        }
    }

    /**
     * Logged-out users go to login with request 1001, and onLoginEnd reopens this dialog after a
     * successful login. Logged-in users pick a source from the upload choices array; index 0 or 1
     * is passed to PhotoUploadActivity with request 1002, which onActivityResult handles, and any
     * other choice cancels.
     */
    public void launchPhotoUploadChooserDialog()
    {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackPhotoUploadClickEvent();

        if (!LoginManager.getInstance().isUserLoggedIn())
        {
            LoginManager.getInstance().launchLogin(getActivity(), RegistrationReason.UNKNOWN,
                                                   1001, -1,
                                                   R.string.login_upload_photo_description);
        }
        else
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            builder.setTitle(R.string.upload_photo_chooser_title);

            String[] photoChoices = getResources().getStringArray(R.array.upload_photo_choices);

            final Activity activity = getActivity();
            builder.setItems(photoChoices, new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int item)
                {
                    // the first two choices launch the photo upload; anything else cancels
                    if (item == 0 || item == 1)
                    {
                        PhotoUploadActivity.launchActivity(1002,
                                                           mHome.getZpid(),
                                                           activity, item);
                    }
                    else
                    {
                        dialog.cancel();
                    }
                }
            });

            // Kept in mAlertDialog so the shown dialog stays reachable after this method returns.
            mAlertDialog = builder.show();
        }
    }

    /**
     * Shows or hides the photo viewer child fragment, the photo view, and the preview map with its
     * cover. The map and cover stay hidden whenever maps are unsupported: showing with maps
     * unsupported makes both GONE while the photo viewer still appears.
     */
    private void setPreviewMapAndPhotoviewerVisibility(boolean showMapAndPhotoviewer)
    {
        // The child fragment manager is only usable while the fragment is added.
        if (!isAdded())
        {
            return;
        }

        final int visibility = showMapAndPhotoviewer ? View.VISIBLE : View.GONE;

        if (mPhotoViewer != null)
        {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            if (!showMapAndPhotoviewer)
            {
                transaction.hide(mPhotoViewer);
            }
            else
            {
                transaction.show(mPhotoViewer);
            }

            transaction.commit();
        }

        if (mPhotoView != null)
        {
            mPhotoView.setVisibility(visibility);
        }

        // The photo viewer and photo view are already updated at this point, so a missing layout
        // only skips the map views.
        if (getFragmentLayout() == null)
        {
            ZLog.warn("Fragment layout is null; cannot set preview map and photoviewer visibility");
            return;
        }

        final boolean googlePlayServicesAvailable = areGoogleMapsSupported();

        View previewMap = getFragmentLayout().findViewById(R.id.property_detail_preview_map);

        if (previewMap != null)
        {
            previewMap.setVisibility(googlePlayServicesAvailable ? visibility : View.GONE);
        }

        View previewMapCover = getFragmentLayout().findViewById(R.id.property_detail_maphole_cover);

        if (previewMapCover != null)
        {
            previewMapCover.setVisibility(googlePlayServicesAvailable ? visibility : View.GONE);
        }
    }

    /**
     * Applies only outside the owner views, whose buttons initActionButtons manages. A null item
     * or the FIND_AGENT button is ignored. After the superclass sets the button, button 1's label
     * is replaced unless JavaScript set the contact buttons or the item itself now qualifies for
     * an owner view.
     */
    protected void setStickyActionBarButton(ModuleButtonType stickyActionBarButton)
    {
        if (!mLegacyOwnerViewEnabled && !mExpandedOwnerViewEnabled)
        {
            //for non-professional users, use the regular owner view flow

            if(mMappableItem != null && !stickyActionBarButton.equals(ModuleButtonType.FIND_AGENT))
            {
                super.setStickyActionBarButton(stickyActionBarButton);

                // If javascript sets custom button, don't change it
                if (!mContactButtonsSetByJavascript && !isLegacyOwnerViewEnabled(mMappableItem) && ! isExpandedOwnerViewEnabled(mMappableItem))
                {
                    // Label by status: rentals get the contact/tour label, make-me-move or FSBO
                    // homes the FSBO label, new construction by a premier builder its own label,
                    // and all others the agent label. An empty label leaves the button unchanged.
                    if (MappableItemUtil.getSaleStatus(mMappableItem) == SaleStatus.RENTAL)
                    {
                        mInfoButtonText =
                                getResources().getString(R.string.zillowmap_custom_action_bar_contact_tour_button);
                    }
                    else if (MappableItemUtil.getSaleStatus(mMappableItem) == SaleStatus.MAKE_ME_MOVE
                            || mHome.isFSBO())
                    {
                        mInfoButtonText =
                                getResources()
                                        .getString(R.string.zillowmap_custom_action_bar_contact_agent_button_fsbo);
                    }
                    else
                    {
                        if(mHome.isNewConstruction() && mHome.isPremierBuilder())
                        {
                            mInfoButtonText =
                                    getResources()
                                        .getString(R.string.zillowmap_custom_action_bar_contact_agent_button_new_contruction);
                        } 
                        else {
                            mInfoButtonText =
                                    getResources().getString(R.string.zillowmap_custom_action_bar_contact_agent_button);
                        }
                    }

                    if (!TextUtils.isEmpty(mInfoButtonText) && mCustomButtonBar != null)
                    {
                        mCustomButtonBar.setButton1Text(mInfoButtonText);
                    }
                }
            }
        }
    }

    /**
     * Skipped in owner views so contact state cannot overwrite the owner/public toggle buttons.
     */
    protected void enableContactButton(boolean enable)
    {
        if (!mLegacyOwnerViewEnabled && !mExpandedOwnerViewEnabled)
        {
            super.enableContactButton(enable);
        }
    }

    /**
     * Same guard as enableContactButton: native controls are left alone while an owner view
     * manages the page.
     */
    protected void showNativeControls(boolean show)
    {
        if (!mLegacyOwnerViewEnabled && !mExpandedOwnerViewEnabled)
        {
            super.showNativeControls(show);
        }
    }

    /**
     * Reacts to a new claim on this home while the legacy owner view is off: if the claim is
     * confirmed or verified, updateHDPIfRequired can switch the page to owner view. The menu is
     * refreshed after every addition of any type, since favorites and claims both change its
     * items.
     */
    public void onSavedHomesAdded(List<? extends MappableItemID> ids,
                                  final SaveHomeManagerInterface.SavedHomesType type,
                                  SaveHomeManagerInterface.SavedHomeAction action)
    {
        if (type == SaveHomeManagerInterface.SavedHomesType.CLAIMED && mHome != null && !mLegacyOwnerViewEnabled)
        {
            // Matching relies on HomeMapItemId equality with an id built from the cached zpid.
            if (ids.contains(new HomeMapItemId(mZpid)))
            {
                HomeInfo home = mHome;
                if (REUILibraryApplication.getInstance().getClaimHomeManager()
                        .isConfirmedOrVerifiedClaimed(HomeMapItem.getNewHomeMapItem(home)))
                {
                    updateHDPIfRequired();
                }
            }
        }

        updateOptionsMenu();
    }

    /**
     * Only a CLAIMED removal with the legacy owner view on and this home's id in the list releases
     * the owner view: a toast confirms the release, the page is updated, and the photo viewer and
     * preview map are restored. Removals of other types only refresh the menu; CLAIMED removals do
     * not.
     */
    public void onSavedHomesRemoved(List<? extends MappableItemID> ids,
                                    SaveHomeManagerInterface.SavedHomesType type,
                                    SaveHomeManagerInterface.SavedHomeAction action)
    {
        if (type == SaveHomeManagerInterface.SavedHomesType.CLAIMED)
        {
            if (mHome != null)
            {
                if (mLegacyOwnerViewEnabled && ids.contains(new HomeMapItemId(mZpid)))
                {
                    final FragmentActivity activity = getActivity();

                    if (activity != null)
                    {
                        final HomeInfo home = mHome;

                        final String address = HomeFormat.getAddress(activity, home);
                        // Falls back to the message without an address when the formatted address
                        // is empty.
                        String text = StringUtil.isEmpty(address)
                                ? getString(R.string.toast_message_successful_release_claim_without_address)
                                : String.format(
                                        getString(R.string.toast_message_successful_release_claim_with_address),
                                        address);

                        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();

                    }
                    updateHDPIfRequired();
                    updatePhotoViewer(mHomeDetailsData);
                    setPreviewMapAndPhotoviewerVisibility(true);
                }
            }
        }
        else
        {
            updateOptionsMenu();
        }
    }

    public void onSavedHomesServerRequestStart(SaveHomeManagerInterface.SavedHomesType type)
    {
        // No-op.
    }

    public void onSavedHomesReady(MappableItemContainer container, SaveHomeManagerInterface.SavedHomesType type)
    {
        // No-op.
    }


    /**
     * Only a failed claim deletion is shown to the user; other claim errors and errors of other
     * types produce nothing.
     */
    public void onSavedHomesError(SaveHomeManagerInterface.SavedHomesType type, SaveHomeManagerInterface.SavedHomeAction action, int errorResourceID)
    {
        if (SaveHomeManagerInterface.SavedHomesType.CLAIMED == type)
        {
            // We only want to support error messages for delete
            if (SaveHomeManagerInterface.SavedHomeAction.DELETE == action)
            {
                Toast.makeText(getActivity(), R.string.toast_message_failed_release_claim, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        ZLog.verbose("onCreateView");
        // A new view starts with the toggle buttons enabled.
        mButtonBarEnabled = true;

        View fragmentLayout = super.onCreateView(inflater, container, savedInstanceState);
        // Paired with the removal in onDestroyView.
        ZillowBaseApplication.getInstance().getFavoriteHomeManager().addListener(this);

        return fragmentLayout;
    }

    /**
     * Runs once the mappable item is known; the cast requires it to be a HomeMapItem. It caches
     * the home and zpid and computes the owner-view flags before the superclass step, records
     * implicit claims, starts the details request, then adjusts the page for the requested view.
     * Since mOwnerViewRequested starts equal to the legacy flag, a claimed home opens in owner
     * view with the map and photo viewer hidden.
     */
    @Override
    protected void onMappableItemPopulated()
    {
        mHome = ((HomeMapItem) mMappableItem).getHome();
        mZpid = mHome.getZpid();
        mLegacyOwnerViewEnabled = isLegacyOwnerViewEnabled(mMappableItem);
        mExpandedOwnerViewEnabled = isExpandedOwnerViewEnabled(mMappableItem);
        mOwnerViewRequested = mLegacyOwnerViewEnabled;
        mCustomDimensions = ((HomeMapItem) mMappableItem).getAnalyticsCustomDimensions(true);

        super.onMappableItemPopulated();

        // Both implicit claims are attempted; a failure in either is only logged, so page loading
        // continues.
        try
        {
            // The location claim is made in the listener once a last location is available with
            // permission granted; the time-of-day claim below is made right away.
            ZillowLocationManager.getInstance().getLastLocationIfPermissionGranted(new ZillowLocationManager.LastLocationListener()
            {
                public void onGetLastLocationSuccess(ZGeoPoint location)
                {
                    try
                    {
                        REUILibraryApplication.getInstance().getClaimHomeManager()
                                .addAppLocationImplicitClaim(mMappableItem, location);
                    }
                    catch (UserNotLoggedInException e)
                    {
                        // Eating Exceptions, just log.
                        ZLog.error(e);
                    }
                    catch (PropertyCannotBeClaimedException e)
                    {
                        ZLog.error(e);
                    }
                    catch (PropertyAlreadyClaimedException e)
                    {
                        ZLog.error(e);
                    }
                }
            });

            REUILibraryApplication.getInstance().getClaimHomeManager().addAppTimeOfDayImplicitClaim(mMappableItem);
        }
        catch (UserNotLoggedInException e)
        {
            // Eating Exceptions, just log.
            ZLog.error(e);
        }
        catch (PropertyCannotBeClaimedException e)
        {
            ZLog.error(e);
        }
        catch (PropertyAlreadyClaimedException e)
        {
            ZLog.error(e);
        }

        initiateHomeDetailsRequest();

        // A page already rendered in the public view gets data injected again with the toggle
        // buttons disabled until it renders; the JSON passed is only the API version number as a
        // string.
        if (hasBeenRendered() && !mOwnerViewRequested)
        {
            try
            {
                String json = "" + GetZRectResults2Api.Companion.getGET_ZRECT2_API_VERSION();

                mButtonBarEnabled = false;
                injectData("", json);
            }
            catch (Exception e)
            {
                ZLog.error("FAILED to render home summary: " + e);
            }
        }

        if (mOwnerViewRequested)
        {
            setPreviewMapAndPhotoviewerVisibility(false);
        }

        if (mHome != null)
        {
            // Rental pages also send an extra rentals page-view notification.
            if (mHome.getSaleStatusForHDP() == SaleStatus.RENTAL)
            {
                mZillowApp.getAnalytics().notifyComscoreRentalsHDPPageView();
            }
        }
    }

    /**
     * Handles results of screens started by this fragment, keyed by the request code used to
     * launch them: 1002 for photo upload, 2002 for the note screen and 163 for the share sheet or
     * chooser.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // this should only be called when the fragment has been created.
        if (getFragmentLayout() == null)
        {
            ZLog.warn("onActivityResult called before onCreateView... Exiting");
            return;
        }

        if (requestCode == 1002)
        {
            // A successful upload must carry the uploaded image URL extra; the image goes to the
            // photo viewer and the menu is refreshed because delete-photo visibility depends on
            // the current photo.
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null
                    && data.hasExtra("UploadedPhotoImageURL"))
            {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackPhotoUploadSucessEvent();
                Bundle extras = data.getExtras();
                ImageURL imageUrl = extras.getParcelable("UploadedPhotoImageURL");
                handleImageUploaded(imageUrl);
                updateOptionsMenu();
                DialogUtil.displayToast(getActivity(), R.string.upload_photo_success_msg);
            }
            else if (resultCode == Activity.RESULT_CANCELED)
            {
                DialogUtil.displayToast(getActivity(), R.string.upload_photo_cancelled_msg);
            }
            else
            {
                // 133 is the result code for a missing upload permission
                int errorMessageId = resultCode == 133
                        ? R.string.upload_photo_fail_permission_msg : R.string.upload_photo_fail_msg;

                // Any other result code shows a warning dialog, with the permission message only
                // for 133.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setIcon(android.R.drawable.stat_sys_warning);
                builder.setMessage(errorMessageId);
                builder.setPositiveButton(R.string.alert_positive_button_label, null);
                builder.show();
            }
        }
        else if (requestCode == 2002)
        {
            // 2003: note unchanged, 2004: note changed
            if (resultCode != 2003 && data != null
                    && data.hasExtra("com.galvedex.android.ui.HomeNote"))
            {
                // A changed note with text is shown and the home is saved as a favorite if it is
                // not one yet. Any other accepted result, or empty text, clears the shown note;
                // for example, a note edited down to an empty string returns 2004 with empty text
                // and takes the clearing branch.
                String noteText = data.getStringExtra("com.galvedex.android.ui.HomeNote");
                if (resultCode == 2004 && !StringUtil.isEmpty(noteText))
                {
                    setNoteTextAndVisibility(noteText, true);

                    if (getActivity() != null)
                    {
                        if (!ZillowBaseApplication.getInstance().getFavoriteHomeManager()
                                .isFavorite(mHome.getZpid()))
                        {
                            saveFavoriteHome();
                        }
                    }
                }
                else
                {
                    setNoteTextAndVisibility(noteText, false);
                }
            }
        }
        else if (requestCode == 163 && mGaSharingReciever.isShareMenuOpen())
        {
            // Track a cancelled share when the share sheet returns RESULT_CANCELED.
            if (resultCode == Activity.RESULT_CANCELED)
            {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackCanceledShare(mCustomDimensions);
            }
            // The sharing state is cleared for any result code, so a later openShareSheet does not
            // count this share as cancelled.
            mGaSharingReciever.setShareState(false);

        }
    }

    /**
     * Forwards an uploaded image to the photo viewer; without a viewer the image is dropped with a
     * warning.
     */
    protected void handleImageUploaded(ImageURL imageUrl)
    {
        // The photo viewer may not be instantiated yet; in that case do nothing.
        if (mPhotoViewer == null)
        {
            ZLog.warn("PhotoViewerFragment is not yet instantiated.  Not processing result .");
        }
        else
        {
            mPhotoViewer.handleImageUploaded(imageUrl);
        }
    }

    /**
     * Resumes the action that needed login, matched by the code passed to launchLogin: 1001
     * reopens the photo upload dialog, 2001 redisplays the home forcing the note fetch, 2004 opens
     * the claim page, the favorite-save code refocuses the page and refreshes favorite state, and
     * 2006 opens edit home facts. Photo upload, note and edit facts also require RESULT_OK; the
     * claim page only needs a logged-in user.
     */
    public void onLoginEnd(final int resultCode, final int requestCode, final Activity activity)
    {
        super.onLoginEnd(resultCode, requestCode, activity);

        // this should only be called when the fragment has been created.
        if (getFragmentLayout() == null)
        {
            ZLog.warn("onActivityResult called before onCreateView... Exiting");
            return;
        }

        if (requestCode == 1001)
        {
            if (resultCode == Activity.RESULT_OK && LoginManager.getInstance().isUserLoggedIn())
            {
                launchPhotoUploadChooserDialog();
            }
        }
        else if (requestCode == 2001)
        {
            if (resultCode == Activity.RESULT_OK && LoginManager.getInstance().isUserLoggedIn())
            {
                displayHome(true);
            }
        }
        else if (requestCode == 2004)
        {
            if (LoginManager.getInstance().isUserLoggedIn())
            {
                showClaimHomeScreen();
            }
        }
        else if (requestCode == FavoriteHomeManagerInterface.REQUEST_CODE_SAVE_FAVORITE)
        {
            mHdpLayout.requestFocus();

            // Re-adds the favorite listener and rebuilds the menu so the save icon reflects a
            // favorite saved during login.
            ZillowBaseApplication.getInstance().getFavoriteHomeManager().addListener(this);
            updateOptionsMenu();
        }
        else if (requestCode == 2006)
        {
            if (LoginManager.getInstance().isUserLoggedIn() && resultCode == Activity.RESULT_OK)
            {
                showEditHomeFactsScreen();
            }
        }
    }

    /**
     * Displays the cached home first, which marks it viewed and fills the mortgage values, then
     * calls the superclass onJsonDataRequested and requests full details by zpid and HDP sale
     * status; onHomeDetailsApiCallEnd receives the reply.
     */
    private void initiateHomeDetailsRequest()
    {
        displayHome();

        super.onJsonDataRequested();
        HomeDetailsApiControllerInjector.get(requireContext()).homeDetailsApiController().getHomeDetails(mHome.getZpid(), null, mHome.getSaleStatusForHDP(), this::onHomeDetailsApiCallEnd);
    }

    /**
     * Builds the sticky analytics variables and records the page view. The variables are rebuilt
     * only when both the item and the details exist. The media types value joins three parts; for
     * example, a VR model with a virtual tour URL, no approved third-party tour URL, and IMX data
     * with the IMX viewer enabled gives "Has 3D Home, No Virtual Tour, Has IMX".
     */
    protected void parseHomeInfoDetail()
    {
        if (mMappableItem != null && mHomeDetailsData != null)
        {
            mStickyHdpCustomVars = ((HomeMapItem) mMappableItem).getAnalyticsCustomDimensions(true, false);
            String threeDHome = mHome.getMedia().getHasVrModel()
                    && !StringUtil.isEmpty(mHomeDetailsData.getVirtualTourURL()) ? "Has 3D Home" : "No 3D Home";
            String interactivePanoramicXMasterGallery =
                    mHomeDetailsData.getImxData() != null ? (FeatureUtil.isIMXViewerEnabled() ? "Has IMX" : "Has IMX CONTROL") : "No IMX";
            // The approved third-party tour URL decides whether there is a virtual tour; the
            // embedded flag only picks which of the two "Has" labels applies.
            boolean hasVirtualTour = !StringUtil.isEmpty(mHomeDetailsData.getApprovedThirdPartyTourUrl());
            boolean hasEmbeddedHyperlink = mHome.getMedia().getHasApprovedThirdPartyVirtualTour();
            String virtualTour = !hasVirtualTour ? "No Virtual Tour"
                    : hasEmbeddedHyperlink ? "Has Embedded Hyperlink Virtual Tour" : "Has Hyperlink Virtual Tour";
            mStickyHdpCustomVars.put(CustomVariable.ADDITIONAL_MEDIA_TYPES,
                                     threeDHome + ", " + virtualTour + ", " + interactivePanoramicXMasterGallery);
        }

        // A launch intent flagged as coming from a geofence adds a marker variable.
        if (getActivity() != null && getActivity().getIntent().getBooleanExtra("com.galvedex.android.zillowmap.FromGeofence", false))
        {
            mStickyHdpCustomVars.put(CustomVariable.GEOFENCE_HDP, "GEOFENCE_HDP");
        }

        REUILibraryApplication.getInstance().getREUIAnalytics()
                .trackHdpPageView(MappableItemUtil.getAnalyticsPageName(mMappableItem), mStickyHdpCustomVars,
                        MappableItemUtil.getAnalyticsKeystoneEvent(mMappableItem));

        // Emit the event to Adjust SDK
        emitAdjustPageViewInfo(MappableItemUtil.getAnalyticsPageName(mMappableItem));
    }

    public void displayHome()
    {
        displayHome(false);
    }

    /**
     * Refreshes page state for the current home: the superclass display, the viewed mark and the
     * mortgage values. A note is fetched only for a logged-in user, and only when the home is a
     * favorite or forceShowNote is true; after a login started for adding a note, onLoginEnd
     * passes true so the note is fetched even for a home not yet saved.
     */
    public void displayHome(boolean forceShowNote)
    {
        super.displayHome();
        HomeInfo home = null;

        if (mMappableItem != null && mMappableItem instanceof HomeMapItem)
        {
            home = ((HomeMapItem) mMappableItem).getHome();

            ZLog.info("displayHome(): zpid=" + home.getZpid());
            REUILibraryApplication.getInstance().getViewedStateManager().setViewed(home.getZpid());

            setMortgageData(home);
        }

        if (LoginManager.getInstance().isUserLoggedIn() && home != null)
        {
            if (forceShowNote
                    || ZillowBaseApplication.getInstance().getFavoriteHomeManager().isFavorite(home.getZpid()))
            {
                getPropertyNote(home.getZpid(), forceShowNote);
            }
        }
    }

    /**
     * Has an empty body in this class, so the note fetch in displayHome does something only where
     * this is overridden.
     */
    protected void getPropertyNote(int zpid, boolean forceShowNote)
    {
    }

    protected void trackMapholeClick()
    {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackHDPMapholeClick();
    }


    protected void trackNeighborhoodAmenityClick()
    {
        REUILibraryApplication.getInstance().getREUIAnalytics().trackHDPNeighborhoodAmenity();
    }

    @Override
    protected int getWebViewLayoutId()
    {
        return R.layout.templated_homedetails_layout;
    }

    /**
     * Besides re-enabling the toggle buttons, hides the progress bar that showOwnerView and
     * showPublicView made visible.
     */
    protected void templateRenderCompletionUiThreadLogic()
    {
        super.templateRenderCompletionUiThreadLogic();
        // Once the template has been rendered, allow clicks to be processed again from
        // the ButtonBar
        mButtonBarEnabled = true;

        if (getProgressBar() != null && getProgressBar().getVisibility() == View.VISIBLE)
        {
            getProgressBar().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Adds home summary data on the first render, and on later renders only when an owner-view
     * home is showing its public view. Marks the owner view when one is enabled and requested, and
     * passes the launch intent params in every case.
     */
    protected TemplateConfig.TemplateConfigBuilder createTemplateConfigBuilder()
    {
        TemplateConfig.TemplateConfigBuilder builder = super.createTemplateConfigBuilder();

        // Only provide the summary data during the initial rendering or if the public view was requested in an owner view.
        if ((!hasBeenRendered()) || ((mLegacyOwnerViewEnabled || mExpandedOwnerViewEnabled) && !mOwnerViewRequested))
        {
            builder.includeHomeSummaryData();
        }

        if ((mLegacyOwnerViewEnabled || mExpandedOwnerViewEnabled) && mOwnerViewRequested)
        {
            builder.setShowOwnerView(true);
        }

        builder.setIntentParams(mIntentParams);

        return builder;
    }

    /**
     * Disables the toggle buttons until the reload has rendered, then redisplays the home so the
     * mortgage values and note are refreshed.
     */
    protected void reloadTemplate()
    {
        super.reloadTemplate();
        mButtonBarEnabled = false;
        displayHome();
    }

    /**
     * Acts when ownership just changed or the legacy owner view is on, posting to the UI thread
     * because claim events may arrive on another thread. A fragment other than
     * NativeHomeDetailsFragment with legacy owner view rebuilds the toggle buttons and reloads in
     * place; otherwise the listener is asked to show details for this zpid and the current
     * activity finishes.
     */
    protected void updateHDPIfRequired()
    {
        if (hasOwnershipChanged() || mLegacyOwnerViewEnabled)
        {
            if (getActivity() != null)
            {
                // run on the UI thread in case we get this event from a background thread
                getActivity().runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        if (!(TemplatedHomeDetailsFragment.this instanceof NativeHomeDetailsFragment)
                                && mLegacyOwnerViewEnabled)
                        {
                            initActionButtons(getFragmentLayout());
                            reloadTemplate();
                        }
                        else
                        {
                            mHomeDetailsListener.onHdpDisplayHomeDetails(mHome.getZpid());
                            getActivity().finish();
                        }
                    }
                });
            }
        }
    }

    /**
     * The map preview is placed only in the public view; the owner view keeps the map hidden.
     */
    void onSetMapPreview(int zpid, int left, int top, int width, int height)
    {
        if (!mOwnerViewRequested)
        {
            super.onSetMapPreview(zpid, left, top, width, height);
        }
    }

    /**
     * Compares the cached legacy flag with a fresh check and, on a change, sets both that flag and
     * the requested view to the new state. For example, a home claimed since load gives false then
     * true, so both become true and this returns true; a released claim turns both false.
     */
    private boolean hasOwnershipChanged()
    {
        boolean ownershipChanged = false;

        if (mLegacyOwnerViewEnabled == false && isLegacyOwnerViewEnabled(HomeMapItem.getNewHomeMapItem(mHome)))
        {
            mLegacyOwnerViewEnabled = true;
            mOwnerViewRequested = true;
            ownershipChanged = true;
        }
        else if (mLegacyOwnerViewEnabled && !isLegacyOwnerViewEnabled(HomeMapItem.getNewHomeMapItem(mHome)))
        {
            mLegacyOwnerViewEnabled = false;
            mOwnerViewRequested = false;
            ownershipChanged = true;
        }

        return ownershipChanged;
    }

    /**
     * Counts as legacy only while the native owner view feature is off; with it on this returns
     * false for every item.
     */
    protected boolean isLegacyOwnerViewEnabled(MappableItem mappableItem)
    {
        return !FeatureUtil.isNativeOwnerViewEnabled() && isOwnerViewEnabled(mappableItem);
    }

    /**
     * Any of three claim states enables the owner view: confirmed or verified, claimed from the
     * app, or claimed by the listing agent.
     */
    private boolean isOwnerViewEnabled(MappableItem mappableItem)
    {
        return REUILibraryApplication.getInstance().getClaimHomeManager().isConfirmedOrVerifiedClaimed(mappableItem)
                || REUILibraryApplication.getInstance().getClaimHomeManager().isClaimedFromApp(mappableItem)
                || REUILibraryApplication.getInstance().getClaimHomeManager().isListingAgentClaimed(mappableItem);
    }

    /**
     * Ignores claims for other zpids. For this home it sends a status-specific event for FOR_SALE,
     * ZESTIMATE or RECENTLY_SOLD homes, then the general claim event, then records the app claim;
     * a logged-out user only produces a log entry.
     */
    @Override
    public void homeClaimed(int zpid)
    {
        if (mHome.getZpid() == zpid)
        {
            if(mHome.getSaleStatusForHDP() == SaleStatus.FOR_SALE)
            {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackClaimedFSHome(getActivity());
            }
            else if(mHome.getSaleStatusForHDP() == SaleStatus.ZESTIMATE || mHome.getSaleStatusForHDP() == SaleStatus.RECENTLY_SOLD)
            {
                ZillowBaseApplication.getInstance().getAnalytics().trackClaimedNFSHome(getActivity());
            }
            REUILibraryApplication.getInstance().getREUIAnalytics().trackClaimedHome();

            try
            {
                REUILibraryApplication.getInstance().getClaimHomeManager().addHomeClaimedFromApp(zpid);
            }
            catch (UserNotLoggedInException e)
            {
                // Eating Exceptions, just log.
                ZLog.error(e);
            }
        }
    }

    /**
     * Returns null for items that are not homes instead of failing the cast.
     */
    @Override
    public HomeMapItem getHomeMapItem()
    {
        return (mMappableItem instanceof HomeMapItem) ? (HomeMapItem) mMappableItem : null;
    }

    /**
     * Prepares the chosen view, then reloads the template; the reload clears mButtonBarEnabled
     * until rendering completes.
     */
    private void updateUI(boolean showOwner)
    {
        if (showOwner)
        {
            showOwnerView();
        }
        else
        {
            showPublicView();
        }

        reloadTemplate();
    }
    // Gets the view ready for showing the owner view.

    private void showOwnerView()
    {
        // Shows only button 1, the public-view button, hides the map and photo viewer, and shows
        // the progress bar until templateRenderCompletionUiThreadLogic hides it.
        ZLog.verbose("OV: Showing owner view");
        mOwnerViewRequested = true;

        if (mCustomButtonBar != null)
        {
            mCustomButtonBar.setButton1Visibility(true);
            mCustomButtonBar.setButton2Visibility(false);
        }

        // hide the preview map and photoviewer
        setPreviewMapAndPhotoviewerVisibility(false);

        if (getProgressBar() != null)
        {
            getProgressBar().setVisibility(View.VISIBLE);
        }
    }
    // Gets the view ready for showing the public view.

    private void showPublicView()
    {
        // Shows only button 2, the return-to-owner button, plus the progress bar. If the photo
        // viewer was never built, it is built from the loaded details before being shown; with no
        // details yet, showing it affects only the photo view and map.
        mOwnerViewRequested = false;

        if (mCustomButtonBar != null)
        {
            mCustomButtonBar.setButton1Visibility(false);
            mCustomButtonBar.setButton2Visibility(true);
        }

        if (getProgressBar() != null)
        {
            getProgressBar().setVisibility(View.VISIBLE);
        }

        // show the preview map and photoviewer, updating the photoviewer if needed
        if (mPhotoViewer == null && mHomeDetailsData != null)
        {
            updatePhotoViewer(mHomeDetailsData);
        }

        setPreviewMapAndPhotoviewerVisibility(true);
    }

    /**
     * Styles the toggle bar with button 1 filled and button 2 outlined; initActionButtons then
     * replaces button 2's text with the owner or landlord label.
     */
    private void setupBottomButtons()
    {
        if (mCustomButtonBar == null)
        {
            return;
        }

        mCustomButtonBar.setButton1Visibility(true);
        mCustomButtonBar.setButton1Background(R.drawable.hdp_button_bg);
        mCustomButtonBar.setButton1TextColor(R.color.white);
        mCustomButtonBar.setButton1Text(getString(R.string.zillowmap_custom_action_bar_public_button));
        mCustomButtonBar.setButton2Visibility(false);
        mCustomButtonBar.setButton2Background(R.drawable.hdp_button_border);
        mCustomButtonBar.setButton2TextColor(R.color.zillow_blue);
        mCustomButtonBar.setButton2Text("Return to Owner View");
    }

    /**
     * Opens the claim page for this home through the listener; a null URL is only logged, and
     * nothing happens without a home.
     */
    private void showClaimHomeScreen()
    {
        if (mHome != null)
        {
            String claimHomeUrl = ZillowUrlUtil.getClaimHomeUrl(ZillowWebServiceClient.getInstance()
                    .getWebHostDomain(), mZpid);

            if (claimHomeUrl == null)
            {
                ZLog.error("Claim home url null for zpid: " + mZpid);
            }
            else
            {
                mHomeDetailsListener.onHdpUrlLink(mHome, claimHomeUrl);
            }
        }
    }

    /**
     * Logged-out users go to login with request 2006, which onLoginEnd turns back into this call.
     * Otherwise the page opens through the listener with the current time in milliseconds in its
     * URL; a null URL is only logged.
     */
    private void showEditHomeFactsScreen()
    {
        if (!LoginManager.getInstance().isUserLoggedIn())
        {
            LoginManager.getInstance().launchLogin(
                    getActivity(),
                    RegistrationReason.UNKNOWN,
                    2006,
                    -1,
                    R.string.login_edit_home_facts);
        }
        else
        {
            if (mHome != null)
            {
                // Off-market homes that are not rentals open in correct-facts mode, all others in
                // edit mode.
                String type =
                        isOffMarketForHdp(true) && mHome.getSaleStatusForHDP() != SaleStatus.RENTAL ? "CorrectFacts"
                                : "EditButton";

                String editFactsUrl =
                        ZillowUrlUtil.getEditHomeFactsUrl(ZillowWebServiceClient.getInstance().getWebHostDomain(), type, System.currentTimeMillis(),
                                                          mZpid);

                if (editFactsUrl == null)
                {
                    ZLog.error("Edit home facts url null for zpid: " + mZpid);
                }
                else
                {
                    mHomeDetailsListener.onHdpUrlLink(mHome, editFactsUrl);
                }
            }
        }
    }

    /**
     * Returns whether the claim item is withheld; no home means withheld. The ternary applies to
     * the whole or-expression: claiming stays when the item is not FSBA and the home is neither an
     * auction nor a foreclosure, or when a logged-in professional is viewing. For example, a
     * foreclosure viewed by a regular user returns true, and the same home viewed by a logged-in
     * professional returns false.
     */
    private boolean shouldRemoveClaimHome()
    {
        if (mHome == null)
        {
            return true;
        }

        // Claiming is removed for FSBA, auction and foreclosure listings unless the user is a
        // logged-in professional.
        return (mMappableItem == null || !mMappableItem.isFSBA()) && !mHome.isForAuction()
                && !mHome.isForeclosure()
                || LoginManager.getInstance().isUserLoggedIn() && LoginManager.getInstance().isProfessional() ? false
                : true;
    }

    /**
     * Shown only where claiming is allowed, and never for apartments or lots. For-sale homes show
     * it unless FSBO or new construction; other homes show it when off market and not rentals. For
     * example, a sold single-family home returns true and a for-sale FSBO home returns false.
     */
    private boolean shouldShowEditHomeFacts()
    {
        if (shouldRemoveClaimHome())
        {
            return false;
        }
        else
        {
            if (mHome.getHomeType() == HomeInfo.HomeType.APARTMENT || mHome.getHomeType() == HomeInfo.HomeType.LOT_LAND)
            {
                return false;
            }

            if (mHome.getSaleStatusForHDP() == SaleStatus.FOR_SALE)
            {
                return mHome.isFSBO() || mHome.isNewConstruction() ? false : true;
            }
            else
            {
                if (isOffMarketForHdp(true)
                        && mHome.getSaleStatusForHDP() != SaleStatus.RENTAL)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
        }
    }

    /**
     * Off market means SOLD, RECENTLY_SOLD or ZESTIMATE; the flag picks the HDP sale status or the
     * plain one.
     */
    private boolean isOffMarketForHdp(boolean useSaleStatusForHDP)
    {
        SaleStatus saleStatus = useSaleStatusForHDP ? mHome.getSaleStatusForHDP() : mHome.getSaleStatus();

        return saleStatus == SaleStatus.SOLD
                || saleStatus == SaleStatus.RECENTLY_SOLD
                || saleStatus == SaleStatus.ZESTIMATE;
    }

    /**
     * Deletes the confirmed claim through the claim manager; an OwnerViewHomeDetailsFragment also
     * finishes its activity. Both exceptions are only logged, so the page stays as it is.
     */
    private void deleteConfirmedClaim()
    {
        try
        {
            if (mMappableItem != null)
            {
                REUILibraryApplication.getInstance().getClaimHomeManager()
                        .deleteConfirmedClaimedHome(mMappableItem, getActivity());
                // finish when shown in the owner view
                Activity activity = this.getActivity();
                if (activity != null && this instanceof OwnerViewHomeDetailsFragment)
                {
                    activity.finish();
                }
            }
        }
        catch (UserNotLoggedInException e)
        {
            ZLog.warn("User not logged in " + e.getMessage());
        }
        catch (InvalidPropertyClaimTypeException e)
        {
            ZLog.warn("User not logged in " + e.getMessage());
        }
    }

    /**
     * Skips populating when not added to an activity, logging a warning instead.
     */
    protected void populateNativeControlsAndMaps()
    {
        if (!isAdded())
        {
            ZLog.warn("Populating native controls and maps when the fragment is not added to the activity.");
            return;
        }
        super.populateNativeControlsAndMaps();
    }

    /**
     * Returns -1 when no home is set.
     */
    public int getZpid()
    {
        return mHome == null ? -1 : mHome.getZpid();
    }

    public HomeInfo getHome()
    {
        return mHome;
    }

    public HomeDetailsData getHomeDetailsData()
    {
        return mHomeDetailsData;
    }

    /**
     * Superclass handling wins; otherwise each item id listed here is handled and any other id
     * returns false. Individual share items track immediately and clear the unexposed-share flag,
     * while the combined share item opens the share sheet and always reports the exposed share.
     */
    protected boolean handleOptionsItemSelected(int itemId)
    {
        boolean handled = super.handleOptionsItemSelected(itemId);
        if (handled)
        {
            return true;
        }

        handled = true;

        if (itemId == R.id.menu_upload_photo)
        {
            launchPhotoUploadChooserDialog();
        }
        else if (itemId == R.id.menu_delete_photo)
        {
            if (mPhotoViewer != null)
            {
                mPhotoViewer.deletePhoto();
            }
        }
        else if (itemId == R.id.menu_note)
        {
            launchNoteActivity();
        }
        else if (itemId == R.id.menu_share_email)
        {
            SharingHomesUtil.launchEmailActivity(getActivity(), mHome);
            REUILibraryApplication.getInstance().getREUIAnalytics().trackEmailShare();
            UrbanAirshipTracker.trackSharedHome();
            UrbanAirshipClient.addSharedHomeTag();
            mCanUnExposedShareBeCancelled = false;
        }
        else if (itemId == R.id.menu_share_facebook)
        {
            // Shares through the social login client, passing the current search filter.
            RealEstateFacebookUtil.loginAndShareHome(LoginManager.getInstance()
                    .getFacebookClient(), getActivity(), mHome, SearchFilterManager
                    .getInstance().getFilter());
            REUILibraryApplication.getInstance().getREUIAnalytics().trackFacebookShare();
            UrbanAirshipTracker.trackSharedHome();
            UrbanAirshipClient.addSharedHomeTag();
            mCanUnExposedShareBeCancelled = false;
        }
        else if (itemId == R.id.menu_share_other)
        {
            openShareSheet(getString(R.string.menu_share_other));
            mCanUnExposedShareBeCancelled = false;

            REUILibraryApplication.getInstance().getREUIAnalytics().trackShareViaOther();

            UrbanAirshipTracker.trackSharedHome();
            UrbanAirshipClient.addSharedHomeTag();

        }
        else if (itemId == R.id.menu_share)
        {
            openShareSheet( getString(R.string.menu_share_property));
            // Below Lollipop MR1 the share is tracked here; otherwise it is tracked by the sharing receiver
            if (!mLolipopM1OrGreater)
            {
                UrbanAirshipTracker.trackSharedHome();
                UrbanAirshipClient.addSharedHomeTag();
                REUILibraryApplication.getInstance().getREUIAnalytics().trackHome(getActivity());
            }
            REUILibraryApplication.getInstance().getREUIAnalytics().trackExposedShare(mCustomDimensions);

        }
        else if (itemId == R.id.menu_home_tracker_filled || itemId == R.id.menu_home_tracker_outline)
        {
            // The click is tracked even without an activity; the tracker screen opens only when
            // there is one.
            FragmentActivity activity = getActivity();

            mZillowApp.getREUIAnalytics().trackHomeTrackerButtonClick();
            if (activity != null)
            {
                mZillowApp.launchHomeTrackerActivity(activity, mHome.getZpid());
            }
        }
        else if (itemId == R.id.menu_save_favorite)
        {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackSaveHomeHDPEvent();
            saveFavoriteHome();
        }
        else if (itemId == R.id.menu_delete_favorite)
        {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackUnsaveHomeHDPEvent(mStickyHdpCustomVars);
            removeFavoriteHome();
        }
        else if (itemId == R.id.menu_claim_home)
        {
            // Claiming needs login; request 2004 brings the user back to showClaimHomeScreen
            // through onLoginEnd.
            if (!LoginManager.getInstance().isUserLoggedIn())
            {
                LoginManager.getInstance().launchLogin(
                        getActivity(),
                        RegistrationReason.CLAIM_HOME,
                        2004,
                        R.string.claim_this_home_title,
                        R.string.claim_your_home_register_or_sign_in_text);
            }
            else
            {
                showClaimHomeScreen();
            }
        }
        else if (itemId == R.id.menu_delete_claim_home)
        {
            deleteConfirmedClaim();
        }
        else if (itemId == R.id.menu_add_more_claimed_homes)
        {
            MainTabActivity.Companion.launch(getActivity(), MainTabItem.Type.YOUR_HOME, null);
        }
        else if (itemId == R.id.menu_edit_home_facts)
        {
            showEditHomeFactsScreen();
        }
        else
        {
            handled = false;
        }

        return handled;
    }

    /**
     * Sets item visibility from the current home each time the menu is prepared, returning early,
     * before storing the menu, when the item or activity is missing. Email, upload, delete photo
     * and social share items appear only while mUrl is null.
     */
    public void onPrepareOptionsMenu(Menu menu)
    {
        super.onPrepareOptionsMenu(menu);

        FragmentActivity activity = getActivity();

        if (mMappableItem == null || activity == null)
        {
            ZLog.warn("Mappable item is null or activity is null");
            return;
        }

        // Stored for exposeShareButton, which works on the last prepared menu.
        mMenu = menu;

        MenuItem shareEmail = menu.findItem(R.id.menu_share_email);
        if (shareEmail != null)
        {
            shareEmail.setVisible(SharingUtil.hasEmailActivity(activity) && mUrl == null);
        }

        MenuItem uploadPhoto = menu.findItem(R.id.menu_upload_photo);
        if (uploadPhoto != null)
        {
            // Sign-in is always offered, so the camera and a plain home page decide.
            uploadPhoto.setVisible(REUILibraryApplication.getInstance().isCameraAvailable() && mUrl == null);
        }

        MenuItem deletePhoto = menu.findItem(R.id.menu_delete_photo);
        if (deletePhoto != null)
        {
            deletePhoto.setVisible(mPhotoViewer != null && mPhotoViewer.isCurrentPhotoDeletable()
                    && mUrl == null);
        }

        MenuItem noteTitle = menu.findItem(R.id.menu_note);
        if (noteTitle != null)
        {
            if (mCurrentNote != null)
            {
                noteTitle.setTitle(getResources().getString(R.string.menu_edit_note_title));
            }
            else
            {
                noteTitle.setTitle(getResources().getString(R.string.menu_add_note_title));
            }
        }

        MenuItem shareFacebook = menu.findItem(R.id.menu_share_facebook);

        if (shareFacebook != null)
        {
            shareFacebook.setVisible(mUrl == null);
        }
        // Setup share bottom sheet button
        mShareMenuItem =  menu.findItem(R.id.menu_share);
        mShareMenuItem.setIcon(R.drawable.tint_setter_ic_share_blue);
        // Different icon depending on the context.
        if (mIsTranslucent)
        {
            mShareMenuItem.setIcon(R.drawable.ic_share_white);
        }
        else
        {
            mShareMenuItem.setIcon(R.drawable.tint_setter_ic_share_blue);
        }

        // The only call of exposeShareButton passes true, which hides the three individual share
        // items and pins the combined share item to the action bar.
        exposeShareButton(true);

        boolean showClaimHome = false;
        boolean showDeleteClaimHome = false;
        boolean isConfirmedClaimed = false;

        MenuItem claimHome = menu.findItem(R.id.menu_claim_home);
        MenuItem deleteClaimHome = menu.findItem(R.id.menu_delete_claim_home);

        if (mMappableItem != null)
        {
            isConfirmedClaimed = mMappableItem.isConfirmedOrVerifiedClaimed();

            boolean isClaimed =
                    REUILibraryApplication.getInstance().getClaimHomeManager()
                            .isConfirmedClaimed(mMappableItem);

            SaleStatus saleStatus = mMappableItem.getSaleStatusForHDP();

            // The claim item appears when claiming is allowed, the item is not confirmed or
            // verified claimed, and its status is recently sold, sold, ZESTIMATE, for sale or
            // rental. For example, an unclaimed rental with none of the withholding conditions
            // shows it, while a pending home does not.
            if (!shouldRemoveClaimHome() && !isConfirmedClaimed
                    && (saleStatus == SaleStatus.RECENTLY_SOLD
                            || saleStatus == SaleStatus.SOLD
                            || saleStatus == SaleStatus.ZESTIMATE
                            || saleStatus == SaleStatus.FOR_SALE || saleStatus == SaleStatus.RENTAL))
            {
                showClaimHome = true;
            }

            // The delete item appears only when the claim item does not and the claim manager
            // reports a confirmed claim.
            if (!showClaimHome)
            {
                if (isClaimed)
                {
                    showDeleteClaimHome = true;
                }
            }
        }

        if (showDeleteClaimHome)
        {
            deleteClaimHome.setVisible(true);
        }
        else
        {
            deleteClaimHome.setVisible(false);
        }

        claimHome.setVisible(showClaimHome);
        // Add more claimed homes follows the item's own confirmed-or-verified flag.
        menu.findItem(R.id.menu_add_more_claimed_homes).setVisible(isConfirmedClaimed);

        // Edit home facts is only made visible here, never hidden, so otherwise it keeps whatever
        // visibility it already had.
        if (shouldShowEditHomeFacts())
        {
            MenuItem editHomeFacts = menu.findItem(R.id.menu_edit_home_facts);
            if (editHomeFacts != null)
            {
                editHomeFacts.setVisible(true);
            }
        }

        // The menu for the street view and show on Maps should never be shown
        MenuItem streetView = menu.findItem(R.id.menu_street_view);
        if (streetView != null)
        {
            streetView.setVisible(false);
        }

        MenuItem viewOnMap = menu.findItem(R.id.menu_view_on_map);
        if (viewOnMap != null)
        {
            viewOnMap.setVisible(false);
        }

        //Update for home save/delete buttons
        updateSavedHomesButtonText(menu, mMappableItem.isFavorite(), isConfirmedClaimed);
    }

    /**
     * A confirmed or verified claimed home shows neither favorite button; otherwise exactly one
     * shows, save when not a favorite and unsave when it is. The home tracker items are then set
     * up only for the combined tags list version on unclaimed homes.
     */
    protected void updateSavedHomesButtonText(Menu menu, boolean isFavorite, boolean isVerifiedClaimedAppProperty)
    {
        if (menu == null)
        {
            return;
        }

        MenuItem saveFav = menu.findItem(R.id.menu_save_favorite);
        MenuItem delFav = menu.findItem(R.id.menu_delete_favorite);

        // White icons go on a translucent bar, tinted blue ones otherwise.
        if (mIsTranslucent)
        {
            int iconFavWhite = R.drawable.ic_fav_white;
            saveFav.setIcon(iconFavWhite);
            saveFav.setIcon(iconFavWhite);
            delFav.setIcon(R.drawable.ic_faved_white);
        }
        else
        {
            saveFav.setIcon(R.drawable.tint_setter_ic_fav_blue);
            delFav.setIcon(R.drawable.tint_setter_ic_faved_blue);
        }

        final boolean showFavButton;
        final boolean showUnFavButton;

        if (!isVerifiedClaimedAppProperty)
        {
            showFavButton = !isFavorite;
            showUnFavButton = isFavorite;
        }
        else
        {
            showFavButton = false;
            showUnFavButton = false;
        }

        if (saveFav != null)
        {
            saveFav.setVisible(showFavButton);
        }

        if (delFav != null)
        {
            delFav.setVisible(showUnFavButton);
        }

        // Checking whether to use Home Tracker Folder.
        final MenuItem homeTrackerMenuFilled;
        final MenuItem homeTrackerMenuOutline;

        final FeatureUtil.SavedHomesListVersion version = FeatureUtil.getSavedHomesListVersion();

        // Nothing past here runs for other list versions or claimed homes, so the tracker items
        // keep their previous visibility.
        if (version != FeatureUtil.SavedHomesListVersion.TAGS_ON_COMBINED_LIST || isVerifiedClaimedAppProperty)
        {
            return;
        }

        homeTrackerMenuFilled = menu.findItem(R.id.menu_home_tracker_filled);
        homeTrackerMenuOutline = menu.findItem(R.id.menu_home_tracker_outline);

        if (mIsTranslucent)
        {
            homeTrackerMenuOutline.setIcon(R.drawable.ic_message_outline_white);
            homeTrackerMenuFilled.setIcon(R.drawable.ic_message_filled_white);
        }
        else
        {
            homeTrackerMenuOutline.setIcon(R.drawable.tint_setter_ic_message_outline_blue);
            homeTrackerMenuFilled.setIcon(R.drawable.tint_setter_ic_message_filled_blue);
        }

        //Because the tag values are asynchronous, have to check the status of the favorite property.
        //Set to true in the case that the property is a coshopping favorite
        final Boolean isCoshopperFavorite =
                mZillowApp.getFavoriteHomeManager().isCoshopperFavorite(getZpid());

        // The tags LiveData is observed again on every menu preparation, so earlier observers are
        // removed first to keep a single active one.
        mTagsViewModel.getTags().removeObservers(this);
        mTagsViewModel.getTags().observe(this, resource ->
        {
            // Filled when the coshopper check, read once before observing, returned true, or when
            // the home is a favorite with at least one selected tag; a null check result counts as
            // false. For example, a favorite with two selected tags shows filled, and a favorite
            // with none shows the outline.
            boolean showAsFilled = (isCoshopperFavorite != null && isCoshopperFavorite.booleanValue());

            if (resource != null && resource.successData != null)
            {
                //if the property has been tagged OR if the property is a coshopping-favorite
                showAsFilled = showAsFilled ||
                        (isFavorite && ((PropertyTagList) resource.successData).getSelectedCount() > 0);
            }

            homeTrackerMenuFilled.setVisible(showAsFilled);
            homeTrackerMenuOutline.setVisible(!showAsFilled);
        });

        // The display event is sent on the first setup of the tracker items only.
        if (!mHomeTrackerIconDisplayed)
        {
            mZillowApp.getREUIAnalytics().trackDisplayHomeTrackerButton();
            mHomeTrackerIconDisplayed = true;
        }
    }

    /**
     * Keeps the note and refreshes the menu when showAsLastAction is true, otherwise clears it.
     * The template is updated only once the full render has finished; earlier calls just store the
     * note for later configs.
     */
    public void setNoteTextAndVisibility(String note, boolean showAsLastAction)
    {
        if (showAsLastAction)
        {
            mCurrentNote = note;
            // Manually update the options menu after a note is set
            updateOptionsMenu();
        }
        else
        {
            mCurrentNote = null;
        }

        if (!mFullRenderCompleted)
        {
            return;
        }

        if (mHome != null)
        {
            updateConfig(showAsLastAction ? note : null);
        }
        else
        {
            ZLog.warn("JS: mHome not populated!  Can't get zpid.");
        }
    }

    /**
     * Logged-out users go to login with request 2001, after which onLoginEnd redisplays the home
     * forcing the note fetch. Otherwise the note screen opens with the current note, or an empty
     * string when there is none, and reports back on request 2002.
     */
    public void launchNoteActivity()
    {
        if (!LoginManager.getInstance().isUserLoggedIn())
        {
            LoginManager.getInstance().launchLogin(
                    getActivity(),
                    RegistrationReason.UNKNOWN,
                    2001,
                    -1,
                    R.string.login_add_note_description);
        }
        else
        {
            String note = mCurrentNote == null ? "" : mCurrentNote;
            mHomeDetailsListener.onHdpNote(note, mHome.getZpid(), 2002);
        }
    }

    /**
     * Only tells the user video capture is unavailable, and only when the zpid matches this home;
     * a mismatch is logged and nothing is shown.
     */
    public void launchVideoCapture(int zpid)
    {
        if (zpid != mZpid)
        {
            ZLog.error("Zpid passed in param: " + zpid + " does not match client side zpid: " + mZpid);
            return;
        }
        ZLog.error("Video Capture is no longer supported");
        Toast.makeText(getActivity(), "Video Capture is no longer supported", Toast.LENGTH_LONG)
                .show();
    }

    /**
     * Adds an instant-offer entry to the gallery when the loaded details have an upsell treatment
     * list from which a for-sale gallery treatment is chosen.
     */
    protected void addPropertyTypeSpecificMediaPresenters(MediaPresenterContainer mediaPresenterContainer, ImageURL imageURL)
    {
        // Add instant offer photo/video into gallery if needed.
        if (mHomeDetailsData != null && mHomeDetailsData.getOfferUpsellTreatmentList() != null)
        {
            OfferUpsellTreatment treatment = ZillowOfferUpsellManager
                    .getForSalePhotoGalleryUpsellTreatment(mHomeDetailsData.getOfferUpsellTreatmentList());
            if (treatment != null)
            {
                String offerUrl = treatment.getPropertyOfferUrl();
                ZLog.debug("Setting up instant offer in photo viewer with url " + offerUrl);
                mediaPresenterContainer.addMediaPresenter(new InstantOfferPresenter(offerUrl));
            }
        }
    }

    /**
     * Determines which of the passed in video Urls are eligible to be shown in the carousel: public videos of
     * for-sale, pending and rental homes, private, processing and public off-market videos, and other public
     * videos only to their creator.
     */
    protected List<VideoURL> getVideosToBeShownInTheCarousel(List<VideoURL> videoList)
    {
        // A null list gives an empty result; statuses not named below are dropped.
        List<VideoURL> outputVideos = new ArrayList<VideoURL>();

        if (videoList != null)
        {
            for (VideoURL url : videoList)
            {
                boolean isForSalePropertyType = false;

                if (mHome != null)
                {
                    SaleStatus saleStatus = mHome.getSaleStatusForHDP();

                    if (SaleStatus.FOR_SALE.equals(saleStatus) || SaleStatus.PENDING.equals(saleStatus)
                            || SaleStatus.RENTAL.equals(saleStatus))
                    {
                        isForSalePropertyType = true;
                    }
                }

                if (isForSalePropertyType && url.getVideoStatus().equals(VideoURL.VideoStatus.PUBLIC))
                {
                    outputVideos.add(url);
                }
                else if (url.getVideoStatus().equals(VideoURL.VideoStatus.PRIVATE)
                        || url.getVideoStatus().equals(VideoURL.VideoStatus.PROCESSING))
                {
                    outputVideos.add(url);
                }
                else if (url.getVideoStatus().equals(VideoURL.VideoStatus.PUBLIC_OFF_MARKET))
                {
                    outputVideos.add(url);
                }
                else if (VideoURL.VideoStatus.PUBLIC.equals(url.getVideoStatus()))
                {
                    // This changes the status on the VideoURL object held in the caller's list.
                    if (url.isCurrentUserCreated())
                    {
                        // only the video creator sees their off-market video
                        url.setVideoStatus(VideoURL.VideoStatus.PUBLIC_OFF_MARKET);
                        outputVideos.add(url);
                    }
                }
            }
        }
        return outputVideos;
    }

    /**
     * Besides removing the favorite, notifies the listener; saveFavoriteHome sends no matching
     * notification.
     */
    protected void removeFavoriteHome()
    {
        ZillowBaseApplication.getInstance().getFavoriteHomeManager().removeFavoriteHome(new HomeMapItemId(mHome.getZpid()), getActivity(), mFavoritePropertyApiCallback, null);

        mHomeDetailsListener.onHdpRemoveFavoriteHome(HomeMapItem.getNewHomeMapItem(mHome));
    }

    protected void saveFavoriteHome()
    {
        ZillowBaseApplication.getInstance().getFavoriteHomeManager().saveFavoriteHome(new HomeMapItemId(mHome.getZpid()), getActivity(), mFavoritePropertyApiCallback, null);
    }


    /**
     * Builds the callback once; later calls keep the existing one until onPause clears it.
     */
    private void setUpFavoritePropertyApiCallback()
    {
        if(mFavoritePropertyApiCallback != null) return;
	
        mFavoritePropertyApiCallback =
                new FavoritePropertyApi.IFavoritePropertyApiCallback()
                {
                    @Override
                    public void onApiCallStart(FavoritePropertyApi.FavoritePropertyApiInput input)
                    {
                    }

                    @Override
                    public void onApiCallEnd(FavoritePropertyApi.FavoritePropertyApiInput input,
                            ApiResponse<HashMap<Integer, FavoriteType>,
                                    FavoritePropertyApi.FavoritePropertyApiError> response)
                    {
                        if (response == null)
                        {
                            return;
                        }

                        // Replies that arrive while the fragment lacks an activity or is not
                        // visible are ignored.
                        if (getActivity() != null && isVisible())
                        {
                            FavoritePropertyApi.FavoritePropertyCommand act = input.getAct();

                            if (act == FavoritePropertyApi.FavoritePropertyCommand.ADD
                                    || act == FavoritePropertyApi.FavoritePropertyCommand.DELETE)
                            {
                                Integer[] homesToAdd = input.getZpids();

                                // The menu refreshes only for a single-home add or delete of this
                                // home; calls covering several homes leave it unchanged.
                                if(homesToAdd.length == 1 && homesToAdd[0].intValue() == mHome.getZpid())
                                {
                                    updateOptionsMenu();
                                }
                            }

                            // Successful adds are reported with the sticky variables, created
                            // empty if details have not loaded.
                            if (act == FavoritePropertyApi.FavoritePropertyCommand.ADD && response.getResponse() != null)
                            {
                                HomeMapItem homeItem = HomeMapItem.getNewHomeMapItem(mHome);

                                REUILibraryApplication.getInstance().getREUIAnalytics().trackHomeSavedHDPEvent(
                                        getSafeCustomVariables(), getActivity(),
                                        MappableItemUtil.getAnalyticsKeystoneEvent(homeItem));
                            }
                        }
                    }
                };
        
    }

    /**
     * Estimates the monthly payment and stores its parts app-wide. For-sale, pending and
     * make-me-move homes use the list price, other statuses the getZestimate value; a missing or
     * non-positive value gives 0. Saved loan settings supply the rest. For example, a 400,000
     * price with 1.2% tax, 100 HOA and 1,200 yearly insurance gives 400 tax, 500 tax plus HOA and
     * 100 insurance per month, added to principal and interest and any PMI.
     */
    protected void setMortgageData(HomeInfo home)
    {
        DataStore dataStore = new DataStore(getActivity().getApplication());

        int homePrice = 0;

        if (home.getSaleStatusForHDP() == SaleStatus.FOR_SALE
                || home.getSaleStatusForHDP() == SaleStatus.PENDING
                || home.getSaleStatusForHDP() == SaleStatus.MAKE_ME_MOVE)
        {
            homePrice =
                    home.getPrice() > 0 ? home.getPrice() : 0;
        }
        else
        {
            homePrice =
                    home.getZestimate() == null ? 0 : home.getZestimate();

        }

        // The current rate is saved before the settings are read back, so the estimate uses it.
        dataStore.saveInterestRate((float) REUILibraryApplication.getInstance().getMortgageStateManager().getInterestRate());

        // Percent settings are stored as whole numbers and turned into fractions, so a saved 20
        // becomes 0.2; the payment calculator takes a percent, hence the multiply by 100 below.
        final double downPaymentPercent = dataStore.getSavedDownpaymentPercent() / 100.0;
        final double interestRate = dataStore.getSavedInterestRate();
        final double annualInsurance = dataStore.getSavedHomeownersInsurance();
        final double monthlyInsurance = annualInsurance / 12.0;
        final double annualTaxRate = dataStore.getSavedPropertyTaxRate() / 100.0;
        final boolean includePmi = dataStore.getSavedIncludePMI();
        final double monthlyHoaDues = dataStore.getSavedHOADues();
        // The saved term is in years, so 30 years gives 360 months.
        final int loanTermInMonths = 12 * dataStore.getSavedLoanTerm().getYears();
        double monthlyPropertyTax = (homePrice * annualTaxRate) / 12;
        final double monthlyTaxAndHOA = monthlyPropertyTax + monthlyHoaDues;

        final double monthlyPrincipleAndInterest =
                MortgagePaymentCalculator.monthlyPaymentForHomePrice(
                        homePrice, downPaymentPercent * 100, loanTermInMonths, interestRate);

        double monthlyPmi = 0;
        // PMI uses the financed part of the price: with 20% down on 400,000, 320,000 is financed,
        // and the annual PMI from the calcPMI rate is spread over 12 months.
        if (includePmi)
        {
            double amountFinanced = (1 - downPaymentPercent) * homePrice;
            double annualPmi = amountFinanced * MortgagePaymentCalculator.calcPMI(false, amountFinanced,
                                                                                  homePrice);
            monthlyPmi = annualPmi / 12;
        }

        double totalMonthly = monthlyPrincipleAndInterest + (monthlyTaxAndHOA)
                + monthlyInsurance + monthlyPmi;

        REUILibraryApplication.getInstance().setHomeMortgageValues(totalMonthly, monthlyPrincipleAndInterest, monthlyTaxAndHOA, monthlyInsurance, monthlyPmi);
    }

    protected void launchHomesMapActivity()
    {
        mHomeDetailsListener.onHdpViewOnMap(mHome.getZpid());
    }

    /**
     * Adds the open house showing at index to the calendar, titled with the street address and
     * described with the full address and the home's web link.
     */
    public void addToCalendar(int index)
    {
        OpenHouseInfo.OpenHouseShowing openHouseShowing = mHome.getOpenHouseInfo().getOpenHouseShowing(index);
        String title =
                getActivity().getString(R.string.calendar_open_house_event_title_fmt,
                                        mHome.getStreetAddress());
        String location = HomeFormat.getAddress(getActivity(), mHome);
        String description =
                getActivity().getString(R.string.calendar_open_house_event_description_fmt,
                                        HomeFormat.getAddress(getActivity(), mHome),
                                        ZillowUrlUtil.getViewOnZillowUrl(ZillowWebServiceClient
                                                .getInstance().getWebHostDomain(), mHome));

        CalendarUtil.addToCalendar(getActivity(), title, location, description,
                                   openHouseShowing.getOpenHouseStart(),
                                   openHouseShowing.getOpenHouseEnd());
    }

    /**
     * Times must match MM-dd-yyyy HH:mm and are read in the device's default time zone; if either
     * fails to parse, the error is logged and no event is added.
     */
    public void addToCalendarDetailed(String title, String description, String location,
                                      String startTime, String endTime)
    {
        try
        {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy HH:mm", Locale.US);
            String timeZone = TimeZone.getDefault().getID();

            CalendarUtil.addToCalendar(getActivity(), title, location, description,
                                       dateFormat.parse(startTime).getTime(),
                                       dateFormat.parse(endTime).getTime());
        }
        catch (ParseException e)
        {
            ZLog.error("Time parse exception: " + e.getMessage());
        }
    }

    /**
     * Opens email to the agent for this zpid and reports it with the page name and sticky
     * variables.
     */
    protected void launchEmailAgentActivity(String email, String sourcePlatform)
    {
        ContactUtil.launchEmailActivity(getActivity(), email, sourcePlatform, mHome.getZpid());

        REUILibraryApplication
                .getInstance()
                .getREUIAnalytics()
                .trackEmailAgentEventOnHome(MappableItemUtil
                        .getAnalyticsPageName(HomeMapItem.getNewHomeMapItem(mHome)),
                                            mStickyHdpCustomVars);
    }

    public void sendZillowOffersAnalyticsEvent(String eventType, long zillowId)
    {
        ZLog.debug("Sending analytics event");
        REUILibraryApplication.getInstance().getREUIAnalytics()
                .trackZillowOffer(eventType, zillowId, mStickyHdpCustomVars);
    }

    /**
     * Saves the list price, or 0 when not positive, so the calculator opens with this home's
     * price.
     */
    protected void launchPaymentCalculatorActivity()
    {
        DataStore dataStore = new DataStore(getActivity().getApplication());
        dataStore.saveHomePrice(
                mHome.getPrice() > 0 ? mHome.getPrice() : 0);

        PaymentCalculatorActivity.launch(getActivity());

        REUILibraryApplication
                .getInstance()
                .getREUIAnalytics()
                .trackPaymentCalculatorLaunchFromHDPEvent(MappableItemUtil
                        .getAnalyticsPageName(HomeMapItem.getNewHomeMapItem(mHome)));
    }

    protected void launchMortgageRatesActivity()
    {
        MortgageWebViewUtil.launchShopRatesWebView(getActivity());

        REUILibraryApplication
                .getInstance()
                .getREUIAnalytics()
                .trackMortgageRatesLaunchFromHDPEvent(MappableItemUtil
                        .getAnalyticsPageName(HomeMapItem.getNewHomeMapItem(mHome)));
    }

    /**
     * Navigation into the price-your-home flow marks the page for reload and reports the event.
     */
    public void onWebPageNavigation(String url)
    {
        super.onWebPageNavigation(url);

        if (isPriceYourHome(url))
        {
            ZLog.verbose("Navigating to 'Price Your Home' logic");
            setMarkedForReload(true);

            REUILibraryApplication.getInstance().getREUIAnalytics().trackPriceThisHomeEvent();
        }
    }

    /**
     * Matches by substring anywhere in the URL.
     */
    private static boolean isPriceYourHome(String url)
    {
        return url.contains("$comps$CompsEntryPoint");
    }

    /**
     * Showing the combined share item hides the individual share items and pins it to the bar;
     * hiding it reverses both. It needs the menu stored by onPrepareOptionsMenu and an attached
     * activity, otherwise it returns with a warning.
     */
    private void exposeShareButton(boolean shouldShow)
    {
        final boolean shouldHide = !shouldShow;

        if (mMenu == null)
        {
            ZLog.warn("Menu is null; cannot expose share button.");
            return;
        }

        Activity activity = getActivity();

        if (!isAdded() || activity == null)
        {
            ZLog.warn("The fragment is in a bad state. Activity/Context state needs to be proper.");
            return;
        }

        for (Integer shareItemId : mShareItems)
        {
            MenuItem shareItem = mMenu.findItem(shareItemId);
            if (shareItem != null)
            {
                shareItem.setVisible(shouldHide);
            }
        }

        if (shouldShow)
        {
            mShareMenuItem.setTitle(getString(R.string.menu_share_property));
            mShareMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        }
        else
        {
            mShareMenuItem.setTitle(getString(R.string.menu_share_title));
            mShareMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        }
    }

    /**
     * Opens the share sheet, or the system share chooser when the combined saved homes list is not used.
     *
     * @param initialSelectionTitle title for the share chooser.
     */
    private void openShareSheet(String initialSelectionTitle)
    {
        FragmentActivity activity = getActivity();
        if (!isAdded() || activity == null)
        {
            ZLog.warn("The fragment is in an invalid state; cannot open share sheet" );
            return;
        }

        // A share sheet still marked open is counted as cancelled before a new one opens.
        if (mGaSharingReciever.isShareMenuOpen())
        {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackCanceledShare(mCustomDimensions);
        }

        // The open state is tracked only on Lollipop MR1 and newer, where the sharing receiver
        // reports completion.
        if (mLolipopM1OrGreater)
        {
            mGaSharingReciever.setShareState(true);
        }

        if (FeatureUtil.getSavedHomesListVersion() == FeatureUtil.SavedHomesListVersion.TAGS_ON_COMBINED_LIST)
        {
            ShareSheetFragment.Companion
                    .createInstance(mHome, false, false)
                    .showAllowingStateLoss(activity, 163, this);
        }
        else
        {
            // The chooser path shares the street address with a short description and uses request
            // 163 like the share sheet, so onActivityResult handles both the same way.
            List<String> urls = new ArrayList<String>();
            urls.add(mHome.getStreetAddress());

            SharingUtil.launchGenericExposedShareChooser(
                    urls, activity,
                    HomeFormat.getShortDescription(activity, mHome),
                    initialSelectionTitle, mAppChosenIntent,
                    163);
        }
    }

    @Override
    public void onDestroy()
    {
        // Reports a cancelled share if the flag is still set when the fragment is destroyed.
        if (mCanUnExposedShareBeCancelled)
        {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackCanceledShare(mCustomDimensions);
        }
        super.onDestroy();
    }

    /**
     * Called when the user picks an app to share with; for a logged-in user with an activity, the
     * home is also saved as a favorite and the share is tracked.
     */
    public void onAppChosen()
    {
        ZLog.debug("onAppChosen()");

        FragmentActivity activity = getActivity();

        if (LoginManager.getInstance().isUserLoggedIn() && activity != null)
        {
            ZillowBaseApplication.getInstance().getFavoriteHomeManager()
                    .saveFavoriteHome(mMappableItemId, activity, mFavoritePropertyApiCallback, null);

            REUILibraryApplication.getInstance().getREUIAnalytics().trackHome(activity);
            UrbanAirshipTracker.trackSharedHome();
            UrbanAirshipClient.addSharedHomeTag();
        }
    }

    /*
     * Called by GASharingReceiver after an app sharing process completes.
     */
    public void onProcessingAppComponentComplete(String appName)
    {
        // Reports which app completed the share, with the share dimensions.
        REUILibraryApplication.getInstance().getREUIAnalytics()
                .trackShareApps(appName, mCustomDimensions, null, getActivity(), null);
    }

    /**
     * Call back method for Home Detail Api Request.
     *
     * @return Unit representing Kotlin's void
     */
    public Unit onHomeDetailsApiCallEnd(ApiResponse<HomeDetailsData, ? extends HomeDetailsApiError> response)
    {
        // Missing replies are ignored, leaving any earlier details in place.
        if (response == null || response.getResponse() == null)
        {
            return Unit.INSTANCE;
        }

        mHomeDetailsData = response.getResponse();
        // Disabled until the render started by this data completes.
        mButtonBarEnabled = false;

        // The chip is passed on in its string form, and only when present.
        HdpChip chip = mHomeDetailsData.getHdpChip();

        if (chip != null)
        {
            super.onJsonDataAvailable(chip.toString());
        }

        parseHomeInfoDetail();

        if (mMappableItem != null)
        {
            if (mHomeDetailsListener != null)
            {
                mHomeDetailsListener.onPropertyLoaded(mMappableItem);
            }

            // Legacy owner-view pages skip upsells, the photo viewer update and the street view
            // check, since the owner view keeps the map and photos hidden.
            if (!isLegacyOwnerViewEnabled(mMappableItem))
            {
                configureZillowOfferUpsells(mHomeDetailsData.getOfferUpsellTreatmentList());
                updatePhotoViewer(mHomeDetailsData);
                initiateCheckForStreetViewAvailability();
            }

            // A launch that asked for media opens the full-screen viewer once, then the action is
            // cleared so later replies do not reopen it.
            if (mMediaAction != null && isAdded())
            {
                FullScreenPhotoViewerActivity.launch(requireActivity(), mMediaAction.getIndex(),
                        getMediaPresenterContainer(mHomeDetailsData), mMappableItemId, getMediaPresenterType(mMediaAction),
                        mStickyHdpCustomVars);

                mMediaAction = null;
            }

            displayInformationalPopup(mHomeDetailsData.getVirtualOpenHouse());

        }

        return Unit.INSTANCE;
    }

    /**
     * Empty in this class; receives the virtual open house info after each successful details
     * reply for a known item.
     */
    protected void displayInformationalPopup(VirtualOpenHouse virtualOpenHouse) {

    }

    /**
     * Copies the formatted address and confirms with a toast; nothing happens without an activity
     * or clipboard service.
     */
    protected void copyAddressToClipboard()
    {
        if (getActivity() != null)
        {
            ClipboardManager clipboard =
                    (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            if(clipboard != null)
            {
                ClipData clip = ClipData.newPlainText(
                                            getString(R.string.address_copied_label),
                                            HomeFormat.getAddress(getContext(), getHome()));
                clipboard.setPrimaryClip(clip);

                Toast.makeText(getContext(), getString(R.string.address_copied_toast), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Tours and videos map to their own presenter types; every other media type opens photos.
     */
    private MediaPresenter.MediaPresenterType getMediaPresenterType(MediaAction mediaAction)
    {
        switch (mediaAction.getMediaType())
        {
            case TOUR:
                return MediaPresenter.MediaPresenterType.TOUR;
            case VIDEO:
                return MediaPresenter.MediaPresenterType.VIDEO;
            default:
                return MediaPresenter.MediaPresenterType.PHOTOS;
        }
    }

    /**
     * Requests details by zpid and full address with no sale status, replying through the same
     * callback as initiateHomeDetailsRequest.
     */
    public void displayHomeDetails(int zpid, String fullAddress, String addressHash)
    {
        super.displayHomeDetails(zpid, fullAddress, addressHash);

        super.onJsonDataRequested();
        HomeDetailsApiControllerInjector.get(requireContext()).homeDetailsApiController().getHomeDetails(zpid, fullAddress, null, this::onHomeDetailsApiCallEnd);
    }

    /**
     * Creates the sticky variables map on first use when details have not built it yet; later
     * analytics calls share the same map.
     */
    private Map<CustomVariable, String> getSafeCustomVariables()
    {
        if (mStickyHdpCustomVars == null)
        {
            mStickyHdpCustomVars = new HashMap<>();
        }

        return mStickyHdpCustomVars;
    }

    /**
     * Returns false in this class, so mExpandedOwnerViewEnabled stays false unless this is
     * overridden.
     */
    protected boolean isExpandedOwnerViewEnabled(MappableItem item) {
        return false;
    }
}
