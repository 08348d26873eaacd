/*
 * Draws a scrollable skeleton placeholder made only of shimmering boxes: a short bar, a taller
 * full-width bar, then six repeated pairs of a thin bar above a bordered card-shaped block. Every
 * size, spacing, radius and color comes from Constellation theme tokens, so the layout follows the
 * theme instead of fixed numbers, apart from the border width. The two corner shapes are built
 * once per composition and shared by every box that uses them. The only input is the caller's
 * modifier, applied to the outer Box, and no state changes after the first composition.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerinputdetails.v1.sections

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.ui.loadingShimmer

/**
 * Border width for the card blocks, half a dp so the outline stays thinner than a single dp line.
 */
private val HAIR_LINE = 0.5.dp

@Composable
public fun BuyingPowerInputDetailsLoadingConstellationM3(
    modifier: Modifier = Modifier,
) {
    // Corner radii are read once and kept for the lifetime of this composition
    val sharpRadius = Constellation.size.radius.obj.sharp
    val squareCorners by remember { mutableStateOf(RoundedCornerShape(sharpRadius)) }
    val defaultRadius = Constellation.size.radius.obj.default
    // Shared by both the border and the shimmer of each card block, so the outline and the fill
    // follow the same curve.
    val cardCorners by remember { mutableStateOf(RoundedCornerShape(defaultRadius)) }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding comes before verticalScroll in the chain, so the top gap sits outside the
        // scrolling area and stays fixed while the placeholders scroll.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Constellation.size.spacing.default)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This horizontal inset applies to every placeholder, so fillMaxWidth inside means the
            // full width minus the inset on both sides.
            Column(
                modifier = Modifier.padding(horizontal = Constellation.size.spacing.tight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With no content, the box takes its minimum height as its actual height. Its
                // width is 90% of the inset column, for example 0.9 × 300 dp = 270 dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(0.9f)
                        .defaultMinSize(minHeight = Constellation.size.dimension.obj.xs * 2)
                        .loadingShimmer(LoadingStateColorType.Soft),
                )
                Spacer(Modifier.height(Constellation.size.spacing.tight))
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = Constellation.size.dimension.obj.sm * 2)
                        .loadingShimmer(
                            colorType = LoadingStateColorType.Soft,
                            shape = squareCorners,
                        ),
                )
                // The first loop pass adds another looser spacer, so the gap before the first row
                // is twice looser. Later rows get a single looser gap.
                Spacer(Modifier.height(Constellation.size.spacing.looser))
                // A fixed count of six rows, unrelated to any data.
                repeat(6) {
                    Spacer(Modifier.height(Constellation.size.spacing.looser))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = Constellation.size.dimension.obj.xxs)
                            .loadingShimmer(
                                colorType = LoadingStateColorType.Soft,
                                shape = squareCorners,
                            ),
                    )
                    // size sets both width and height, and in this column only its height
                    // separates the thin bar from its card.
                    Spacer(Modifier.size(Constellation.size.spacing.tighter))
                    // border comes earlier in the chain than the shimmer, so the hairline outline
                    // wraps the shimmered area.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .defaultMinSize(minHeight = Constellation.size.dimension.obj.md)
                            .border(
                                BorderStroke(
                                    width = HAIR_LINE,
                                    color = Constellation.color.bg.softest,
                                ),
                                shape = cardCorners,
                            )
                            .loadingShimmer(
                                colorType = LoadingStateColorType.Soft,
                                shape = cardCorners,
                            ),
                    )
                }
            }
        }
    }
}
