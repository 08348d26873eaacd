/*
 * Supplies the community info module for the showcase hub-and-spoke page, registered through Anvil
 * in the app-scoped ShowcaseModuleResolver multibinding under the COMMUNITY_INFO key. resolve
 * reads the property's CommunityInfoDomain result, turns it into state with
 * CommunityInfoStateBuilder and hands that state to CommunityInfoModuleFactory. Unlike the climate
 * and history resolvers, it does not check for a new construction domain.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.newconcommunityhub.domain.CommunityInfoDomain
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoModuleFactory
import com.galvedex.android.hdp.newconcommunityhub.ui.CommunityInfoStateBuilder
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import javax.inject.Inject

@ContributesMultibinding(
    scope = AppScope::class,
)
@ShowcaseModuleKey(ShowcaseModule.COMMUNITY_INFO)
class CommunityInfoResolver @Inject constructor(
    private val communityInfoStateBuilder: CommunityInfoStateBuilder,
    private val communityInfoModuleFactory: CommunityInfoModuleFactory,
) : ShowcaseModuleResolver {

    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        val domainResult = propertyDomain.domainPartResults[CommunityInfoDomain::class.defaultIdentifier()] as? DomainPartResult<CommunityInfoDomain>

        // When no community info result is stored, both the builder and the factory are skipped,
        // and null reaches toListOrNull.
        return domainResult
            ?.let { communityInfoStateBuilder.build(it) }
            ?.let(communityInfoModuleFactory::create)
            .toListOrNull()
    }
}
