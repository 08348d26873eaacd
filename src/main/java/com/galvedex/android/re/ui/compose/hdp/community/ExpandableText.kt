/*
 * Shows body text cut to maxLines, and adds a "read more" link only when the cut-off layout
 * actually overflows; once expanded, a "read less" link collapses it again. The expanded flag and
 * both link positions are kept across configuration changes, while the clickable flag is worked
 * out again on every text layout. The Column animates its size whenever the line limit changes. On
 * collapse, the optional callback gets the y position of the "read more" link and its distance to
 * the "read less" link.
 */
package com.galvedex.android.re.ui.compose.hdp.community

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.re.ui.R

@Composable
fun ExpandableText(
    text: String,
    maxLines: Int,
    modifier: Modifier = Modifier,
    onClick: ((readMoreYPosition: Int, readLessYPosition: Int) -> Unit)? = null
) {
    val expanded = rememberSaveable { mutableStateOf(false) }
    val readMoreYPosition = rememberSaveable { mutableStateOf(0) }
    val readLessYPosition = rememberSaveable { mutableStateOf(0) }
    // Not saved, because onTextLayout sets it again on every layout pass.
    val isClickable = remember { mutableStateOf(false) }
    Column(modifier = modifier.animateContentSize()) {
        // While expanded the flag is forced to false, so after collapsing the link comes back only
        // if the clamped layout overflows again.
        Text(
            text = text,
            maxLines = if (expanded.value) Int.MAX_VALUE else maxLines,
            onTextLayout = { textLayoutResult ->
                isClickable.value = !expanded.value && textLayoutResult.didOverflowHeight
            },
            style = Constellation.textStyle.body
        )
        if (expanded.value) {
            ExpansionText(
                text = stringResource(R.string.home_details_read_less),
                modifier = Modifier
                    .onGloballyPositioned {
                        // This y is measured from the top of the Column, so it includes the full
                        // height of the expanded text.
                        readLessYPosition.value = it.positionInParent().y.toInt()
                    }
            ) {
                expanded.value = false
                // Example: with "read more" at y 120 and "read less" at y 480, the callback gets
                // (120, 360). If "read more" was never placed, its stored value stays 0.
                onClick?.invoke(
                    readMoreYPosition.value,
                    readLessYPosition.value - readMoreYPosition.value
                )
            }
        } else if (isClickable.value) {
            ExpansionText(text = stringResource(R.string.home_details_read_more),
                modifier = Modifier
                    .onGloballyPositioned {
                        // Recorded before expanding, so the collapse callback can use it later.
                        readMoreYPosition.value = it.positionInParent().y.toInt()
                    }) {
                expanded.value = true
            }
        }
    }
}

/**
 * Link-colored body text with a small top padding; the whole text area is clickable.
 */
@Composable
fun ExpansionText(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = modifier
            .padding(top = dimensionResource(id = ConstellationR.dimen.spacing_x_small))
            .clickable(onClick = onClick),
        color = Constellation.color.text.link,
        style = Constellation.textStyle.body
    )
}
