/*
 * Renders body-styled text clipped to a line limit, with one link-colored prompt below it that
 * toggles expansion; ExpansionText draws that prompt. The expanded flag and both prompt offsets
 * survive saved state, but the overflow flag is recomputed from each text layout. Each prompt
 * records its offset as it is placed, so the distance reported on collapse uses the read-more
 * offset captured before expanding.
 */
package com.galvedex.android.cdp.ui.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.cdp.ui.R
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * Text limited to [maxLines] lines that offers a "read more" prompt when it overflows
 * and a "read less" prompt once expanded. Size changes are animated with animateContentSize.
 * On collapse, [onCollapse] receives the "read more" prompt position and the distance
 * from it to the "read less" prompt.
 */
@Composable
fun ExpandableText(
    text: String,
    maxLines: Int,
    modifier: Modifier = Modifier,
    onCollapse: ((readMoreY: Int, readLessY: Int) -> Unit)? = null,
) {
    var expanded by rememberSaveable { mutableStateOf(false) }
    // The y offset, in pixels, of the read-more prompt within the Column, updated on each
    // placement while the text is collapsed.
    var readMoreY by rememberSaveable { mutableStateOf(0) }
    var readLessY by rememberSaveable { mutableStateOf(0) }
    // This is not saved, because the next text layout recomputes it; it starts false, so no prompt
    // shows until the first layout reports overflow.
    val hasOverflow = remember { mutableStateOf(false) }

    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = text,
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            onTextLayout = { hasOverflow.value = !expanded && it.didOverflowHeight },
            style = Constellation.textStyle.body,
        )

        if (expanded) {
            ExpansionText(
                text = stringResource(R.string.home_details_read_less),
                modifier = Modifier.onGloballyPositioned {
                    readLessY = it.positionInParent().y.toInt()
                },
                onClick = {
                    expanded = false
                    onCollapse?.invoke(readMoreY, (readLessY - readMoreY))
                },
            )
        } else if (hasOverflow.value) {
            // Text that fits within maxLines never shows this prompt.
            ExpansionText(
                text = stringResource(R.string.home_details_read_more),
                modifier = Modifier.onGloballyPositioned {
                    readMoreY = it.positionInParent().y.toInt()
                },
                onClick = { expanded = true },
            )
        }
    }
}

@Composable
fun ExpansionText(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Padding comes before clickable, so the top spacing lies outside the tappable area.
    Text(
        text = text,
        modifier = modifier
            .padding(top = dimensionResource(id = ConstellationR.dimen.spacing_x_small))
            .clickable(onClick = onClick),
        color = Constellation.color.text.link,
        style = Constellation.textStyle.body,
    )
}
