/*
 * Backs a ListView of home search results that mixes home cards, a sort-order label, pagination
 * rows, one native ad and listing-attribution disclaimers in a single untyped list. Each
 * updateData call rebuilds that list in a fixed order: label and homes first, then pagination
 * markers, then disclaimers, then the ad. getItemViewType maps each element's class or marker to a
 * view type, and getView builds the matching view. Search-filter callbacks and region or bounds
 * changes set a scroll mode that updateData applies through the ListView's transcript mode and
 * then resets. The fragment, its activity and the ad manager are held until cleanUp releases them
 * and unregisters the filter listener.
 */
package com.galvedex.android.re.ui.homes;

import com.galvedex.android.ui.base.data.CustomSortOrder;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.home.search.filter.manager.SearchFilterManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.galvedex.android.data.FIFOHashSet;
import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ListingCategoryFilter;
import com.galvedex.android.data.PageParams;
import com.galvedex.android.data.SearchListingAttribution;
import com.galvedex.android.data.SortOrder;
import com.galvedex.android.font.Bindings;
import com.galvedex.android.maps.HomesUpdateable;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.CommunicatorViewModel;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface;
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface;
import com.galvedex.android.ui.base.mappable.CardListener;
import com.galvedex.android.ui.base.mappable.HomeFormat;
import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;
import com.galvedex.android.ui.base.mappable.adapter.HomeInfoView;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.ui.base.util.SortOrderUtil;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.ZillowWebServiceClient;

import java.util.ArrayList;
import java.util.List;

