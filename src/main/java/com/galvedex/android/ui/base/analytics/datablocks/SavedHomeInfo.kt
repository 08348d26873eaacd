/*
 * Builds a SavedHome analytics block listing home zpids plus the optional sort code and direction.
 */
package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.ui.base.managers.savehome.favorite.FavoriteHomeManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.App
import com.galvedex.android.zganalytics.schema.v2.SavedHome

@Suppress("UNCHECKED_CAST")
object SavedHomeInfo {

    @JvmOverloads
    @JvmStatic
    fun getBlock(favoriteHomesManager: FavoriteHomeManagerInterface = UIZillowInjectors.get(App.getApplication()).favoriteHomeManagerInterface,
                 sortOrder: ServerSortOrder? = null,
                 ids: List<MappableItemID> = emptyList()
    ) : SavedHome {
        // The favorite IDs are read first but are used only when ids is empty.
        val favoriteIds = favoriteHomesManager.favoriteIds
        val savedHomeIds = ArrayList<Int>()
        // Explicit ids take priority, and any non-home IDs among them are filtered out. The
        // fallback casts every favorite ID to HomeMapItemId, so that set is expected to hold only
        // home IDs.
        if (ids.isNotEmpty()) {
            ids.filter { it is HomeMapItemId }
               .map { 
                   savedHomeIds.add((it as HomeMapItemId).zpid)
               }
        } else if (favoriteIds.isNotEmpty()) {
            favoriteIds.map { savedHomeIds.add((it as HomeMapItemId).zpid) }
        }

        // A null sortOrder sends null for both sort fields; with no ids and no favorites, the zpid
        // list is empty.
        return SavedHome.Builder().savedHomeZpid(savedHomeIds)
                .sortByCd(sortOrder?.serverParameter)
                .sortorderAscendingInd(sortOrder?.isAscending)
                .build()
    }
}
