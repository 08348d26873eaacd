package com.galvedex.android.propertycard.cta

import com.galvedex.android.ctaprovider.CtaButton
import kotlinx.coroutines.flow.Flow

/**
 * Fetches a property's tour or message button for its card. Each button found is emitted on
 * ctaButton together with the zpid it belongs to.
 */
interface RetrieveCtaUseCase {
    val ctaButton: Flow<Pair<Int, CtaButton>>

    suspend fun getTourCta(zpid: Int)
}
