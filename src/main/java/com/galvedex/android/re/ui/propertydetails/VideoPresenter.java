/*
 * Represents one video in a listing's media set. It holds the video's URL object and a property
 * id, hands them to the fragments that play the video in the inline and full-screen carousels, and
 * records taps in analytics according to the video's visibility status. It also creates and binds
 * the media-stream view holder for the video tile. Parceling writes the URL object and then the
 * id, and the Parcel constructor reads them back in that order.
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

import com.galvedex.android.data.VideoURL;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.mappable.MappableItemID;
import com.galvedex.android.ui.base.util.FeatureUtil;

public class VideoPresenter extends BaseMediaPresenter {
    /**
     * Fixed at construction; both are read by the fragment factories, the analytics method and
     * parceling.
     */
    private final VideoURL mVideoURL;
    private final int mPropertyId;

    public VideoPresenter(final VideoURL videoURL, final int propertyId) {
        mVideoURL = videoURL;
        mPropertyId = propertyId;
    }

    @Override
    public Fragment getHDPCarouselViewerFragment(int carouselIndex, boolean isInNonSwipeState,
        int containerHeight, int containerWidth) {
        // The inline fragment gets the video and container size but not the property id, which
        // only the full-screen fragment receives.
        return VideoCarouselFragment.createInstance(mVideoURL, carouselIndex, containerHeight, containerWidth);
    }

    @Override
    public Fragment getFullScreenCarouselViewerFragment(int carouselIndex, int containerWidth,
        boolean shouldPlayMedia, boolean isInNonSwipeState) {
        return FullScreenVideoCarouselFragment.newInstance(mVideoURL, isInNonSwipeState, mPropertyId);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The VideoURL goes first and the id second; the Parcel constructor below reads in exactly
        // this order.
        dest.writeParcelable(mVideoURL, flags);
        dest.writeInt(mPropertyId);
    }

    @Override
    public MediaPresenter.MediaPresenterType getType() {
        return MediaPresenter.MediaPresenterType.VIDEO;
    }

    @Override
    public void reportGAForTouchInHDPCarousel() {
        // The thumbnail-click event is sent for every tap. A second event follows only for PUBLIC
        // videos (with the property id) or PRIVATE videos (without it), so any other status sends
        // just the first.
        String videoId = mVideoURL.getVideoIdEncoded();
        REUILibraryApplication
                .getInstance()
                .getREUIAnalytics()
                .trackVideoThumbnailClickInHDPCarousel(videoId);

        if(mVideoURL.getVideoStatus() == VideoURL.VideoStatus.PUBLIC) {
            ZillowBaseApplication
                    .getInstance()
                    .getAnalytics()
                    .trackHDPPublicVideoClick(videoId, mPropertyId);
        } else if (mVideoURL.getVideoStatus() == VideoURL.VideoStatus.PRIVATE) {
            REUILibraryApplication
                    .getInstance()
                    .getREUIAnalytics()
                    .trackHDPPrivateVideoClick(videoId);
        }

    }

    public static MediaStreamListAdapter.MediaStreamViewHolderBase getViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.media_stream_video_item, parent, false);
        return new VideoPresenterViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(
            MediaStreamListAdapter.MediaStreamViewHolderBase holder, MediaPresenterContainer mediaContainer, MappableItemID id) {
        super.bindViewHolder(holder, mediaContainer, id);
        // The cast requires a holder made by this class's getViewHolder; any other holder type
        // throws ClassCastException.
        VideoPresenterViewHolder videoHolder = (VideoPresenterViewHolder) holder;
        ZillowBaseApplication.getInstance().useHighResImage(false, true);

        videoHolder.shadowContainer.setVisibility(View.GONE);
        // The corner label is hidden when the DQ feature flag is on and shown otherwise, while the
        // shadow container is hidden in every case.
        videoHolder.upperLeftLabel.setVisibility(FeatureUtil.isFeatureDQEnabled() ? View.GONE : View.VISIBLE);
    }

    public VideoPresenter(Parcel in) {
        // The class loader lets the parcel rebuild the VideoURL object.
        mVideoURL = in.readParcelable(VideoURL.class.getClassLoader());
        mPropertyId = in.readInt();
    }

    public static final Parcelable.Creator<VideoPresenter> CREATOR = new Parcelable.Creator<VideoPresenter>() {
        public VideoPresenter createFromParcel(Parcel in) {
            return new VideoPresenter(in);
        }

        public VideoPresenter[] newArray(int size) {
            return new VideoPresenter[size];
        }
    };

    public static class VideoPresenterViewHolder extends MediaStreamListAdapter.MediaStreamViewHolderBase {
        /**
         * Package-private so bindViewHolder can reach the views found once here instead of looking
         * them up on each bind.
         */
        View shadowContainer;
        TextView upperLeftLabel;

        public VideoPresenterViewHolder(View itemView) {
            super(itemView);

            ImageView imageView = (ImageView) itemView.findViewById(R.id.video_carousel_image);
            shadowContainer = itemView.findViewById(R.id.shadow_container);
            upperLeftLabel = (TextView) itemView.findViewById(R.id.video_upper_left_corner_label);
            ConstraintLayout mediaAttributionDarkTheme = (ConstraintLayout) itemView.findViewById(R.id.video_attribution);
        }
    }

}
