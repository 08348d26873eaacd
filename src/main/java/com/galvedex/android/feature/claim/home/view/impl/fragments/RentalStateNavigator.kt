package com.galvedex.android.feature.claim.home.view.impl.fragments

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.feature.claim.home.view.impl.viewmodel.YourHomesModel
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.queries.zggraph.YourRentalsQuery
import kotlinx.coroutines.CoroutineScope

internal class RentalStateNavigator(private val fragment: ClaimHomeContainerFragment, private val state: YourHomesModel.ViewState?) : suspend (CoroutineScope) -> Unit {

    init {
        ReaperInternal.logMethodEntry(6750755582466612746L)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val mock: Boolean = PreferenceUtil.getBoolean(R.string.pref_key_mock_active_rental, false)
        val yourRentals: YourRentalsQuery.YourRentals? = fragment.zgGraphYourRentalsQuery.yourRentals(mock)

        // hasRental is true only when the query returned a result, its active flag is exactly true
        // (null counts as false), and the list has at least one entry.
        fragment.hasRental = yourRentals != null && yourRentals.hasActiveYourRentals == true && !yourRentals.yourRentals.isNullOrEmpty()
        // Navigates with the newest view state; without one, state must be non-null here. A null
        // state then throws NullPointerException after hasRental has already been updated.
        fragment.navigate(fragment.yourHomesModel?.viewStateLiveData?.value ?: state!!)
    }
}
