/*
 * Collects the school ids of the map items in a container or set as strings, skipping items whose
 * id is not a SchoolMapItemId.
 */
package com.galvedex.android.re.ui.analytics.datablocks

import com.galvedex.android.schools.map.SchoolMapItemId
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemContainerInterface

object SchoolIdInfo {

    @JvmStatic
    fun getDisplayedSchoolId(mappableItemContainer: MappableItemContainerInterface?): List<String>? {
        return mappableItemContainer?.let { getDisplayedSchoolId(it.asSet()) }
    }

    @JvmStatic
    fun getDisplayedSchoolId(mappableItemSet: Set<MappableItem>?): List<String>? {
        // A null input gives null, while a set with no school items gives an empty list, so
        // callers can tell the two cases apart.
        mappableItemSet?.let {
            val schoolIds = mutableListOf<String>()
            mappableItemSet.forEach {
                (it.id as? SchoolMapItemId)?.let { schoolMapItemId ->
                    schoolIds.add(schoolMapItemId.schoolId.toString())
                }
            }
            return schoolIds
        }
        return null
    }

}
