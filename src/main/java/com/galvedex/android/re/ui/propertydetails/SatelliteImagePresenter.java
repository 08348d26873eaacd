/*
 * Presents a satellite view of a mapped home, built from a MappableItem's id and coordinates that
 * are handed to LocationBasedPresenter. It reports its type as SATELLITE_VIEW, supplies the item's
 * map marker as an icon, sends a carousel-touch analytics event and inflates its own stream row
 * layout. The Parcelable creator lets it be carried inside a parceled MediaPresenterContainer.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.mappable.MapMarkerOption;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;

public class SatelliteImagePresenter extends LocationBasedPresenter {
    /**
     * The MappableItem must have a location, since its latitude and longitude are read here. The
     * satellite view string resource is passed as the label.
     */
    public SatelliteImagePresenter(String homeId, MappableItem mappableItem) {
        super(mappableItem.getId(), homeId, R.string.master_satellite_view, -1, mappableItem.getLocation().getLatitude(),
                mappableItem.getLocation().getLongitude(), mappableItem);
    }

    public SatelliteImagePresenter(Parcel in) {
        super(in);
    }

    /**
     * PhotoGridActivity drops this type from its grid, and the carousel adapter includes it in its
     * total.
     */
    @Override
    public MediaPresenter.MediaPresenterType getType() {
        return MediaPresenter.MediaPresenterType.SATELLITE_VIEW;
    }

    /**
     * Returns null when there is no mappable item. Otherwise it renders the item's marker with a
     * default MapMarkerOption and the application instance.
     */
    public Bitmap getIconBitmap() {
        if(mMappableItem == null)
            return null;
        
        MapMarkerOption mapMarkerOption = new MapMarkerOption();
        return mMappableItem.getMapMarkerBitmap(ZillowBaseApplication.getInstance(), mapMarkerOption);
    }

    /**
     * Sends the item's analytics page name with homedetails replaced by SatelliteView, together
     * with the unmodified name. Nothing is sent when there is no item.
     */
    @Override
    public void reportGAForTouchInHDPCarousel() {
        if (mMappableItem != null) {
            String pageName = MappableItemUtil.getAnalyticsPageName(mMappableItem).replace("homedetails",
                    "SatelliteView");
            REUILibraryApplication.getAppREUIAnalytics().trackSatelliteViewLaunchFromCarouselEvent(pageName,
                    MappableItemUtil.getAnalyticsPageName(mMappableItem));
        }
    }

    /**
     * Static, so the list adapter can create the row before it has a presenter to bind. It reuses
     * the location-based view holder with the satellite row layout.
     */
    public static MediaStreamListAdapter.MediaStreamViewHolderBase getViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_stream_satellite_item, parent, false);
        return new LocationBasedPresenter.LocationBasedViewHolder(view);
    }

    @Override
    public void bindViewHolder(MediaStreamListAdapter.MediaStreamViewHolderBase viewHolderBase, MediaPresenterContainer mediaPresenterContainer, MappableItemID mappableItemID) {
        super.bindViewHolder(viewHolderBase, mediaPresenterContainer, mappableItemID);
    }

    /**
     * Restores through the Parcel constructor, which delegates the reading to
     * LocationBasedPresenter.
     */
    public static final Parcelable.Creator<SatelliteImagePresenter> CREATOR = new Parcelable.Creator<SatelliteImagePresenter>() {
        @Override
        public SatelliteImagePresenter createFromParcel(Parcel in) {
            return new SatelliteImagePresenter(in);
        }

        @Override
        public SatelliteImagePresenter[] newArray(int size) {
            return new SatelliteImagePresenter[size];
        }
    };
}
