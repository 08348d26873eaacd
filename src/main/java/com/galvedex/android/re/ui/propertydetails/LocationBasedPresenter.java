/*
 * Supplies a media-stream and carousel entry for a fixed photo URL and a latitude/longitude pair,
 * tied to one mappable item. The constructor uses the item it is given. Failing that, it looks the
 * item up in the HomeUpdateManager cache, and failing that, it starts a fetch whose callback fills
 * mMappableItem, so that field can stay null for a while, or for good if the fetch fails.
 * bindViewHolder loads the photo into a LocationBasedViewHolder and shows or hides the caption.
 * The item itself is never parceled, so a presenter restored from a Parcel resolves it again.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.re.ui.mapitem.GetMappableItemsApi;
import com.galvedex.android.re.ui.mapitem.GetMappableItemsApi.GetMappableItemsApiInput;
import com.galvedex.android.re.ui.util.HomeLookupApiV3Util;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowImageRequest;
import com.galvedex.android.ui.base.buildingDetails.BuildingDetailsApiController;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;
import com.galvedex.android.webservices.api.ApiResponse;
import com.galvedex.android.webservices.bdp.BuildingDetailsApi;
import com.galvedex.android.webservices.hdp.lookup.HomeLookupApi;
import com.galvedex.android.webservices.bdp.BuildingDetailsData;
import com.galvedex.android.webservices.bdp.BuildingDetailsMapper;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.util.App;

public abstract class LocationBasedPresenter extends BaseMediaPresenter {
    private MappableItemID mMappableItemId;
    private String mPhotoUrl;
    /**
     * Caption string and drawable resource ids; -1 means none, as bindViewHolder checks.
     */
    private int mCaptionLabelId;
    private int mCaptionIconId;
    private double mLatitude;
    private double mLongitude;

    public LocationBasedPresenter(MappableItemID mappableItemID, String photoUrl, int captionLabelId, int captionIconId, double latitude, double longitude,
                                  MappableItem mappableItem) {
        mMappableItemId = mappableItemID;
        mPhotoUrl = photoUrl;
        mCaptionLabelId = captionLabelId;
        mCaptionIconId = captionIconId;
        mLatitude = latitude;
        mLongitude = longitude;

        // A null argument, as the Parcel constructor always passes, falls back to the cached item
        // for this id.
        if (mappableItem == null) {
            mappableItem = HomeUpdateManager.getInstance().getMappableItem(mappableItemID);
        }

        mMappableItem = mappableItem;
        // Still no item, so it is fetched by one of three routes, chosen by the V3 feature flag
        // and by the id's type; each route sets mMappableItem only inside its callback, possibly
        // after this constructor has returned.
        if (mMappableItem == null) {

            ZLog.verbose("StreetView: issuing GetMappableItem request");

            if (FeatureUtil.isHomeLookupApiV3Enabled()) {

                // Encoded-lot building ids go through the building details query, keyed by the
                // id's encoded lot id.
                if (mMappableItemId instanceof EncodedLotBuildingMapItemId) {
                    BuildingDetailsApi.QueryVariables queryVariables = new BuildingDetailsApi.QueryVariables();
                    queryVariables.setBuildingKey(((EncodedLotBuildingMapItemId)mMappableItemId).getEncodedLotId());

                    BuildingDetailsApiController controller = UIRealEstateInjectors.get(App.application).getBuildingDetailsApiController();
                    controller.getBuildingDetails(queryVariables, (response) -> {
                        ZLog.debug(response);
                        BuildingDetailsData data = response.getResponse();

                        Long lotId = queryVariables.getLotId();

                        // A lot id of null, -1 or 0 counts as unusable: for example, a null lotId
                        // leads to data.setLotId(null) before mapping, so the built item carries
                        // no lot id from the response.
                        if (lotId == null || lotId.longValue() == -1 || lotId.longValue() == 0) {
                            // No usable lot id in the query, so drop the one from the response
                            if (data != null) {
                                data.setLotId(null);
                            }
                        }

                        // If no building item comes back, mMappableItem stays null and only an
                        // error is logged.
                        BuildingMapItem buildingMapItem = BuildingMapItem.getNewBuildingMapItem(BuildingDetailsMapper.INSTANCE.map(data));

                        if (buildingMapItem == null) {
                            ZLog.error("mappableItem is null");
                            return null;
                        }

                        ZLog.verbose("StreetView: GetMappableItem request succeeded!");
                        mMappableItem = (MappableItem)buildingMapItem;

                        return null;
                    });
                } else {
                    // All other ids use the V3 home lookup.
                    HomeLookupApiV3Util.callHomeLookupApiV3(mMappableItemId, new HomeLookupApi.IHomeLookupApiV3Callback() {

                        @Override
                        public void onApiCallStart(HomeLookupApi.HomeLookupApiInput homeLookupApiV3Input) {
                        }

                        @Override
                        public void onApiCallEnd(
                                HomeLookupApi.HomeLookupApiInput homeLookupApiV3Input,
                                ApiResponse<PropertyInfoContainer, HomeLookupApi.HomeLookupApiError> response) {

                            // Only the first PropertyInfo of a non-empty container is used,
                            // converted with the no-throw mapping; a null or empty container
                            // leaves mMappableItem null and logs a warning.
                            if (response.getResponse() != null && response.getResponse().size() > 0) {
                                PropertyInfo propertyInfo = response.getResponse().iterator().next();
                                mMappableItem = MappableItemUtil.getMappableItemNoThrow(propertyInfo);
                            } else {
                                ZLog.warn("NO MAPPABLE ITEMS RETURNED!!!");
                            }
                        }
                    });
                }
            } else {

                // Without the V3 flag, the batch mappable-items API is asked for just this one id,
                // and its result goes to onGetMappableItemEnd.
                MappableItemID[] mappableItemIds = {mMappableItemId};
                GetMappableItemsApiInput getMappableItemsApiInput = new GetMappableItemsApiInput(mappableItemIds, null);
                REUILibraryApplication.getInstance().getGetMappableItemsApi().callGetMappableItems(getMappableItemsApiInput,
                                new GetMappableItemsApi.IGetMappableItemsApiCallback() {

                                    @Override
                                    public void onApiCallStart(GetMappableItemsApiInput input) {
                                        onGetMappableItemStart();
                                    }

                                    @Override
                                    public void onApiCallEnd(GetMappableItemsApiInput input,
                                                             ApiResponse<MappableItemContainer, GetMappableItemsApi.GetMappableItemsApiError> response) {
                                        // A null response is passed on as a null container, which
                                        // onGetMappableItemEnd treats as a failed request.
                                        MappableItemContainer mappableItems = (response == null) ? null : response.getResponse();
                                        onGetMappableItemEnd(input, mappableItems, input.getDataObject());
                                    }
                                });
            }
        } else {
            // MappableItem that we found was valid, move along...
            ZLog.verbose("StreetView: came up with valid MappableItem!");
        }
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    @Override
    public Fragment getHDPCarouselViewerFragment(int position, boolean preloadNeighboringHDPCarouselPages, int width, int height) {
        // The carousel page is built from the photo URL and the given size alone, not from
        // mMappableItem.
        return StreetSatelliteViewCarouselFragment.createInstance(width, height, mPhotoUrl, -1, -1);
    }

    @Override
    public Fragment getFullScreenCarouselViewerFragment(int startIndex, int pageIndex, boolean addExtraEndPage, boolean preloadNeighboringFullScreenPages) {
        // This presenter offers no full-screen page: callers get null after a warning log.
        ZLog.warn("We shouldn't be here!");
        return null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the id, URL, label id, icon id, latitude and longitude; the Parcel constructor
        // reads them back in exactly this order, so a new field must be added to both in the same
        // position.
        parcel.writeParcelable(mMappableItemId, 0);
        parcel.writeString(mPhotoUrl);
        parcel.writeInt(mCaptionLabelId);
        parcel.writeInt(mCaptionIconId);
        parcel.writeDouble(mLatitude);
        parcel.writeDouble(mLongitude);
    }

    /**
     * Read by subclasses. It is filled by the constructor argument, by a cache hit, or later by a
     * fetch callback, and it is null until one of those happens.
     */
    protected MappableItem mMappableItem;

    private void onGetMappableItemStart() {
    }

    private void onGetMappableItemEnd(GetMappableItemsApiInput input,
                                        MappableItemContainer mappableItems, Object userData) {
        // Keeps only the first returned item; a null or empty container leaves mMappableItem as it
        // was.
        if (mappableItems != null && mappableItems.size() > 0) {

            ZLog.verbose("StreetView: GetMappableItem request succeeded!");
            mMappableItem = mappableItems.get(0);
        } else {

            ZLog.warn("StreetView: GetMappableItem request FAILED!");
        }
    }

    @Override
    public void bindViewHolder(MediaStreamListAdapter.MediaStreamViewHolderBase viewHolderBase, MediaPresenterContainer mediaPresenterContainer, MappableItemID mappableItemId) {
        LocationBasedViewHolder viewHolder = (LocationBasedViewHolder) viewHolderBase;
        // Builds an image request bound to the holder's image view for mPhotoUrl and hands it to
        // the application's image downloader.
        ZillowImageRequest.Builder requestBuilder = new ZillowImageRequest.Builder();
        requestBuilder.into(viewHolder.imageView);
        requestBuilder.loadUrl(mPhotoUrl);

        ZillowImageRequest request = requestBuilder.build();
        ZillowBaseApplication.getInstance().downloadImage(request);

        TextView label = viewHolder.labelView;
        // A -1 label id hides the caption. Otherwise the text is shown, with the icon drawn on the
        // left and 5 px of padding when an icon id is set.
        if (mCaptionLabelId != -1) {
            label.setVisibility(View.VISIBLE);
            label.setText(mCaptionLabelId);
            if (mCaptionIconId != -1) {
                label.setCompoundDrawablesWithIntrinsicBounds(mCaptionIconId, 0, 0, 0);
                label.setCompoundDrawablePadding(5);
            } else {
                // Clears any compound drawable the label already carries, so no icon is left
                // showing when mCaptionIconId is -1.
                label.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        } else {
            label.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the photo view and the upper-left caption label, both found by id in the item layout.
     */
    public static class LocationBasedViewHolder extends MediaStreamListAdapter.MediaStreamViewHolderBase {

        ImageView imageView;
        TextView labelView;

        public LocationBasedViewHolder(View itemView) {
            super(itemView);

            labelView = (TextView) itemView.findViewById(R.id.street_satellite_upper_left_corner_label);
            imageView = (ImageView) itemView.findViewById(R.id.image);
        }

    }

    public LocationBasedPresenter(Parcel source) {
        // Reads the fields in writeToParcel's order and passes null for the item, so the main
        // constructor resolves it again, from the cache or by a fetch.
        this((MappableItemID)source.readParcelable(MappableItemID.class.getClassLoader()),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readDouble(),
                source.readDouble(),
                null);
    }

}
