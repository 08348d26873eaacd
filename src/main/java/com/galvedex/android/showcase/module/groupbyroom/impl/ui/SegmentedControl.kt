/*
 * Draws a horizontal row of pill-shaped buttons, one per ButtonState. The entry at selectedIndex
 * gets a filled brand container with on-hero icon and text colours and bold text, and the other
 * entries stay transparent. The composable keeps no selection state of its own: a tap only reports
 * its index through onItemSelection, so the caller must pass the new selectedIndex back before the
 * highlight moves. A list with exactly one entry is drawn as one transparent, disabled segment.
 */
package com.galvedex.android.showcase.module.groupbyroom.impl.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState

/**
 * Sample entries, two with icons and two text-only, the last with a longer label; inside
 * SegmentedControl the parameter of the same name shadows this list.
 */
private val buttonStates = listOf(
    ButtonState(text = "Thing 1", iconResId = R.drawable.ic_cn_photos_outline),
    ButtonState(text = "Thing 2", iconResId = R.drawable.ic_cn_panorama_360_outline),
    ButtonState(text = "Thing 3"),
    ButtonState(text = "Thing long text"),
)

/**
 * Segmented control built on the constellation foundation.
 */
@Composable
fun SegmentedControl(
    buttonStates: List<ButtonState>,
    selectedIndex: Int?,
    modifier: Modifier = Modifier,
    buttonModifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(50),
    backgroundColor: Color = Constellation.color.bg.softest,
    contentPadding: PaddingValues? = null,
    enabled: Boolean = true,
    onItemSelection: (index: Int) -> Unit
) {
    // A null contentPadding falls back to the same micro spacing on all four sides between the
    // background and the buttons.
    val containerPadding = contentPadding ?: PaddingValues(Constellation.size.spacing.micro.default)

    // Only a size of exactly one counts here; an empty list still draws the padded background row,
    // just with no buttons in it.
    val isSingleSelection = buttonStates.size == 1

    // With the minimum interactive size unspecified, Material3 does not enlarge each Button to its
    // default touch target, so the heightIn below sets the minimum height.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        // Start and end padding are resolved against the current layout direction, so they swap
        // sides in right-to-left layouts.
        Row(
            modifier = modifier
                .background(
                    color = backgroundColor,
                    shape = shape
                )
                .padding(
                    start = containerPadding.calculateStartPadding(LocalLayoutDirection.current),
                    top = containerPadding.calculateTopPadding(),
                    end = containerPadding.calculateEndPadding(LocalLayoutDirection.current),
                    bottom = containerPadding.calculateBottomPadding()
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            buttonStates.forEachIndexed { index, buttonState ->
                val currentIsSelected = selectedIndex == index
                // isSelected drives colours and text style, while currentIsSelected drives weight
                // and semantics. For example, with one item and selectedIndex 0, accessibility
                // still reports the segment as selected, but it is drawn without a highlight.
                val isSelected = currentIsSelected && !isSingleSelection
                // The segment is disabled if the whole control is disabled, the item is disabled,
                // the item is in progress, or it is the only option; a disabled Button does not
                // invoke onClick.
                val isEnabled =
                    enabled &&
                            buttonState.enabled &&
                            !buttonState.inProgress &&
                            !isSingleSelection

                // onClick also fires for the segment that is already selected, so deciding whether
                // that is a change is left to the caller.
                Button(
                    onClick = { onItemSelection(index) },
                    modifier = Modifier
                        .then(
                            if (!currentIsSelected) {
                                // Unselected segments share the leftover width and may shrink
                                // below their content, but fill = false stops them from
                                // stretching. The selected segment has no weight, so Row measures
                                // it first at full width and its label stays whole while the
                                // others ellipsize.
                                Modifier.weight(
                                    weight = 1f,
                                    fill = false
                                )
                            } else {
                                Modifier
                            }
                        )
                        .heightIn(min = Constellation.size.dimension.tapArea.sm)
                        .semantics { selected = currentIsSelected }
                        .then(buttonModifier),
                    enabled = isEnabled,
                    shape = shape,
                    colors =
                        when {
                            isSingleSelection -> {
                                // Invisible segment when there is only one option
                                ButtonDefaults.buttonColors(
                                    containerColor = Constellation.color.bg.invisible,
                                    disabledContainerColor = Constellation.color.bg.invisible
                                )
                            }
                            isSelected -> {
                                // The disabled container colour applies when the selected segment
                                // is disabled, for example while its item is in progress.
                                ButtonDefaults.buttonColors(
                                    containerColor = Constellation.color.bg.accent.brand.heroFixed,
                                    disabledContainerColor = Constellation.color.bg.action.disabledAlt
                                )
                            }
                            else -> {
                                // Currently no unselected state for this segmented control
                                ButtonDefaults.buttonColors(
                                    containerColor = Constellation.color.bg.invisible,
                                    disabledContainerColor = Constellation.color.bg.invisible
                                )
                            }
                        },
                    elevation =
                        ButtonDefaults.buttonElevation(
                            defaultElevation = Constellation.size.elevation.none
                        ),
                    contentPadding =
                        PaddingValues(
                            horizontal = Constellation.size.spacing.default
                        ),
                ) {
                    // Copying to a local lets the null check smart-cast it for painterResource.
                    val iconResId = buttonState.iconResId
                    if (iconResId != null) {
                        val painter = painterResource(id = iconResId)

                        Icon(
                            painter = painter,
                            contentDescription = buttonState.iconContentDescription,
                            modifier = Modifier.size(Constellation.size.spacing.default),
                            tint = if (isSelected) {
                                Constellation.color.icon.onHero.neutralFixed
                            } else {
                                Constellation.color.icon.neutral
                            }
                        )

                        // The gap follows every icon, even one without text, and text-only
                        // segments get no leading gap.
                        Spacer(modifier = Modifier.width(Constellation.size.spacing.tighter))
                    }

                    val text = buttonState.text
                    // A null text leaves an icon-only segment; text is kept to one unwrapped line
                    // and ellipsized when the weighted width is too small.
                    if (text != null) {
                        Text(
                            text = text,
                            color = if (isSelected) {
                                Constellation.color.text.onHero.neutralFixed
                            } else {
                                Constellation.color.text.neutral
                            },
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = if (isSelected) {
                                // The selected label switches to the bold style, so its measured
                                // width can differ from the same label when it is unselected.
                                Constellation.textStyle.bodySmallBold
                            } else {
                                Constellation.textStyle.bodySmall
                            }
                        )
                    }
                }
            }
        }
    }
}
