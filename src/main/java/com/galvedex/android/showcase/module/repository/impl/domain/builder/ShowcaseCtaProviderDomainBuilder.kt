/*
 * Wraps the contact buttons converted by ContactButtonsBuilder into a CtaProviderDomain,
 * contributed to the app-scoped set of primary domain part builders.
 */
package com.galvedex.android.showcase.module.repository.impl.domain.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.domain.CtaProviderDomain
import com.galvedex.android.showcase.domain.builder.ShowcasePrimaryDomainPartBuilder
import com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql.ContactButtonsBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class
)
class ShowcaseCtaProviderDomainBuilder @Inject constructor(
    private val contactButtonFragmentsBuilder: ContactButtonsBuilder
) : ShowcasePrimaryDomainPartBuilder {

    /**
     * Unlike the sibling builders this never returns null: data, even when null, goes straight to
     * convertContactButtonFragments, and whatever it returns becomes ctas.
     */
    override suspend fun build(data: ShowcaseHDPQuery.Data?): CtaProviderDomain =
        CtaProviderDomain(
            ctas = contactButtonFragmentsBuilder.convertContactButtonFragments(
                data
            )
        )
}
