/*
 * Holds the app-wide server sort order in static state, writes it and whether the user picked it
 * to preferences, and notifies registered listeners when it changes. The sort dialog builds its
 * labels from the selectable server orders, opens on the current order's index, and feeds the
 * chosen index back through setServerSortOrder, which also reports an analytics action.
 * setSelectableSortValues turns the relevance order on or off from the search filter and may
 * switch the current order as a result. The comparator classes order map items by distance from a
 * point.
 */
package com.galvedex.android.re.ui.homes;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.galvedex.android.data.HomeSearchFilter;
import com.galvedex.android.data.ServerSortOrder;
import com.galvedex.android.data.SortOrder;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.re.ui.R;
import com.galvedex.android.re.ui.REUILibraryApplication;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.controls.DialogFragmentUtil;
import com.galvedex.android.ui.controls.DialogUtil;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.ZGeoPoint;
import com.galvedex.android.util.ZGeoRect;
import com.galvedex.android.util.ZLog;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

public class SortOrderUtil
{
    /**
     * Listeners notified on server sort changes; as a HashSet, adding the same listener twice
     * keeps one entry, and the notification order is unspecified.
     */
    private static Set<SortOrderListener> mSortOrderListeners = new HashSet<SortOrderListener>();

    /**
     * Implemented by anything that must react when setServerSortOrder changes the order with
     * firing enabled; the callback carries no arguments, so implementers read the new order from
     * getServerSortOrder.
     */
    public interface SortOrderListener
    {
        public void onServerSortOrderChanged();
    }

    /**
     * Labels are built in the order of getSelectableSortOrders; the dialog relies on label index i
     * matching the order that getSelectableSortOrderByIndex(i) hands back in its callback.
     */
    public static String[] getAllLabels(Context context)
    {
        ServerSortOrder[] sortOrders = ServerSortOrder.getSelectableSortOrders();
        String[] labels = new String[sortOrders.length];
        for (int i = 0; i < sortOrders.length; i++)
        {
            labels[i] = getListLabel(sortOrders[i], context);
        }
        return labels;
    }

    /**
     * Maps each known order to its string resource by identity comparison, including the custom
     * recently-viewed order; any other value, null included, is logged and yields null, so callers
     * that display the result must handle null.
     */
    public static String getListLabel(SortOrder sortOrder, Context context)
    {
        String sortOrderLabel = null;

        if(sortOrder == ServerSortOrder.PRICE_DESCENDING)
        {
            sortOrderLabel = context.getString(R.string.homes_list_label_sort_by_price_desc);
        }
        else if(sortOrder == ServerSortOrder.PRICE_ASCENDING)
        {
            sortOrderLabel = context.getString(R.string.homes_list_label_sort_by_price_asc);
        }
        else if(sortOrder == ServerSortOrder.BEDROOMS)
        {
            sortOrderLabel = context.getString(R.string.homes_list_label_sort_by_beds_desc);
        }
        else if(sortOrder == ServerSortOrder.BATHROOMS)
        {
            sortOrderLabel = context.getString(R.string.homes_list_label_sort_by_baths_desc);
        }
        else if(sortOrder == ServerSortOrder.LIVING_AREA)
        {
            sortOrderLabel = context.getString(R.string.homes_list_label_sort_by_sqft_desc);
        }
        else if(sortOrder == ServerSortOrder.LOT_AREA)
        {
            sortOrderLabel = context.getString(R.string.homes_list_label_sort_by_lot_size_desc);
        }
        else if(sortOrder == ServerSortOrder.DAYS_ON_ZILLOW)
        {
            sortOrderLabel = context.getString(R.string.homes_list_label_sort_by_days_on_zillow_asc);
        }
        else if(sortOrder == ServerSortOrder.RECENTLY_CHANGED)
        {
            sortOrderLabel = context.getString(R.string.homes_list_label_sort_by_recently_changed_asc);
        }
        else if(sortOrder == ServerSortOrder.RELEVANCE)
        {
            sortOrderLabel = context.getString(R.string.homes_list_label_sort_by_relevance);
        }
        else if(sortOrder == ServerSortOrder.YEAR_BUILT)
        {
            sortOrderLabel = context.getString(R.string.homes_list_label_sort_by_year_desc);
        }
        else if (sortOrder == CustomSortOrder.RECENTLY_VIEWED)
        {
            sortOrderLabel = context.getString(R.string.homes_list_label_sort_by_recently_viewed);
        }
        else
        {
            ZLog.info("Unrecognized sort order: " + sortOrder);
        }

        return sortOrderLabel;
    }


