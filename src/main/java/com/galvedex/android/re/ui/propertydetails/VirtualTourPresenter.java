/*
 * Represents a virtual tour in a listing's media set. It keeps the tour URL, an optional preview
 * image URL and an LMS flag. The same full-screen tour fragment opens for both the inline and
 * full-screen carousels, and the media-stream tile is filled with the preview image. The three
 * values are parceled as two strings and an int, and the Parcel constructor reads them back in the
 * same order.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowImageRequest;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.util.StringUtil;

public class VirtualTourPresenter extends BaseMediaPresenter {
    /**
     * The no-argument form uses a fixed tour URL, leaves the image URL null and leaves the flag
     * false.
     */
    public VirtualTourPresenter() {
        mTourURL = "http://vr-viewer.example:8443/sphere-viewer/?vrModelGuid=d0188075-f011-440f-b6d7-26245b2bcb7f&revisionId=38ae6bd9b1&currentEntityId=b71af4488b";
    }

    public VirtualTourPresenter(String tourURL) {
        // Chains with a null image URL, so bindViewHolder clears the tile's image for this
        // presenter.
        this(tourURL, null);
    }

    public VirtualTourPresenter(String tourURL, String imageUrl) {
        mTourURL = tourURL;
        this.imageUrl = imageUrl;
    }

    /**
     * Whether the tour is an LMS tour; the flag travels with the presenter in its parcel.
     */
    public VirtualTourPresenter(String tourURL, String imageUrl, boolean isLmsTour) {
        this(tourURL, imageUrl);
        this.isLmsTour = isLmsTour;
    }

    public boolean isLmsTour() {
        return isLmsTour;
    }

    @Override
    public Fragment getHDPCarouselViewerFragment(int carouselIndex, boolean isInNonSwipeState, int containerWidth, int containerHeight) {
        // Both carousel entry points ignore index and size and return the full-screen tour
        // fragment, passing it the tour URL and this presenter.
        return FullScreenVirtualTourFragment.newInstance(mTourURL, this);
    }

    @Override
    public Fragment getFullScreenCarouselViewerFragment(int carouselIndex, int containerWidth, boolean shouldPlayMedia, boolean isInNonSwipeState) {
        return FullScreenVirtualTourFragment.newInstance(mTourURL, this);
    }

    @Override
    public MediaPresenter.MediaPresenterType getType() {
        return MediaPresenter.MediaPresenterType.TOUR;
    }

    @Override
    public void reportGAForTouchInHDPCarousel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTourURL);
        dest.writeString(imageUrl);
        // The flag goes out as 1 or 0, and the Parcel constructor maps any non-zero int back to
        // true.
        dest.writeInt(isLmsTour ? 1 : 0);
    }

    public static MediaStreamListAdapter.MediaStreamViewHolderBase getViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_stream_tour_item, parent, false);
        return new VirtualTourPresenterViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(
            MediaStreamListAdapter.MediaStreamViewHolderBase holder, MediaPresenterContainer mediaContainer, MappableItemID id) {
        super.bindViewHolder(holder, mediaContainer, id);
        // The cast requires a holder made by this class's getViewHolder; any other type throws
        // ClassCastException.
        VirtualTourPresenterViewHolder virtualTourViewHolder = (VirtualTourPresenterViewHolder) holder;
        // A null or empty image URL clears the image view. No request is made.
        if(!StringUtil.isEmpty(imageUrl)) {
            // The builder binds the request to the tile's image view before the request is built
            // and handed to the application for download.
            ZillowImageRequest.Builder builder = new ZillowImageRequest.Builder();
            builder.loadUrl(imageUrl);
            builder.into(virtualTourViewHolder.imageView);
            ZillowImageRequest imageRequest = builder.build();
            ZillowBaseApplication.getInstance().downloadImage(imageRequest);
        } else {
            virtualTourViewHolder.imageView.setImageDrawable(null);
        }

        // Runs whether or not an image was loaded, so a recycled tile always ends with the center
        // icon hidden and the tour container shown.
        virtualTourViewHolder.centerIcon.setVisibility(View.GONE);
        virtualTourViewHolder.virtualTourContainer.setVisibility(View.VISIBLE);
    }

    public VirtualTourPresenter(Parcel in) {
        mTourURL = in.readString();
        imageUrl = in.readString();
        // Reads mirror writeToParcel: tour URL, then image URL, then the flag stored as an int.
        isLmsTour = in.readInt() != 0;
    }

    public static final Parcelable.Creator<VirtualTourPresenter> CREATOR = new Parcelable.Creator<VirtualTourPresenter>() {
        public VirtualTourPresenter createFromParcel(Parcel in) {
            return new VirtualTourPresenter(in);
        }

        public VirtualTourPresenter[] newArray(int size) {
            return new VirtualTourPresenter[size];
        }
    };


    public static class VirtualTourPresenterViewHolder extends MediaStreamListAdapter.MediaStreamViewHolderBase {
        public VirtualTourPresenterViewHolder(View itemView) {
            super(itemView);

            // The views are looked up once per holder, and bindViewHolder uses the three kept in
            // fields.
            imageView = (ImageView) itemView.findViewById(R.id.virtual_tour_image);
            TextView attribution = (TextView) itemView.findViewById(R.id.virtual_tour_attribution);
            TextView upperLeftCornerLabelView = (TextView) itemView.findViewById(R.id.pano_upper_left_corner_label);
            centerIcon = (ImageView) itemView.findViewById(R.id.center_icon);
            virtualTourContainer = (ConstraintLayout) itemView.findViewById(R.id.virtual_tour_container);
        }

        ImageView imageView;
        ImageView centerIcon;
        ConstraintLayout virtualTourContainer;
    }

    /**
     * Field initializers run before any constructor body, so the values the constructors assign
     * are not overwritten even though these declarations come last.
     */
    private String mTourURL = null;
    private String imageUrl = null;
    private boolean isLmsTour = false;

}
