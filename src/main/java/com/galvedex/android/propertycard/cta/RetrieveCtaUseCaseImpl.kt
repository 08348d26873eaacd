/*
 * Loads the call-to-action buttons for a home on the search results page and publishes the first
 * tour or message contact button, paired with the home's zpid, through ctaButton. Nothing is
 * published until getTourCta runs.
 */
package com.galvedex.android.propertycard.cta

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProviderRepository
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RetrieveCtaUseCaseImpl @Inject constructor(private val ctaProviderRepository: CtaProviderRepository) : RetrieveCtaUseCase {

    /**
     * Created with no replay and no buffer, so emit waits for every current collector, and a pair
     * sent while no one is collecting is dropped.
     */
    private val _ctaButton = MutableSharedFlow<Pair<Int, CtaButton>>()

    override val ctaButton: Flow<Pair<Int, CtaButton>> = _ctaButton.asSharedFlow()

    override suspend fun getTourCta(zpid: Int) {
        val list = ctaProviderRepository.getCtas(
            zpid.toString(),
            CtaProviderApi.CtaProviderContext.SEARCH_RESULTS_PAGE
        )
        // Only the first match in list order is kept; with no match, nothing is emitted.
        list.firstOrNull { it is CtaButton.TourContactButton || it is CtaButton.MessageContactButton }?.let {
            _ctaButton.emit(zpid to it)
        }
    }
}
