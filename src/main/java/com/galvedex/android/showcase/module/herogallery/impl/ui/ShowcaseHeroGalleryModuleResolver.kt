/*
 * Turns a property domain into the hero gallery showcase module and registers itself through
 * Anvil's multibinding in the HDP Compose view model scope, keyed as HERO_GALLERY. resolve asks
 * the state builder for a state. When one exists, it bundles that state with the injected
 * provider, mapper and event handler into a ShowcaseHeroGalleryModuleImpl. A null state leaves no
 * module to build.
 */
package com.galvedex.android.showcase.module.herogallery.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.premiumlistings.herogallery.ui.HeroGalleryProvider
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import com.galvedex.android.showcase.module.herogallery.impl.events.ShowcaseHeroGalleryEventHandler
import com.galvedex.android.showcase.module.herogallery.impl.statebuilder.ShowcaseHeroGalleryStateBuilder
import com.galvedex.android.showcase.module.herogallery.impl.statebuilder.ShowcaseHeroGalleryStateMapper
import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
@ShowcaseModuleKey(ShowcaseModule.HERO_GALLERY)
internal class ShowcaseHeroGalleryModuleResolver @Inject constructor(
    private val heroGalleryProvider: HeroGalleryProvider,
    private val showcaseHeroGalleryStateBuilder: ShowcaseHeroGalleryStateBuilder,
    private val showcaseHeroGalleryStateMapper: ShowcaseHeroGalleryStateMapper,
    private val showcaseHeroGalleryEventHandler: ShowcaseHeroGalleryEventHandler,
) : ShowcaseModuleResolver {

    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        val state = showcaseHeroGalleryStateBuilder.create(propertyDomain)
        // When create returns null, let skips the block, so no module is constructed and module
        // stays null; inside the block the local state is smart-cast to non-null.
        val module = state?.let {
            ShowcaseHeroGalleryModuleImpl(
                state,
                heroGalleryProvider,
                showcaseHeroGalleryStateMapper,
                showcaseHeroGalleryEventHandler,
            )
        }
        // The possibly-null module goes through toListOrNull, which decides the final shape of the
        // result.
        return module.toListOrNull()
    }
}
