/*
 * Collects a Unit signal and, on each emission, asks the drawer view model to show the FHA
 * non-compliance dialog, passing only that state.
 */
package com.galvedex.android.search.results.page.list.drawer

import com.galvedex.android.search.results.page.list.drawer.state.FhaNonComplianceState
import kotlinx.coroutines.flow.FlowCollector

class FhaNonComplianceCollector(private val viewModel: HomesListDrawerViewModel) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.updateHomesDrawerState(fhaComplianceState = FhaNonComplianceState(showDialog = true))
    }
}
