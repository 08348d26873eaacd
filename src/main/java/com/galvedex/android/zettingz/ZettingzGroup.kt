/*
 * Renders a collapsible group. A clickable header row holds a triangle arrow and the group title,
 * and tapping it flips a local expanded flag. That flag drives both an animated arrow rotation and
 * an animated show or hide of the body. The body pairs a thin, full-height accent bar with a
 * column that lists each zetting under a divider, or shows a summary text when the group has none.
 */
package com.galvedex.android.zettingz

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider

@Composable
fun ZettingsGroup(
    zettingGroup: ZettingGroup,
    initiallyExpanded: Boolean = true,
) {
    // The state is remembered across recompositions, so initiallyExpanded only seeds the first
    // composition, and later changes to that argument are ignored.
    var expanded by remember { mutableStateOf(initiallyExpanded) }
    // While expanded the arrow stays at 0 degrees, which points up per triangle(). Collapsing
    // animates it to 180 degrees, so it points down.
    val arrowRotation by animateFloatAsState(targetValue = if (expanded) 0f else 180f, label = "rotate")
    Column(
        modifier = Modifier.padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The whole header row, both arrow and title, is the tap target.
        Row(
            modifier = Modifier.clickable {
                expanded = !expanded
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            CollapseExpandArrow(
                rotation = arrowRotation,
                modifier = Modifier.align(Alignment.CenterVertically)
            )
            Text(
                text = zettingGroup.title,
                modifier = Modifier.fillMaxWidth(),
                style = Constellation.textStyle.headingXS
            )
        }
        AnimatedVisibility(visible = expanded) {
            // IntrinsicSize.Max gives the row a bounded height taken from its tallest child, the
            // zetting column. This lets the accent bar's fillMaxHeight stretch to match that
            // column.
            Row(
                modifier = Modifier.height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .padding(start = 4.dp, bottom = 4.dp)
                        .width(4.dp)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Fills the 4dp-wide outer box, whose bottom padding makes the bar stop 4dp
                    // short of the column's end.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(2.dp))
                            .background(Constellation.color.bg.accent.brand.hero)
                            .fillMaxSize()
                    )
                }

                Column(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (zettingGroup.zettingz.isNotEmpty()) {
                        // A divider comes before each zetting, so even the first one is separated
                        // from the header.
                        zettingGroup.zettingz.forEach { zetting ->
                            HorizontalLineDivider()
                            Zetting(zetting)
                        }
                    } else {
                        Summary("No zettingz in this group")
                    }
                }
            }
        }
        // This divider sits outside AnimatedVisibility, so it stays visible when the group is
        // collapsed.
        HorizontalLineDivider(thickness = 3.dp)
    }
}

@Composable
private fun CollapseExpandArrow(
    rotation: Float,
    modifier: Modifier = Modifier,
) {
    // A 24dp box with 4dp padding on each side leaves a 16dp triangle. Because rotate comes before
    // clip and background, the clipped triangle itself turns.
    Box(
        modifier = modifier
            .size(24.dp)
            .padding(4.dp)
            .rotate(rotation)
            .clip(triangle())
            .background(Constellation.color.bg.accent.brand.hero)
    )
}

// Triangle pointing up: apex at the top center, base along the bottom edge.
@Composable
private fun triangle(): Shape =
    GenericShape { size, _ ->
        moveTo(size.width / 2f, 0f)
        // The third side, back to the apex, is closed implicitly when the path is filled.
        lineTo(size.width, size.height)
        lineTo(0f, size.height)
    }
