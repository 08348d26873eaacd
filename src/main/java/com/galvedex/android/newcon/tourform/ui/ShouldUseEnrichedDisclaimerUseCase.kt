package com.galvedex.android.newcon.tourform.ui

/**
 * Whether the tour form shows the enriched lead disclaimer for the builder with [builderBrokerId].
 */
interface ShouldUseEnrichedDisclaimerUseCase {
    suspend operator fun invoke(builderBrokerId: Int?): Boolean
}
