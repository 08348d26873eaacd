package com.galvedex.android.maps;

import android.app.Activity;
import android.os.Parcelable;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;

import com.galvedex.android.data.PageParams;
import com.galvedex.android.maps.googlev2.GoogleMapV2View2;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.controls.VerticalTextView;
import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.ZGeoPoint;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Map Card Pager Adapter.
 * Renders a each page in the ViewPager control.
 */
public class MapCardPagerAdapter extends PagerAdapter implements MapViewAdapter.MapDataUpdateListener,
                                                                 View.OnClickListener {
    private MapViewAdapter mMapViewAdapter = null;

    private WeakReference<FragmentActivity> mActivity;
    /**
     * MappableItem cards, optionally framed by a previous-page PageParams at index 0 and a
     * next-page PageParams at the end.
     */
    private List<Object> mMapCardItems;

    private PageParams mCurrentPage;

    private View.OnClickListener mNextMappableItemClickListener;
    private View.OnClickListener mPreviousMappableItemClickListener;
    private CardListener mCardClickListener;
    /**
     * Number of PageParams entries in mMapCardItems, from 0 to 2.
     */
    private int mCountOfPaginationItems = 0;
    /**
     * Set when the user goes back a page, so the next enablePagination lands on the last card
     * instead of the first.
     */
    private boolean mMoveToTheLastMappableItem = false;

    /**
     * Creates a class instance
     *
     * @param activity the activity
     * @param mapViewAdapter the map view adapter
     * @param nextMappableItemClickListener the listener for next button click
     * @param previousMappableItemClickListener the listener for previous button click
     * @param cardClickListener the listener for card click call back
     */
    public MapCardPagerAdapter(FragmentActivity activity, MapViewAdapter mapViewAdapter,
                               View.OnClickListener nextMappableItemClickListener,
                               View.OnClickListener previousMappableItemClickListener,
                               CardListener cardClickListener) {
        mMapViewAdapter = mapViewAdapter;
        mMapViewAdapter.addMapDataUpdateListener(this);

        mActivity = new WeakReference<>(activity);
        mNextMappableItemClickListener = nextMappableItemClickListener;
        mPreviousMappableItemClickListener = previousMappableItemClickListener;
        mCardClickListener = cardClickListener;
        // mCurrentPage is still null here, so no pagination cards are added.
        updateSortedMappableItems();
    }

    /**
     * Sets the page params for the current page and adds the pagination items for the current
     * page params to mMapCardItems. Function will return the current position of the card
     * item currently visible in the map.
     *
     * @param params the page params for the current page
     * @return the index to the current position of the card item currently visible in the map
     */
    public int enablePagination(PageParams params) {
        mCurrentPage = params;
        int position = updateSortedMappableItems();
        notifyDataSetChanged();
        // Reset after use so only the first load after going back jumps to the last card.
        mMoveToTheLastMappableItem = false;
        return position;
    }

    @Override
    public int getCount() {
        return mMapCardItems == null ? 0 : mMapCardItems.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces ViewPager to recreate every page on notifyDataSetChanged, because the list is
        // rebuilt and positions shift when sentinels come and go.
        return POSITION_NONE;
    }

    /**
     * If item considered a pagination item the pagination page view will be used. That is
     * either the previous page sentinel at the front of the list or the next page sentinel at
     * the end of the list. All other items will use the standard map card view for
     * MappableItems.
     *
     * @param container The containing View in which the page will be shown.
     * @param position The page position to be instantiated.
     * @return view containing the appropriate view
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = null;
        Object item = mMapCardItems.get(position);
        if (isAPaginationItem(item)) {
            itemView = getPaginationView(container, position, (PageParams) item);
        } else {
            itemView = getMapCardView(container, (MappableItem) item, position);
        }

        container.addView(itemView);
        return itemView;
    }

    /**
     * Returns the pagination view. Pagination view will be the cards added to the top
     * and bottom of the card carousel for next / previous page.
     *
     * @param container The containing View in which the page will be shown.
     * @param position The page position to be instantiated.
     * @param item the page indicator item to render
     * @return view containing the appropriate view
     */
    private View getPaginationView(ViewGroup container, int position, PageParams item) {
        View rootView = null;
        Activity activity = getActivity();
        if (activity == null) {
            // instantiateItem adds the returned view to the container, so a view is returned even
            // after the activity is gone.
            return new View(container.getContext());
        }

        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.map_card_pagination_item, null, false);
        rootView = binding.getRoot();
        // onClick reads this tag as the target PageParams.
        rootView.setTag(item);

        VerticalTextView verticalTextItem1 = (VerticalTextView) rootView
                .findViewById(R.id.map_card_pagination_horizontal_item_1);
        VerticalTextView verticalTextItem2 = (VerticalTextView) rootView
                .findViewById(R.id.map_card_pagination_horizontal_item_2);

        String pageIndexText = String.format("Showing page %d of %d", mCurrentPage.getPageNum(),
                mCurrentPage.getMaxPage());

        // The last position is the next-page sentinel; any other pagination position is index 0,
        // the previous-page sentinel.
        if (mMapCardItems != null && mMapCardItems.size()-1 == position) {
            verticalTextItem2.setText(activity.getString(
                    R.string.map_card_pager_next_page));
            verticalTextItem2.setTextColor(
                    ContextCompat.getColor(activity, R.color.zillow_blue));
            verticalTextItem1.setText(pageIndexText);
            verticalTextItem1.setTextColor(
                    ContextCompat.getColor(activity, R.color.grey_C0C0C0));
        } else {
            verticalTextItem1.setText(activity.getString(
                    R.string.map_card_pager_previous_page));
            verticalTextItem1.setTextColor(
                    ContextCompat.getColor(activity, R.color.zillow_blue));
            verticalTextItem1.antiClockWiseOrientation();
            verticalTextItem2.setText(pageIndexText);
            verticalTextItem2.setTextColor(
                    ContextCompat.getColor(activity, R.color.grey_C0C0C0));
            verticalTextItem2.antiClockWiseOrientation();
        }

        rootView.setEnabled(true);
        rootView.setOnClickListener(this);

        return rootView;
    }

    /**
     * Render the card for the mappable item.
     */
    private View getMapCardView(ViewGroup container, MappableItem mappableItem, int position) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return new View(container.getContext());
        }

        View itemView = null;
        itemView = mappableItem.getCardView(null, mCardClickListener, activity,
                MappableItem.CardViewType.MAP, -1, false);
        if (itemView != null) {
            itemView.setTag(mappableItem);
            itemView.setContentDescription(mappableItem.getCardLine1Text(activity, MappableItem
                    .CardViewType.MAP));
            View navigationView = itemView.findViewById(R.id.button_navigation);
            if (navigationView != null) {
                // The size includes sentinels, so a single item next to a pagination card still
                // shows navigation.
                boolean hasNavigation = mMapCardItems.size() > 1;
                navigationView.setVisibility(hasNavigation ? View.VISIBLE : View.GONE);
                if (hasNavigation) {
                    View leftButton = navigationView.findViewById(R.id.left_button);
                    View rightButton = navigationView.findViewById(R.id.right_button);
                    TextView resultPosition = (TextView) navigationView.findViewById(R.id
                            .result_position);

                    // Determine the position of the result in relation to the list of available results
                    boolean isAPaginationItem = isAPaginationItem(mMapCardItems.get(0));
                    // Without a previous-page sentinel positions start at 0 and need +1; with one,
                    // the sentinel already shifts them by 1, so the first card shows 1 either way.
                    int numberFromList = isAPaginationItem ? 0 : 1;
                    int resultsPosition = numberFromList + position;
                    int resultTotal = countOfMappableItems(); // Assume we're not paginating

                    // If we're paginating, change the position and total values
                    if (mCurrentPage != null) {
                        PageParams prevPage = mCurrentPage.getPreviousPage();
                        if (prevPage != null) {
                            // Example: previous page number 1, page size 25, card at position 3
                            // shows 3 + 25 = 28.
                            resultsPosition += prevPage.getPageNum() * mCurrentPage.getPageSize();
                        }
                        // While paginating, the total spans all pages and counts both homes and
                        // schools.
                        resultTotal = mCurrentPage.getTotalPropertyCount()
                                + mCurrentPage.getTotalSchoolCount();
                    }

                    ABTestManager abTestManager = ABTestManager.getInstance();
                    // Without an ABTestManager instance the long format is used.
                    boolean useShortFormat = abTestManager == null ? false : abTestManager
                                                     .getTreatment(ABTestManager.ABTestTrial
                                                                           .AndroidHomeRecommendations)
                                        == ABTestManager.ABTestTreatment.ON;

                    resultPosition.setText(activity.getString(
                            useShortFormat ? R.string.homeformat_range_short : R.string
                                    .homeformat_range, resultsPosition, resultTotal));

                    leftButton.setOnClickListener(mPreviousMappableItemClickListener);
                    rightButton.setOnClickListener(mNextMappableItemClickListener);
                }
            }

            final GestureDetector gestureDetector = new GestureDetector(activity,
                    new GestureDetector.SimpleOnGestureListener() {

                        @Override
                        public boolean onFling(MotionEvent event1, MotionEvent event2,
                                               float velocityX, float velocityY) {
                            // A downward fling (positive Y velocity) goes back and disables the
                            // first-run hint; any other fling opens the item like a click.
                            if (velocityY > 0) {
                                BaseMapFragment.MapCardFirstRunInstructionUtil.disableFirstRunInstruction();
                                activity.onBackPressed();
                            } else {
                                mCardClickListener.onCardClicked(mappableItem);
                            }
                            return true;
                        }
                    });

            itemView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return gestureDetector.onTouchEvent(motionEvent);
                }
            });
        }

        // The card is wrapped in a base layout tagged with its position.
        ViewDataBinding binding = DataBindingUtil.inflate(
                activity.getLayoutInflater(), R.layout.map_card_base_layout, null, false);
        ViewGroup rootView = (ViewGroup) binding.getRoot();
        rootView.setTag(position);
        if (itemView != null) {
            rootView.addView(itemView);
        }

        return rootView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public Parcelable saveState() {
        // No state is saved; pages are rebuilt from the map data.
        return null;
    }


    @Override
    public void onMapDataUpdated() {
        // The returned position is ignored here; only enablePagination uses it.
        updateSortedMappableItems();
        notifyDataSetChanged();
    }

    /**
     * Updates the collection bound to the map card view pager. Which is mMapCardItems. Any pagination
     * items present will be added to the list as well.
     */
    public int updateSortedMappableItems() {
        // Update mappableItems to have correct size, sort order, etc...
        mCountOfPaginationItems = 0;
        List<MappableItem> mappableItemsList = new ArrayList<MappableItem>();
        MappableItemContainer mappableItems = mMapViewAdapter.getMappableItems();
        // Requires the map adapter to be a GoogleMapV2View2; any other MapViewAdapter throws
        // ClassCastException here.
        MappableItem currentlySelectedMappableItem =
                ((GoogleMapV2View2) mMapViewAdapter).getCurrentlySelectedMappableItem();
        if (mappableItems != null) {
            for (int i = 0; i < mappableItems.size(); i++) {
                MappableItem mappableItem = mappableItems.get(i);
                // Make the currentSelectedMappableItem's isSelectableOnMap <b>true</b>
                if (currentlySelectedMappableItem != null &&
                    Objects.equals(mappableItem.getId(), currentlySelectedMappableItem.getId())) {
                    // The selected item always gets a card; this flag change stays on the item
                    // after the rebuild.
                    mappableItem.setIsSelectableOnMap(true);
                }

                // Items that are unselectable or unmappable get no card.
                if (!mappableItem.isSelectableOnMap() || !mappableItem.isMappable()) {
                    continue;
                }

                mappableItemsList.add(mappableItem);
            }

            Collections.sort(mappableItemsList, new Comparator<MappableItem>() {
                @Override
                // sort so recommended items come last and more northern things are first,
                // breaking ties by more eastern things if same latitude
                public int compare(MappableItem object, MappableItem object1) {
                    if(object.isRecommended() != object1.isRecommended()) {
                        return object.isRecommended() ? 1 : -1;
                    }

                    ZGeoPoint objLocation = object.getLocation();
                    ZGeoPoint obj1Location = object1.getLocation();

                    // Descending order puts north first, then east. The int subtraction cannot
                    // overflow: E6 latitudes differ by at most 180,000,000 and longitudes by
                    // 360,000,000.
                    int latE6Diff = obj1Location.getLatitudeE6() - objLocation.getLatitudeE6();
                    return latE6Diff == 0 ? obj1Location.getLongitudeE6() - objLocation.getLongitudeE6() : latE6Diff;
                }
            });
        }

        if (mMapCardItems != null) {
            mMapCardItems.clear();
        }

        mMapCardItems = new ArrayList<Object>();
        mMapCardItems.addAll(mappableItemsList);

        int sizeOfPaginatedItems = 0;
        // Index of the last mappable card, shifted by 1 below if a previous-page sentinel is
        // inserted; -1 when there are no items and no sentinel.
        int indexToMoveTo = mMapCardItems.size() - 1;
        if (mCurrentPage != null) {
            PageParams previousPage = mCurrentPage.getPreviousPage();
            if (previousPage != null) {
                // Add the previous paging sentinel to the beginning of the collection.
                mMapCardItems.add(0, previousPage);
                mCountOfPaginationItems++;
                sizeOfPaginatedItems++;
                indexToMoveTo++;
            }
            PageParams nextPage = mCurrentPage.getNextPage();
            if (nextPage != null) {
                // Add the next paging sentinel to the end of the collection.
                mMapCardItems.add(mMapCardItems.size(), nextPage);
                mCountOfPaginationItems++;
            }
        }

        // Returns the first mappable card (0, or 1 after a previous-page sentinel), or the last
        // one after going back a page.
        return mMoveToTheLastMappableItem ? indexToMoveTo : sizeOfPaginatedItems;
    }

    /**
     * Get the position of a MappableItem in the existing collection of mMapCardItems / MappableItems.
     */
    public int getMappableItemPosition(MappableItem item) {
        // Returns -1 when the id is not among the cards.
        return findPositionInMappableItems(item.getId());
    }

    /**
     * Does a search in mMapCardItems for the position of a given id.
     *
     * @param id the id of the MappableItem to find
     * @return the position of the MappableItem
     */
    private int findPositionInMappableItems(Object id) {
        int index = -1;
        // Pagination sentinels and items without an id are skipped; the first match wins.
        for (int i = 0; i < mMapCardItems.size(); i++) {
            Object object = mMapCardItems.get(i);
            if (object == null) {
                continue;
            }
            if (isAPaginationItem(object)) {
                continue;
            } else if (((MappableItem)object).getId() == null) {
                continue;
            } else if (((MappableItem)object).getId().equals(id)) {
                index = i;
                break;
            }
        }

        return index;
    }

    /**
     * Does a search for a MappableItem based on its position in the existing collection of mMapCardItems
     */
    public MappableItem getMappableItemAtPosition(int position) {
        // Returns null for out-of-range positions and for pagination sentinels.
        if (position >= 0 && position < mMapCardItems.size()) {
            if (isAPaginationItem(mMapCardItems.get(position))) {
                return null;
            }

            return ((MappableItem) mMapCardItems.get(position));
        }

        return null;
    }

    @Override
    public float getPageWidth(int position) {
        if (isAPaginationItem(mMapCardItems.get(position))) {
            // Sentinel pages take a fifth of the pager width.
            return 0.2F;
        }

        return super.getPageWidth(position);
    }

    /**
     * Releases object references
     */
    public void cleanUp() {
        if (mMapViewAdapter != null) {
            mMapViewAdapter.addMapDataUpdateListener(null);
        }

        mMapViewAdapter = null;

        mActivity = null;
        mMapCardItems = null;
        mNextMappableItemClickListener = null;
        mPreviousMappableItemClickListener = null;
        mCardClickListener = null;
    }

    @Override
    public void onClick(View v) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // Disabled so repeated taps do not request the page again before the pages are
            // rebuilt.
            v.setEnabled(false);

            PageParams pageParams = (PageParams) v.getTag();

            // Going back means leaving from the sentinel before the first card, so the next load
            // should start at that page's last card.
            if (pageParams.getPageNum() < mCurrentPage.getPageNum()) {
                // going to a previous page
                mMoveToTheLastMappableItem = true;
            }

            mCurrentPage = pageParams;

            if (activity instanceof HomesUpdateable) {
                ((HomesUpdateable) activity).updateHomes(pageParams);
            }

            if (mCurrentPage != null) {
                CommunicatorViewModel vm = new ViewModelProvider(activity).get(CommunicatorViewModel.class);
                vm.setPaginationItem(mCurrentPage);
            }
        }
    }

    /**
     * Get count of mappableItems
     */
    public int countOfMappableItems() {
        // Never negative, even when only sentinels remain.
        if (mMapCardItems.size() > mCountOfPaginationItems) {
            return mMapCardItems.size() - mCountOfPaginationItems;
        }
        return 0;
    }

    /**
     * Determines if the item at the position in the collection of mMapCardItems is considered a
     * pagination item.
     *
     * @param object a class derived from Object. To be cast to a specific class on a successful evaluation.
     */
    private boolean isAPaginationItem(Object object) {
        return (object) instanceof PageParams;
    }

    private FragmentActivity getActivity() {
        // Null once cleanUp has run or the activity has been collected.
        return mActivity != null ? mActivity.get() : null;
    }
}
