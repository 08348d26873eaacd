package com.galvedex.android.bottomsheet.handler

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galvedex.android.bottomsheet.theme.DetentConfig

/**
 * A detent config in sheet terms: the value the sheet first moves to, whether it may rest partly
 * expanded, and whether moves to Expanded are refused.
 */
internal data class DetentMappingResult(
    val initialTarget: SheetValue,
    val skipPartiallyExpanded: Boolean,
    val disallowExpand: Boolean,
)

internal fun mapDetentConfig(detentConfig: DetentConfig): DetentMappingResult = when (detentConfig) {
    DetentConfig.ExpandedOnly -> DetentMappingResult(
        initialTarget = SheetValue.Expanded,
        skipPartiallyExpanded = true,
        disallowExpand = false,
    )
}

/** A modal sheet state that has a partially expanded value only when the mapping allows one. */
@Composable
internal fun rememberDetentAwareSheetState(
    mapping: DetentMappingResult,
    confirmValueChange: (SheetValue) -> Boolean,
): SheetState = rememberModalBottomSheetState(
    skipPartiallyExpanded = mapping.skipPartiallyExpanded,
    confirmValueChange = confirmValueChange,
)
