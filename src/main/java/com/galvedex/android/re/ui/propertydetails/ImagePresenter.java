/*
 * Represents one image in the property media stream. It binds that image into a list row and
 * supplies the fragment that shows it in each of the two carousels. Since it is Parcelable, it can
 * pass through fragment arguments and be rebuilt there. The panorama flag on the image decides
 * both which URL the full-screen viewer gets and whether a carousel touch is tracked.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galvedex.android.data.ImageURL;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.re.ui.propertydetails.MediaStreamListAdapter.MediaStreamViewHolderBase;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowImageRequest;
import com.galvedex.android.ui.base.mappable.MappableItemID;

public class ImagePresenter extends BaseMediaPresenter {
    private final ImageURL mImageURL;
    private final boolean mIsZillowOwned;

    public ImagePresenter(ImageURL imageURL, boolean isZillowOwned) {
        mImageURL = imageURL;
        mIsZillowOwned = isZillowOwned;
    }

    @Override
    public Fragment getHDPCarouselViewerFragment(int position, boolean isSelected, int currentPosition, int totalCount) {
        return PhotoCarouselFragment.createInstance(this, position, isSelected, currentPosition, totalCount);
    }

    @Override
    public Fragment getFullScreenCarouselViewerFragment(int currentPosition, int totalCount, boolean carouselScrolling, boolean isDragging) {
        boolean useHighResImage = ZillowBaseApplication.getInstance().useHighResImage(false, true);

        ImageURL imageURL = mImageURL;
        // The URL depends on the high-resolution setting returned by the application.
        String mURL = imageURL.getImageURL(useHighResImage);

        // Positions arrive zero-based and the full-screen fragment takes a one-based number, so
        // currentPosition 0 is shown as image 1.
        int imagePosition = currentPosition + 1;
        // A panorama always gets its original image URL and ignores the resolution choice; other
        // images get the resolution-dependent URL.
        return FullScreenPhotoCarouselFragment.createInstance(imageURL.isPano() ? imageURL.getOriginalImageURL() : mURL, imagePosition, totalCount, false);
    }

    public ImagePresenter(Parcel in) {
        // Fields are read back in the same order writeToParcel writes them: first the image, then
        // the owned flag stored as 1 or 0.
        mImageURL = in.readParcelable(ImageURL.class.getClassLoader());
        mIsZillowOwned = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(mImageURL, flags);
        parcel.writeInt(mIsZillowOwned ? 1 : 0);
    }

    public static final Parcelable.Creator<ImagePresenter> CREATOR = new Parcelable.Creator<ImagePresenter>() {
        @Override
        public ImagePresenter createFromParcel(Parcel source) {
            return new ImagePresenter(source);
        }

        @Override
        public ImagePresenter[] newArray(int size) {
            return new ImagePresenter[size];
        }
    };

    public ImageURL getImageURL() {
        return mImageURL;
    }

    @Override
    public MediaPresenter.MediaPresenterType getType() {
        return MediaPresenter.MediaPresenterType.PHOTOS;
    }

    @Override
    public boolean canBeDeleted() {
        // Only private images can be deleted.
        return mImageURL.isPrivate();
    }

    @Override
    public void reportGAForTouchInHDPCarousel() {
        // Only panorama images send an analytics event when touched in the details carousel.
        if (mImageURL.isPano()) {
            REUILibraryApplication.getAppREUIAnalytics().trackPanoramaViewedEvent();
        }
    }

    @Override
    public String getId() {
        return mImageURL.getImageId();
    }

    public static MediaStreamViewHolderBase getViewHolder(ViewGroup parent) {
        // The row is inflated without attaching it, because the recycler view adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mediastream_list_item, parent, false);
        return new ImagePresenterViewHolder(view);
    }

    public static class ImagePresenterViewHolder extends MediaStreamViewHolderBase {
        ImageView imageView;
        View zoLabel;

        public ImagePresenterViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageview);
            zoLabel = view.findViewById(R.id.bottom_left_text);
        }
    }

    @Override
    public void bindViewHolder(MediaStreamViewHolderBase viewHolderBase, MediaPresenterContainer container, MappableItemID mappableItemID) {
        super.bindViewHolder(viewHolderBase, container, mappableItemID);
        boolean useHighResImage = ZillowBaseApplication.getInstance().useHighResImage(true, true);

        // The cast assumes the holder was created by getViewHolder in this class.
        ImagePresenterViewHolder imagePresenterViewHolder = (ImagePresenterViewHolder)viewHolderBase;
        ZillowImageRequest.Builder builder = new ZillowImageRequest.Builder();
        builder.into(imagePresenterViewHolder.imageView);
        builder.placeholderImageResource(R.drawable.picasso_image_loading_color);
        builder.loadUrl(mImageURL.getImageURL(useHighResImage));
        ZillowImageRequest request = builder.build();

        ZillowBaseApplication.getInstance().downloadImage(request);

        // The label is shown only on the first row and only when the owned flag is set. The else
        // branch hides it again because holders are recycled between positions.
        if (imagePresenterViewHolder.getAdapterPosition() == 0 && mIsZillowOwned) {
            imagePresenterViewHolder.zoLabel.setVisibility(View.VISIBLE);
        } else {
            imagePresenterViewHolder.zoLabel.setVisibility(View.GONE);
        }
    }
}
