/*
 * Shows a listing's media in a swipeable pager, with shortcut buttons laid over it for fullscreen
 * photos, map, street view, video and 3D tours. The full presenter container comes from the
 * fragment arguments. A filtered copy of it, limited to the types the pager shows, feeds the
 * adapter, and the full copy is used for counts and for launching other screens. Pager positions
 * are converted by the adapter to positions in the filtered container whenever a tap or a delete
 * needs the presenter behind a page. Host code can add street view data, presenters or an uploaded
 * image, or delete the current photo. Every method that touches the pager needs the view to exist,
 * because onDestroyView clears those fields.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.galvedex.android.data.ImageURL;
import com.galvedex.android.maps.SatelliteViewActivity;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.amenity.AmenityMapActivity;
import com.galvedex.android.re.ui.homedetailsscreen.NativeBuildingMediaStreamFragment;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.ui.controls.PhotoCarouselViewPager;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.hdp.media.gallery.PropertyImageApi;

public class PhotoViewerFragment extends Fragment {

    /**
     * The full container from the arguments. It gives the type counts and indices for the shortcut
     * buttons and is passed whole to the fullscreen viewer. It is null before onCreate and after
     * onDestroy, and addStreetViewInfo checks for null to tell whether onCreate has run yet.
     */
    private MediaPresenterContainer mMediaPresenterContainer;
    /**
     * Holds only the presenter types shown in the pager. The adapter's item positions index into
     * this container, not into the full one.
     */
    private MediaPresenterContainer mFilteredMediaPresenterContainer;

    /**
     * Set either from the arguments in onCreate or by addStreetViewInfo. It decides whether the
     * street view button is shown and whether the three coordinate fields below hold real values.
     */
    private boolean mStreetViewInfoValid = false;
    private double mStreetViewLatitude;
    private double mStreetViewLongitude;
    private double mStreetViewAngle;

    private boolean mIsComingSoon;
    private boolean mIsZillowOwned;

    private String mPageName;
    private MappableItemID mMappableItemId;

    private PhotoCarouselViewPager mPager;
    private PhotoCarouselPagerAdapter mPagerAdapter;

    /**
     * Packs every value into the argument bundle, under the same keys onCreate reads back, so the
     * values survive the fragment being recreated. The street view keys are not written here. They
     * are added only by addStreetViewInfo.
     */
    public static PhotoViewerFragment createInstance(final MediaPresenterContainer mediaPresenterContainer,
            final boolean isComingSoon,
            final String pageName, final String buttonText,
            final MappableItemID mappableItemId,
            final boolean isZillowOwned) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("key_media_container", mediaPresenterContainer);
        arguments.putBoolean("key_is_coming_soon", isComingSoon);
        arguments.putString("key_page_name", pageName);
        arguments.putSerializable("key_mappable_item_id", mappableItemId);
        arguments.putString("key_info_button_text", buttonText);
        arguments.putBoolean("key_is_zillow_owned", isZillowOwned);

        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mMediaPresenterContainer = arguments.getParcelable("key_media_container");
            mIsComingSoon = arguments.getBoolean("key_is_coming_soon");
            mIsZillowOwned = arguments.getBoolean("key_is_zillow_owned", false);
            arguments.getString("key_info_button_text");
            mMappableItemId = (MappableItemID) arguments.getSerializable("key_mappable_item_id");

            // These keys exist only if addStreetViewInfo ran before onCreate, and that method
            // writes all four together. The 1000 defaults therefore apply only when the flag is
            // present but a coordinate key is missing.
            mStreetViewInfoValid = arguments.getBoolean("key_sv_info_valid", false);
            if (mStreetViewInfoValid) {
                mStreetViewLatitude = arguments.getDouble("key_sv_latitude", 1000);
                mStreetViewLongitude = arguments.getDouble("key_sv_longitude", 1000);
                mStreetViewAngle = arguments.getDouble("key_sv_viewangle", 1000);
            }

            mPageName = arguments.getString("key_page_name");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager attaches the returned root itself.
        View rootView = DataBindingUtil.inflate(inflater, R.layout.photo_viewer_layout, container, false).getRoot();

        mPager = rootView.findViewById(R.id.pager);
        mPagerAdapter = new PhotoCarouselPagerAdapter(getChildFragmentManager());
        // Only these six types reach the pager. TOUR and the three 3D tour types are left out of
        // it, but the counts below read the full container, so the buttons for those types can
        // still appear.
        mFilteredMediaPresenterContainer =
                mMediaPresenterContainer.getFilteredMediaPresenterContainer(
                        MediaPresenter.MediaPresenterType.VIDEO,
                        MediaPresenter.MediaPresenterType.PHOTOS,
                        MediaPresenter.MediaPresenterType.SATELLITE_VIEW,
                        MediaPresenter.MediaPresenterType.INSTANT_OFFER,
                        MediaPresenter.MediaPresenterType.MAP,
                        MediaPresenter.MediaPresenterType.STREETVIEW);

        boolean is3DTourPresent = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.TOUR) != 0;
        boolean isVideoPresent = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.VIDEO) != 0;

        // Building items get the map shortcut instead of the fullscreen photo button. Every other
        // item gets the fullscreen button, which can open its photos.
        if (mMappableItemId != null && mMappableItemId instanceof BuildingMapItemId) {
            Button bdpFullscreenPhotoButton = (Button) rootView.findViewById(R.id.mixed_media_fullscreen_photo_button);
            bdpFullscreenPhotoButton.setVisibility(View.GONE);
            addMapShortcutButton(rootView);
        } else {
            addFullscreenPhotoShortcutButton(rootView);
        }
        rootView.findViewById(R.id.mixed_media_layout).setVisibility(View.VISIBLE);

        if (mStreetViewInfoValid) {
            addStreetViewShortcutButton(rootView);
        }

        // The tour button takes precedence, so at most one of the tour and video buttons is shown.
        // When both types exist, only the tour button appears.
        if (is3DTourPresent) {
            add3DHomeShortcutButton(rootView);
        } else if (isVideoPresent) {
            addVideoShortcutButton(rootView);
        }

        // Show 3D Tour button if a tour is present
        if (FeatureUtil.is3DToursBDPEnabled() && mMappableItemId instanceof BuildingMapItemId) {
            // The three flags are captured as final values for the click lambda. A click opens the
            // first type present, checked in this order, at start position 1.
            boolean isZillow3DTourPresent = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW) != 0;
            boolean isThirdParty3DTourImagePresent = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE) != 0;
            boolean isThirdPartyVirtualTourTilePresent = mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE) != 0;
            if (isZillow3DTourPresent || isThirdParty3DTourImagePresent || isThirdPartyVirtualTourTilePresent) {
                TextView button3DTour = rootView.findViewById(R.id.bdp_3d_tour_button);
                button3DTour.setVisibility(View.VISIBLE);
                button3DTour.setOnClickListener(view -> {
                    if (isZillow3DTourPresent) {
                        FullScreenPhotoViewerActivity.launch(getActivity(), 1, mMediaPresenterContainer, mMappableItemId, MediaPresenter.MediaPresenterType.ZILLOW_3D_TOUR_WEBVIEW, null);
                    } else if (isThirdParty3DTourImagePresent) {
                        FullScreenPhotoViewerActivity.launch(getActivity(), 1, mMediaPresenterContainer, mMappableItemId, MediaPresenter.MediaPresenterType.THIRD_PARTY_3D_TOUR_IMAGE, null);
                    } else {
                        FullScreenPhotoViewerActivity.launch(getActivity(), 1, mMediaPresenterContainer, mMappableItemId, MediaPresenter.MediaPresenterType.THIRD_PARTY_VIRTUAL_TOUR_TILE, null);
                    }
                    // The item is looked up again on each click so the analytics dimensions come
                    // from the manager's current copy.
                    MappableItem bdpMappableItem = HomeUpdateManager.getInstance().getMappableItem(mMappableItemId);
                    REUILibraryApplication.getAppREUIAnalytics().trackView3dTourBadge(bdpMappableItem.getAnalyticsCustomDimensions(true));
                });
            }
        }

        // The adapter gets its data before it is attached. It reads the filtered container, so its
        // item positions match mFilteredMediaPresenterContainer.
        mPagerAdapter.setData(mFilteredMediaPresenterContainer, mIsComingSoon);
        mPager.setAdapter(mPagerAdapter);

        // Every touch on the pager is passed to the detector so that single taps reach
        // TapGestureListener. Returning false leaves the event unconsumed, so the pager still
        // handles swipes itself.
        final GestureDetector gestureDetector = new GestureDetector(getActivity(), new TapGestureListener());
        mPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                gestureDetector.onTouchEvent(event);
                return false;
            }
        });

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {

            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                // A swipe is counted once each time the pager settles, rather than for every
                // scroll frame.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    REUILibraryApplication.getAppREUIAnalytics().trackPhotoCarouselSwiped();
                }
            }
        });

        return rootView;
    }

    /**
     * A null image is ignored. After the image is added, the pager jumps to the first photo page,
     * found through the adapter's pager positions. This needs the view, because the adapter exists
     * only between onCreateView and onDestroyView.
     */
    public void handleImageUploaded(@Nullable ImageURL image) {
        if (image != null) {
            mPagerAdapter.addImage(image, mIsZillowOwned);
            int pos = mPagerAdapter.pagerPositionOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS);
            mPager.setCurrentItem(pos);
        }
    }

    /**
     * The fields are always updated. Before onCreate, the container is still null and onCreate
     * would reset mStreetViewInfoValid from the arguments to false. So the values are also written
     * into the arguments, and onCreate then restores them. Once the container is set, the button
     * is added to the current view, so the view must exist by then.
     */
    public void addStreetViewInfo(double lat, double lon, double angle) {
        mStreetViewLatitude = lat;
        mStreetViewLongitude = lon;
        mStreetViewAngle = angle;
        mStreetViewInfoValid = true;

        if (mMediaPresenterContainer == null) {
            Bundle arguments = getArguments();
            arguments.putDouble("key_sv_latitude", lat);
            arguments.putDouble("key_sv_longitude", lon);
            arguments.putDouble("key_sv_viewangle", angle);
            arguments.putBoolean("key_sv_info_valid", true);
            setArguments(arguments);
        }

        if (mMediaPresenterContainer != null) {
            addStreetViewShortcutButton(getView());
        }
    }

    /**
     * Returns an index into the filtered container, which is an item position and not a pager
     * position. Use the adapter's conversion before passing it to the pager.
     */
    public int getIndexOfSatelliteView() {
        return  mFilteredMediaPresenterContainer.indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType.SATELLITE_VIEW);
    }

    public void addStreetViewPresenter(final double heading, final String panName, final MappableItem item,
            final int pos) {
        // The presenter is inserted into the adapter at pos. It goes into the pager only, not into
        // either container field.
        MediaPresenter svPresenter =  new StreetViewPresenter(panName, heading, item);
        mPagerAdapter.addMediaPresenter(svPresenter, pos );
    }

    public void addMapImagePresenter(final MappableItem item, final int pos) {
        MediaPresenter mapImagePresenter =  new MapImagePresenter(item, true);
        mPagerAdapter.addMediaPresenter(mapImagePresenter, pos );

        ((MapImagePresenter)mapImagePresenter).setMapImageClickListener(view -> {
            REUILibraryApplication.getAppREUIAnalytics().trackPGMapClicked();
            launchAmenityMap();
        });
    }

    public void scrollToPosition(int position) {
        // Callers pass an item position. It is converted to a pager position before the pager
        // scrolls there with animation.
        int pagerIndex = mPagerAdapter.convertItemPositionToPagerPosition(position);
        mPager.setCurrentItem(pagerIndex, true);
    }

    public int getPhotoCount() {
        // Returns 0 before onCreate and after onDestroy, when the container is null.
        if (mMediaPresenterContainer == null) {
            return 0;
        }
        return mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS);
    }

    private void addStreetViewShortcutButton(View rootView) {
        Button bdpStreetViewButton;
        // For buildings, the regular street view button is hidden and the building-specific one is
        // used. In both cases the chosen button is then made visible, fully opaque and enabled.
        if (mMappableItemId != null && mMappableItemId instanceof BuildingMapItemId) {
            Button streetViewButton = (Button) rootView.findViewById(R.id.mixed_media_street_view_button);
            streetViewButton.setVisibility(View.GONE);

            bdpStreetViewButton = (Button) rootView.findViewById(R.id.mixed_media_bdp_street_view_button);
        } else {
            bdpStreetViewButton = (Button) rootView.findViewById(R.id.mixed_media_street_view_button);
        }

        bdpStreetViewButton.setVisibility(View.VISIBLE);
        bdpStreetViewButton.setAlpha(1.0f);
        bdpStreetViewButton.setEnabled(true);
        bdpStreetViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                MappableItem mappableItem = HomeUpdateManager.getInstance().getMappableItem(mMappableItemId);
                if(mMappableItemId != null && mMappableItemId instanceof BuildingMapItemId) {
                    REUILibraryApplication.getAppREUIAnalytics().trackStreetViewBDPClicked(mappableItem.getAnalyticsCustomDimensions(true));
                }
                launchStreetView();
            }
        });
        // The enabled event is recorded each time this runs. That happens once from onCreateView
        // when the flag is set, and again on each addStreetViewInfo call while the container
        // exists.
        REUILibraryApplication.getAppREUIAnalytics().trackMixedMediaStreetViewEnabled();
    }

    private void launchStreetView() {
        // Uses the coordinates and angle stored by onCreate or addStreetViewInfo.
        StreetViewUtil.launchAndTrackStreetViewActivity(getActivity(), mStreetViewLatitude, mStreetViewLongitude,
                mStreetViewAngle, mPageName, StreetViewUtil.StreetViewLaunchLocation.PHOTO_BUTTON);
    }

    private void launchAmenityMap(){
        MappableItem mappableItem = HomeUpdateManager.getInstance().getMappableItem(mMappableItemId);
        // The amenity map also receives the street view flag and angle, so it gets the angle only
        // as stored on this fragment.
        AmenityMapActivity.launch(getActivity(), mappableItem, mStreetViewInfoValid, mStreetViewAngle);
    }

    private void addVideoShortcutButton(View rootView) {
        Button videoButton = (Button) rootView.findViewById(R.id.mixed_media_video_button);
        videoButton.setVisibility(View.VISIBLE);
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The index comes from the full container, and the viewer is started at that index
                // plus one. For example, a video at index 0 opens at position 1.
                int videoIndex = mMediaPresenterContainer.indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType.VIDEO);
                REUILibraryApplication.getAppREUIAnalytics().trackMixedMediaVideoTapped();
                FullScreenPhotoViewerActivity.launch(getActivity(),
                        videoIndex + 1, mMediaPresenterContainer, mMappableItemId, MediaPresenter.MediaPresenterType.VIDEO, null);
            }
        });

        REUILibraryApplication.getAppREUIAnalytics().trackMixedMediaVideoShown();
    }

    private void addMapShortcutButton(View rootView) {
        Button bdpMapButton = (Button) rootView.findViewById(R.id.mixed_media_bdp_map_button);
        bdpMapButton.setVisibility(View.VISIBLE);
        bdpMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                if (mMappableItemId != null && mMappableItemId instanceof BuildingMapItemId) {
                    MappableItem bdpMappableItem  = HomeUpdateManager.getInstance().getMappableItem(mMappableItemId);
                    REUILibraryApplication.getAppREUIAnalytics().trackMapViewBDPClicked(bdpMappableItem.getAnalyticsCustomDimensions(true));
                } else {
                    REUILibraryApplication.getAppREUIAnalytics().trackHDPMapholeClick();
                }
                launchAmenityMap();
            }
        });
    }

    private void add3DHomeShortcutButton(View rootView) {
        Button home3dButton = (Button) rootView.findViewById(R.id.mixed_media_3d_home_button);
        home3dButton.setVisibility(View.VISIBLE);
        home3dButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Like the video button, this uses the first TOUR index in the full container plus
                // one, so a tour at index 2 opens at position 3.
                int tourIndex = mMediaPresenterContainer.indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType.TOUR);
                REUILibraryApplication.getAppREUIAnalytics().trackMixedMedia3DHomeTapped();
                FullScreenPhotoViewerActivity.launch(getActivity(), tourIndex + 1, mMediaPresenterContainer, mMappableItemId, MediaPresenter.MediaPresenterType.TOUR, null);
            }
        });

        REUILibraryApplication.getAppREUIAnalytics().trackMixedMedia3DHomeShown();
    }

    private void addFullscreenPhotoShortcutButton(View rootView) {
        Button fullScreenButton = (Button) rootView.findViewById(R.id.mixed_media_fullscreen_photo_button);
        // The button is made opaque and enabled only when there are photos. The click listener is
        // attached either way.
        if (mMediaPresenterContainer.countOfMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS) != 0) {
            fullScreenButton.setAlpha(1.0f);
            fullScreenButton.setEnabled(true);
        }
        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The current pager position is converted to an item position so the presenter can
                // be read from the filtered container.
                int pos = mPager.getCurrentItem();
                int adjusted = mPagerAdapter.convertPagerPositionToItemPosition(pos);
                MediaPresenter presenter = mFilteredMediaPresenterContainer.getMediaPresenter(adjusted);
                MediaPresenter.MediaPresenterType type = presenter.getType();
                if (type == MediaPresenter.MediaPresenterType.PHOTOS || presenter.getType() == MediaPresenter.MediaPresenterType.INSTANT_OFFER) {
                    // Any non-photo first item counts as a leading item here. For example, with a
                    // filtered list of VIDEO, PHOTOS, PHOTOS and the pager at 2, the viewer opens
                    // at 1.
                    boolean hasVideo = mFilteredMediaPresenterContainer.getMediaPresenter(0).getType() != MediaPresenter.MediaPresenterType.PHOTOS;
                    int adjustedPos = hasVideo ? pos - 1 : pos;
                    // An instant offer item shifts the photo position by one more.
                    if (presenter.getType() == MediaPresenter.MediaPresenterType.INSTANT_OFFER) {
                        adjustedPos = adjustedPos - 1;
                    }
                    FullScreenPhotoViewerActivity.launch(getActivity(), adjustedPos, mMediaPresenterContainer, mMappableItemId, presenter.getType(), null);
                } else {
                    // Any other page type opens the viewer on photos at position 1.
                    FullScreenPhotoViewerActivity.launch(getActivity(), 1, mMediaPresenterContainer, mMappableItemId, MediaPresenter.MediaPresenterType.PHOTOS, null);
                }
                REUILibraryApplication.getAppREUIAnalytics().trackMixedMediaPhotoTapped();
            }
        });
    }

    public void deletePhoto() {
        // The guard makes sure the current page holds a presenter that allows deletion before any
        // request is sent.
        if (!isCurrentPhotoDeletable()) {
            ZLog.warn("Cannot delete this photo!");
            return;
        }

        // The pager position is read once here. Both the image id sent now and the removal in the
        // callback depend on it, even if the user swipes while the request runs.
        int pos = mPager.getCurrentItem();
        ZillowWebServiceClient.getInstance().getPropertyImageApi().deleteImage(new PropertyImageApi.PropertyImageDeleteApiInput(mPagerAdapter.getData().getMediaPresenter(pos).getId()), new PropertyImageApi.IPropertyImageApiCallback<PropertyImageApi.PropertyImageDeleteApiInput, Void>() {
            @Override
            public void onApiCallStart(final PropertyImageApi.PropertyImageDeleteApiInput input) {
                // The progress dialog can be cancelled. Cancelling only dismisses the dialog, and
                // the request keeps running.
                ZillowBaseApplication.displayProgressDialog(getActivity(), 0, R.string.delete_photo_dialog_msg, true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(final DialogInterface dialog) {
                        ZillowBaseApplication.dismissProgressDialog();
                        // The running request cannot be cancelled, so it is left as is.
                        ZLog.error("Currently there is no way to dismiss a retrofit request.");
                    }
                });
            }

            @Override
            public void onApiCallEnd(final PropertyImageApi.PropertyImageDeleteApiInput input, final ApiResponse<Void, PropertyImageApi.PropertyImageApiError> response) {
                // A null response is treated the same as an error response. The dialog is
                // dismissed and the failure toast is shown, and the pager is left unchanged.
                if (response == null || response.getError() != null) {
                    ZillowBaseApplication.dismissProgressDialog();
                    DialogUtil.displayToast(getActivity(), R.string.delete_photo_failure_msg);
                } else {
                    // The view may have been destroyed while the request was running, since
                    // onDestroyView nulls both fields. The item removed is the one at the pager
                    // position read when the call was made, converted to an item position.
                    if (mPager != null && mPagerAdapter != null) {
                        int adjustedPos = mPagerAdapter.convertPagerPositionToItemPosition(pos);
                        mPagerAdapter.removeImage(adjustedPos);
                    }

                    ZillowBaseApplication.dismissProgressDialog();
                    DialogUtil.displayToast(getActivity(), R.string.delete_photo_success_msg);
                }
            }
        });
    }

    public boolean isCurrentPhotoDeletable() {
        // The checks short-circuit in order, so getMediaPresenter is only called with an index
        // from 0 up to one below the total count. mPagerAdapter is not checked for null here
        // because it is set and cleared together with mPager.
        return (mPager != null
            && mPagerAdapter.getData() != null
            && mPager.getCurrentItem() != -1
            && mPagerAdapter.getData().getTotalCount() != 0
            && mPager.getCurrentItem() < mPagerAdapter.getData().getTotalCount()
            && mPagerAdapter.getData().getMediaPresenter(mPager.getCurrentItem()).canBeDeleted());
    }

    @Override
    public void onDestroyView() {
        // The pager fields are cleared first so that late callbacks, such as the delete result or
        // trackPhotoViewCount, see null and skip their work. getView still returns the view until
        // super.onDestroyView runs, so the buttons can be looked up below.
        mPager = null;
        mPagerAdapter = null;
        Button streetViewHint = (Button) getView().findViewById(R.id.mixed_media_street_view_button);
        if (streetViewHint != null) {
            streetViewHint.setOnClickListener(null);
        }

        Button fullScreenPhotoHint = (Button) getView().findViewById(R.id.mixed_media_fullscreen_photo_button);
        if (fullScreenPhotoHint != null) {
            fullScreenPhotoHint.setOnClickListener(null);
        }

        Button videoButton = (Button) getView().findViewById(R.id.mixed_media_video_button);
        if (videoButton != null) {
            videoButton.setOnClickListener(null);
        }

        Button home3dButton = (Button) getView().findViewById(R.id.mixed_media_3d_home_button);
        if (home3dButton != null) {
            home3dButton.setOnClickListener(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // After this, getPhotoCount returns 0 and addStreetViewInfo writes into the arguments
        // again.
        mMediaPresenterContainer = null;
        super.onDestroy();
    }

    public void trackPhotoViewCount() {
        // Runs only while the view exists. The adapter's count is reported and then reset, so each
        // call reports only the pages viewed since the previous call.
        if (mPager != null && mPagerAdapter != null) {
            // track photo view count
            REUILibraryApplication.getAppREUIAnalytics().trackHomeDetailsPhotoViewedCountEvent(mPageName, mPagerAdapter.getPhotoViewCount());

            // reset photo view for next batch of counts
            mPagerAdapter.resetPhotoViewCount();
        }
    }

    /**
     * Handles single taps on the pager. It finds the tapped presenter, records the touch, and
     * opens the screen that matches the presenter's type.
     */
    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(final MotionEvent e) {
            int pos = mPager.getCurrentItem();
            // The adapter converts the pager position to an index into the filtered container.
            // That index is used for every presenter lookup below.
            int adjusted = mPagerAdapter.convertPagerPositionToItemPosition(pos);
            MediaPresenter mediaPresenter;

            if(mFilteredMediaPresenterContainer != null){
                if (mFilteredMediaPresenterContainer.getMediaPresenter(adjusted).getType() == MediaPresenter.MediaPresenterType.PHOTOS) {
                    // pager position is shifted when the first shown presenter is not a photo.
                    boolean hasVideo = mFilteredMediaPresenterContainer.getMediaPresenter(0).getType() != MediaPresenter.MediaPresenterType.PHOTOS;
                    // Only pos is shifted, and adjusted stays as it is. For example, with VIDEO
                    // first and a photo tapped at pager position 3, the viewer gets position 2.
                    pos = hasVideo? pos-1 : pos;
                }

                // obtain media presenter from filtered container.
                mediaPresenter =  mFilteredMediaPresenterContainer.getMediaPresenter(adjusted);
                mFilteredMediaPresenterContainer.getMediaPresenter(adjusted).reportGAForTouchInHDPCarousel();
            }else{
                // This branch uses the full container with an index built from the filtered
                // positions. It is reached only when the filtered container is null.
                mediaPresenter =  mMediaPresenterContainer.getMediaPresenter(adjusted);
                mMediaPresenterContainer.getMediaPresenter(adjusted).reportGAForTouchInHDPCarousel();
            }

            if (mediaPresenter.getType() == MediaPresenter.MediaPresenterType.SATELLITE_VIEW) {
                SatelliteImagePresenter presenter = (SatelliteImagePresenter) mediaPresenter;
                Bitmap iconBitmap = presenter.getIconBitmap();
                // The satellite screen gets the presenter's own coordinates and icon, along with
                // the fixed value 18.
                SatelliteViewActivity.launch(getActivity(), presenter.getLatitude(), presenter.getLongitude(), 18, iconBitmap);
                REUILibraryApplication.getAppREUIAnalytics().trackPGSatelliteClicked();
                return false;
            }

            if(mediaPresenter.getType() == MediaPresenter.MediaPresenterType.STREETVIEW){
                launchStreetView();
                // The touch listener ignores what the detector returns and always returns false,
                // so returning true here does not change how the pager handles the touch.
                return true;
            }

            // if there are no videos show photo...
            if(MediaPresenter.MediaPresenterType.NO_VIDEO.equals(mediaPresenter.getType())) {
                // reset position to position of first photo.
                int firstPhotoIndex = mMediaPresenterContainer.indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS);
                // pos becomes the pager position of the first photo. The index comes from the full
                // container and is converted through the adapter.
                pos = mPagerAdapter.convertItemPositionToPagerPosition(firstPhotoIndex);
            }

            // For buildings with the 3D tour flag on, a tap on any page that reaches this point
            // opens the building media stream instead of the fullscreen viewer.
            if (FeatureUtil.is3DToursBDPEnabled() && mMappableItemId instanceof BuildingMapItemId) {
                // Open the building media stream for this building.
                FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                Fragment fragment = NativeBuildingMediaStreamFragment.newInstance(mMappableItemId);
                // The fragment is added on top of the home details container and put on the back
                // stack, so pressing back returns to this screen. commitAllowingStateLoss lets the
                // commit proceed even after the activity has saved its state.
                transaction.addToBackStack(NativeBuildingMediaStreamFragment.class.getSimpleName());
                transaction.add(R.id.homedetails_fragment_container, fragment);
                transaction.commitAllowingStateLoss();
            } else {
                //Sending current media presenter type to FullScreenImageViewer
                FullScreenPhotoViewerActivity.launch(getActivity(), pos, mMediaPresenterContainer, mMappableItemId, mediaPresenter.getType(), null);
            }
            return false;
        }
    }
}
