/*
 * Declares how a BuildingOfficeHoursState becomes a provider that draws it.
 */
package com.galvedex.android.bdp.officeHours.ui

interface BdpOfficeHoursProviderFactory {
    fun createBdpOfficeHoursProvider(state: BuildingOfficeHoursState): BdpOfficeHoursProvider
}
