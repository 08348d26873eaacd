/*
 * Media-stream entry for an instant offer that holds only the offer URL. It creates the carousel
 * page for the details view and the one for the full-screen view, parcels the URL so it can be
 * rebuilt, and reports a Display event to the host activity when its list item is attached to the
 * window. It cannot be deleted and sends nothing on a carousel touch.
 */
package com.galvedex.android.re.ui.propertydetails;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.propertydetails.MediaStreamListAdapter.MediaStreamViewHolderBase;
import com.galvedex.android.ui.base.extensions.ContextExtensionsKt;
import com.galvedex.android.ui.controls.ProgressImageView;
import com.galvedex.android.zo.acquisitionupsells.ZillowOffersAnalyticsListener;

public class InstantOfferPresenter extends BaseMediaPresenter {

    private final String mInstantOfferUrl;

    public InstantOfferPresenter(String url) {
        mInstantOfferUrl = url;
    }

    @Override
    public Fragment getHDPCarouselViewerFragment(int position, boolean isSelected, int currentPosition, int totalCount) {
        // The position and count go to the fragment's counter; the position and selection
        // arguments are not passed on.
        return InstantOfferCarouselFragment.getInstance(mInstantOfferUrl, currentPosition, totalCount);
    }

    @Override
    public Fragment getFullScreenCarouselViewerFragment(int currentPosition, int totalCount, boolean carouselScrolling, boolean isDragging) {
        // The full-screen page needs only the URL; all position and scrolling arguments are
        // ignored.
        return FullScreenInstantOfferCarouselFragment.getInstance(mInstantOfferUrl);
    }

    public InstantOfferPresenter(Parcel in) {
        // Reads the single string that writeToParcel writes.
        mInstantOfferUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(mInstantOfferUrl);
    }

    public static final Parcelable.Creator<InstantOfferPresenter> CREATOR = new Parcelable.Creator<InstantOfferPresenter>() {
        @Override
        public InstantOfferPresenter createFromParcel(Parcel source) {
            return new InstantOfferPresenter(source);
        }

        @Override
        public InstantOfferPresenter[] newArray(int size) {
            return new InstantOfferPresenter[size];
        }
    };

    @Override
    public MediaPresenter.MediaPresenterType getType() {
        return MediaPresenter.MediaPresenterType.INSTANT_OFFER;
    }

    public static class InstantOfferPresenterViewHolder extends MediaStreamViewHolderBase {

        public InstantOfferPresenterViewHolder(View view) {
            super(view);
            TextView titleText = view.findViewById(R.id.instant_offer_carousel_title);
            ProgressImageView backgroundImage = view.findViewById(R.id.instant_offer_background_image);
        }
    }

    public static MediaStreamViewHolderBase getViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_stream_instant_offer, parent, false);
        return new InstantOfferPresenterViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(MediaStreamViewHolderBase mediaStreamViewHolder) {
        // Display is sent only when the adapter and layout positions match, meaning the adapter
        // has no pending change for this row.
        if (mediaStreamViewHolder.getAdapterPosition() == mediaStreamViewHolder.getLayoutPosition()) {
            final Context context = mediaStreamViewHolder.getView().getContext();
            // The host activity must implement the analytics listener, or this cast throws
            // ClassCastException.
            ZillowOffersAnalyticsListener zillowOffersAnalyticsListener = (ZillowOffersAnalyticsListener) ContextExtensionsKt.toFragmentActivity(context);
            zillowOffersAnalyticsListener.sendAnalyticsEvent("Display", 0L);
        }
    }

    @Override
    public void reportGAForTouchInHDPCarousel() {
        // no op
    }

    @Override
    public boolean canBeDeleted() {
        return false;
    }
}
