/*
 * Decides whether the Media Hub module appears for a property, and builds it when it does. resolve
 * returns null while the persistent media tabs treatment is on. Otherwise it reads the UFO domain
 * result from the property's domain parts and builds tiles for photos, floor plan and virtual
 * tour. An exterior UFO tile is added only when that lookup succeeded with a UfoDomain. The
 * resolver is contributed to an AppScope multibinding under the MEDIA_HUB key.
 */
package com.galvedex.android.showcase.module.mediahub.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.domain.UfoDomain
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import com.galvedex.android.showcase.module.mediahub.impl.state.MediaHubState
import com.galvedex.android.showcase.module.mediahub.impl.state.MediaHubTileState
import com.galvedex.android.showcase.module.persistentmediatabs.experimentation.PersistentMediaTabsTreatmentUseCase
import javax.inject.Inject

/**
 * Resolves the Media Hub module for a property.
 */
@ContributesMultibinding(AppScope::class)
@ShowcaseModuleKey(ShowcaseModule.MEDIA_HUB)
class MediaHubModuleResolver @Inject constructor(
    private val persistentMediaTabsTreatmentUseCase: PersistentMediaTabsTreatmentUseCase,
) : ShowcaseModuleResolver {

    /**
     * The treatment check runs first, so when it is enabled the domain parts are never read.
     */
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        if (persistentMediaTabsTreatmentUseCase.isPersistentMediaTabsEnabled()) {
            // No media hub while persistent media tabs are enabled
            return null
        }

        // The lookup uses UfoDomain's default identifier. Error, loading and absent results all
        // collapse to null, so a UFO result that is still loading yields no UFO tile rather than a
        // wait.
        val ufoDomain = when (val ufoDomainResult =
            propertyDomain.domainPartResults[UfoDomain::class.defaultIdentifier()]) {
            is DomainPartResult.Error, is DomainPartResult.Loading, null -> {
                null
            }
            is DomainPartResult.Success -> {
                // A success whose part is not a UfoDomain also becomes null through the safe cast.
                ufoDomainResult.domainPart as? UfoDomain
            }
        }

        // For example, with a successful UfoDomain the state holds four tiles in the order photos,
        // floor plan, virtual tour, exterior UFO; otherwise it holds just the first three.
        val mediaHubState = MediaHubState(
            listOf(
                MediaHubTileState(
                    MediaHubTileType.PHOTOS,
                    R.string.media_hub_tile_label_photos
                ),
                MediaHubTileState(
                    MediaHubTileType.FLOOR_PLAN,
                    R.string.media_hub_tile_label_floor_plan
                ),
                MediaHubTileState(
                    MediaHubTileType.VIRTUAL_TOUR,
                    R.string.media_hub_tile_label_virtual_tour
                )
            ) + if (ufoDomain != null) {
                listOf(
                    MediaHubTileState(
                        MediaHubTileType.EXTERIOR_UFO,
                        R.string.media_hub_tile_label_ufo
                    )
                )
            } else {
                emptyList()
            }
        )
        return MediaHubModule(mediaHubState).toListOrNull()
    }
}
