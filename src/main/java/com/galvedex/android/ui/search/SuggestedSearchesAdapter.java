/*
 * Backs a search dropdown whose rows are built from four sources: live suggested places, recent
 * searches, a fixed array of suggested searches, and two generated header rows. The rows come in a
 * fixed order: suggested places, the recent-searches header and recent searches, then the
 * suggested-searches header and the fixed suggestions. getCount, getView, getItem and the two
 * header-index methods all derive positions from that order. Callers push new data through
 * setSuggestedPlaces, setRecentSearches or clearAllSuggestions. Each of these refreshes the list,
 * and the place setters and the clear method also report the new count to an optional listener.
 */
package com.galvedex.android.ui.search;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvedex.android.ui.R;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.util.FeatureUtil;

import java.util.ArrayList;

public class SuggestedSearchesAdapter extends ArrayAdapter<String> implements View.OnTouchListener {
    /**
     * Rows shown first in the list, regions followed by addresses; every position below its size
     * maps straight into it.
     */
    protected ArrayList<String> mAllSuggestedPlaces;
    protected ArrayList<String> mSuggestedRegions;
    protected ArrayList<String> mSuggestedAddresses;
    protected ArrayList<String> mRecentSearches;
    protected boolean mShowSuggestedSearches;
    protected boolean mShowRecentSearches;
    /**
     * Fixed suggestions loaded once from a string-array resource; they always occupy the last
     * rows, after their header.
     */
    public String[] sSuggestedSearches;
    private SuggestedSearchesUpdateListener mListener;

    /**
     * The recent list is handed to the superclass as its backing list, but this class overrides
     * getCount and getItem, so row layout comes only from the fields set here.
     */
    public SuggestedSearchesAdapter(Context context,
            ArrayList<String> recentSearches,
            boolean showSuggestedSearches,
            boolean showRecentSearches, SuggestedSearchesUpdateListener listener) {
        super(context, 0, recentSearches);

        mRecentSearches = recentSearches;
        mAllSuggestedPlaces = new ArrayList<String>();
        mSuggestedAddresses = new ArrayList<String>();
        mSuggestedRegions = new ArrayList<String>();
        mShowSuggestedSearches = showSuggestedSearches;
        mShowRecentSearches = showRecentSearches;

        // The real-estate array is the default and is replaced by the rentals array when the
        // application singleton reports it is not the real-estate app.
        int id = R.array.suggestedSearchesRealEstate;
        if (!ZillowBaseApplication.getInstance().isRealEstateApp()) {
            id = R.array.suggestedSearchesRentals;
        }

        sSuggestedSearches = context.getResources().getStringArray(id);
        mListener = listener;
    }

    /**
     * A null list only reports a count of 0 to the listener and leaves every stored list as it
     * was.
     */
    public void setSuggestedPlaces(ArrayList<String> suggestedPlaces, boolean isRegionNotOnmarket) {
        if (suggestedPlaces == null) {
            if (mListener != null) {
                mListener.suggestedSearchesChanged(0);
            }

            return;
        }
        // Only the list named by the flag is replaced; the other list keeps its earlier contents
        // and is merged back in below. Lists longer than MAX_DISPLAY_SEARCHES are cut to a copy of
        // their first entries, while shorter ones are kept by reference.
        if (isRegionNotOnmarket) {
            if (suggestedPlaces.size() > SuggestedSearchesManager.MAX_DISPLAY_SEARCHES) {
                mSuggestedRegions = new ArrayList<String>(suggestedPlaces.subList(0, SuggestedSearchesManager.MAX_DISPLAY_SEARCHES));
            } else {
                mSuggestedRegions = suggestedPlaces;
            }
        } else {
            if (suggestedPlaces.size() > SuggestedSearchesManager.MAX_DISPLAY_SEARCHES) {
                mSuggestedAddresses = new ArrayList<String>(suggestedPlaces.subList(0, SuggestedSearchesManager.MAX_DISPLAY_SEARCHES));
            } else {
                mSuggestedAddresses = suggestedPlaces;
            }
        }
        // The combined list is rebuilt as a new copy, regions first, so clearAllSuggestions
        // empties this copy rather than a caller's list.
        mAllSuggestedPlaces = new ArrayList<String>(mSuggestedRegions);
        mAllSuggestedPlaces.addAll(mSuggestedAddresses);

        notifyDataSetChanged();

        // Notify the change listener if we have one
        if (mListener != null) {
            // The reported count is the size of the incoming list before trimming; with
            // MAX_DISPLAY_SEARCHES = 3, five regions in gives three rows but reports 5.
            mListener.suggestedSearchesChanged(suggestedPlaces.size());
        }
    }

