package com.galvedex.android.re.ui.propertydetails;

import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.galvedex.android.ui.base.mappable.MappableItemID;

/**
 * A Parcelable presenter for a single item in the media stream and the carousels.
 */
public interface MediaPresenter extends Parcelable {
    public static interface MediaPresenterListener {
        public void itemClicked(View view, MediaPresenter mediaPresenter);

    }

    public static enum MediaPresenterType {
        NO_VIDEO, VIDEO, PHOTOS, STREETVIEW, SATELLITE_VIEW, INSTANT_OFFER, MAP, TOUR, ZILLOW_3D_TOUR_WEBVIEW, THIRD_PARTY_3D_TOUR_IMAGE, THIRD_PARTY_VIRTUAL_TOUR_TILE, FLOORPLAN, CONTACT_CTA;

        /**
         * values() returns a new array on every call, so it is cached once here.
         */
        private static MediaPresenterType[] sValues = values();

        /**
         * Any ordinal out of range, negative ones included, falls back to PHOTOS instead of
         * throwing. Inserting or reordering constants shifts every ordinal after them.
         */
        public static MediaPresenterType getMediaPresenter(int ordinal) {
            try {
                return sValues[ordinal];
            }
            catch (ArrayIndexOutOfBoundsException e) {
                return PHOTOS;
            }
        }
    }

    /**
     * Interface fields are implicitly public static final. Only the reference is fixed; the
     * array's elements can still be changed.
     */
    static MediaPresenterType[] HDP_FULLSCREEN_ELIGIBLE_TYPES = {
        MediaPresenterType.PHOTOS,
        MediaPresenterType.VIDEO,
        MediaPresenterType.TOUR,
        MediaPresenterType.FLOORPLAN,
        MediaPresenterType.INSTANT_OFFER
    };

    public String getId();

    public MediaPresenter.MediaPresenterType getType();

    /**
     * Get the Fragment that should be displayed when showing this media presenter in the HDP carousel.
     * @param position the position that this media item should be displayed at in the carousel.
     * @param preloadNeighboringHDPCarouselPages true if we should begin loading a new page for the previous and upcoming pages
     * @param width the layout width for the carousel item
     * @param height the layout height for the carousel item
     */
    public Fragment getHDPCarouselViewerFragment(int position, boolean preloadNeighboringHDPCarouselPages, int width, int height);

    /**
     * Get the Fragment that should be displayed when showing this media presenter in the full screen carousel.
     * @param startIndex the index of where the carousel view was, if different from pageIndex
     * @param pageIndex the page that we should display in the carousel
     * @param addExtraEndPage true if an extra page should be added at the end
     * @param preloadNeighboringFullScreenPages true if we should begin loading a new page for the previous and upcoming pages
     * @return the Fragment that should be shown for the full screen view
     */
    public Fragment getFullScreenCarouselViewerFragment(int startIndex, int pageIndex, boolean addExtraEndPage, boolean preloadNeighboringFullScreenPages);

    /**
     * Bind a view holder to this MediaPresenter in the media stream view
     */
    public void bindViewHolder(MediaStreamListAdapter.MediaStreamViewHolderBase viewHolderBase,
                               MediaPresenterContainer mediaPresenterContainer, MappableItemID mappableItemId);

    /**
     * Reports a touch on this MediaPresenter in the HDP carousel
     */
    public void reportGAForTouchInHDPCarousel();

    /**
     * If the MediaPresenter should have a delete x
     * @return true or false depending on if we want to show the X
     */
    boolean canBeDeleted();

    /**
     * Called when the view for this presenter is attached to the window
     */
    public void onViewAttachedToWindow(MediaStreamListAdapter.MediaStreamViewHolderBase viewHolder);
}
