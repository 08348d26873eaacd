/*
 * Runs the getTourContactFormRenderData extension of TourContactFormRenderDataApiImpl on
 * ContactFormRenderInternalData built by internalData. By default that data is a MY_AGENT form
 * with an hmac, a submitId hidden field and two recipients. Each test overrides a few arguments to
 * check how ids, the relationship level and the agent data are mapped, and that no result is made
 * without an hmac. The extension is called inside with(api) because it is a member extension of
 * the api interface.
 */
package com.galvedex.android.touring.models.util

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderAuthData
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderImageData
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderItemData
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderRecipientData
import com.galvedex.android.touring.models.MyAgentRelationshipLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class TourContactFormRenderDataApiImplTest {

    /**
     * The field is typed as the interface, so the with(api) blocks can reach its member extension.
     */
    private val api: TourContactFormRenderDataApi = TourContactFormRenderDataApiImpl()

    /**
     * The image URL is built from the name, so the agent's picture can be traced back to the
     * recipient it came from.
     */
    private fun recipient(zuid: String?, reason: Int?, name: String) = ContactFormRenderRecipientData(
        isChecked = true,
        displayName = name,
        encodedZuid = zuid,
        firstName = name,
        imageData = ContactFormRenderImageData(height = 1, url = "https://img/$name", width = 1),
        businessName = null,
        profileUrl = null,
        agentReason = reason,
        suppressReconnectionModal = true,
    )

    /**
     * The defaults feed the expected values in the first test: submitId "lead-7" becomes leadId,
     * the text area value "Hello" becomes defaultMessage, and "two" becomes the relationship
     * level.
     */
    private fun internalData(
        hmac: String? = "mac",
        variant: String? = "MY_AGENT",
        relationshipLevel: String? = "two",
        hiddenFields: List<ContactFormRenderItemData>? = listOf(ContactFormRenderItemData("submitId", "lead-7")),
    ) = ContactFormRenderInternalData(
        variant = variant,
        impressionId = "imp",
        authentication = ContactFormRenderAuthData(hmac = hmac, adsDisplayRequestId = "req-1"),
        hiddenFields = hiddenFields,
        listing = null,
        lenderDetails = null,
        zhlPreapprovalData = null,
        isZhlCheckboxDisplayed = null,
        title = "Contact",
        contactButtonText = "Send",
        textArea = ContactFormRenderItemData("message", "Hello"),
        agentModule = null,
        contactRecipients = listOf(recipient("other", 2, "Bo"), recipient("mine", 1, "Al")),
        relationshipId = "rel-9",
        relationshipLevel = relationshipLevel,
        myAgentInfo = null,
        displayedAgents = null,
        displayedLenders = null,
        tourFormUrl = null,
    )

    @Test
    fun mapsIdsRecipientsAndTheUsersOwnAgent() {
        // The result is nullable (null when hmac is missing, see the last test), hence the !!.
        val data = with(api) { internalData().getTourContactFormRenderData() }!!

        assertEquals("req-1", data.requestId)
        // leadId is taken from the value of the "submitId" hidden field.
        assertEquals("lead-7", data.leadId)
        assertEquals("Hello", data.defaultMessage)
        assertEquals("rel-9", data.myAgentRelationshipId)
        // The lower-case "two" maps to TWO, while "THREE" in the next test gives null.
        assertEquals(MyAgentRelationshipLevel.TWO, data.myAgentRelationshipLevel)
        assertFalse(data.isL1Relationship)
        // Not listing-eligible for either flow, so both count as ABC eligible.
        assertTrue(data.isTourAbcFormShown && data.isContactAgentAbcFormShown)
        val agent = data.myAgentData!!
        // "mine" is chosen even though "other" comes first in the list, because only "mine" has
        // agentReason 1.
        assertEquals("mine", agent.encodedZuid)
        assertEquals("Al", agent.displayName)
        assertEquals("https://img/Al", agent.imageUrl)
    }

    @Test
    fun unknownLevelIsNullAndOtherVariantsHaveNoAgent() {
        val data = with(api) {
            // With hiddenFields null there is no submitId to read, so leadId cannot come from the
            // input.
            internalData(variant = "OPAQUE", relationshipLevel = "THREE", hiddenFields = null).getTourContactFormRenderData()
        }!!

        assertNull(data.myAgentRelationshipLevel)
        assertNull(data.myAgentData)
        assertTrue(data.isOpaqueVariant)
        // Without a submitId hidden field a fresh id is made.
        assertTrue(data.leadId.isNotEmpty())
    }

    @Test
    fun missingHmacGivesNoRenderData() {
        // A missing hmac makes the whole result null instead of a partly filled object.
        assertNull(with(api) { internalData(hmac = null).getTourContactFormRenderData() })
    }
}
