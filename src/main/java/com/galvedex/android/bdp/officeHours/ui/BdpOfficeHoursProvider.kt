package com.galvedex.android.bdp.officeHours.ui

import androidx.compose.runtime.Composable

/**
 * Draws the building's office hours.
 */
interface BdpOfficeHoursProvider {
    @Composable
    fun BuildBdpOfficeHours()
}
