/*
 * Static helpers that turn property data and recommendations into map items, pass calls to a
 * single MappableItem with a null guard, and collect data across a container. getMappableItem and
 * getMappableItemNoThrow differ in which kind they test first and in how they treat a property
 * that is neither kind. The helpers hold no state of their own.
 */
package com.galvedex.android.ui.base.mappable;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.HomeRecommendation;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.SaleStatus;
import com.galvedex.android.ui.base.exception.InvalidPropertyInfoException;
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem;
import com.galvedex.android.ui.base.mappable.home.HomeMapItem;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.android.webservices.analytics.KeystoneEvent;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Utility for {@link com.galvedex.android.ui.base.mappable.MappableItem}
 */
public class MappableItemUtil {

    /**
     * @return a MappableItem built using the given PropertyInfo information
     */
    public static MappableItem getMappableItem(PropertyInfo propertyInfo) throws InvalidPropertyInfoException {
        // Property can contain either Home or a Building (HomeInfo or BuildingInfo)
        if (propertyInfo.isBuilding()) {
            // Building is tested before home, so a PropertyInfo that reports both becomes a
            // BuildingMapItem.
            return BuildingMapItem.getNewBuildingMapItem(propertyInfo.getBuildingInfo());
        } else if (propertyInfo.isHome()) {
            return HomeMapItem.getNewHomeMapItem(propertyInfo.getHomeInfo());
        } else {
            // The case is logged before throwing, so it shows up in the log whatever the caller
            // does with the exception.
            ZLog.error("Property Info is neither building nor home.  This should not be happening.");
            throw new InvalidPropertyInfoException("Property Info is neither building nor home.");
        }
    }

    /**
     * @return a MappableItem built using the given PropertyInfo information
     */
    public static MappableItem getMappableItemNoThrow(PropertyInfo propertyInfo) {
        // Unlike getMappableItem, home is tested first. Anything that is not a home is built as a
        // building, including a property that is neither, so this method never raises
        // InvalidPropertyInfoException.
        if (propertyInfo.isHome()) {
            return HomeMapItem.getNewHomeMapItem(propertyInfo.getHomeInfo());
        }
        return BuildingMapItem.getNewBuildingMapItem(propertyInfo.getBuildingInfo());
    }

    /**
     * @return true if the MappableItemContainer is not null, and contains at least one item
     */
    public static boolean containerHasItems(MappableItemContainer container) {
        // A null container counts as empty instead of throwing.
        return ((container != null) && (container.size() > 0));
    }

    /*
     *  Wrapper functions for MappableItem interfaces begin here
     */
    public static String getAnalyticsPageName(MappableItem mappableItem) {
        // This wrapper and the three below return null for a null item instead of throwing, so
        // callers must handle a null result.
        if (mappableItem != null) {
            return mappableItem.getAnalyticsPageName();
        }
        return null;
    }

    public static KeystoneEvent.KeystoneEventBuilder getAnalyticsKeystoneEvent(MappableItem mappableItem) {
        if (mappableItem != null) {
            return mappableItem.getHdpKeystoneEventWithPropertyInfo();
        }
        return null;
    }

    public static Map<CustomVariable, String> getAnalyticsCustomDimensions(MappableItem mappableItem, boolean isFavorite) {
        if (mappableItem != null) {
            return mappableItem.getAnalyticsCustomDimensions(isFavorite);
        }
        return null;
    }

    public static SaleStatus getSaleStatus(MappableItem mappableItem) {
        if (mappableItem != null) {
            return mappableItem.getSaleStatus();
        }
        return null;
    }

    /**
     * Converts a list of {@link com.galvedex.android.data.HomeRecommendation}s to a
     * {@link com.galvedex.android.ui.base.mappable.MappableItemContainer}.
     *
     * @param recommendations List of {@link com.galvedex.android.data.HomeRecommendation}s
     * @return The converted {@link com.galvedex.android.ui.base.mappable.MappableItemContainer}
     */
    public static MappableItemContainer convertHomeRecsToMappableItemContainer(List<HomeRecommendation> recommendations) {
        // A container is always returned. It is empty for a null or empty list and never null.
        MappableItemContainer mappableItemContainer = new MappableItemContainer();
        if (recommendations != null) {
            for (HomeRecommendation homeRec : recommendations) {
                HomeMapItem item = HomeMapItem.getNewHomeMapItem(homeRec.getHome());
                // A recommendation whose home can't be built into a map item is skipped, not added
                // as null. For example, three recommendations with one unbuildable home give a
                // container of two.
                if (item == null) {
                    continue;
                }
                item.setIsRecommended(true);
                mappableItemContainer.add(item);
            }
        }

        return mappableItemContainer;
    }

    public static List<String> getHomeImages(MappableItemContainer homes) {
        // Returns a new LinkedList that the caller may change. Links follow the container's
        // iteration order.
        LinkedList<String> imageLinks = new LinkedList<String>();

        if (homes == null || homes.size() == 0) {
            return imageLinks;
        }

        for (MappableItem home : homes) {
            // Items whose image link is empty by StringUtil.isEmpty are left out, so the list can
            // be shorter than the container.
            if ((!StringUtil.isEmpty(home.getImageLink()))) {
                imageLinks.add(home.getImageLink());
            }
        }

        return imageLinks;
    }
}
