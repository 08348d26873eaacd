package com.galvedex.android.bdp.offline.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

/**
 * Module for Tier 1 Bdp offline alert
 * Falls back to a generic property label when the building name is missing or blank
 */
class TierOneBdpAlertModule(private val buildingName: String?) : HdpModuleType {

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // A name such as "Park Tower" is used as given; null, "" or "   " all fall back.
        // stringResource must run during composition, so the lookup happens here, not in the
        // constructor.
        val propertyName = buildingName.takeUnless { it.isNullOrBlank() } ?: stringResource(
            id = R.string.offline_this_property
        )

        TierOneBdpAlert(
            propertyName = propertyName,
            modifier = modifier
        )
    }
}