    /**
     * Replaces the combined list wholesale and leaves the separate region and address lists
     * untouched, so a later two-argument call merges in their old contents.
     */
    public void setSuggestedPlaces(ArrayList<String> suggestedPlaces) {
        if (suggestedPlaces == null) {
            if (mListener != null) {
                mListener.suggestedSearchesChanged(0);
            }

            return;
        }
        mAllSuggestedPlaces = new ArrayList<String>(suggestedPlaces);
        notifyDataSetChanged();

        // Notify the change listener if we have one
        if (mListener != null) {
            mListener.suggestedSearchesChanged(suggestedPlaces.size());
        }
    }

    /**
     * Because a short region or address list may be stored by reference, these clear() calls also
     * empty the list the caller passed in.
     */
    public void clearAllSuggestions() {
        mAllSuggestedPlaces.clear();
        mSuggestedRegions.clear();
        mSuggestedAddresses.clear();
        notifyDataSetChanged();

        if (mListener != null) {
            mListener.suggestedSearchesChanged(0);
        }
    }

    /**
     * Takes the list by reference; its size drives getCount and the header positions, so later
     * changes to it show up at the next refresh.
     */
    public void setRecentSearches(ArrayList<String> recentSearches) {
        mRecentSearches = recentSearches;
        notifyDataSetChanged();
    }

    /**
     * With 2 places, 3 recents and 4 fixed suggestions (both shown), the recent header is at 2,
     * recents at 3–5, the suggested header at 6 and fixed rows at 7–10; position 7 gives
     * sSuggestedSearches[7 - 6 - 1] = index 0. Header checks come first so a header position is
     * never read as data.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == getRecentSearchesHeaderIndex()) {
            return inflateListHeader(convertView, getContext().getResources().getString(R.string.recent_searches_header));
        } else if (position == getSuggestedSearchesHeaderIndex()) {
            return inflateListHeader(convertView, getContext().getResources().getString(R.string.suggested_searches_header));
        } else if (position < mAllSuggestedPlaces.size()) {
            return inflateListItem(convertView, mAllSuggestedPlaces.get(position));
        } else if (mShowSuggestedSearches && position > getSuggestedSearchesHeaderIndex()) {
            return inflateListItem(convertView, sSuggestedSearches[position - getSuggestedSearchesHeaderIndex() - 1]);
        } else {
            return inflateListItem(convertView, mRecentSearches.get(position - getRecentSearchesHeaderIndex() - 1));
        }
    }

    /**
     * Uses the same mapping as getView but returns "" for header rows. With the numbers above,
     * position 2 gives recentand -1 and position 6 gives recentand 3, which equals the recent list
     * size, so both fall through to "".
     */
    @Override
    public String getItem(int position) {
        if (position < mAllSuggestedPlaces.size()) {
            return mAllSuggestedPlaces.get(position);
        } else if (mShowSuggestedSearches && position > getSuggestedSearchesHeaderIndex()) {
            return sSuggestedSearches[position - getSuggestedSearchesHeaderIndex() - 1];
        } else {
            // Offset of the row within the recent list; a header or hidden section makes it fall
            // outside 0..size-1.
            int recentand = position - getRecentSearchesHeaderIndex() - 1;
            if (mShowRecentSearches && recentand >= 0 && recentand < mRecentSearches.size()) {
                return mRecentSearches.get(position - getRecentSearchesHeaderIndex() - 1);
            } else {
                return "";
            }
        }
    }

    /**
     * With 2 places, 3 shown recents and 4 fixed suggestions, the total is 3 + 2 + (4 + 1) + 1 =
     * 11; hidden recents add neither rows nor a header.
     */
    @Override
    public int getCount() {
        int count = mShowRecentSearches ? mRecentSearches.size() : 0;

        count += mAllSuggestedPlaces.size();
        count += getExtraFieldsCount();

        return count;
    }

    /**
     * Counts the header rows and the fixed suggested search rows
     * @return count of extra views
     */
    protected int getExtraFieldsCount() {
        int count = 0;
        if (mShowSuggestedSearches) {
            count += sSuggestedSearches.length + 1; // + 1 for the suggested searches header
        }
        if (mShowRecentSearches && mRecentSearches.size() > 0) {
            count += 1; //+1 for the recent searches header
        }
        return count;
    }