public class HomesListAdapter extends BaseAdapter implements
        SearchFilterManagerInterface.SearchFilterManagerListener,
        AdManagerInterface.AdManagerListener {

    /**
     * Holds mixed element kinds: a String for the label, HomesListItemTypes markers for pagination
     * and ad rows, SearchListingAttribution for disclaimers, and MappableItem for homes;
     * getItemViewType decides the row type from the element's class.
     */
    private ArrayList mListItems;
    /**
     * Label text built by setupLabels from the current sort order; null means no label row is
     * inserted.
     */
    protected String mLabel = null;
    /**
     * Only the homes that passed the list filter, kept apart from the mixed list so setActivity
     * can rebuild the rows from them.
     */
    private MappableItemContainer mMappableItems;
    private MappableItem mSelectedMappableItem;
    // The selected item in the list
    private FragmentActivity mActivity;
    protected HomesListFragment mListFragment;
    /**
     * When true, tapping a card toggles its check state and the label's sort button is hidden.
     */
    private boolean mEnableCheckboxes = false;
    private SortOrder mSortOrder = null;
    private boolean mShowSortOrderLabel = true;
    private CardListener mCardListener;
    private PageParams mPageParams;
    private boolean mAreNativeAdsEnabled;
    /**
     * Set once the ad manager has accepted an ad setup; refreshAd clears it so the next setup call
     * runs again.
     */
    private boolean mAdAlreadySet = false;
    private boolean mEnableViewModel;

    private CommunicatorViewModel mCommunicatorViewModel;
    /**
     * Home ids already reported as viewed, so each card is tracked once until the search region,
     * bounds or filter changes and the set is cleared.
     */
    private FIFOHashSet<Integer> mTrackMagellanListCardViewedDisplayed;

    /**
     * Pixel width to which disclaimer logos are scaled, keeping their aspect ratio.
     */
    private static int IMAGE_WIDTH = 160;
    /**
     * Starts at -1 so the first real region id compared in updateScrollTypeForSearchInList counts
     * as a change.
     */
    private int mPreviousRegionID = -1;
    private ZGeoRect mPreviousRect = null;
    /**
     * One-shot scroll request, consumed and reset to NORMAL_SCROLL at the end of each updateData
     * call.
     */
    private ListViewScroll mScrollType = ListViewScroll.NORMAL_SCROLL;
    /**
     * Position among the home rows where the ad goes; -1 passed to enableAds turns ads off.
     */
    private int mAdIndexInList;

    private AdManagerInterface mAdManagerInterface;

    private enum ListViewScroll {
        SCROLL_TO_BOTTOM,
        SCROLL_TO_TOP,
        NORMAL_SCROLL}

    public HomesListAdapter(
            HomesListFragment listFragment,
            CardListener cardListener,
            boolean areNativeAdsEnabled,
            int adIndexInList,
            boolean enableViewModel) {
        mListFragment = listFragment;
        mListItems = new ArrayList();
        mCardListener = cardListener;
        mAreNativeAdsEnabled = areNativeAdsEnabled;
        mAdIndexInList = adIndexInList;
        mEnableViewModel = enableViewModel;
        // The activity may not be attached yet; setActivity supplies it later and obtains the view
        // model then.
        if (mListFragment.getActivity() != null) {
            mActivity = mListFragment.getActivity();
            if (mEnableViewModel) {
                mCommunicatorViewModel = new ViewModelProvider(mActivity).get(CommunicatorViewModel.class);
            }
        }
        // Registers for filter changes so onFilterChanged can request a scroll to the top; cleanUp
        // removes the registration.
        if (SearchFilterManager.getInstance() != null) {
            SearchFilterManager.getInstance().addSearchFilterManagerListener(this);
        }
        mTrackMagellanListCardViewedDisplayed = new FIFOHashSet<Integer>(1000);
        mAdManagerInterface = ZillowBaseApplication.getInstance().adsManager();
    }

    /**
     * Asks the ad manager to prepare an ad for the current search filter, with a flag that is true
     * only for the MLS listing category. Skips when there is no activity or an ad is already set,
     * so repeated calls from addAdToTheList do no extra work until refreshAd clears the flag.
     */
    private void reconfigureDFPAdBase() {
        if (mActivity == null || mAdAlreadySet) {
            return;
        }
        if (mAdManagerInterface == null) {
            mAdAlreadySet = false;
        } else {
            mAdAlreadySet = mAdManagerInterface.setupDFPAd(mActivity,
                    SearchFilterManager.getInstance().getFilter(),
                    this,
                    SearchFilterManager.getInstance().getFilter().getListingCategoryFilter() == ListingCategoryFilter.MLS);
        }
    }

    /**
     * Passing -1 as the index disables ads regardless of enabled; the list is then updated at once
     * by adding or removing the ad marker and notifying the ListView.
     */
    public void enableAds(boolean enabled, int adIndexInList) {
        mAdIndexInList = adIndexInList;
        mAreNativeAdsEnabled = (adIndexInList != -1) && enabled;
        configureNativeAds();
        this.notifyDataSetChanged();
    }

    public Object getItem(int position) {
        return mListItems.get(position);
    }

    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable across data changes.
        return position;
    }

    /**
     * Picks the view builder from getItemViewType; every non-home type is handled first, and any
     * other element is treated as a MappableItem card.
     */
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final HomeInfoView homeInfoView;
        View view = null;
        int itemViewType = getItemViewType(position);

        if (itemViewType == HomesListItemTypes.LABEL.getType()) {
            view = getLabelView((String) mListItems.get(position), convertView);
        } else if (itemViewType == HomesListItemTypes.AD_VIEW.getType()) {
            view = getAdsView(convertView, parent);
        } else if (itemViewType == HomesListItemTypes.FIRST_PAGINATION_ITEM.getType()) {
            view = getPaginationView(convertView, HomesListItemTypes.FIRST_PAGINATION_ITEM);
        } else if (itemViewType == HomesListItemTypes.LAST_PAGINATION_ITEM.getType()) {
            view = getPaginationView(convertView, HomesListItemTypes.LAST_PAGINATION_ITEM);
        } else if (itemViewType == HomesListItemTypes.DISCLAIMER.getType()) {
            view = getDisclaimerView(convertView, position);
        } else if (itemViewType == HomesListItemTypes.INVALID.getType()) {
            ZLog.warn("Invalid index for view");
        } else {
            MappableItem homeItem = (MappableItem) mListItems.get(position);
            homeInfoView = (HomeInfoView) homeItem.getCardView(convertView, mCardListener, mActivity,
                    MappableItem.CardViewType.LIST, position,
                    mEnableCheckboxes);
            // Only HomeMapItem carries an id; other items use -1, so all of them share a single
            // entry in the tracking set.
            int zpid = homeItem instanceof HomeMapItem ? ((HomeMapItem) homeItem).getZpid() : -1;
            // Reports a card as viewed only the first time its id is drawn since the set was last
            // cleared, even though getView runs again on every scroll.
            if (HomeFormat.isMagellanMapEnabled(homeItem) && !mTrackMagellanListCardViewedDisplayed.contains(zpid)) {
                REUILibraryApplication.getInstance().getREUIAnalytics().trackMagellanListCardViewed(zpid);
                mTrackMagellanListCardViewedDisplayed.add(zpid);
                ZLog.debug("List card viewed set size: " + mTrackMagellanListCardViewedDisplayed.size());
            }
            // Recycled views keep old check state, so it is reset from the ListView's own checked
            // positions each time.
            homeInfoView.setCheckBoxChecked(mListFragment.getListView().isItemChecked(position));
            if (mEnableCheckboxes) {
                homeInfoView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Toggles the card's checkbox and mirrors the new state into the ListView
                        // so both stay in step; invalidating the action mode lets it refresh its
                        // menu for the new selection.
                        boolean newState = !homeInfoView.getCheckBoxChecked();
                        homeInfoView.setCheckBoxChecked(newState);
                        if ((parent != null) && (parent instanceof ListView)) {
                            ((ListView) parent).setItemChecked(position, newState);
                            if (mListFragment != null && mListFragment.getActionMode() != null) {
                                mListFragment.getActionMode().invalidate();
                            }
                        }
                    }
                });
            }
            // Relies on MappableItem.equals to recognise the selected home among freshly rebuilt
            // items.
            if (homeItem.equals(mSelectedMappableItem)) {
                setSelectedView(homeInfoView, homeItem);
            }
            homeInfoView.setContentDescription(null);
            view = homeInfoView;
        }

        return view;
    }

    /**
     * Builds a padded white text row for a listing attribution, reusing the recycled TextView when
     * given. With a logo URL the text is set only after the download finishes, so the row may
     * briefly show stale text from a recycled view.
     */
    private View getDisclaimerView(View convertView, int position) {

        final TextView disclaimText;
        if (convertView == null) {
            disclaimText = new TextView(mActivity, null, 0, R.style.RegularFont_TextSize11_Light);
        } else {
            disclaimText = (TextView) convertView;
        }

        SearchListingAttribution listingAttribution = (SearchListingAttribution) mListItems.get(position);

        int paddingSize = mActivity.getResources().getDimensionPixelSize(R.dimen.disclaimer_text_padding);
        disclaimText.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
        disclaimText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        disclaimText.setGravity(Gravity.BOTTOM);
        disclaimText.setBackgroundResource(R.color.white);

        String url = listingAttribution.getAttributionLogo();
        if (url != null && !url.isEmpty()) {
            final ZillowBaseApplication appInstance = ZillowBaseApplication.getInstance();
            appInstance.downloadImage(url, position, disclaimText, new ZillowBaseApplication.ImageDownloadListener() {

                @Override
                public void onImageDownloadEnd(Bitmap bitmap, String imgUrl, int requestType, Object data) {
                    // The download can finish after cleanUp has cleared the activity, so the
                    // result is dropped then.
                    if (mActivity == null) {
                        ZLog.warn("Finished downloading the image for a non existent activity.");
                        return;
                    }

                    BitmapDrawable bitmapDrawable = null;
                    if (bitmap != null) {
                        // Scales the logo to IMAGE_WIDTH keeping its shape; a 400x200 bitmap gives
                        // a ratio of 0.5 and becomes 160x80. A null bitmap leaves the text without
                        // a logo.
                        float aspectRatio = bitmap.getHeight() / (float) (bitmap.getWidth());
                        bitmapDrawable = new BitmapDrawable(mActivity.getResources(), Bitmap.createScaledBitmap(bitmap, IMAGE_WIDTH, (int) (IMAGE_WIDTH * aspectRatio), true));
                    }

                    Bindings.setSpannableStringForDisclaimer(listingAttribution.getAttributionText(),
                            bitmapDrawable, mActivity, disclaimText,
                            ZillowWebServiceClient.getInstance().getSecureWebHostDomain());
                }

                @Override
                public void onImageDownloadStart() {
                }
            });

        } else {
            // An empty or missing logo URL shows only the attribution text, with no download.
            Bindings.setSpannableStringForDisclaimer(listingAttribution.getAttributionText(),
                    null, mActivity, disclaimText,
                    ZillowWebServiceClient.getInstance().getSecureWebHostDomain());
        }

        return disclaimText;
    }

    /**
     * Only records the item; getView later compares each card against it.
     */
    public void setSelectedView(HomeInfoView view, MappableItem mappableItem) {
        mSelectedMappableItem = mappableItem;
    }

    private void clearMagellanListCardViewedGASet() {
        if (mTrackMagellanListCardViewedDisplayed != null)
            mTrackMagellanListCardViewedDisplayed.clear();
    }

    /**
     * Counts every row, including label, pagination, ad and disclaimer rows, not just homes.
     */
    public int getCount() {
        return mListItems.size();
    }

    @Override
    public int getViewTypeCount() {
        // Seven enum values, so the highest type, 6, stays below the count as ListView requires;
        // INVALID is -1, the value ListView treats as an ignored view type.
        return HomesListItemTypes.values().length;
    }

    @Override
    public int getItemViewType(int index) {
        // Positions past the end report INVALID rather than throwing, which addAdToTheList relies
        // on when probing index 1 or the ad slot.
        if (index >= mListItems.size()) {
            return HomesListItemTypes.INVALID.getType();
        }

        int viewType = HomesListItemTypes.HOME_LIST_VIEW.getType();
        if (mListItems.get(index) instanceof String) {
            viewType = HomesListItemTypes.LABEL.getType();
        } else if (mListItems.get(index) instanceof HomesListItemTypes) {
            viewType = ((HomesListItemTypes) mListItems.get(index)).getType();
        } else if (mListItems.get(index) instanceof SearchListingAttribution) {
            viewType = HomesListItemTypes.DISCLAIMER.getType();
        }
        return viewType;
    }

    public void updateData(MappableItemContainer mappableItemArray,
                           MappableItem selectedMappableItem) {
        updateData(mappableItemArray, selectedMappableItem, null, true, null);
    }

    /**
     * Rebuilds the whole row list and then notifies the ListView. The order matters: the label
     * must exist before the homes are copied, pagination markers are added after the label so the
     * previous-page row lands above it, disclaimers follow the next-page row, and the ad comes
     * last so its index can allow for the label and pagination rows. Returns without change when
     * no activity is attached.
     */
    public void updateData(MappableItemContainer mappableItemArray,
                           MappableItem selectedMappableItem, PageParams pageParams,
                           boolean refreshAds, List<SearchListingAttribution> attributionList) {
        if (mActivity == null) {
            ZLog.warn("Trying to update the data for a non existent activity.");
            return;
        }

        mSelectedMappableItem = selectedMappableItem;

        setupLabels();
        setupItemArrayForHomesAndLabels(mappableItemArray);

        // With page 2 of 5 both the previous-page row at the top and the next-page row at the end
        // are added; with page 1 of 1 neither is.
        if (pageParams != null && mListItems.size() >= 1) {
            if (pageParams.getPageNum() > 1) {
                mListItems.add(0, HomesListItemTypes.FIRST_PAGINATION_ITEM);
                // Moves accessibility focus to the list when an earlier page exists, since the
                // list now starts with the previous-page row.
                mListFragment.getListView().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            }
            if (pageParams.getMaxPage() > pageParams.getPageNum()) {
                mListItems.add(HomesListItemTypes.LAST_PAGINATION_ITEM);
            }
        }

        // Disclaimers are added only when there are rows to show, and only for attributions with
        // both a logo and text.
        if (attributionList != null && !mListItems.isEmpty()) {

            for (SearchListingAttribution instance : attributionList) {
                if (instance.getAttributionLogo() != null && instance.getAttributionText() != null) {
                    mListItems.add(instance);
                }
            }
        }

        if (refreshAds) {
            refreshAd();
        }
        mPageParams = pageParams;
        // Must run before the scroll type is read below; it may upgrade the request to a scroll to
        // the top when the region or bounds changed.
        updateScrollTypeForSearchInList();
        if (mListFragment != null && mListFragment.getListView() != null) {
            if (mScrollType == ListViewScroll.NORMAL_SCROLL) {
                ZLog.debug("Transcript mode : " + mListFragment.getListView().getTranscriptMode());
                // Restores normal transcript mode only when the list was left in always-scroll by
                // a previous-page jump; disabled mode is left as is.
                if ((mListFragment.getListView().getTranscriptMode() != ListView.TRANSCRIPT_MODE_NORMAL) &&
                        (mListFragment.getListView().getTranscriptMode() != ListView.TRANSCRIPT_MODE_DISABLED)) {
                    mListFragment.getListView().setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
                }
            } else if (mScrollType == ListViewScroll.SCROLL_TO_BOTTOM) {
                // Always-scroll keeps the list at its end after the data change, so going to the
                // previous page lands on that page's last homes.
                mListFragment.getListView().setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
            } else if (mScrollType == ListViewScroll.SCROLL_TO_TOP) {
                // Disables transcript scrolling, then selects position 0 after a short delay so
                // the jump happens once the new rows are laid out.
                mListFragment.getListView().setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
                if (mListFragment != null && mListFragment.getListView() != null) {
                    mListFragment.getListView().clearFocus();
                    mListFragment.getListView().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mListFragment != null && mListFragment.getListView() != null) {
                                mListFragment.getListView().setSelectionAfterHeaderView();
                                mListFragment.getListView().setSelection(0);
                            }
                        }
                    }, 100L);
                }
            }
        }
        // Clears the one-shot request so later updates scroll normally unless something asks
        // again.
        mScrollType = ListViewScroll.NORMAL_SCROLL;
        notifyDataSetChanged();
    }

    /**
     * Requests a scroll to the top and clears the viewed-card set when the filter's region id
     * differs from the last one seen, or when the bounds differ from the last non-null bounds. It
     * then records the current region and bounds for the next comparison; a null filter changes
     * nothing.
     */
    private void updateScrollTypeForSearchInList() {

        HomeSearchFilter currentFilter = SearchFilterManager.getInstance().getFilter();

        if (currentFilter != null) {
            if (mPreviousRegionID != currentFilter.getRegionId()) {
                mScrollType = ListViewScroll.SCROLL_TO_TOP;
                clearMagellanListCardViewedGASet();
            } else if (mPreviousRect != null && !mPreviousRect.equals(currentFilter.getBounds())) {
                mScrollType = ListViewScroll.SCROLL_TO_TOP;
                clearMagellanListCardViewedGASet();
            }
            mPreviousRegionID = currentFilter.getRegionId();
            mPreviousRect = currentFilter.getBounds();
        }
    }

    private void configureNativeAds() {
        if (mAreNativeAdsEnabled) {
            addAdToTheList();
        } else {
            removeAdFromTheList();
        }
    }

    /**
     * Works out where the ad row goes and inserts it only when the list is long enough and the ad
     * manager reports a valid ad. Example: with mAdIndexInList 3 and a list starting with the
     * previous-page row and then the label, the index becomes 5 and at least six rows are needed.
     */
    private void addAdToTheList() {
        if (mListItems == null || !(mListItems.size() > 0) || !mAreNativeAdsEnabled) {
            return;
        }
        int nativeAdIndex = mAdIndexInList;
        if (getItemViewType(0) == HomesListItemTypes.FIRST_PAGINATION_ITEM.getType()) {
            nativeAdIndex++;
        }
        // The label sits at index 0, or at index 1 when a previous-page row precedes it, so both
        // places are checked.
        if (getItemViewType(0) == HomesListItemTypes.LABEL.getType()
                || (mListItems.size() > 1 && getItemViewType(1) == HomesListItemTypes.LABEL.getType())) {
            nativeAdIndex++;
        }
        if (mListItems.size() < (nativeAdIndex + 1)) {
            return;
        }
        reconfigureDFPAdBase();
        if (mAdManagerInterface == null || !mAdManagerInterface.validAdCreated()) {
            return;
        }
        // Avoids a second ad marker when the slot already holds one.
        if (getItemViewType(nativeAdIndex) != HomesListItemTypes.AD_VIEW.getType()) {
            mListItems.add(nativeAdIndex, HomesListItemTypes.AD_VIEW);
        }
    }

    private void removeAdFromTheList() {
        if (mListItems != null && mListItems.size() > 0) {
            // Removes the first AD_VIEW marker only, using the enum's identity.
            mListItems.remove(HomesListItemTypes.AD_VIEW);
        }
    }

    /**
     * With the view model enabled, builds the label row with a sort button that asks the shared
     * view model to open sorting; the button is hidden while checkboxes are on. Otherwise uses the
     * plain label view. A recycled view is reused and retyped.
     */
    private View getLabelView(String label, View convertView) {
        HomesListLabelView listLabelView = null;

        if (mEnableViewModel) {
            final HomesListLabelViewV2 listLabelViewV2;
            if (convertView == null) {
                listLabelViewV2 = new HomesListLabelViewV2(mActivity);
            } else {
                listLabelViewV2 = (HomesListLabelViewV2) convertView;
            }
            listLabelViewV2.setLabelText(label);
            listLabelViewV2.setSortItemVisibility(!mEnableCheckboxes);
            listLabelViewV2.setSortClickListener(view -> {
                mCommunicatorViewModel.openSort(Boolean.TRUE);
            });

            listLabelView = listLabelViewV2;
        } else {
            if (convertView == null) {
                listLabelView = new HomesListLabelView(mActivity);
            } else {
                listLabelView = (HomesListLabelView) convertView;
            }
            listLabelView.setLabelText(label);
        }

        return listLabelView;
    }

    /**
     * Builds a previous-page or next-page row showing the current page, such as "Showing page 2 of
     * 5". A tap disables the row to block repeat taps, sets the scroll mode for the coming update
     * and requests the adjacent page through the view model, the activity, or both.
     */
    private View getPaginationView(View convertView, final HomesListItemTypes homesListItemTypes) {
        final VerticalTextListView textListView;
        if (convertView == null) {
            textListView = new VerticalTextListView(mActivity);
        } else {
            textListView = (VerticalTextListView) convertView;
        }

        if (homesListItemTypes == HomesListItemTypes.FIRST_PAGINATION_ITEM) {
            textListView.setHomesListHeadingText(mActivity.getString(R.string.homes_list_pagination_first_item_heading));
        } else {
            textListView.setHomesListHeadingText(mActivity.getString(R.string.homes_list_pagination_last_item_heading));
        }
        textListView.setLabelText(String.format("Showing page %d of %d", mPageParams.getPageNum(), mPageParams.getMaxPage()));

        textListView.setEnabled(true);

        textListView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPageParams != null) {
                    textListView.setEnabled(false);
                    PageParams pageParams;
                    if (homesListItemTypes == HomesListItemTypes.FIRST_PAGINATION_ITEM) {
                        // The previous page opens scrolled to its end so the user continues from
                        // where the list joins, while the next page opens at its top.
                        mScrollType = ListViewScroll.SCROLL_TO_BOTTOM;
                        pageParams = mPageParams.getPreviousPage();
                    } else {
                        mScrollType = ListViewScroll.SCROLL_TO_TOP;
                        pageParams = mPageParams.getNextPage();
                    }
                    if (mCommunicatorViewModel != null) {
                        mCommunicatorViewModel.setPaginationItem(pageParams);
                        textListView.setEnabled(true);
                    }
                    if (mActivity != null && mActivity instanceof HomesUpdateable) {
                        ((HomesUpdateable) mActivity).updateHomes(pageParams);
                    } else {
                        textListView.setEnabled(true);
                    }
                }
            }
        });

        return textListView;
    }

    /**
     * Returns the ad manager's view when a valid ad exists; otherwise starts a fresh ad request
     * and returns an empty placeholder view built from the recycled view's context or the
     * parent's.
     */
    private View getAdsView(final View convertView, final View parent) {
        if (mAdManagerInterface != null && mAdManagerInterface.validAdCreated()) {
            return mAdManagerInterface.getPublisherAdView();
        } else {
            ZLog.debug("Bad ads view being returned so we need to refresh our ad.");

            refreshAd();

            Context context = null;
            if (convertView == null) {
                context = parent.getContext();
            } else {
                context = convertView.getContext();
            }

            if (context == null) {
                context = parent.getContext();
            }
            return new View(context);
        }
    }

    /**
     * Uses the sort order set through setSortOrder, falling back to the server's order; if both
     * are null the label stays null and no label row is shown.
     */
    private void setupLabels() {
        mLabel = null;
        if (mActivity == null) {
            ZLog.warn("Trying to setup labels for a non existent activity.");
            return;
        }

        SortOrder sortOrderType = mSortOrder;

        if (sortOrderType == null) {
            sortOrderType = SortOrderUtil.getServerSortOrder();
        }
        if (sortOrderType != null) {
            // The app's own recently viewed order has a label of its own; the server's orders take theirs.
            mLabel = sortOrderType == CustomSortOrder.RECENTLY_VIEWED
                    ? mActivity.getString(R.string.homes_list_label_sort_by_recently_viewed)
                    : SortOrderUtil.getListLabel(ServerSortOrder.convertToServerSortOrder(sortOrderType), mActivity);
        }
    }

    /**
     * Replaces both the row list and the home container, keeping only items that can be shown in a
     * list and are not recommended. The label goes at index 0 only when labels are enabled, a
     * label exists and at least one home passed.
     */
    private void setupItemArrayForHomesAndLabels(MappableItemContainer mappableItemArray) {
        mListItems = new ArrayList();
        mMappableItems = new MappableItemContainer();

        if (mappableItemArray != null) {
            for (MappableItem mi : mappableItemArray) {
                if (mi.canBeShownInList() && !mi.isRecommended()) {
                    mListItems.add(mi);
                    mMappableItems.add(mi);
                }
            }
        }

        if (mShowSortOrderLabel && mLabel != null && mMappableItems.size() > 0) {
            mListItems.add(0, mLabel);
        }
    }

    /**
     * Re-obtains the view model for the new activity, prepares the ad and rebuilds the rows from
     * the homes already held, keeping the current selection.
     */
    public void setActivity(FragmentActivity activity) {
        mActivity = activity;
        if (mEnableViewModel && mActivity != null) {
            mCommunicatorViewModel = new ViewModelProvider(mActivity).get(CommunicatorViewModel.class);
        }

        reconfigureDFPAdBase();
        updateData(mMappableItems, mSelectedMappableItem);
    }

    /**
     * Releases the fragment, activity, listeners and ad manager and unregisters from the filter
     * manager. After this, updateData returns early because no activity is attached.
     */
    public void cleanUp() {
        mActivity = null;
        mMappableItems = null;
        mSelectedMappableItem = null;
        mActivity = null;
        mListFragment = null;
        mSortOrder = null;
        mCardListener = null;
        mCommunicatorViewModel = null;
        mPreviousRect = null;
        if (mAdManagerInterface != null) {
            mAdManagerInterface.cleanUp();
        }
        mAdManagerInterface = null;
        if (SearchFilterManager.getInstance() != null) {
            SearchFilterManager.getInstance().removeSearchFilterManagerListener(this);
        }
        if (mTrackMagellanListCardViewedDisplayed != null) {
            mTrackMagellanListCardViewedDisplayed.clear();
            mTrackMagellanListCardViewedDisplayed = null;
        }
    }

    /**
     * Takes effect the next time setupLabels runs inside updateData.
     */
    public void setSortOrder(SortOrder sortOrder) {
        mSortOrder = sortOrder;
    }

    @Override
    public void onAdLoaded() {
        ZLog.debug("DFP Ad loaded!");
    }

    @Override
    public void onAdLoadFailed() {
        removeAd();
    }

    private void removeAd() {
        removeAdFromTheList();
        notifyDataSetChanged();
    }

    /**
     * Clears the set-up flag so the next addAdToTheList asks the ad manager for a new ad, then
     * adds or removes the ad row to match the current setting.
     */
    public void refreshAd() {
        mAdAlreadySet = false;
        configureNativeAds();
    }

    @Override
    public void onFilterChanged(HomeSearchFilter filter) {
        mScrollType = ListViewScroll.SCROLL_TO_TOP;
        clearMagellanListCardViewedGASet();
    }

    /**
     * A marker enum.
     * <p> One of the uses is to indicate a paginated item clicked by a user so that the scroll behaviour for the ListView can be set accordingly.
     */
    public enum HomesListItemTypes {
        INVALID(-1),
        LABEL(0),
        HOME_LIST_VIEW(1),
        AD_VIEW(2),
        FIRST_PAGINATION_ITEM(4),
        LAST_PAGINATION_ITEM(5),
        DISCLAIMER(6);

        /**
         * The numeric view type returned by getItemViewType for this kind of row.
         */
        private int mType;

        HomesListItemTypes(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }
    }

    /**
     * Whether the list's header shows the sort order label.
     */
    public void showSortOrderLabel(boolean show) {
        // Read when rows are rebuilt, so the change shows at the next updateData call.
        mShowSortOrderLabel = show;
    }
}
