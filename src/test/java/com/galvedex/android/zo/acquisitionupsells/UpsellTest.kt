/*
 * Checks Upsell.getUpsellForTreatment against OfferUpsellTreatment values, matching on the
 * surface, placement and treatment keys together.
 */
package com.galvedex.android.zo.acquisitionupsells

import com.galvedex.android.data.OfferUpsellTreatment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Which offer upsell a server treatment selects: all three keys must match a known upsell. */
class UpsellTest {

    /**
     * Only the three keys vary; both URLs are null, so they play no part in the match.
     */
    private fun treatment(surface: String, placement: String, treatment: String?) =
        OfferUpsellTreatment(surface, placement, treatment, landingPageUrl = null, propertyOfferUrl = null)

    @Test
    fun matchesOnSurfacePlacementAndTreatment() {
        assertEquals(Upsell.OMHDP_INLINE_CASH_OFFER, Upsell.getUpsellForTreatment(treatment("omhdp", "inline", "CASH_OFFER")))
        assertEquals(Upsell.OWNER_VEW_INLINE_COVID_2, Upsell.getUpsellForTreatment(treatment("ownerview", "inline", "COVID_V2")))
    }

    @Test
    fun unknownCombinationSelectsNothing() {
        // Changing any one key of a known combination, or leaving the treatment null, gives null
        // rather than a nearest match.
        assertNull(Upsell.getUpsellForTreatment(treatment("omhdp", "banner", "CASH_OFFER")))
        assertNull(Upsell.getUpsellForTreatment(treatment("odash", "inline", "CASH_OFFER")))
        assertNull(Upsell.getUpsellForTreatment(treatment("omhdp", "inline", null)))
    }
}