    /**
     * Returns -1 when recent searches are hidden or there are none. Otherwise the header sits
     * directly after the suggested places.
     */
    protected int getRecentSearchesHeaderIndex() {
        if (!mShowRecentSearches || mRecentSearches.size() == 0) {
            return -1;
        }
        return mAllSuggestedPlaces.size();
    }

    /**
     * Counts back from the end of the list, so the fixed suggestions always fill the final rows
     * whatever comes before them.
     */
    public int getSuggestedSearchesHeaderIndex() {
        if (mShowSuggestedSearches) {
            return getCount() - (sSuggestedSearches.length + 1);
        } else {
            return -1;
        }
    }

    /**
     * Used as the touch listener on item text to dismiss an open soft keyboard.
     */
    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        InputMethodManager mgr = (InputMethodManager)
                getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if(mgr != null && mgr.isAcceptingText()) {
            mgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        // Returning false leaves the touch unconsumed, so normal click and selection handling
        // still runs.
        return false;
    }

    /**
     * Items and headers use the same layout and recycle each other's views, so padding and
     * background are set on every call. Without that, a view that had been a header would keep its
     * header look when reused as an item.
     */
    protected View inflateListItem(View convertView, final String itemText) {
        View view = convertView;
        if (view == null) {
            LayoutInflater li = LayoutInflater.from(getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(li, R.layout.suggested_search_item,
                    null, false);
            view = binding.getRoot();
        }

        TextView firstLabel = (TextView)view.findViewById(R.id.search_text);
        if (firstLabel != null) {
            firstLabel.setText(itemText);

            // Dismiss the keyboard when the item is touched
            firstLabel.setOnTouchListener(this);
        }

        // Override the padding specified in the root item xml
        final Resources res = getContext().getResources();
        final int padding = res.getDimensionPixelSize(R.dimen.suggested_search_text_padding);
        view.setPadding(padding, padding, padding, padding);

        // Override the background color specified in the root item xml
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.white));

        return view;
    }

    /**
     * A recycled view that was an item arrives with item padding and a white background; both are
     * overwritten here with the header values.
     */
    protected View inflateListHeader(View convertView, String itemText) {
        View view = convertView;
        if (view == null) {
            LayoutInflater li = LayoutInflater.from(getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(li, R.layout.suggested_search_item,
                    null, false);
            view = binding.getRoot();
        }

        // Override the padding specified in the root item xml with the header padding
        final Resources res = getContext().getResources();
        final int padding = res.getDimensionPixelSize(R.dimen.suggested_search_label_padding);
        view.setPadding(padding, padding, padding, padding);

        // Setting header text

        TextView tv = (TextView)view.findViewById(R.id.search_text);
        // Unlike inflateListItem, this assumes the layout always has the search_text view and does
        // not check for null.
        tv.setText(itemText);

        // Override the background color specified in the root item xml
        view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.grey_E0E0E0));

        return view;
    }

    /**
     * With the V3 autocomplete feature on, every suggested place counts as a region; otherwise
     * only the stored region list does.
     */
    public int getSuggestedRegionsCount() {
        if (FeatureUtil.isAutocompleteV3Enabled()) {
            return mAllSuggestedPlaces.size();
        }
        return mSuggestedRegions.size();
    }

    /**
     * True only for rows after the recent header and, when the fixed section is shown, before its
     * header; with the earlier numbers, positions 3–5.
     */
    public boolean isRecentSearches(int position) {
        boolean result = false;
        if (getRecentSearchesHeaderIndex() == -1) return false;
        if (position > getRecentSearchesHeaderIndex()) {
            if (getSuggestedSearchesHeaderIndex() == -1
                    || position < getSuggestedSearchesHeaderIndex()) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Overwrites the first fixed suggestion in place and refreshes the list, which works because
     * the array is held as a field and read on each getView.
     */
    public void toggleFirstSuggestedSearch(boolean isRealEstate) {
        Context context = getContext();
        if (isRealEstate) {
            sSuggestedSearches[0] = context.getResources().getString(R.string.suggested_search_for_sale);
        } else {
            sSuggestedSearches[0] = context.getResources().getString(R.string.suggested_search_for_rent);
        }
        notifyDataSetChanged();
    }

    /**
     * Adapter update listener definition to allow the calling clients to know
     * when we have populated our search data
     */
    public interface SuggestedSearchesUpdateListener {
        /**
         * Called after we've calculated our new suggestions
         * @param numberOfSuggestions
         */
        void suggestedSearchesChanged(int numberOfSuggestions);
    }
}
