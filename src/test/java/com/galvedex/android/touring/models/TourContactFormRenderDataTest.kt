/*
 * Checks values that TourContactFormRenderData derives from its inputs: which recipient becomes
 * the my-agent data, how the variant string sets the variant flags, and when a request id counts
 * as present. Two local helpers build the recipients and the render data, and each test changes
 * only the inputs it is about.
 */
package com.galvedex.android.touring.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TourContactFormRenderDataTest {

    /**
     * Fills only the third and sixth constructor arguments (zuid and reason), so the agent lookup
     * sees nothing else that differs between recipients.
     */
    private fun recipient(zuid: String?, reason: Int?) =
        ContactRecipientData(null, null, zuid, null, null, reason, null, null, null)

    private fun data(variant: String, recipients: List<ContactRecipientData>, requestId: String = "r1") =
        TourContactFormRenderData(
            hmac = "h", requestId = requestId, variant = variant, leadId = "l", consumerId = null,
            impressionId = null, isTourAbcFormShown = false, isContactAgentAbcFormShown = false,
            financingCheckboxData = CheckboxData.FinancingCheckboxData(),
            isTouringDirectConnectV2Enabled = false, isContactAgentDirectConnectV2Enabled = false,
            contactFormTitle = null, contactButtonText = null, defaultMessage = null,
            contactRecipients = recipients,
        )

    @Test
    fun myAgentDataIsTheFirstReasonOneRecipientWithAZuidInTheMyAgentVariantOnly() {
        // Only the third recipient has both a zuid and reason 1. The first has reason 1 but no
        // zuid, and the second has a zuid but reason 2, so "z3" is expected.
        val recipients = listOf(recipient(null, 1), recipient("z2", 2), recipient("z3", 1))
        // The lower-case "my_agent" still sets isMyAgentVariant, while "MY_AGENT" is used
        // elsewhere, so the variant match does not depend on case.
        val myAgent = data("my_agent", recipients)
        assertTrue(myAgent.isMyAgentVariant)
        assertEquals("z3", myAgent.myAgentData?.encodedZuid)
        assertNull(data("OPAQUE", recipients).myAgentData)
        assertTrue(data("OPAQUE", recipients).isOpaqueVariant)
        // An unrecognised variant string does not count as opaque.
        assertFalse(data("no-such-variant", recipients).isOpaqueVariant)
    }

    @Test
    fun myAgentVariantWithoutAnAgentRecipientHasNoAgentData() {
        assertNull(data("MY_AGENT", listOf(recipient("z", 2))).myAgentData)
    }

    @Test
    fun anEmptyRequestIdCountsAsAbsent() {
        // An empty string gives false, just like a missing id; the default "r1" gives true.
        assertFalse(data("OPAQUE", emptyList(), requestId = "").hasRequestId())
        assertTrue(data("OPAQUE", emptyList()).hasRequestId())
    }
}
