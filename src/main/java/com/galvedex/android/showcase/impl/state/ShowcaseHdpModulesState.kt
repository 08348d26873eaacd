/*
 * Keeps one ordered list of modules tagged with their locations, plus a jump-to-top flag, and lets
 * callers pull out the module types for a single location.
 */
package com.galvedex.android.showcase.impl.state

import androidx.compose.runtime.Immutable
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.ModuleLocation
import com.galvedex.android.hdp.framework.ui.module.ModuleLocationAndType

@Immutable
data class ShowcaseHdpModulesState(
    val combinedOrderedModuleTypesList: List<ModuleLocationAndType>? = null,
    val jumpToTop: Boolean = false
) {
    fun extractModulesFromList(moduleLocation: ModuleLocation): List<HdpModuleType> {
        // A null list yields an empty list, and filtering keeps the combined list's order.
        return combinedOrderedModuleTypesList?.filter { it.location == moduleLocation }?.map { it.type } ?: emptyList()
    }
}
