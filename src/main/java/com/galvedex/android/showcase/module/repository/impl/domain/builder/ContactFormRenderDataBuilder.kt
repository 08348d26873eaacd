/*
 * Parses the property's contact form fragment into ContactFormRenderInternalData via the injected
 * ContactFormRenderDataParser, contributed to the app-scoped set of primary domain part builders.
 */
package com.galvedex.android.showcase.module.repository.impl.domain.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.hdp.contactform.data.parser.ContactFormRenderDataParser
import com.galvedex.android.showcase.domain.builder.ShowcasePrimaryDomainPartBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class
)
class ContactFormRenderDataBuilder @Inject constructor(
    private val contactFormRenderDataParser: ContactFormRenderDataParser<ContactFormRenderInternalData>
) : ShowcasePrimaryDomainPartBuilder {

    override suspend fun build(data: ShowcaseHDPQuery.Data?): ContactFormRenderInternalData? {
        // A null at data, property or the fragment returns null without calling the parser; the
        // class token tells the parser which type to produce.
        return data?.property?.contactFormRenderDataFragment?.let {
            contactFormRenderDataParser.parseGraphQlFragment(it, ContactFormRenderInternalData::class.java)
        }
    }
}
