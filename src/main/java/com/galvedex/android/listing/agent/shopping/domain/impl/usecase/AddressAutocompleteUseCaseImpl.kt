/*
 * Wraps AddressAutocompleteRepository in a cold flow. Each collection runs one search, maps the
 * repository data to domain addresses and emits exactly one AutocompleteResult.
 */
package com.galvedex.android.listing.agent.shopping.domain.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.data.remote.AddressAutocompleteRepository
import com.galvedex.android.listing.agent.shopping.domain.impl.mapper.mapToAddressAutocomplete
import com.galvedex.android.listing.agent.shopping.domain.usecase.AddressAutocompleteUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Searches the repository for the query; a failed search gives no suggestions.
 */
@ContributesBinding(AppScope::class)
internal class AddressAutocompleteUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val repository: AddressAutocompleteRepository,
) : AddressAutocompleteUseCase {

    /**
     * The flow is cold, so every collector triggers its own repository call. flowOn moves both the
     * call and the mapping onto the default dispatcher.
     */
    override fun search(query: String): Flow<AddressAutocompleteUseCase.Result> = flow {
        // An Error becomes an empty list rather than a thrown failure, so the screen shows no
        // suggestions instead of an error state.
        val addresses = when (val result = repository.searchAddress(query)) {
            is AddressAutocompleteRepository.Result.Success -> result.data.mapToAddressAutocomplete()
            is AddressAutocompleteRepository.Result.Error -> emptyList()
        }
        emit(AddressAutocompleteUseCase.Result.AutocompleteResult(addresses))
    }.flowOn(dispatcherProvider.default)
}
