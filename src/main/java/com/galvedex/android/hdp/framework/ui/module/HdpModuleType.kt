/*
 * Defines the shared contract for bottom sheet modules, along with helpers that wrap them or add
 * them to a list. A module's name comes from its class and feeds both its key and its test tag.
 * Each extension returns null or does nothing when the module is null.
 */
package com.galvedex.android.hdp.framework.ui.module

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.HdpHubContainerExpansionLinkType
import com.galvedex.android.hdp.framework.ui.compose.HdpModuleTextTitle
import com.galvedex.android.hdp.framework.ui.state.HdpUiStateResult

interface HdpModuleType {
    /**
     * An anonymous class has no simple name, so this is null for one.
     */
    val moduleTypeName: String?
        get() = this::class.simpleName

    /**
     * A class named Foo at index 2 gives "Foo 2"; a null name gives "null 2".
     */
    fun getHdpUiModuleKey(index: Int): String = "$moduleTypeName $index"

    @Composable
    fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onStateChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit,
    )

    val triggerObject: String?
        get() = null

    /**
     * Reads the Constellation theme spacing, so this must run during composition.
     */
    @Composable
    fun getHdpUiModuleMargin(): Dp = Constellation.size.spacing.default

    /**
     * Modules without a class name all share the "unnamed" tag.
     */
    fun Modifier.defaultTestTag(): Modifier =
        testTag(moduleTypeName ?: "unnamed")
}

/**
 * Wraps this [HdpModuleType] in a [HdpHubContainerModuleType].
 */
fun HdpModuleType?.hubify(
    stateResult: HdpUiStateResult<*>? = null,
    title: String? = null,
    expansionLinkType: HdpHubContainerExpansionLinkType? = null
): HdpHubContainerModuleType<HdpModuleType>? {
    this ?: return null

    // A title becomes a composable lambda only when it is non-null; otherwise titleContent stays
    // null.
    return HdpHubContainerModuleType(
        stateResult = stateResult,
        contentModule = this,
        expansionLinkType = expansionLinkType,
        titleContent = title?.let {
            {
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

    // The receiver always comes first, then the other modules in the order given; duplicates are
    // kept.
    return HdpHubCombinationContainerModuleType(
        contentModules = arrayOf(this, *modules),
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
    this ?: return
    moduleList.add(this)
    // Repeated calls build a list that alternates module and Space and ends with a Space.
    moduleList.add(Space())
}
