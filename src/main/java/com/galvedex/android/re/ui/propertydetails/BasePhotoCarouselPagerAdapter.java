package com.galvedex.android.re.ui.propertydetails;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class BasePhotoCarouselPagerAdapter extends FragmentStatePagerAdapter {

    protected MediaPresenterContainer mMediaPresenterContainer;
    protected int mMinPhotoPosition;
    protected int mMaxPhotoPosition;

    public BasePhotoCarouselPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public MediaPresenterContainer getData() {
        return mMediaPresenterContainer;
    }

    /**
     * When there is more than one item, two extra pages are added so that swiping can wrap around
     * from the last item to the first and back.
     */
    @Override
    public int getCount() {
        if (mMediaPresenterContainer == null) {
            return 0;
        } else {
            // Example: 3 items give 5 pager pages, 1 item gives 1 page, and 0 items give 0.
            return mMediaPresenterContainer.getTotalCount() > 1 ?
                    mMediaPresenterContainer.getTotalCount() + 2 : mMediaPresenterContainer.getTotalCount();
        }
    }

    public int getCount(MediaPresenter.MediaPresenterType ...mediaPresenterTypes) {
        if (mMediaPresenterContainer == null) {
            return 0;
        }

        int count = 0;
        for (MediaPresenter.MediaPresenterType type : mediaPresenterTypes) {
            count += mMediaPresenterContainer.countOfMediaPresenterType(type);
        }
        return count;
    }

    public MediaPresenter getMediaPresenterTypeForPagerPosition(int viewPosition) {
        int itemPosition = convertPagerPositionToItemPosition(viewPosition);
        return mMediaPresenterContainer.getMediaPresenter(itemPosition);
    }

    public int pagerPositionOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType mediaPresenterType) {
        return convertItemPositionToPagerPosition(mMediaPresenterContainer.indexOfFirstMediaPresenterType(mediaPresenterType));
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        resetPhotoViewCount();
    }

    @Override
    public Fragment getItem(int viewPosition) {
        int itemPosition = convertPagerPositionToItemPosition(viewPosition);
        // Only items at or after the first PHOTOS index widen the viewed photo range.
        if (mMediaPresenterContainer.indexOfFirstMediaPresenterType(MediaPresenter.MediaPresenterType.PHOTOS) <= itemPosition) {
            mMinPhotoPosition = Math.min(mMinPhotoPosition, itemPosition);
            mMaxPhotoPosition = Math.max(mMaxPhotoPosition, itemPosition);
        }

        return getFragment(itemPosition);
    }

    public abstract Fragment getFragment(int itemPosition);

    /**
     * Always reports that the item is no longer present, so that pages are recreated when
     * notifyDataSetChanged is called.
     *
     * @param object The item being passed to the PagerAdapter from the ViewPager
     * @return Return POSITION_NONE
     */
    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager rebuild every page after notifyDataSetChanged.
        return POSITION_NONE;
    }


    /**
     * Converts the position that View Pager sees and converts that to the real position. See {@link #getCount()}
     */
    public int convertPagerPositionToItemPosition(int position) {
        int itemPosition = 0;
        int pagerCount = getCount();
        // A pager count of 4 means 2 items. Pages 0, 1, 2, 3 map to items 1, 0, 1, 0.
        if (pagerCount == 4) {
            itemPosition = 1 - position % 2;
        } else if (pagerCount > 1) {
            // Page 0 shows the last item, middle pages show position - 1, and the last page falls
            // through to item 0. Example with 3 items: pages 0–4 map to 2, 0, 1, 2, 0.
            if (position == 0) {
                itemPosition = pagerCount - 3;
            } else if (position < pagerCount - 1) {
                itemPosition = position - 1;
            }
        }
        return itemPosition;
    }


    /**
     * Converts the real item position to the position that View Pager sees. See {@link #getCount()}
     */
    public int convertItemPositionToPagerPosition(int position) {
        int pagerPosition = 0;
        int pagerCount = getCount();
        if (pagerCount == 4) {
            pagerPosition = 1 - position % 2;
        }
        // Item 0 maps to the last page, the last item to page 0, and the others to position + 1.
        // Example with 3 items: 0→4, 1→2, 2→0.
        if (pagerCount > 1) {
            if (position == 0) {
                pagerPosition = pagerCount - 1;
            } else if (position == pagerCount - 3) {
                pagerPosition = 0;
            } else {
                pagerPosition = position + 1;
            }
        }
        return pagerPosition;
    }



    public int getPhotoViewCount() {
        int ret = mMaxPhotoPosition - mMinPhotoPosition + 1;
        // With no photo page built since the reset, min equals the total and max is 0. For 5 items
        // that gives 0 - 5 + 1 = -4, so 1 is returned.
        return ret >= 0 ? ret : 1;
    }

    public void resetPhotoViewCount() {
        // Min starts at the total count, above any valid index, so the first photo page built
        // lowers it.
        mMinPhotoPosition = mMediaPresenterContainer.getTotalCount();
        mMaxPhotoPosition = 0;
    }


}
