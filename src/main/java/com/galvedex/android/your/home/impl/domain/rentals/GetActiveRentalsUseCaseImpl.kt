/*
 * Produces a one-value flow of the active rental state. It reads a mock-data preference, runs the
 * rentals query with that flag, and emits either the built domain state or null when the query
 * returns nothing. The work runs on the IO dispatcher, and any exception is turned into a single
 * null emission, so collectors see null both for "no rentals" and for failure.
 */
package com.galvedex.android.your.home.impl.domain.rentals

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.webservices.api.yourrentals.ZGGraphYourRentalsQuery
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@ContributesBinding(scope = AppScope::class)
class GetActiveRentalsUseCaseImpl @Inject constructor(
    private val yourRentalsQuery: ZGGraphYourRentalsQuery,
    private val activeRentalDomainStateBuilder: ActiveRentalDomainStateBuilder,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : GetActiveRentalsUseCase {

    override operator fun invoke(): Flow<ActiveRentalDomainState?> = flow {
        // This defaults to false when the preference is unset, so real data is queried unless the
        // mock switch is turned on.
        val isMockData = PreferenceUtil.getBoolean(R.string.pref_key_mock_active_rental, false)
        val activeRentalsDto = yourRentalsQuery.yourRentals(isMockData)
        if (activeRentalsDto == null) {
            emit(null)
        } else {
            emit(activeRentalDomainStateBuilder.build(activeRentalsDto))
        }
    }.flowOn(dispatcherProvider.io)
        .catch { emit(null) }
}
