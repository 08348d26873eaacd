/*
 * Maps the showcase query's UFO media tile to a UfoDomain and is contributed to the app-scope
 * multibinding of primary domain part builders. A null anywhere along the data chain, or a
 * disabled feature flag, yields null.
 */
package com.galvedex.android.showcase.module.repository.impl.statebuilder.graphql

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.imx.experimentation.UfoFeatureFlag
import com.galvedex.android.showcase.domain.UfoDomain
import com.galvedex.android.showcase.domain.builder.ShowcasePrimaryDomainPartBuilder
import com.galvedex.android.showcase.zggraph.ShowcaseHDPQuery
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class UfoDomainBuilder @Inject constructor(
    private val ufoFeatureFlag: UfoFeatureFlag,
) : ShowcasePrimaryDomainPartBuilder {
    override suspend fun build(
        data: ShowcaseHDPQuery.Data?
    ): UfoDomain? {
        // The flag is checked only after a tile is found, so missing data returns null without
        // consulting ufoFeatureFlag.
        return data?.showcase?.showcaseUfoMediaTileFragment?.ufoMediaTile?.let {
            if (ufoFeatureFlag.isEnabled()) {
                UfoDomain(
                    photoUrl = it.photo?.jpeg?.firstOrNull()?.url,
                    videoUrl = it.video?.url,
                )
            } else {
                null
            }
        }
    }
}
