/*
 * Builds PropertyTags analytics blocks from a tag name list, a set of PropertyTag values, or a map
 * item whose tags are looked up in the injected tag manager's per-property map.
 */
package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.data.PropertyTag
import com.galvedex.android.ui.base.di.UIZillowInjectors
import com.galvedex.android.ui.base.managers.tagging.PropertyTagManagerInterface
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.App
import com.galvedex.android.zganalytics.schema.v2.PropertyTags

object PropertyTagInfo {
    private val propertyTagManager: PropertyTagManagerInterface by lazy {
        UIZillowInjectors.get(App.getApplication()).propertyTagManager
    }

    @JvmStatic
    fun getBlockFromList(tagNm: List<String?>?): PropertyTags {
        return PropertyTags.Builder().tagNm(tagNm).build()
    }

    @JvmStatic
    fun getBlockFromSet(tags: Set<PropertyTag>?): PropertyTags {
        // Null set entries are dropped and each remaining tag contributes its tag string; a null
        // set passes null to tagNm.
        return PropertyTags.Builder().tagNm(tags?.filterNotNull()?.map { it.tag }).build()
    }

    @JvmStatic
    fun getBlockFromMappableItem(mappableItem: MappableItem?): PropertyTags {
        // Homes are keyed by zpid and buildings by their ID's lotId converted to Int. An item
        // missing from the map gives a null set and so a null tag list, while other item types get
        // an empty block.
        val zpid = when (mappableItem) {
            is HomeMapItem -> mappableItem.zpid
            is BuildingMapItem -> mappableItem.id.lotId.toInt()
            else -> null
        }

        return if (mappableItem != null && zpid != null) {
            getBlockFromSet(propertyTagManager.getTagsPerProperty()[zpid])
        } else {
            PropertyTags.Builder().build()
        }
    }
}
