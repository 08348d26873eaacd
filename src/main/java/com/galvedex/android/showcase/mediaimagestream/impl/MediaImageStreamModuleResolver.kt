package com.galvedex.android.showcase.mediaimagestream.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.showcase.mediaimagestream.impl.state.builder.MediaImageStreamStateBuilder
import com.galvedex.android.showcase.module.features.ShowcaseModule
import com.galvedex.android.showcase.module.features.ShowcaseModuleKey
import com.galvedex.android.showcase.module.features.ShowcaseModuleResolver
import com.galvedex.android.showcase.module.features.toListOrNull
import javax.inject.Inject

/**
 * Contributed into the resolver set for the HDP compose view-model scope, so it is picked up
 * alongside the other showcase module resolvers.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
@ShowcaseModuleKey(ShowcaseModule.MEDIA_STREAM_ALL_PHOTOS)
class MediaImageStreamModuleResolver @Inject constructor(
    private val mediaImageStreamStateBuilder: MediaImageStreamStateBuilder,
) : ShowcaseModuleResolver {
    @Suppress("CyclomaticComplexMethod", "ReturnCount")
    override suspend fun resolve(propertyDomain: PropertyDomain): List<HdpModuleType>? {
        // State is built once per resolve, outside composition, so the module's GetComposable only
        // maps it to gallery items; a tap posts the photo's click event to the page's handlers.
        val module = MediaImageStreamModule(mediaImageStreamStateBuilder.build(propertyDomain))

        return module.toListOrNull()
    }
}