    /**
     * Convenience form that both notifies listeners and records the analytics action, as the sort
     * dialog's choice callback uses it.
     */
    public static void setServerSortOrder(ServerSortOrder serverSortOrder)
    {
        setServerSortOrder(serverSortOrder, true, true);
    }


    /**
     * Cached current order; null until first set here or first read through getServerSortOrder,
     * which fills it from the application default.
     */
    private static ServerSortOrder mServerSortOrder;


    public static void setServerSortOrder(ServerSortOrder serverSortOrder, boolean fireSortOrderChanged,
                                          boolean trackGoogleAnalyticsEvent)
    {
        // Don't bother re-applying to the same order.
        if (mServerSortOrder == null || !mServerSortOrder.equals(serverSortOrder))
        {
            ZLog.info("Changing the server sort order to: " + serverSortOrder.name() + " with asc: " + serverSortOrder.isAscending());
            mServerSortOrder = serverSortOrder;
            // The enum name is stored as a string preference each time the order actually changes;
            // nothing in this class reads it back.
            PreferenceUtil.setString(R.string.pref_key_sort_order_string, mServerSortOrder.name());

            // Listeners run synchronously after the new order is cached, so a listener calling
            // getServerSortOrder already sees the new value.
            if (fireSortOrderChanged)
            {
                for (SortOrderListener listener : mSortOrderListeners)
                {
                    listener.onServerSortOrderChanged();
                }
            }


            // The automatic switches in setSelectableSortValues pass false here, so they neither
            // report analytics nor mark the sort as chosen by the user.
            if (trackGoogleAnalyticsEvent)
            {
                // Any order the switch does not list keeps this recently-changed action text.
                String action = "Recently Changed";
                switch (serverSortOrder)
                {
                    case RELEVANCE:
                        action = "Relevance";
                        break;
                    case RECENTLY_CHANGED:
                        action = "Recently Changed";
                        break;
                    case DAYS_ON_ZILLOW:
                        action = "Days on Z";
                        break;
                    case PRICE_DESCENDING:
                        action = "Price:High";
                        break;
                    case PRICE_ASCENDING:
                        action = "Price:Low";
                        break;
                    case BEDROOMS:
                        action = "Beds";
                        break;
                    case BATHROOMS:
                        action = "Baths";
                        break;
                    case LIVING_AREA:
                        action = "Square Feet";
                        break;
                    case LOT_AREA:
                        action = "Lot Size";
                        break;
                    case YEAR_BUILT:
                        action = "Year Built";
                        break;
                }

                REUILibraryApplication.getInstance().getREUIAnalytics().trackServerSortOrderChange(action);

                // Marking the sort as user-chosen stops setSelectableSortValues from later forcing
                // relevance back on; the check skips rewriting the preference once it is already
                // true.
                if (!hasUserChangedSort())
                {
                    setHasUserChangedSort(true);
                }
            }
        }
    }

    /**
     * Translates the current order into a short key string, with unlisted orders keeping the
     * recently-changed key; it reads through getServerSortOrder, so it also triggers the
     * default-order fallback.
     */
    public static String getSortOrderCustomDimension()
    {
        String val = "mostrecentchange";
        switch (getServerSortOrder())
        {
            case RELEVANCE:
                val = "globalrelevanceex";
                break;
            case RECENTLY_CHANGED:
                val = "mostrecentchange";
                break;
            case DAYS_ON_ZILLOW:
                val = "days";
                break;
            case PRICE_DESCENDING:
                val = "priced";
                break;
            case PRICE_ASCENDING:
                val = "pricea";
                break;
            case BEDROOMS:
                val = "beds";
                break;
            case BATHROOMS:
                val = "baths";
                break;
            case LIVING_AREA:
                val = "size";
                break;
            case LOT_AREA:
                val = "lot";
                break;
            case YEAR_BUILT:
                val = "built";
                break;
        }

        return val;
    }


