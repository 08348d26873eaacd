/*
 * Lists the sort orders the search requests accept. Each constant carries its parameter string and
 * ascending flag for two server APIs, plus a selectable flag. The selectable flag is mutable and
 * each constant exists once per process, so setIsSelectable or setSelectable changes what every
 * later call to getSelectableSortOrders, the index lookups and getSelectableSortOrderByIndex sees.
 * An index is a position in the list of selectable constants in declaration order, so declaration
 * order and the selectable flags together decide the index mapping.
 */
package com.galvedex.android.data;

import com.galvedex.android.util.ZLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An enumeration for the sort order parameter of the search APIs
 */
public enum ServerSortOrder implements SortOrder {

    //                        Server Parameter   Flash Mob API Parameter                   Is Ascending?   Is Ascending - Flash Mob?   Is Selectable?
    RELEVANCE(                 "relevance",           "relevance",                              true,              false,                      true),
    RECENTLY_CHANGED(          "change",              "recentlyChanged",                        true,              false,                      true),
    DAYS_ON_ZILLOW(            "days",                "daysOn",                                 true,              true,                       true),
    /**
     * PRICE_DESCENDING and PRICE_ASCENDING send the same "price" parameter to both APIs and differ
     * only in their ascending flags.
     */
    PRICE_DESCENDING(          "price",               "price",                                  false,             false,                      true),
    PRICE_ASCENDING(           "price",               "price",                                  true,              true,                       true),
    BEDROOMS(                  "bed",                 "beds",                                   false,             false,                      true),
    BATHROOMS(                 "bath",                "baths",                                  false,             false,                      true),
    LIVING_AREA(               "living",              "livingArea",                             false,             false,                      true),
    LOT_AREA(                  "lot",                 "lotArea",                                false,             false,                      true),
    YEAR_BUILT(                "year",                "yearBuilt",                              false,             false,                      true),
    /**
     * The last three start unselectable, so with the initial flags the selectable list is the ten
     * constants from RELEVANCE to YEAR_BUILT, at indices 0 to 9.
     */
    RENTAL_DAYS(                "rentalDays",         "rentalDays",                             true,              true,                       false),           // not selectable
    SAVED_DATE(                "savedDate",           "savedDate",                              true,              true,                       false),           // not selectable
    NEARBY(                    "nearby",              "nearby",                                 true,              true,                       false);          // not selectable

    /**
     * Returned by getIndexFromSelectableSortOrders when the order is not in the selectable list.
     */
    public static final int INVALID_SORTORDER_INDEX = -1;
    /**
     * Also the fallback for out-of-range indices and for SortOrder values that are not a
     * ServerSortOrder.
     */
    public static final ServerSortOrder DEFAULT = ServerSortOrder.RECENTLY_CHANGED;
    public static final ServerSortOrder RENTAL_DEFAULT = ServerSortOrder.DAYS_ON_ZILLOW;

    private String mServerParameter;
    private String mServerParameterForFlashMobApi;

    private boolean mIsAscending;
    private boolean mIsAscendingForFlashMobApi;
    
    private boolean mIsSelectable;

    ServerSortOrder(String serverParameter, String serverParameterForFlashMobApi, boolean isAscending, boolean isAscendingForFlashMobApi, boolean isSelectable) {
        this.mIsAscending = isAscending;
        this.mIsAscendingForFlashMobApi = isAscendingForFlashMobApi;
        this.mServerParameter = serverParameter;
        this.mServerParameterForFlashMobApi = serverParameterForFlashMobApi;

        this.mIsSelectable = isSelectable;
    }
    
    public String getServerParameter() {
        return mServerParameter;
    }

    public String getServerParameterForFlashMobApi() {
        return mServerParameterForFlashMobApi;
    }
    
    public boolean isAscending() {
        return mIsAscending;
    }

    public boolean isAscendingForFlashMobApi() {
        return mIsAscendingForFlashMobApi;
    }

    public boolean isSelectable() {
        return mIsSelectable;
    }

    public void setIsSelectable(boolean isSelectable) {
        mIsSelectable = isSelectable;
    }

