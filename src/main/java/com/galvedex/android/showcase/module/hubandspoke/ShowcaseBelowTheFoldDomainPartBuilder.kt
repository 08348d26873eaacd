package com.galvedex.android.showcase.module.hubandspoke

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.showcase.module.hubandspoke.zggraph.ShowcaseHubAndSpokeBelowTheFoldQuery
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * Builds one more below-the-fold domain part from the showcase query's data; null adds nothing.
 * Contributed into a set that the hub-and-spoke domain builder runs after its own parts.
 */
interface ShowcaseBelowTheFoldDomainPartBuilder {
    fun build(data: ShowcaseHubAndSpokeBelowTheFoldQuery.Data): DomainPart?
}

/** Declares the set of extra part builders, which may be empty. */
@Module
@ContributesTo(AppScope::class)
interface ShowcaseBelowTheFoldDomainPartBuildersModule {
    @Multibinds
    fun showcaseBelowTheFoldDomainPartBuilders(): Set<ShowcaseBelowTheFoldDomainPartBuilder>
}