    /**
     * Lazy read: when nothing has been set, caches the application's default order; it does not
     * consult the stored preference string and fires no listeners.
     */
    public static ServerSortOrder getServerSortOrder()
    {
        if (mServerSortOrder == null)
        {
            mServerSortOrder = ZillowBaseApplication.getInstance().getDefaultSortOrder();
        }
        return mServerSortOrder;
    }


    /**
     * Boxed so null can mean not yet loaded; hasUserChangedSort fills it on first read, and
     * setHasUserChangedSort keeps it in step with the stored preference.
     */
    private static Boolean mUserChangedSort;


    /**
     * NOTE: This is set automatically when a user selects a new sort order.
     * Called to set whether the user has chosen the sort order.
     *
     * @param hasUserChangedSort
     */
    public static void setHasUserChangedSort(boolean hasUserChangedSort)
    {
        PreferenceUtil.setBoolean(R.string.pref_key_has_user_selected_sort_order, hasUserChangedSort);
        mUserChangedSort = hasUserChangedSort;
    }


    /**
     * Returns whether the user has explicitly chosen a sort order (by selecting
     * a new order in the sort dialog).
     *
     * @return true if the user has changed the sort order, false otherwise.
     */
    public static boolean hasUserChangedSort()
    {
        // The first read loads from preferences with false as the default, so with no stored value
        // the user counts as not having chosen a sort.
        if (mUserChangedSort == null)
        {
            mUserChangedSort = PreferenceUtil.getBoolean(R.string.pref_key_has_user_selected_sort_order, false);
        }

        return mUserChangedSort;
    }


    /**
     * Listeners stay in this static set until removed, so a component that registers should remove
     * itself, or the set keeps it reachable.
     */
    public static void addSortOrderListener(SortOrderListener sortListener)
    {
        mSortOrderListeners.add(sortListener);
    }


    public static void removeSortOrderListener(SortOrderListener sortListener)
    {
        mSortOrderListeners.remove(sortListener);
    }

    /**
     * Opens a single-choice dialog preselected on the current order and applies the picked index
     * through the one-argument setServerSortOrder, so a choice both notifies listeners and records
     * analytics; the opened event is tracked when the dialog is shown, before any choice.
     */
    public static void showServerSortDialog(FragmentManager fragmentManager, Activity activity)
    {
        String[] sortOptions = getAllLabels(activity);

        ServerSortOrder currentOrder = getServerSortOrder();
        // This index must line up with the label array from getAllLabels, or the dialog would
        // highlight a row that is not the current order.
        int selectedIndex = currentOrder.getSelectableArrayIndex();
        showCustomSortDialog(fragmentManager, sortOptions, selectedIndex,
                new DialogUtil.SingleSelectDialogListener()
        {
            @Override
            public void onSingleSelectUpdate(int newIndex)
            {
                setServerSortOrder(ServerSortOrder.getSelectableSortOrderByIndex(newIndex));
            }
        });

        REUILibraryApplication.getInstance().getREUIAnalytics().trackSortOrderOpened();
    }

    /**
     * Builds a single-select dialog from any label array and listener and shows it under the
     * fragment tag dialog; the title is the server sort title whatever labels are passed.
     */
    public static void showCustomSortDialog(FragmentManager fm, String[] sortOptions, int selectedIndex,
                                            DialogUtil.SingleSelectDialogListener listener)
    {
        DialogFragmentUtil.SingleSelectDialogOptions options =
                new DialogFragmentUtil.SingleSelectDialogOptions()
                        .setTitleId(R.string.server_sort_dialog_title).setStringOptions(sortOptions)
                        .setInitialItem(selectedIndex).setListener(listener);

        DialogFragmentUtil.createDialog(options, true).show(fm, "dialog");
    }

    /**
     * Comparator that also exposes the per-item integer it sorts on.
     */
    public interface ComparatorWithValue<T> extends Comparator<T>
    {
        public int getCompareValue(T item);
    }

