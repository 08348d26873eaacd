package com.galvedex.android.hdp.contactform.data.parser

import com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment
import com.galvedex.android.webservices.contactform.ContactFormRenderDataParserLegacy
import com.galvedex.android.webservices.hdp.core.ContactFormRenderData
import javax.inject.Inject

/**
 * Reads the untyped contact-form data of a GraphQL contact-form fragment into the model class it is
 * asked for, the way the legacy parser reads a home-details response. Absent data or data that does
 * not fit the model gives null.
 */
class ContactFormRenderDataParser<T : Any> @Inject constructor(
    private val legacyParser: ContactFormRenderDataParserLegacy<T>,
) {
    fun parseGraphQlFragment(fragment: ContactFormRenderDataFragment, clazz: Class<T>): T? =
        legacyParser.parseLegacyApiResponse(
            fragment.contactFormRenderData?.let { ContactFormRenderData(data = it.data) },
            clazz
        )
}
