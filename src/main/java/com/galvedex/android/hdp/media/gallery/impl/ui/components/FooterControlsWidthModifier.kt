package com.galvedex.android.hdp.media.gallery.impl.ui.components

import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.hdp.media.gallery.impl.R

// Caps the width of the high-res toggle in the footer controls.
internal val FooterControlsWidthModifier: @Composable Modifier.() -> Modifier = {
    widthIn(
        max = dimensionResource(R.dimen.hdp_media_photo_pager_highres_toggle_conditional_width),
    )
}
