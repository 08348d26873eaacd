/*
 * Draws a fixed office hours state by handing it to BuildingOfficeHours each time it is composed.
 */
package com.galvedex.android.bdp.officeHours.ui.impl

import androidx.compose.runtime.Composable
import com.galvedex.android.bdp.officeHours.ui.BdpOfficeHoursProvider
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursState

/**
 * As a data class, providers with equal states compare equal.
 */
internal data class BdpOfficeHoursProviderImpl(
    private val state: BuildingOfficeHoursState,
) : BdpOfficeHoursProvider {
    @Composable
    override fun BuildBdpOfficeHours() {
        BuildingOfficeHours(state)
    }
}
