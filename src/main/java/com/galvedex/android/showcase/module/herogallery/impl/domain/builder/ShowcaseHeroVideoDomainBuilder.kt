/*
 * Builds a HeroVideoDomain by taking the URL of each hero video in the showcase query data. Anvil
 * adds it to the app-scope multibinding of primary domain part builders.
 */
package com.galvedex.android.showcase.module.herogallery.impl.domain.builder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.showcase.domain.builder.ShowcasePrimaryDomainPartBuilder
import com.galvedex.android.showcase.module.herogallery.impl.domain.HeroVideoDomain
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
internal class ShowcaseHeroVideoDomainBuilder @Inject constructor() : ShowcasePrimaryDomainPartBuilder {
    override suspend fun build(data: ShowcaseHDPQuery.Data?): DomainPart? {
        // Any null link in this chain, including null data, yields null; an empty video list still
        // yields a domain with no URLs.
        return data?.showcase?.showcaseHeroVideoFragment?.heroVideo?.videos?.let { videos ->
            HeroVideoDomain(videos.map { it.url })
        }
    }
}
