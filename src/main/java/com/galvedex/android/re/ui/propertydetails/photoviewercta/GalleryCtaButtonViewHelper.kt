/*
 * Fills a ComposeView with a themed gallery call-to-action button, with a title and an optional
 * subtitle, and passes its first composition and its clicks to optional Runnable callbacks.
 */
package com.galvedex.android.re.ui.propertydetails.photoviewercta

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.ctaprovider.CtaButtonWithSubtitle

fun setGalleryCtaComposeView(
    composeView: ComposeView,
    title: String,
    subtitle: String?,
    onImpression: Runnable?,
    onButtonClick: Runnable?,
) {
    // The composition is disposed only when the view tree's lifecycle is destroyed, not when the
    // view detaches, so it survives detach and reattach.
    composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    composeView.setContent {
        ConstellationThemedSurface(transparent = false) {
            // Reports the impression once, when the button is first composed.
            LaunchedEffect(Unit) {
                // The Unit key means this runs again only if the composition is disposed and
                // rebuilt.
                onImpression?.run()
            }
            CtaButtonWithSubtitle(
                title = title,
                subtitle = subtitle,
                onClick = { onButtonClick?.run() },
                modifier = Modifier.testTag("GALLERY_CTA_RESOURCE_TAG")
            )
        }
    }
}
