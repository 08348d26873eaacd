/*
 * Supplies the HeroGalleryProvider binding for AppScope by rendering the HeroGallery composable
 * with the caller's state and event handler, and adding a fixed test tag to the caller's modifier.
 */
package com.galvedex.android.premiumlistings.herogallery.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.premiumlistings.herogallery.events.HeroGalleryEvent
import com.galvedex.android.premiumlistings.herogallery.ui.HeroGalleryProvider
import com.galvedex.android.premiumlistings.herogallery.ui.state.HeroGalleryState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class HeroGalleryProviderImpl @Inject constructor() : HeroGalleryProvider {
    /**
     * The tag is chained after the caller's modifier, so everything the caller passed is kept and
     * UI tests can find the gallery by HERO_GALLERY_TEST_TAG.
     */
    @Composable
    override fun BuildHeroGallery(
        state: HeroGalleryState,
        modifier: Modifier,
        eventHandler: (HeroGalleryEvent) -> Unit
    ) = HeroGallery(
        state = state,
        modifier = modifier.testTag("HERO_GALLERY_TEST_TAG"),
        heroGalleryEventHandler = eventHandler
    )
}
