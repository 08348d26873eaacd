package com.galvedex.android.zmv.photo.pager

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * The photo pager's position as a pill, "3 / 12" for the third of twelve photos. Nothing is shown
 * without photos.
 */
@Composable
fun PhotoPagerIndicator(
    pagerPosition: Int,
    pageCount: Int,
    modifier: Modifier = Modifier,
) {
    if (pageCount <= 0) return
    PillContent(modifier = modifier.testTag("PHOTO_PAGER_INDICATOR")) {
        Text(
            text = "${(pagerPosition + 1).coerceIn(1, pageCount)} / $pageCount",
            style = Constellation.textStyle.bodySmall,
            color = Constellation.color.text.neutral,
        )
    }
}
