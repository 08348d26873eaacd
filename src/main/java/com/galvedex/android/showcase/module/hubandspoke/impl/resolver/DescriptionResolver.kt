/*
 * Builds the description module for a property's showcase list from its loaded domain parts. The
 * home domain supplies the sale status and user tags, but only when its result is a success. The
 * description hub result supplies the content. Both go to DescriptionHubStateBuilder with the
 * favorite flag, and DescriptionHubModuleFactory wraps the built state into a module. Anvil adds
 * the class to the app-scope set of ShowcaseModuleResolver implementations.
 */
package com.galvedex.android.showcase.module.hubandspoke.impl.resolver

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.descriptionhub.domain.DescriptionHubDomain
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubModuleFactory
import com.galvedex.android.hdp.descriptionhub.ui.DescriptionHubStateBuilder
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import javax.inject.Inject

/**
 * Module resolver for Description.
 * This class resolves the property domain information for the home description, sale status,
 * and user tags.
 * It uses the DescriptionHubDomain, HomeDomain, DescriptionHubStateBuilder, and
 * DescriptionHubModuleFactory to fetch the necessary information for building the description state
 * and creating the description module.
 */
@ContributesMultibinding(
    scope = AppScope::class,
)
@ShowcaseModuleKey(ShowcaseModule.DESCRIPTION)
class DescriptionResolver @Inject constructor(
    private val descriptionHubStateBuilder: DescriptionHubStateBuilder,
    private val descriptionHubModuleFactory: DescriptionHubModuleFactory,
) : ShowcaseModuleResolver {

    /**
     * Returns the description module through toListOrNull. When domainPartResults has no
     * description hub entry, toListOrNull is handed null instead.
     */
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // Only a successfully loaded home domain is used; loading, error and missing results give null
        val homeDomain = when (val result = propertyDomain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
            is DomainPartResult.Success -> result.domainPart as? HomeDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // False when the home domain is not loaded, since a null sale status never equals
        // RECENTLY_SOLD.
        val isRecentlySold = homeDomain?.saleStatus == SaleStatus.RECENTLY_SOLD
        // The safe cast checks only that the value is a DomainPartResult, because its type
        // argument is erased. Loading, error and success results all reach the builder, and only a
        // missing entry stops the chain here.
        val descriptionModuleState =
            (propertyDomain.domainPartResults[defaultIdentifier(DescriptionHubDomain::class)] as? DomainPartResult<DescriptionHubDomain>)?.let { descriptionResultDomain ->
                val homeDomain = when (val result = propertyDomain.domainPartResults[defaultIdentifier(HomeDomain::class)]) {
                    is DomainPartResult.Success -> result.domainPart as? HomeDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }
                // The builder receives the whole result rather than its domain part. userTags is
                // null whenever the home domain is not a success.
                descriptionHubStateBuilder.build(
                    domainPartResult = descriptionResultDomain,
                    userTags = homeDomain?.userTags.orEmpty(),
                    isFavorite = propertyDomain.isFavorite,
                    isRecentlySold = isRecentlySold,
                )
            }?.let {
                // Runs only when a description result was present, turning the built state into
                // the module that is returned.
                descriptionHubModuleFactory.create(it)
            }
        return descriptionModuleState.toListOrNull()
    }

}
