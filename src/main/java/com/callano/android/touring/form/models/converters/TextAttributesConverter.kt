/*
 * Maps link and tooltip text attributes from a GraphQL fragment into contact-form attribute
 * models. Any attribute that is null or has blank content is turned into null, so callers only
 * receive attributes they can use.
 */
package com.callano.android.touring.form.models.converters

import com.galvedex.android.touring.models.form.ContactFormTextAttributeData
import com.galvedex.android.webservices.queries.zggraph.fragment.TextAttributesFragment
import javax.inject.Inject

class TextAttributesConverter @Inject constructor() {

    /**
     * Returns null for a missing link or for a url that is empty or whitespace only, such as "  ".
     * Otherwise the token indices and the url are copied unchanged.
     */
    fun convert(linkAttr: TextAttributesFragment.OnTourViewModuleTextLinkAttribute?): ContactFormTextAttributeData.ContactFormTextLinkAttribute? {
        return if (linkAttr != null && !linkAttr.url.isBlank()) {
            ContactFormTextAttributeData.ContactFormTextLinkAttribute(
                tokenStartIndex = linkAttr.tokenStartIndex,
                tokenEndIndex = linkAttr.tokenEndIndex,
                url = linkAttr.url
            )
        } else {
            null
        }
    }

    fun convert(tooltipAttr: TextAttributesFragment.OnTourViewModuleTextTooltipAttribute?): ContactFormTextAttributeData.ContactFormTextTooltipAttribute? {
        // Blankness is checked on the raw text before fromHtml runs, so an empty tooltip yields
        // null instead of an attribute.
        return if (tooltipAttr != null && !tooltipAttr.tooltipText.isBlank()) {
            ContactFormTextAttributeData.ContactFormTextTooltipAttribute(
                tokenStartIndex = tooltipAttr.tokenStartIndex,
                tokenEndIndex = tooltipAttr.tokenEndIndex,
                tooltipText = with(SubmitFormDataConverter) { tooltipAttr.tooltipText.fromHtml() }
            )
        } else {
            null
        }
    }
}
