/*
 * Presents a mappable item as a small Google map, both as a media-stream row and as carousel
 * pages. The item is either passed in or, for an id, read from the HomeUpdateManager cache. Only
 * the id and the size flag are parceled, so a restored presenter reads the cache again.
 * bindViewHolder computes the map-hole marker bitmap and stores it, and the full-screen fragment
 * reuses that stored bitmap. A listener given to setMapImageClickListener reaches both the current
 * map-image fragment and any fragment created later.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.galvedex.android.maps.googlev2.GoogleMapsHelper;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.homes.HomeUpdateManager;
import com.galvedex.android.ui.base.mappable.MapContextType;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MapMarkerType;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.ZGeoPoint;

public class MapImagePresenter extends BaseMediaPresenter {
    private MappableItem mMappableItem;
    private MappableItemID mMappableItemId;
    private boolean mUseFullSizeMap;
    /**
     * Set only by bindViewHolder, so it stays null until the first bind.
     */
    private Bitmap mMapholeMarker = null;
    /**
     * Last fragment built by getHDPCarouselViewerFragment, kept so that a later listener change
     * can reach it.
     */
    private MapImageFragment mMapImageFragment = null;
    private View.OnClickListener mMapImageFragmentOnClickListener = null;

    /**
     * Restores presenters through the Parcel constructor.
     */
    public static final Parcelable.Creator<MapImagePresenter> CREATOR = new Parcelable.Creator<MapImagePresenter>() {

        @Override
        public MapImagePresenter createFromParcel(Parcel source) {
            return new MapImagePresenter(source);
        }

        @Override
        public MapImagePresenter[] newArray(int size) {
            return new MapImagePresenter[size];
        }
    };

    public MapImagePresenter(MappableItem mappableItem, boolean useFullSizeMap) {
        mMappableItemId = mappableItem.getId();
        mMappableItem = mappableItem;
        mUseFullSizeMap = useFullSizeMap;
    }

    public MapImagePresenter(MappableItemID mappableItemID, boolean useFullSizeMap) {
        mMappableItemId = mappableItemID;
        mMappableItem = HomeUpdateManager.getInstance().getMappableItem(mappableItemID);
        mUseFullSizeMap = useFullSizeMap;
    }

    public MapImagePresenter(Parcel source) {
        // Reads the id and the 1/0 flag in the same order writeToParcel writes them.
        this((MappableItemID)source.readParcelable(MappableItemID.class.getClassLoader()), source.readInt() == 1);
    }

    @Override
    public Fragment getHDPCarouselViewerFragment(int position, boolean preloadNeighboringHDPCarouselPages, int width, int height) {
        // A new fragment is made on every call and replaces the kept reference; a listener stored
        // earlier is attached to it.
        mMapImageFragment = MapImageFragment.Companion.createInstance(mMappableItem);
        if (mMapImageFragmentOnClickListener != null) {
            mMapImageFragment.setOnClickListener(mMapImageFragmentOnClickListener);
        }
        return mMapImageFragment;
    }

    public void setMapImageClickListener(View.OnClickListener mapImageFragmentOnClickListener) {
        mMapImageFragmentOnClickListener = mapImageFragmentOnClickListener;
        if (mMapImageFragment != null) {
            mMapImageFragment.setOnClickListener(mapImageFragmentOnClickListener);
        }
    }

    @Override
    public Fragment getFullScreenCarouselViewerFragment(int startIndex, int pageIndex, boolean addExtraEndPage, boolean preloadNeighboringFullScreenPages) {
        // Uses the marker from the most recent bind; before any bind, this passes null.
        return GoogleMapsHelper.createPreviewMapFragment(mMappableItem, mMapholeMarker, 16);
    }

    @Override
    public MediaPresenterType getType() {
        return MediaPresenterType.MAP;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(mMappableItemId, 0);
        // The boolean is stored as 1 or 0, because the Parcel constructor reads it back as
        // readInt() == 1.
        parcel.writeInt(mUseFullSizeMap ? 1 : 0);
    }

    public static MediaStreamListAdapter.MediaStreamViewHolderBase getViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_stream_map_item, parent, false);
        return new MapPresenterViewHolder(itemView);
    }

    public static Bitmap getMapholeMarker(MappableItem mappableItem, Context context) {
        // Returns null for a null item or a null context instead of building a marker.
        if (mappableItem == null || context == null) {
            return null;
        }

        // A dot marker styled by the item's sale status for the HDP map context, drawn with the
        // application context.
        MapMarkerOption hdpMapHoleOption = new MapMarkerOption(MapMarkerType.DOT, false, false,
                mappableItem.getSaleStatusForHDP(), MapContextType.HDP);
        return mappableItem.getMapMarkerBitmap(context.getApplicationContext(), hdpMapHoleOption);
    }

    @Override
    public void bindViewHolder(MediaStreamListAdapter.MediaStreamViewHolderBase viewHolderBase,
                               MediaPresenterContainer mediaPresenterListContext, MappableItemID mappableItemId) {
        final Context context = viewHolderBase.itemView.getContext();
        MapPresenterViewHolder viewHolder = (MapPresenterViewHolder) viewHolderBase;

        final ZGeoPoint location = mMappableItem.getLocation();
        final LatLng lng = new LatLng(location.getLatitude(), location.getLongitude());
        mMapholeMarker = getMapholeMarker(mMappableItem, context);

        // MapView needs its lifecycle calls forwarded: onCreate comes before getMapAsync, and
        // onResume follows so the map renders inside the row.
        viewHolder.mapView.onCreate(null);
        viewHolder.mapView.getMapAsync((map) -> {
            // Applies the dark map style only when the night bits of uiMode equal
            // UI_MODE_NIGHT_YES.
            if ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES) {
                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(context, com.galvedex.android.maps.R.raw.mapstyle_darkmode));
            }
            map.getUiSettings().setMapToolbarEnabled(false);
            map.moveCamera(CameraUpdateFactory.newLatLng(lng));

            // Map taps are forwarded as clicks on the row's item view, so the row's own click
            // handling runs instead of the map swallowing the tap.
            map.setOnMapClickListener((latLng) -> {
                viewHolderBase.itemView.callOnClick();
            });

            GoogleMapsHelper.setMapMarker(map, lng, mMapholeMarker);
        });
        viewHolder.mapView.onResume();

        viewHolder.labelView.setVisibility(View.GONE);

        // Full-size maps take the media item height and the others take the map height; the float
        // pixel dimension is truncated to an int.
        int mapHeight = (int) (mUseFullSizeMap ? context.getResources().getDimension(R.dimen.media_stream_item_height) :
                context.getResources().getDimension(R.dimen.media_stream_map_height));

        ViewGroup.LayoutParams mapLayoutParams = viewHolder.mapView.getLayoutParams();
        mapLayoutParams.height = mapHeight;
        // Width always fills the parent; the view's existing layout params are changed in place
        // and set back on it.
        mapLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        viewHolder.mapView.setLayoutParams(mapLayoutParams);
    }

    @Override
    public void reportGAForTouchInHDPCarousel() {
    }

    public static class MapPresenterViewHolder extends MediaStreamListAdapter.MediaStreamViewHolderBase {

        MapView mapView;
        TextView labelView;

        public MapPresenterViewHolder(View itemView) {
            super(itemView);

            mapView = (MapView) itemView.findViewById(R.id.media_stream_map);
            labelView = (TextView) itemView.findViewById(R.id.map_upper_left_corner_label);
        }

    }

}
