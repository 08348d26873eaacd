/*
 * Represents a street-level view of a listing's location as one media item. It builds its
 * location-based parent state from a MappableItem and keeps a viewing angle. It also reports
 * carousel taps to analytics and supplies the view holder used in the media stream. The angle is
 * written after the parent's parcel data and read back in that same order, so the Parcel
 * constructor and writeToParcel must stay in step.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.mappable.MappableItemUtil;
import com.galvedex.android.re.ui.di.UIRealEstateInjectors;
import com.galvedex.android.util.App;

public class StreetViewPresenter extends  LocationBasedPresenter {

    /**
     * The id, latitude, longitude and item all come from mappableItem, so it and its location must
     * be non-null; -1 is passed unchanged as the parent's fourth argument.
     */
    public StreetViewPresenter(String providerUrl, double yaw,  MappableItem mappableItem) {
        super(
                mappableItem.getId(),
                providerUrl,
                R.string.master_street_view_non_title_case,
                -1,
                mappableItem.getLocation().getLatitude(),
                mappableItem.getLocation().getLongitude(),
                mappableItem
        );
        mAngle = yaw;
    }

    @Override
    public MediaPresenter.MediaPresenterType getType() {
        return MediaPresenter.MediaPresenterType.STREETVIEW;
    }

    @Override
    public void reportGAForTouchInHDPCarousel() {
        if (mMappableItem != null) {
            // A page name containing "homedetails" has that substring replaced with "StreetView",
            // and the event gets both the derived name and the untouched original; a null item
            // reports nothing.
            String pageName = MappableItemUtil.getAnalyticsPageName(mMappableItem).replace("homedetails", "StreetView");
            UIRealEstateInjectors.get(App.application).getReuiAnalyticsInterface()
                    .trackStreetViewLaunchFromCarouselEvent(
                            pageName,
                            MappableItemUtil.getAnalyticsPageName(mMappableItem)
                    );
        }
    }

    public static MediaStreamListAdapter.MediaStreamViewHolderBase getViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.media_stream_street_item, parent, false);
        return new LocationBasedViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(MediaStreamListAdapter.MediaStreamViewHolderBase holder, MediaPresenterContainer mediaContainer, MappableItemID id) {
        super.bindViewHolder(holder, mediaContainer, id);
    }

    public StreetViewPresenter(Parcel in) {
        // The parent reads its own fields first, so the angle is the last value in the parcel,
        // matching writeToParcel.
        super(in);
        mAngle = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeDouble(mAngle);
    }

    public static final Parcelable.Creator<StreetViewPresenter> CREATOR = new Parcelable.Creator<StreetViewPresenter>() {
        public StreetViewPresenter createFromParcel(Parcel in) {
            return new StreetViewPresenter(in);
        }

        public StreetViewPresenter[] newArray(int size) {
            return new StreetViewPresenter[size];
        }
    };

    private double mAngle;
}