    /**
     * Base comparator ordering items by the integer from getCompareValue, with the sign flipped
     * for descending order.
     */
    public static abstract class CompareMappableItems
            implements ComparatorWithValue<MappableItem>
    {
        protected boolean mAscending = true;

        public CompareMappableItems(boolean ascending)
        {
            super();
            mAscending = ascending;
        }

        public int compare(MappableItem o1, MappableItem o2)
        {
            int result = 0;
            int val1 = getCompareValue(o1);
            int val2 = getCompareValue(o2);

            // Plain subtraction: values 12 and 30 give -18 ascending and 18 descending, so compare
            // values must stay small enough that the difference fits in an int.
            result = val1 - val2;
            if (!mAscending)
            {
                result = val2 - val1;
            }

            return result;
        }
    }


    /**
     * Sorts nearest first from a fixed point; compare subtracts the two distanceFrom results
     * directly rather than going through the base class, while getCompareValue reports distance in
     * tenths of a mile.
     */
    public static class CompareMappableItemsByDistance extends CompareMappableItems
    {
        private ZGeoPoint mLastLocation;

        public CompareMappableItemsByDistance(ZGeoPoint lastLocation)
        {
            // ascending is assumed
            super(true);
            mLastLocation = lastLocation;
        }

        public int compare(MappableItem o1, MappableItem o2)
        {
            return o1.getLocation().distanceFrom(mLastLocation) - o2.getLocation().distanceFrom(mLastLocation);
        }

        @Override
        public int getCompareValue(MappableItem item)
        {
            double dist = ZGeoRect.distanceInMiles(item.getLocation(), mLastLocation);
            // Tenths of a mile, truncated toward zero: 2.37 miles gives 23.
            return (int) (dist * 10);
        }
    }


    public static CompareMappableItems getDistanceToLocationMappableItemComparator(ZGeoPoint lastLocation)
    {
        return new CompareMappableItemsByDistance(lastLocation);
    }


    /**
     * Copies the container's items into an array and sorts them nearest first; a null container
     * yields null rather than an empty array, and an empty container yields an empty array.
     */
    public static MappableItem[] getMappableItemsSortedByDistanceToPoint(MappableItemContainer mappableItemContainer, ZGeoPoint lastLocation)
    {
        if (mappableItemContainer == null)
        {
            return null;
        }

        CompareMappableItems locator = getDistanceToLocationMappableItemComparator(lastLocation);

        MappableItem[] items = new MappableItem[ mappableItemContainer.size() ];
        mappableItemContainer.toArray(items);
        if (locator != null)
        {
            Arrays.sort(items, locator);
        }
        else
        {
            ZLog.error("Tried to sort array with null comparator");
        }

        return items;
    }


    /**
     * Updates the selectable sort values based on the specified filter values.
     *
     * @param homeFilter
     * @return true if the selectability of the relevance sort changed.
     */
    public static boolean setSelectableSortValues(HomeSearchFilter homeFilter)
    {
        // The relevance sort is only selectable when the filter includes for sale and/or pre-market homes
        // but no rentals.
        if (homeFilter.isIncludeRentals() ||
                (!homeFilter.isIncludeForSale() && !homeFilter.isIncludeAnyPreMarket()))
        {
            // Acts only on a transition: if relevance was already unselectable, nothing changes
            // and the method returns false.
            if (ServerSortOrder.RELEVANCE.isSelectable())
            {
                ServerSortOrder.RELEVANCE.setIsSelectable(false);

                // If we were previously sorting by relevance, we now have to switch the order to something else.
                if (getServerSortOrder().equals(ServerSortOrder.RELEVANCE))
                {
                    // This automatic switch notifies listeners but passes false for tracking, so
                    // the user-chosen flag stays as it was.
                    setServerSortOrder(ServerSortOrder.RECENTLY_CHANGED, true, false);
                }

                return true;
            }
        }
        else
        {
            // Example: a filter going from rentals only to for-sale only reaches this branch,
            // makes relevance selectable and, for a user who never picked a sort, moves the order
            // to relevance with listeners notified.
            if (!ServerSortOrder.RELEVANCE.isSelectable())
            {
                ServerSortOrder.RELEVANCE.setIsSelectable(true);

                // If the user hasn't explicitly chosen a different sort order, switch to the relevance sort order.
                if (!SortOrderUtil.hasUserChangedSort())
                {
                    setServerSortOrder(ServerSortOrder.RELEVANCE, true, false);
                }

                return true;
            }
        }

        // False means relevance selectability did not change for this filter.
        return false;
    }
}
