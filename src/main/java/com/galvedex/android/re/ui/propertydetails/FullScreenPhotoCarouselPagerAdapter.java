/*
 * Supplies full-screen viewer fragments for a photo carousel, leaving out map entries, and marks
 * at most one position to start playing. The constructor and setData both filter the container and
 * store the start index. getFragment asks each position's presenter for its fragment and clears
 * the index once it has been used.
 */
package com.galvedex.android.re.ui.propertydetails;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.emergetools.reaper.ReaperInternal;

public class FullScreenPhotoCarouselPagerAdapter extends BasePhotoCarouselPagerAdapter {
    public FullScreenPhotoCarouselPagerAdapter(FragmentManager fm, MediaPresenterContainer mediaPresenterContainer, int indexToStartPlaying) {
        super(fm);
        ReaperInternal.logMethodEntry(-2722294701239171715L);
        // Positions passed to getFragment refer to this filtered container, so MAP entries never
        // get a page.
        mMediaPresenterContainer = mediaPresenterContainer.filterOutMediaTypes(new MediaPresenter.MediaPresenterType[]{MediaPresenter.MediaPresenterType.MAP});
        mIndexToStartPlaying = indexToStartPlaying;
    }

    public void setData(MediaPresenterContainer mediaPresenterContainer, int indexToStartPlaying) {
        mMediaPresenterContainer = mediaPresenterContainer.filterOutMediaTypes(new MediaPresenter.MediaPresenterType[]{MediaPresenter.MediaPresenterType.MAP});
        mIndexToStartPlaying = indexToStartPlaying;
        // Tells the pager the data changed only after both fields have been replaced.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getFragment(int position) {
        MediaPresenter mediaPresenter = mMediaPresenterContainer.getMediaPresenter(position);
        boolean startPlaying = mIndexToStartPlaying == position;
        Fragment fullScreenCarouselViewerFragment = mediaPresenter.getFullScreenCarouselViewerFragment(position, mMediaPresenterContainer.getTotalCount(), false, startPlaying);
        // The index is cleared after its first use, so a fragment recreated later for that
        // position will not start playing. For example, with index 2 only the first getFragment(2)
        // passes true.
        if (startPlaying) {
            mIndexToStartPlaying = -1;
        }

        return fullScreenCarouselViewerFragment;
    }

    /**
     * The -1 default matches no position. The constructor's assignment runs after this initializer
     * and replaces it.
     */
    private int mIndexToStartPlaying = -1;
}