    /**
     * Same as setIsSelectable; the setter Kotlin's isSelectable property assigns through.
     */
    public void setSelectable(boolean isSelectable) {
        setIsSelectable(isSelectable);
    }

    // Returns the index of this enum in the list of selectable sort orders. This will be 0 if it is not selectable.
    public int getSelectableArrayIndex() {
        ServerSortOrder[] selectableSortOrders = getSelectableSortOrders();
        for (int i = 0; i < selectableSortOrders.length; i++) {
            if (this.equals(selectableSortOrders[i])) {
                return i;
            }
        }
        ZLog.error("Invalid sort order value for ServerSortOrder enum!");
        return 0;
    }
    
    /**
     * With the initial flags, index 3 gives PRICE_DESCENDING, while -1 or 10 gives DEFAULT, which
     * is RECENTLY_CHANGED.
     */
    public static ServerSortOrder getSelectableSortOrderByIndex(int index) {
        ServerSortOrder[] selectableSortOrders = getSelectableSortOrders();
        if (index < 0 || index >= selectableSortOrders.length) {
            return DEFAULT;
        } else {
            return selectableSortOrders[index];
        }
    }

    /**
     * Returns a new array on each call, in declaration order, so changing the array does not
     * affect the enum.
     */
    public static ServerSortOrder[] getSelectableSortOrders() {
        List<ServerSortOrder> selectableSortOrders = new ArrayList<>();
        for (ServerSortOrder sortOrder : ServerSortOrder.values()) {
            if (sortOrder.isSelectable()) {
                selectableSortOrders.add(sortOrder);
            }
        }
        return selectableSortOrders.toArray(new ServerSortOrder[selectableSortOrders.size()]);
    }

    /**
     * The selectable orders; when enableForRentDefaultSort is set, RENTAL_DEFAULT is among them
     * even if it is not selectable itself (added at the end).
     */
    public static ServerSortOrder[] getSelectableSortOrders(boolean enableForRentDefaultSort) {
        ServerSortOrder[] selectableSortOrders = getSelectableSortOrders();
        if (!enableForRentDefaultSort || RENTAL_DEFAULT.isSelectable()) {
            return selectableSortOrders;
        }
        // Appending at the end keeps every index of the plain selectable list valid. If
        // DAYS_ON_ZILLOW were unselectable, the nine selectable orders would keep indices 0 to 8
        // and it would take index 9. The index lookups search only the plain list and do not see
        // this entry.
        ServerSortOrder[] withRentalDefault = Arrays.copyOf(selectableSortOrders, selectableSortOrders.length + 1);
        withRentalDefault[selectableSortOrders.length] = RENTAL_DEFAULT;
        return withRentalDefault;
    }

    public static ServerSortOrder getRentalDefault() {
        return RENTAL_DEFAULT;
    }

    /**
     * A null argument or any other SortOrder implementation gives DEFAULT, since instanceof is
     * false for both.
     */
    public static ServerSortOrder convertToServerSortOrder(SortOrder sortOrder) {
        ServerSortOrder result = DEFAULT;
        if (sortOrder instanceof ServerSortOrder) {
            result = (ServerSortOrder) sortOrder;
        }
        return result;
    }

    /**
     * Returns the index in the list of selectable sort orders, or INVALID_SORTORDER_INDEX if it is not there
     */
    public static int getIndexFromSelectableSortOrders(ServerSortOrder serverSortOrder) {
        // Same search as getSelectableArrayIndex, but a miss gives INVALID_SORTORDER_INDEX and a
        // warning instead of 0.
        ServerSortOrder[] selectableSortOrders = ServerSortOrder.getSelectableSortOrders();

        for (int i = 0; i < selectableSortOrders.length; i++) {
            if (selectableSortOrders[i].equals(serverSortOrder)) {
                return i;
            }
        }
        ZLog.warn("Invalid serversort order. We cannot find it in the selectable sort orders list");
        return ServerSortOrder.INVALID_SORTORDER_INDEX;
    }
}
