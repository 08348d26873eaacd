/*
 * Serves carousel pages from a MediaPresenterContainer. setData installs the container and the
 * coming-soon flag, the add and remove methods edit the container and refresh the pager, and
 * getFragment asks each presenter to build its own page with a position and a total. setData must
 * run before the other methods, because they all use the container it sets.
 */
package com.galvedex.android.re.ui.propertydetails;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.galvedex.android.data.ImageURL;

public class PhotoCarouselPagerAdapter extends BasePhotoCarouselPagerAdapter {

    private boolean mIsComingSoon;

    public PhotoCarouselPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setData(MediaPresenterContainer mediaPresenterContainer, boolean isComingSoon) {
        mMediaPresenterContainer = mediaPresenterContainer;
        mIsComingSoon = isComingSoon;
        notifyDataSetChanged();
    }

    /**
     * The image goes in just before the first PHOTOS entry. If there is none, the container logs
     * and adds nothing, but the pager still refreshes.
     */
    public void addImage(ImageURL imageURL, boolean shouldUseHighResImage) {
        mMediaPresenterContainer.addBeforeMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS, new ImagePresenter(imageURL, shouldUseHighResImage));
        this.notifyDataSetChanged();
    }

    public void addMediaPresenter(MediaPresenter mediaPresenter, int indexToAdd) {
        mMediaPresenterContainer.addMediaPresenter(indexToAdd, mediaPresenter);
        this.notifyDataSetChanged();
    }

    public void removeImage(int index) {
        mMediaPresenterContainer.removeMediaPresenter(index);
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getFragment(int index) {
        // Only the first page of a coming-soon listing gets the banner.
        boolean showCompetitiveOpeningBanner = mIsComingSoon && (index == 0);

        // Position is index + 1, minus the NO_VIDEO count when the list starts with NO_VIDEO. With
        // getCount(NO_VIDEO) returning 1 and a list [NO_VIDEO, PHOTOS], index 1 shows as 1. The
        // total counts only the six listed types, so NO_VIDEO and TOUR pages are not included in
        // it.
        MediaPresenter mediaPresenter = mMediaPresenterContainer.getMediaPresenter(index);
        // Displayed position is 1-based and skips leading NO_VIDEO entries
        return mediaPresenter.getHDPCarouselViewerFragment(-1, showCompetitiveOpeningBanner,
                ((index - ((mMediaPresenterContainer.indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType.NO_VIDEO)
                        == 0) ? getCount(MediaPresenter.MediaPresenterType.NO_VIDEO) : 0)) + 1),
                getCount(MediaPresenter.MediaPresenterType.PHOTOS, MediaPresenter.MediaPresenterType.VIDEO,
                        MediaPresenter.MediaPresenterType.INSTANT_OFFER, MediaPresenter.MediaPresenterType.SATELLITE_VIEW,
                        MediaPresenter.MediaPresenterType.STREETVIEW, MediaPresenter.MediaPresenterType.MAP)
        );
    }
}
