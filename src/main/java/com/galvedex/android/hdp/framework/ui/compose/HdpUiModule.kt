package com.galvedex.android.hdp.framework.ui.compose

import android.annotation.SuppressLint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.displaytracking.compose.trackDisplay
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnHdpModuleDisposed
import com.galvedex.android.hdp.framework.ui.module.HdpDataChipModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpMediaStreamModuleType
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.module.VisibleOffsetDependentModule

/**
 * The default hero details card module with interactive features
 *
 * @param moduleType the data of the descriptive module
 * @param expansionState the expansion state of the hdp feed
 * @param isVisible whether the module is visible in the current viewport
 * @param eventHandler a lambda to handle interaction events for the module
 * @param modifier the modifier to be applied to the composable container
 * @param contentModifier the modifier to be applied to content within the composable
 * @param dividerSize the size of the divider for [HdpMediaStreamModuleType]
 * @param onScroll callback invoked when scrolling occurs on a scrollable module content. Receives scroll direction and amount consumed.
 * @param onModuleExpanded callback invoked when module content can be expanded
 * @param visibleOffset [Float] lambda to get the distance between the visible portion of the list and the top of the screen
 * @param isModuleVisible function to determine if the module is currently visible.
 * @param useCustomContent lambda to determine if a module should use custom content
 * @param customContent lambda to render custom content for a module.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun HdpUiModule(
    moduleType: HdpModuleType,
    expansionState: BottomSheetExpansionBehavior,
    isVisible: Boolean,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    dividerSize: Dp = dimensionResource(R.dimen.hero_divider_size),
    onScroll: ((scrollDir: Int, scrollAmount: Int) -> Unit)? = null,
    onModuleExpanded: ((moduleId: Int) -> Unit),
    visibleOffset: (() -> Float)? = null,
    isModuleVisible: (() -> Boolean)? = null,
    useCustomContent: (HdpModuleType) -> Boolean = { false },
    customContent: @Composable (HdpModuleType) -> Unit = { }
) {
    // Keyed on eventHandler and moduleType, so the disposal callback keeps the same identity
    // across recompositions and is rebuilt only when either changes, always reporting the current
    // module type.
    val onModuleDisposed = remember(eventHandler, moduleType) {
        {
            moduleId: Long -> eventHandler(OnHdpModuleDisposed(moduleId, moduleType))
        }
    }
    // Every built-in branch below gets this tracked modifier; customContent receives no modifier,
    // so it gets no display tracking from here.
    val displayTrackerModifier = modifier.trackDisplay(
        moduleType,
        isVisible,
        onModuleDisposed
    )
    // Branch order matters: a type matching several of these checks takes the first one, so data
    // chip beats media stream, which beats VisibleOffsetDependentModule.
    when (moduleType) {
        is HdpDataChipModuleType -> {
            // Only data chip modules receive contentModifier and visibleOffset.
            moduleType.GetComposable(
                expansionState = expansionState,
                eventHandler = eventHandler,
                modifier = displayTrackerModifier,
                extraPadding = contentModifier,
                onStateChanged = onScroll,
                onModuleExpanded = onModuleExpanded,
                expansionProgress = visibleOffset
            )
        }
        is HdpMediaStreamModuleType -> {
            // Media stream modules receive dividerSize but not contentModifier.
            moduleType.GetComposable(
                expansionState = expansionState,
                eventHandler = eventHandler,
                modifier = displayTrackerModifier,
                bottomPadding = dividerSize,
                onStateChanged = onScroll,
                onModuleExpanded = onModuleExpanded
            )
        }
        is VisibleOffsetDependentModule -> moduleType.GetVisibleOffsetDependentComposable(
            isModuleVisible,
            eventHandler,
            displayTrackerModifier
        )
        else -> if (useCustomContent(moduleType)) {
            // useCustomContent is only consulted for types that matched none of the branches
            // above.
            customContent(moduleType)
        } else {
            // The default path passes neither contentModifier nor dividerSize.
            moduleType.GetComposable(
                expansionState = expansionState,
                eventHandler = eventHandler,
                modifier = displayTrackerModifier,
                onStateChanged = onScroll,
                onModuleExpanded = onModuleExpanded
            )
        }
    }
}
