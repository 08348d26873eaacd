/*
 * Awaitable extension that records entry with Reaper and then asks the view model for the best
 * financial data for the given listing alias.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.RentalApplicationViewModel

public suspend fun RentalApplicationViewModel.bestFinancialDataLaunch(listingAlias: String) {
    ReaperInternal.logMethodEntry(5653372695513771338)
    this@bestFinancialDataLaunch.getBestFinancialData(listingAlias);
}
