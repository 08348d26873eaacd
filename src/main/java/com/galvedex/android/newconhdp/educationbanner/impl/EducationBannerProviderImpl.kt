/*
 * Renders an education banner of a given type inside a styled Material 3 surface, and is
 * contributed to AppScope as the EducationBannerProvider binding, so callers receive it by
 * injection. The caller's modifier sizes and places the outer surface. The inner EducationBanner
 * gets its own fixed test tag and the caller's event handler unchanged, so clicks go straight back
 * to whoever built the banner.
 */
package com.galvedex.android.newconhdp.educationbanner.impl

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.compose.hubAndSpokeShape
import com.galvedex.android.newconhdp.educationbanner.EducationBannerProvider
import com.galvedex.android.newconhdp.educationbanner.EducationBannerType
import com.galvedex.android.newconhdp.educationbanner.event.EducationBannerEvent
import com.galvedex.android.newconhdp.educationbanner.impl.ui.EducationBanner
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class EducationBannerProviderImpl @Inject constructor() : EducationBannerProvider {
    @Composable
    override fun BuildEducationBanner(
        educationBannerType: EducationBannerType,
        modifier: Modifier,
        eventHandler: (EducationBannerEvent) -> Unit,
    ) {
        // Material surface with Constellation's shadow elevation, no border and the
        // "Constellation.color.bg.elevated.action.mediumShadow" background color.
        Surface(
            modifier = modifier,
            shape = hubAndSpokeShape(),
            color = Constellation.color.bg.elevated.action.mediumShadow,
            shadowElevation = Constellation.size.elevation.smHeavy,
            tonalElevation = 0.dp,
            border = null,
        ) {
            // The caller's modifier stays on the Surface and is not passed down. The inner banner
            // gets only the test tag, which UI tests can use to find it.
            EducationBanner(
                educationBannerType = educationBannerType,
                modifier = Modifier.testTag("EDUCATION_BANNER_TEST_TAG"),
                onEvent = eventHandler,
            )
        }
    }
}
