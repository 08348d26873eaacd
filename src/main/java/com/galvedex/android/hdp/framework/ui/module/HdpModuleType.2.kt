package com.galvedex.android.hdp.framework.ui.module

import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

/**
 * Wraps this [HdpModuleType] in a [HdpHubContainerModuleType].
 */
fun HdpModuleType?.hubify(
    stateResult: HdpUiStateResult<*>? = null,
    title: String? = null,
    expansionLinkType: HdpHubContainerExpansionLinkType? = null
): HdpHubContainerModuleType<HdpModuleType>? {
    // A null receiver returns null and builds no container, so an absent module never turns into
    // an empty hub.
    this ?: return null

    return HdpHubContainerModuleType(
        stateResult = stateResult,
        moduleType = this,
        expansionLinkType = expansionLinkType,
        titleContent = title?.let {
            {
                // A null title leaves titleContent null, not an empty title composable.
                HdpModuleTextTitle(text = it)
            }
        }
    )
}

/**
 * Wraps this [HdpModuleType] with [modules] in a [HdpHubCombinationContainerModuleType].
 */
fun HdpModuleType?.hubifyWithOtherModules(
    vararg modules: HdpModuleType,
    title: String? = null,
    expansionLinkType: HdpHubContainerExpansionLinkType? = null
): HdpHubCombinationContainerModuleType<HdpModuleType>? {
    this ?: return null

    return HdpHubCombinationContainerModuleType(
        moduleTypes = arrayOf(this, *modules),
        expansionLinkType = expansionLinkType,
        titleContent = title?.let {
            {
                HdpModuleTextTitle(text = it)
            }
        }
    )
}

/**
 * Adds [this] to [moduleList] along with a [Space] module right afterward.
 */
fun HdpModuleType?.addWithSpace(moduleList: MutableList<HdpModuleType>) {
    // A null receiver adds nothing, so the list never gets a Space without a module before it.
    this ?: return
    moduleList.add(this)
    moduleList.add(Space())
}
