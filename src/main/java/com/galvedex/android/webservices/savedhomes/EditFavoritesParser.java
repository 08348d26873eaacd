/*
 * Builds a map from favorite property id to FavoriteType by pairing the id at index i of the
 * results' zpid list with the type at index i of the favorite type list. Unrecognized types fall
 * back to SAVED after an error log. An empty or null id list gives an empty map, never null.
 */
package com.galvedex.android.webservices.savedhomes;

import com.galvedex.android.data.FavoriteType;
import com.galvedex.android.util.UrlUtil;
import com.galvedex.android.util.ZLog;
import com.galvedex.mobile.webservices.FavoriteListResults;

import java.util.HashMap;
import java.util.List;

public class EditFavoritesParser {
    public static HashMap<Integer, FavoriteType> parseEditFavorites(FavoriteListResults.FavoritePropertyResultsList results) {
        List<String> zpidList = results.getFavorites().getZpidList();
        FavoriteListResults.FavoritePropertyTypeList propertyTypeList = results.getFavoriteTypes();

        // Stays null when the list is null or empty, which skips the loop below.
        Integer[] zpids = null;
        if (zpidList != null && zpidList.size() > 0) {
            zpids = UrlUtil.zpidListStringToArray(zpidList);
        }

        HashMap<Integer, FavoriteType> propertyTypes = new HashMap<>();
        if (zpids != null && zpids.length > 0)
        {
            // Replaces the empty default with a map presized to the id count.
            propertyTypes = new HashMap<>(zpids.length);
            for (int i = 0; i < zpids.length; i++)
            {
                FavoriteType favoriteType;
                // The type list is read by the same index as the ids, so it must hold at least as
                // many entries as there are ids.
                switch (propertyTypeList.getType(i))
                {
                    case SAVED:
                        favoriteType = FavoriteType.SAVED;
                        break;
                    case CLAIMED:
                        favoriteType = FavoriteType.CLAIMED;
                        break;
                    case ASSOCIATED:
                        favoriteType = FavoriteType.ASSOCIATED;
                        break;
                    default:
                        ZLog.error("Unrecognized saved property type: " + propertyTypeList.getType(i).toString());
                        favoriteType = FavoriteType.SAVED;
                        break;
                }
                ZLog.debug("Favorite Home's Zpid=" + zpids[i] + ", Favorite Home's Property Type=" + favoriteType.toString());
                // A duplicate id overwrites the earlier entry, so if one id sits at positions 0
                // and 3, the type at position 3 is kept.
                propertyTypes.put(zpids[i], favoriteType);
            }
        }
        return propertyTypes;
    }
}
