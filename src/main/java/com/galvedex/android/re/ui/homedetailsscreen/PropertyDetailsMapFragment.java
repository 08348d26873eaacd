/*
 * Shows a small map preview of one mappable item inside a child BaseMapFragment, and opens the
 * amenity map when the overlay view over it is tapped. The item comes straight from newInstance,
 * or, when the fragment is rebuilt and only the parcelled ID in the arguments survives, from an
 * asynchronous GetMappableItemsApi lookup. Map setup needs both the child map's activity-created
 * callback, which sets mActivityCreated, and a loaded item, so whichever of the two arrives second
 * runs setupMiniHomeMap. onDestroyView unregisters the listener and drops the view and map
 * references.
 */
package com.galvedex.android.re.ui.homedetailsscreen;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.maps.BaseMapFragment;
import com.galvedex.android.maps.MappableItemOverlayUpdater;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.amenity.AmenityMapActivity;
import com.galvedex.android.re.ui.mapitem.GetMappableItemsApi;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.api.ApiResponse;

public class PropertyDetailsMapFragment extends Fragment implements View.OnClickListener {

    /**
     * Only the item's ID goes into the arguments; the full item is held only in mMappableItem,
     * which is null when the system re-creates the fragment.
     */
    private static final String ARG_MAPPABLE_ITEM_ID = "PropertyDetailsMapFragment_Arg_MappableItemId";

    private BaseMapFragment mBaseMapFragment;
    private BaseMapFragment.HomesMapFragmentActivityCreationListener mHomesMapFragmentActivityCreationListener;
    /**
     * Becomes true once the child map reports its activity created; until then
     * onHomeFormatAvailable does nothing.
     */
    private boolean mActivityCreated = false;

    private View mView;
    private MappableItemID mMappableItemId;
    private MappableItem mMappableItem;

    /**
     * The item must be non-null because getId() is called on it. The field gives this instance
     * immediate access, while the saved ID lets a re-created instance fetch the item again.
     */
    public static PropertyDetailsMapFragment newInstance(MappableItem mappableItem) {
        PropertyDetailsMapFragment fragment = new PropertyDetailsMapFragment();

        fragment.mMappableItem = mappableItem;

        Bundle args = new Bundle(1);
        args.putParcelable(ARG_MAPPABLE_ITEM_ID, mappableItem.getId());

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ZLog.verbose("onCreate()");
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();

        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance.
        mMappableItemId = arguments.getParcelable(ARG_MAPPABLE_ITEM_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.property_details_map_fragment, container, false);
        final FragmentManager childFragmentManager = getChildFragmentManager();

        String mapFragmentTag = getString(R.string.home_details_map_fragment_tag);
        // After re-creation the child FragmentManager restores the map fragment under this tag, so
        // it is reused rather than added a second time.
        mBaseMapFragment = (BaseMapFragment) childFragmentManager.findFragmentByTag(mapFragmentTag);
        if (mBaseMapFragment == null) {
            mBaseMapFragment = new BaseMapFragment();
            FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.property_details_map_frame, mBaseMapFragment, mapFragmentTag);
            fragmentTransaction.commitAllowingStateLoss();
        }

        // A fresh listener for each view, removed again in onDestroyView so the map cannot call
        // back into a destroyed view.
        mHomesMapFragmentActivityCreationListener = new BaseMapFragmentActivityCreationListener();
        mBaseMapFragment.addOnActivityCreatedListener(mHomesMapFragmentActivityCreationListener);

        // Non-null only when this instance came from newInstance; after re-creation it is null and
        // the item is fetched by ID.
        if (mMappableItem != null) {
            onHomeFormatAvailable();
        } else {
            ZLog.info("Re-inflation: HDMF.onCreateView() launching GetHomesRentalTask, mZpid = " + mMappableItemId);
            // Asks for exactly one ID, whose result is read at index 0 in onGetMappableItemEnd.
            GetMappableItemsApi.GetMappableItemsApiInput input = new GetMappableItemsApi.GetMappableItemsApiInput(new MappableItemID[] {mMappableItemId}, null);
            REUILibraryApplication.getInstance().getGetMappableItemsApi().callGetMappableItems(input,
                    new GetMappableItemsApi.IGetMappableItemsApiCallback() {
                        @Override
                        public void onApiCallStart(GetMappableItemsApi.GetMappableItemsApiInput input) {
                            onGetMappableItemStart();
                        }

                        @Override
                        public void onApiCallEnd(GetMappableItemsApi.GetMappableItemsApiInput input, ApiResponse<MappableItemContainer, GetMappableItemsApi.GetMappableItemsApiError> response) {
                            // A null response is passed on as a null container, which
                            // onGetMappableItemEnd treats as nothing found.
                            MappableItemContainer result = response == null ? null : response.getResponse();
                            onGetMappableItemEnd(input, result, input.getDataObject());
                        }
                    });
        }

