/*
 * Provides the app-wide office hours provider factory. Each call wraps the given state in a new
 * BdpOfficeHoursProviderImpl.
 */
package com.galvedex.android.bdp.officeHours.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.bdp.officeHours.ui.BdpOfficeHoursProvider
import com.galvedex.android.bdp.officeHours.ui.BdpOfficeHoursProviderFactory
import com.galvedex.android.bdp.officeHours.ui.BuildingOfficeHoursState
import javax.inject.Inject

/**
 * Anvil makes this class the injected BdpOfficeHoursProviderFactory in AppScope.
 */
@ContributesBinding(AppScope::class)
class BdpOfficeHoursProviderFactoryImpl @Inject constructor() : BdpOfficeHoursProviderFactory {
    /**
     * Nothing is cached. Equal states give equal providers because the implementation is a data
     * class.
     */
    override fun createBdpOfficeHoursProvider(state: BuildingOfficeHoursState): BdpOfficeHoursProvider =
        BdpOfficeHoursProviderImpl(state)
}
