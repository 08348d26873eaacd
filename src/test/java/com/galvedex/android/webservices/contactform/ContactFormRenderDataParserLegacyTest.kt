/*
 * Checks ContactFormRenderDataParserLegacy in two steps. JSON is first read into
 * ContactFormRenderData with Moshi, and then the parser turns its untyped data into
 * ContactFormRenderInternalData. Snake-case keys such as contact_button_text land on camel-case
 * properties.
 */
package com.galvedex.android.webservices.contactform

import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.webservices.hdp.core.ContactFormRenderData
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The legacy home-details contact form: its untyped data is read into the render model.
 */
class ContactFormRenderDataParserLegacyTest {

    private val moshi = Moshi.Builder().build()
    private val parser = ContactFormRenderDataParserLegacy<ContactFormRenderInternalData>(moshi)

    /**
     * Builds the parser's input by reading the whole response with the same Moshi instance that
     * the parser was given.
     */
    private fun renderData(json: String) = moshi.adapter(ContactFormRenderData::class.java).fromJson(json)

    @Test
    fun readsTheUntypedDataIntoTheModel() {
        val parsed = parser.parseLegacyApiResponse(
            renderData("""{"data": {"variant": "rental", "title": "Contact", "contact_button_text": "Send"}}"""),
            ContactFormRenderInternalData::class.java,
        )!!
        assertEquals("rental", parsed.variant)
        assertEquals("Contact", parsed.title)
        assertEquals("Send", parsed.contactButtonText)
    }

    @Test
    fun absentOrMisshapenDataGivesNull() {
        // A null data object and a title given as an array instead of a string both make the
        // parser return null instead of throwing.
        assertNull(parser.parseLegacyApiResponse(renderData("""{"data": null}"""), ContactFormRenderInternalData::class.java))
        assertNull(parser.parseLegacyApiResponse(renderData("""{"data": {"title": [1]}}"""), ContactFormRenderInternalData::class.java))
    }
}
