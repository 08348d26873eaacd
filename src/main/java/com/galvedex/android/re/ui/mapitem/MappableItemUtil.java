/*
 * Turns data containers (properties, schools, amenities, homes and home recommendations) into a
 * MappableItemContainer of map items. It also offers small null-safe helpers that read analytics
 * data, sale status and image links from those items. Each converter starts with a new empty
 * container and appends items in the order it reads them, so callers always get a non-null
 * container. Null input containers add nothing. Entries that match no known kind are logged and
 * skipped, except in getMappableItem, which throws.
 */
package com.galvedex.android.re.ui.mapitem;

import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.data.AmenityInfo;
import com.galvedex.android.data.AmenityInfoContainer;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.data.HomeInfoContainer;
import com.galvedex.android.data.HomeRecommendation;
import com.galvedex.android.data.PropertyInfo;
import com.galvedex.android.data.PropertyInfoContainer;
import com.galvedex.android.data.SchoolInfo;
import com.galvedex.android.data.SchoolInfoContainer;
import com.galvedex.android.maps.mapitem.MappableItem;
import com.galvedex.android.maps.mapitem.MappableItemContainer;
import com.galvedex.android.re.ui.amenity.AmenityMapItem;
import com.galvedex.android.re.ui.buildings.BuildingMapItem;
import com.galvedex.android.ui.base.exception.InvalidPropertyInfoException;
import com.galvedex.android.re.ui.homes.HomeMapItem;
import com.galvedex.android.re.ui.schools.SchoolMapItem;
import com.galvedex.android.util.StringUtil;
import com.galvedex.android.util.ZLog;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class MappableItemUtil
{
    /**
     * Items go in this order: properties first, then schools, then amenities. A null argument only
     * means that group is left out. For example, passing (pics with 2 entries, null, aics with 3
     * entries) gives 5 items, with the 2 property items first.
     */
    public static MappableItemContainer convertToMappableItems(PropertyInfoContainer pics, SchoolInfoContainer sics, AmenityInfoContainer aics)
    {
        MappableItemContainer result = new MappableItemContainer();

        addPropertyInfos(result, pics);
        addSchools(result, sics);
        addAmenities(result, aics);

        return result;
    }

    public static MappableItemContainer convertToMappableItems(HomeInfoContainer inputContainer)
    {
        MappableItemContainer result = new MappableItemContainer();

        if (inputContainer != null)
        {
            // Walking the ids in their original ordering keeps the map items in the same order the
            // container received them, not in hash or id order.
            for (int zpid : inputContainer.getZpidsInOriginalOrdering())
            {
                HomeInfo tmp = inputContainer.getHome(zpid);

                // An id with no matching HomeInfo is logged and skipped, so the result can hold
                // fewer items than there are ids.
                if (tmp != null)
                {
                    HomeMapItem mapItem = HomeMapItem.getNewHomeMapItem(tmp);
                    result.add(mapItem);
                } else
                {
                    ZLog.error("Error HomeInfoContainer.getZpidsInOriginalOrdering() containes a zpid that doesn't have a matching HomeInfo for zpid = " + zpid);
                }
            }
        }

        return result;
    }

    private static void addPropertyInfos(MappableItemContainer result, PropertyInfoContainer inputContainer)
    {
        if (inputContainer != null)
        {
            // Each PropertyInfo becomes a building item or a home item. Building is checked first,
            // so an entry that reports both becomes a building. An entry that is neither is logged
            // and dropped rather than failing the whole conversion.
            for (PropertyInfo tmp : inputContainer)
            {
                // This is what we expect usually...
                if (tmp.isBuilding())
                {
                    result.add(BuildingMapItem.getNewBuildingMapItem(tmp.getBuildingInfo()));
                } else if (tmp.isHome())
                {
                    result.add(HomeMapItem.getNewHomeMapItem(tmp.getHomeInfo()));
                } else
                {
                    ZLog.error("Property Info is neither building nor home.  This should not be happening.");
                }
            }
        }
    }

    private static void addSchools(MappableItemContainer result, SchoolInfoContainer inputContainer)
    {
        // Both the container and its school list must be non-null before anything is added.
        if (inputContainer != null && inputContainer.getSchoolList() != null)
        {
            for (SchoolInfo tmp : inputContainer.getSchoolList())
            {
                SchoolMapItem schoolMapItem = SchoolMapItem.getNewSchoolMapItem(tmp);
                result.add(schoolMapItem);
            }
        }
    }

    /**
     * Public, unlike the other add helpers, so callers can append amenities to a container they
     * already built. The container must not be null.
     */
    public static void addAmenities(MappableItemContainer result, AmenityInfoContainer amenityInfoContainer)
    {
        if (amenityInfoContainer != null)
        {
            for (AmenityInfo tmp : amenityInfoContainer)
            {
                AmenityMapItem amenityMapItem = AmenityMapItem.getNewAmenityMapItem(tmp);
                result.add(amenityMapItem);
            }
        }
    }


    /**
     * Single-item form of the rule in addPropertyInfos. It uses the same building-before-home
     * check, but throws InvalidPropertyInfoException instead of skipping, so the caller must
     * handle an entry that is neither.
     */
    public static MappableItem getMappableItem(PropertyInfo tmp) throws InvalidPropertyInfoException
    {
        // This is what we expect usually...
        if (tmp.isBuilding())
        {
            return BuildingMapItem.getNewBuildingMapItem(tmp.getBuildingInfo());
        } else if (tmp.isHome())
        {
            return HomeMapItem.getNewHomeMapItem(tmp.getHomeInfo());
        } else
        {
            ZLog.error("Property Info is neither building nor home.  This should not be happening.");
            throw new InvalidPropertyInfoException("Property Info is neither building nor home.");
        }
    }

    /**
     * Treats a null container the same as an empty one.
     */
    public static boolean containerHasItems(MappableItemContainer mappableItems)
    {
        return mappableItems != null && mappableItems.size() > 0;
    }

    /**
     * Returns null for a null item. Otherwise the item supplies its own page name.
     */
    public static String getAnalyticsPageName(MappableItem mappableItem)
    {
        String result = null;
        if (mappableItem != null)
        {
            result = mappableItem.getAnalyticsPageName();
        }
        return result;
    }

    /**
     * Null item gives a null map. The excludeFilterInfo flag is passed straight to the item.
     */
    public static Map<CustomVariable, String> getAnalyticsCustomDimensions(MappableItem mappableItem,
        boolean excludeFilterInfo)
    {
        Map<CustomVariable, String> result = null;
        if (mappableItem != null)
        {
            result = mappableItem.getAnalyticsCustomDimensions(excludeFilterInfo);
        }
        return result;
    }

    /**
     * Null item gives null. Otherwise the item's own getSaleStatus is returned.
     */
    public static HomeInfo.SaleStatus getSaleStatus(MappableItem mapItemToPin)
    {
        HomeInfo.SaleStatus result = null;
        if (mapItemToPin != null)
        {
            result = mapItemToPin.getSaleStatus();
        }
        return result;
    }

    /**
     * Home items use the HomeInfo's details-page sale status. Other item kinds fall back to their
     * general getSaleStatus. A home item with no HomeInfo gives null.
     */
    public static HomeInfo.SaleStatus getSaleStatusForHdp(MappableItem mapItemToPin)
    {
        HomeInfo.SaleStatus result = null;
        if (mapItemToPin != null)
        {
            if (mapItemToPin instanceof HomeMapItem)
            {
                HomeInfo home = ((HomeMapItem)mapItemToPin).getHome();
                if (home != null)
                {
                    result = home.getSaleStatusForHDP();
                }
            } else
            {
                result = mapItemToPin.getSaleStatus();
            }
        }
        return result;
    }

    /**
     * Each recommendation becomes a home item flagged as recommended, in list order. A null list
     * gives an empty container.
     */
    public static MappableItemContainer convertHomeRecsToMappableItemContainer(List<HomeRecommendation> homeRecs)
    {
        MappableItemContainer mappableItems = new MappableItemContainer();
        if (homeRecs != null)
        {
            for (HomeRecommendation homeRec : homeRecs)
            {
                HomeInfo home = homeRec.getHome();
                HomeMapItem homeMapItem = HomeMapItem.getNewHomeMapItem(home);
                homeMapItem.setIsRecommended(true);
                mappableItems.add(homeMapItem);
            }
        }
        return mappableItems;
    }

    /**
     * Iterates the container directly, so it must be non-null. Items whose link StringUtil.isEmpty
     * reports as empty are left out. Duplicate links are kept, in item order.
     */
    public static List<String> getHomeImages(MappableItemContainer items)
    {
        List<String> images = new LinkedList<String>();
        for (MappableItem item : items)
        {
            if (!StringUtil.isEmpty(item.getImageLink()))
            {
                images.add(item.getImageLink());
            }
        }
        return images;
    }
}
