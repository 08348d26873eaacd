/*
 * Fills a ComposeView with a themed gallery CTA button showing a title and optional subtitle,
 * reporting an impression when the content enters composition and forwarding clicks to the given
 * callback.
 */
package com.galvedex.android.hdp.cta.ui

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.ctaprovider.CtaButtonWithSubtitle

internal fun setGalleryCtaComposeView(
    composeView: ComposeView,
    title: String,
    subtitle: String?,
    onImpression: Runnable?,
    onButtonClick: Runnable?
) {
    // Keeps the composition until the view tree's lifecycle is destroyed, so it is not dropped on
    // a mere detach.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
        ConstellationThemedSurface(
            useCobaltStyle = true
        ) {
            // Keyed on Unit, so the impression fires once per entry into composition rather than
            // on each recomposition; a null callback does nothing.
            LaunchedEffect(Unit) {
                onImpression?.run()
            }
            CtaButtonWithSubtitle(
                label = title,
                subLabel = subtitle,
                onButtonClick = { onButtonClick?.run() },
                modifier = Modifier.testTag("GALLERY_CTA_RESOURCE_TAG")
            )
        }
    }
}
