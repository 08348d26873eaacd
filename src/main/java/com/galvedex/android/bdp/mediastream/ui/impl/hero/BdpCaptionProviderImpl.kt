/*
 * Fulfils the caption contract by passing both the nullable caption and the modifier unchanged to
 * BdpHeroCaption, so every caption built through it renders in that one style.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.hero

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope

import com.galvedex.android.bdp.mediastream.ui.BdpCaptionProvider
import com.galvedex.android.bdp.mediastream.ui.impl.hero.caption.BdpHeroCaption
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class BdpCaptionProviderImpl @Inject constructor() : BdpCaptionProvider {
    @Composable
    override fun BuildBdpCaption(
        caption: String?,
        modifier: Modifier,
        maxLines: Int,
    ) {
        BdpHeroCaption(
            caption = caption,
            modifier = modifier,
            maxLines = maxLines,
        )
    }
}
