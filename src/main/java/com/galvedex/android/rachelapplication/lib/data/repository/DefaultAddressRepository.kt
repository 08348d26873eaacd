/*
 * Turns a partial address into address suggestions by calling the autocomplete endpoint on the
 * Retrofit service and mapping each returned address into the domain AddressSuggestion. Anvil
 * binds it as the AddressRepository for AppScope. Each call sends exactly one telemetry event,
 * success or failure, before returning its Result.
 */
package com.galvedex.android.rachelapplication.lib.data.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rachelapplication.lib.data.model.enums.ErrorCode
import com.galvedex.android.rachelapplication.lib.data.model.response.ErrorResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result
import com.galvedex.android.rachelapplication.lib.di.RetrofitApiService
import com.galvedex.android.rachelapplication.lib.domain.repository.AddressRepository
import com.galvedex.android.rachelapplication.lib.domain.repository.AddressSuggestion
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.AddressRepositoryTelemetryEvent
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.telemetry.AddressRepositoryTelemetryHandler
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class DefaultAddressRepository @Inject constructor(
    private val service: RetrofitApiService,
    private val telemetryHandler: AddressRepositoryTelemetryHandler,
) : AddressRepository {
    override suspend fun getAutoCompleteAddress(partialAddress: String): Result<List<AddressSuggestion>> {
        val result = service.getAutoComplete(partialAddress)
        // Only an explicit true counts as success; a null success flag takes the failure branch.
        return if (result.success == true) {
            // A null response or a null address list yields an empty list, which is still returned
            // as a Success rather than an error.
            val suggestions = result.response.run {
                this?.addresses?.map {
                    // Missing text fields become empty strings so the domain model holds no nulls,
                    // except maloneId, which is passed through unchanged.
                    AddressSuggestion(
                        name = it.name.orEmpty(),
                        streetNumber = it.streetNumber.orEmpty(),
                        street = it.street.orEmpty(),
                        city = it.city.orEmpty(),
                        state = it.state.orEmpty(),
                        zip = it.zip.orEmpty(),
                        propertyId = it.propertyId.orEmpty(),
                        zpId = it.zpid.orEmpty(),
                        maloneId = it.maloneId,
                    )
                }.orEmpty()
            }
            telemetryHandler.handleEvent(AddressRepositoryTelemetryEvent.OnGetAddressAutoCompleteApiSuccess)
            Result.Success(suggestions)
        } else {
            telemetryHandler.handleEvent(AddressRepositoryTelemetryEvent.OnGetAddressAutoCompleteApiFailure)
            // The failure carries no message and always uses the GENERIC code, so callers cannot
            // tell one server-side failure reason from another.
            Result.ApiError(ErrorResponse(message = null, code = ErrorCode.GENERIC))
        }
    }
}
