package com.galvedex.android.re.ui.homes;

import com.galvedex.android.ui.base.mappable.MappableItem;
import com.galvedex.android.ui.base.mappable.MappableItemContainer;

/**
 * All counts are static, so every caller shares one cached result keyed by the last container's
 * hash.
 */
public class MapLegendHelper {
    private static int mForSaleCount;
    private static int mRentalCount;
    private static int mPreMarketCount;
    private static int mRecentlySoldCount;
    private static int mRecommendedCount;

    /**
     * Starts at 0, so a container whose hash is 0 is not counted on the first call and all counts
     * stay 0.
     */
    private static int mMappableItemsHashCode;

    /**
     * Get all MappableItems for the "For Sale" type and return the total count.
     * @param mappableItems MappableItems to get the count for
     *
     * @return Count of the mappable items
     */
    public static int getForSaleCount(MappableItemContainer mappableItems) {
        updateHomeCounts(mappableItems);

        return mForSaleCount;
    }

    /**
     * Get all MappableItems for the "For Rent" type and return the total count.
     * @param mappableItems MappableItems to get the count for
     *
     * @return Count of the mappable items
     */
    public static int getRentalCount(MappableItemContainer mappableItems) {
        updateHomeCounts(mappableItems);

        return mRentalCount;
    }

    /**
     * Get all MappableItems for the "Pre Market" type and return the total count.
     * @param mappableItems MappableItems to get the count for
     *
     * @return Count of the mappable items
     */
    public static int getPreMarketCount(MappableItemContainer mappableItems) {
        updateHomeCounts(mappableItems);

        return mPreMarketCount;
    }

    /**
     * Get all MappableItems for the "Recently Sold" type and return the total count.
     * @param mappableItems MappableItems to get the count for
     *
     * @return Count of the mappable items
     */
    public static int getRecentlySoldCount(MappableItemContainer mappableItems) {
        updateHomeCounts(mappableItems);

        return mRecentlySoldCount;
    }

    /**
     * Get all MappableItems for the "Recommended" status and return the total count.
     * Recommended for sale and pending homes are counted here instead of in the for sale count.
     *
     * @param mappableItems MappableItems to get the recommended count for
     *
     * @return Count of the recommended items
     */
    public static int getRecommendedCount(MappableItemContainer mappableItems) {
        updateHomeCounts(mappableItems);

        return mRecommendedCount;
    }

    /**
     * Update the sale status count for all {@link com.galvedex.android.ui.base.mappable.MappableItem}s.
     * This will only update the count if the hash code of the container has changed.
     *
     * @param mappableItems MappableItems to update the total number of items
     */
    public static void updateHomeCounts(MappableItemContainer mappableItems) {
        // Only the hash is compared: a different container with an equal hash keeps the previous
        // counts.
        int mappableItemsHashCode = mappableItems.hashCode();

        // Iterate through all the MappableItems to update the items counts for each
        // category. This will only update the items if the container's hash code has changed.
        if (mappableItemsHashCode != mMappableItemsHashCode) {
            mMappableItemsHashCode = mappableItemsHashCode;

            mForSaleCount = 0;
            mRentalCount = 0;
            mPreMarketCount = 0;
            mRecentlySoldCount = 0;
            mRecommendedCount = 0;

            for (MappableItem item : mappableItems) {
                // Items with no sale status are not counted in any category.
                if (item.getSaleStatus() != null) {
                    switch (item.getSaleStatus()) {
                        case RECENTLY_SOLD:
                        case SOLD:
                            mRecentlySoldCount++;
                            break;
                        case RENTAL:
                            // A rental item adds its matching home count, not 1, so one item can
                            // raise the count by several.
                            mRentalCount += item.getRentalMatchingHomeCount();
                            break;
                        case MAKE_ME_MOVE:
                        case PRE_FORECLOSURE:
                        case FORECLOSED:
                            mPreMarketCount++;
                            break;
                        case FOR_SALE:
                        // Recommended for-sale and pending homes go only to the recommended count,
                        // never to the for-sale count.
                        case PENDING:
                            // Use recommended status for counter
                            if (item.isRecommended()) {
                                mRecommendedCount++;
                            } else {
                                mForSaleCount++;
                            }
                            break;
                        default:
                            // Don't count other sale statuses
                            break;
                    }
                }
            }
        }
    }
}