        return mView;
    }

    /**
     * If the map is not ready yet, the activity-created listener performs the setup later.
     */
    private void onHomeFormatAvailable() {
        if (mActivityCreated) {
            setupMiniHomeMap(mMappableItem);
        }
    }

    /**
     * Looks the map fragment up again by tag and silently does nothing if the host activity or the
     * map is gone. It turns off satellite, my-location, the layers button, labels, the toolbar and
     * the card, draws an overlay with this single item, and centres on its location at zoom 14.
     */
    private void setupMiniHomeMap(MappableItem mappableItem) {
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            String mapFragmentTag = getString(R.string.home_details_map_fragment_tag);
            mBaseMapFragment = (BaseMapFragment) getChildFragmentManager().findFragmentByTag(mapFragmentTag);
            if (mBaseMapFragment != null) {
                mBaseMapFragment.setSatellite(false);
                mBaseMapFragment.setMyLocation(false);
                mBaseMapFragment.showMapViewLayersButton(false);
                MappableItemContainer mappableItems = new MappableItemContainer();
                mappableItems.add(mappableItem);
                mBaseMapFragment.useLabelsOnMapMarkers(false);
                MappableItemOverlayUpdater mappableItemOverlayUpdater = new MappableItemOverlayUpdater.Builder(mappableItems, null, true).build();
                mBaseMapFragment.updateMappableItemsOverlay(mappableItemOverlayUpdater);
                mBaseMapFragment.setMapCenterAndZoom(mappableItem.getLocation(), 14);
                mBaseMapFragment.showHomesMapToolbar(false);
                mBaseMapFragment.hideMapCard();

                // The tap target is wired only after setup, so onClick always has a loaded
                // mMappableItem.
                mView.findViewById(R.id.property_details_map_overlay).setOnClickListener(this);
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (mView != null) {
            mView.findViewById(R.id.property_details_map_overlay).setOnClickListener(null);
        }
        mView = null;

        // Both fields can be null if onCreateView did not complete, hence the guard before
        // unregistering.
        if (mBaseMapFragment != null && mHomesMapFragmentActivityCreationListener != null) {
            mBaseMapFragment.removeOnActivityCreatedListener(mHomesMapFragmentActivityCreationListener);
        }
        mBaseMapFragment = null;
        mHomesMapFragmentActivityCreationListener = null;

        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            REUILibraryApplication.getInstance().getREUIAnalytics().trackHDPNeighborhoodAmenity();
            // Opens the amenity map for the shown item; the false and 0.0 arguments are passed as
            // they stand.
            AmenityMapActivity.launch(activity, mMappableItem, false, 0.0);
        }
    }

    private class BaseMapFragmentActivityCreationListener implements BaseMapFragment.HomesMapFragmentActivityCreationListener {

        @Override
        public void onActivityCreated(Bundle bundle) {
            mActivityCreated = true;
            if (mMappableItem != null) {
                setupMiniHomeMap(mMappableItem);
            }
        }
    }

    /**
     * Only the first item in the container is used; a null or empty result leaves the map blank.
     */
    private void onGetMappableItemEnd(GetMappableItemsApi.GetMappableItemsApiInput input, MappableItemContainer mappableItems, Object dataObject) {
        // process the result
        if (mappableItems == null || mappableItems.size() < 1) {
            ZLog.info("Re-inflation: result is null or empty, aborting");
            return;
        }

        mMappableItem = mappableItems.get(0);
        ZLog.info("Re-inflation: PDMF: mMappableItem=" + (mMappableItem == null ? "null" : "non-null"));

        // If the view was destroyed before the response arrived, setup is skipped; the stored item
        // lets the next onCreateView set up the map directly.
        if (mView != null) {
            onHomeFormatAvailable();
        }
    }

    private void onGetMappableItemStart() {
    }
}
