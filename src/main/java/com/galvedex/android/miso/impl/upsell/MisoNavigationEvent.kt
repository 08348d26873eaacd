package com.galvedex.android.miso.impl.upsell

import com.galvedex.android.util.placement.AppSurfaceId

/**
 * Sealed, so a when over navigation events must handle every subclass. Nullable fields may be
 * absent and are carried as null.
 */
sealed class MisoNavigationEvent {

    /**
     * Event to launch the Miso questionnaire
     *
     * @param zpid The property ID
     * @param fallbackUrl Fallback url for the questionnaire
     * @param productSuite the product suite id
     * @param productComponents list of productComponents ids
     * @param buyboxType description of the buybox
     * @param appSurfaceId AppSurfaceId value
     *
     */
    data class LaunchMisoQuestionnaire(
        val zpid: Int,
        val fallbackUrl: String,
        val productSuite: String?,
        val productComponents: List<String>,
        val buyboxType: String?,
        val appSurfaceId: AppSurfaceId?
    ) : MisoNavigationEvent()
}
