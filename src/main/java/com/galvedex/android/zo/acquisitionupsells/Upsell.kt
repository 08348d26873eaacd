package com.galvedex.android.zo.acquisitionupsells

import com.galvedex.android.data.OfferUpsellTreatment

/**
 * All valid offer upsells are configured here. Each upsell consists of a surface, a placement, and a type of treatment.
 *
 * If an inline upsell is passed down from the API, we will compare its surfaceId, placementId, and treatment to our whitelist to see if it is valid.
 * This enum is used as the reference for the validation.
 */
enum class Upsell(val surface: Surface, val placement: Placement, val treatment: Treatment) {

    // OMHDP Upsells
    OMHDP_INLINE_CASH_OFFER(Surface.OMHDP, Placement.INLINE, Treatment.CASH_OFFER),
    OMHDP_INLINE_COVID(Surface.OMHDP, Placement.INLINE, Treatment.COVID),
    OMHDP_INLINE_COVID_2(Surface.OMHDP, Placement.INLINE, Treatment.COVID_V2),

    // Owner View Upsells
    OWNER_VEW_INLINE_CASH_OFFER(Surface.OWNER_VIEW, Placement.INLINE, Treatment.CASH_OFFER),
    OWNER_VEW_INLINE_COVID(Surface.OWNER_VIEW, Placement.INLINE, Treatment.COVID),
    OWNER_VEW_INLINE_COVID_2(Surface.OWNER_VIEW, Placement.INLINE, Treatment.COVID_V2);

    companion object {
        fun getUpsellForTreatment(config: OfferUpsellTreatment): Upsell? {
            // Scans entries in declared order and needs all three keys to match. The first match
            // wins. An unknown combination returns null.
            return Upsell.values().firstOrNull { upsell ->
                upsell.surface.key == config.surfaceId &&
                        upsell.placement.key == config.placementId &&
                        upsell.treatment.key == config.treatment
            }
        }
    }
}
