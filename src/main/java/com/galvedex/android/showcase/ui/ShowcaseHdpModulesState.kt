/*
 * Holds the ordered pairs of HDP module type and screen location as Compose-stable state, and
 * returns the module types for one location in their original order.
 */
package com.galvedex.android.showcase.ui

import androidx.compose.runtime.Immutable
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.ModuleLocation
import com.galvedex.android.hdp.framework.ui.module.ModuleLocationAndType

@Immutable
data class ShowcaseHdpModulesState(
    val combinedOrderedModuleTypesList: List<ModuleLocationAndType>? = null,
) {

    fun extractModulesFromList(moduleLocation: ModuleLocation): List<HdpModuleType> {
        // Yields an empty list when the list is null or nothing matches; for example, entries (A
        // at L1, B at L2, C at L1) give [A, C] for L1.
        return combinedOrderedModuleTypesList?.filter {
            it.location == moduleLocation
        }?.map {
            it.type
        }.orEmpty()
    }

    /**
     * States are equal only when their lists are equal element by element or both null; a null
     * list hashes to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowcaseHdpModulesState) return false
        if (combinedOrderedModuleTypesList != other.combinedOrderedModuleTypesList) return false
        return true
    }

    override fun hashCode(): Int {
        return combinedOrderedModuleTypesList.hashCode()
    }
}
