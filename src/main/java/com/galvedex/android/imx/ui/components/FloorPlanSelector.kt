/*
 * Renders a floor picker as a compact pill showing the selected floor, which swaps for a dropdown
 * of all floors when tapped. FloorPlanSelector keeps a saveable flag that decides which of the two
 * is composed, and it reports pill taps, menu dismissals and floor choices to the caller as
 * InternalImxEvent values. The pill and every menu item get their visible text from buildFloorText
 * and their spoken state from buildStateDescription, so both come from the same Floor fields and
 * the same showSqft flag. Nothing is drawn while the state or its selected floor is null.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.icon.ConfigurableBareIconButton
import com.galvedex.android.constellation.lib.compose.m3.button.icon.IconButtonState
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedNeutralCard
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenu
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.android.imx.model.Floor
import com.galvedex.android.imx.ui.event.FloorPlanEventSource
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.FloorPlanSelectorState
import com.galvedex.android.imx.viewer.impl.R
import com.galvedex.android.util.compose.pxToDp
import kotlin.math.floor

/**
 * Added into the menu's horizontal offset. With a width of 0 it alone sets the offset to -(0 - 48
 * + 10) = +38 dp.
 */
private val DROP_DOWN_INITIAL_OFFSET = 10.dp
/**
 * Subtracted inside the offset so the menu edge lands near the close icon rather than at the Box's
 * center.
 */
private val DROP_DOWN_ICON_SIZE_OFFSET = 48.dp

/**
 * Builds the open menu with a close button behind it. It is always composed expanded, so the
 * parent hides it by no longer calling it, and every close path runs onDismiss.
 */
@Composable
private fun FloorPlanSelectorDropDown(
    state: FloorPlanSelectorState,
    onDismiss: () -> Unit,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    source: FloorPlanEventSource
) {
    val dismissLabel = stringResource(R.string.nimx_ally_floor_plan_selector_pill_dismiss_click_label)
    val selectFloorPlanLabel = stringResource(R.string.nimx_ally_floor_plan_selector_pill_change_floor_click_label)
    // Holds half the menu's measured width in pixels. It is 0 on first layout, so the first frame
    // uses the +38 dp offset. Once onSizeChanged writes the value, the offset is recomputed. For
    // example, if pxToDp turns a stored 200 into 100 dp, the offset is -(100 - 48 + 10) = -62 dp.
    val dropDownMenuWidth = remember { mutableIntStateOf(0) }

    // The close icon and the menu share this centered Box. Tapping the icon closes through the
    // same onDismiss as tapping outside the menu.
    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        ConfigurableBareIconButton(
            state = IconButtonState(
                iconResId = ConstellationR.drawable.ic_cn_close_circle_filled,
                iconContentDescription = stringResource(R.string.nimx_close_description),
            ),
            modifier = Modifier.testTag("floor_plan_exit"),
            contentColor = Constellation.color.icon.accent.gray.hero,
            iconSize = Constellation.size.dimension.icon.lg,
            onClick = onDismiss,
        )
        // Since expanded is fixed to true, onDismissRequest is the only way the menu itself asks
        // to close.
        StyledDropdownMenu(
            modifier = Modifier
                .align(Alignment.Center)
                .background(Constellation.color.bg.neutral)
                .onSizeChanged { size ->
                    dropDownMenuWidth.intValue = size.width / 2
                }
                .semantics {
                    // Marks the menu as a dropdown list for accessibility services.
                    role = Role.DropdownList
                },
            expanded = true,
            onDismissRequest = onDismiss,
            // Shifts the menu horizontally so it lines up with the close icon
            offset = DpOffset(
                -(
                    pxToDp(dropDownMenuWidth.intValue) -
                        DROP_DOWN_ICON_SIZE_OFFSET +
                        DROP_DOWN_INITIAL_OFFSET
                    ),
                0.dp
            )
        ) {
            // Items follow the order of state.floors. The selected floor is matched by id, so an
            // equal id marks the item even when the Floor instance differs.
            state.floors.forEachIndexed { index, floor ->
                val isSelected = state.selectedFloor?.id == floor.id
                // Picking a floor sends OnSelectFloorPlan before onDismiss, so the caller sees the
                // selection ahead of OnFloorPickerMenuDismissed. Tapping the already selected
                // floor only closes the menu.
                val onItemClick =
                    {
                        if (!isSelected) {
                            onInternalImxEvent(InternalImxEvent.OnSelectFloorPlan(floor.id, source))
                        }
                        onDismiss()
                    }
                // The selected item gets the same wording as the pill, and the other items get
                // just their name plus the optional area.
                val itemStateDescription = buildStateDescription(
                    floor,
                    isSelected,
                    state.showSqft,
                )
                // Accessibility actions and state live on the item modifier, while the visible
                // Text is hidden, so each row is announced once.
                val itemModifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .semantics {
                        // The selected row announces the dismiss label. The other rows format the
                        // change-floor label with the floor name through String.format. Returning
                        // true reports the action as handled.
                        onClick(
                            label = if (isSelected) dismissLabel else String.format(selectFloorPlanLabel, floor.name),
                        ) {
                            onItemClick()
                            true
                        }
                        stateDescription = itemStateDescription
                    }
                    .testTag(tag = String.format("floor_plan_selector_item_%s", floor.id))
                StyledDropdownMenuItem(
                    modifier = itemModifier,
                    onClick = onItemClick,
                    text = {
                        Text(
                            text = buildFloorText(
                                floor,
                                state.showSqft,
                                if (isSelected) {
                                    // Only the floor name span takes this style. The bold style
                                    // makes the current floor stand out while the area text keeps
                                    // the plain body style.
                                    Constellation.textStyle.bodyBold
                                } else {
                                    Constellation.textStyle.body
                                },
                            ),
                            style = Constellation.textStyle.body,
                            modifier = Modifier.semantics { hideFromAccessibility() },
                        )
                    },
                    trailingIcon = {
                        if (isSelected) {
                            // A checkmark is drawn only on the selected row. Its tag carries the
                            // floor id so tests can tell rows apart.
                            Icon(
                                painter = painterResource(id = ConstellationR.drawable.ic_cn_checkmark_outline),
                                contentDescription = stringResource(R.string.nimx_floor_plan_checkmark),
                                modifier = Modifier
                                    .size(dimensionResource(R.dimen.nimx_floor_plan_selector_check_size))
                                    .testTag(
                                        tag = String.format(
                                            "floor_plan_selector_checkmark_%s",
                                            floor.id
                                        )
                                    ),
                                tint = Constellation.color.icon.neutral
                            )
                        }
                    },
                )
                // Dividers go between items only, so a list of n floors gets n - 1 dividers.
                if (index != state.floors.lastIndex) {
                    HorizontalLineDivider(thickness = Dp.Hairline)
                }
            }
        }
    }
}

/**
 * The public entry point. It owns whether the menu is open and forwards every event to
 * onInternalImxEvent.
 */
@Composable
fun FloorPlanSelector(
    state: FloorPlanSelectorState?,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    modifier: Modifier = Modifier,
    source: FloorPlanEventSource
) {
    // Both early returns leave the slot empty rather than showing a pill with no floor.
    val floorPlanSelectorState = state ?: return
    val selectedFloor = floorPlanSelectorState.selectedFloor ?: return
    // Saved with rememberSaveable, so an open menu stays open across configuration changes.
    val showFloorMenu = rememberSaveable { mutableStateOf(false) }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The pill and the menu are exclusive: opening the menu removes the pill from the Row.
        if (showFloorMenu.value) {
            FloorPlanSelectorDropDown(
                state = floorPlanSelectorState,
                onDismiss = {
                    onInternalImxEvent(InternalImxEvent.OnFloorPickerMenuDismissed)
                    showFloorMenu.value = false
                },
                onInternalImxEvent = onInternalImxEvent,
                source = source
            )
        } else {
            FloorPlanSelectorPill(
                floor = selectedFloor,
                showSelector = floorPlanSelectorState.floors.size > 1,
                showSqftLabel = floorPlanSelectorState.showSqft,
            ) {
                // The click event goes out before the flag flips. The recomposition then shows the
                // dropdown in place of the pill.
                onInternalImxEvent(InternalImxEvent.OnFloorPickerPillClicked)
                showFloorMenu.value = true
            }
        }
    }
}

/**
 * Shows the selected floor as a rounded elevated card. The card itself carries the click and the
 * state description.
 */
@Composable
private fun FloorPlanSelectorPill(
    floor: Floor,
    showSelector: Boolean,
    showSqftLabel: Boolean,
    onClick: () -> Unit,
) {
    val pillText = buildFloorText(floor, showSqftLabel, Constellation.textStyle.bodySmallBold)
    // Passes true because the pill always shows the selected floor, giving the selected-state
    // wording.
    val pillStateDescription = buildStateDescription(floor, true, showSqftLabel)
    val clickLabel = stringResource(R.string.nimx_ally_floor_plan_selector_pill_click_label)
    // Padding comes before clickable, so the padded area lies outside the touch target.
    ElevatedNeutralCard(
        modifier = Modifier
            .padding(
                start = 0.dp,
                top = Constellation.size.spacing.tightest,
                end = 0.dp,
                bottom = dimensionResource(R.dimen.nimx_pill_bottom_padding),
            )
            .clickable(
                enabled = showSelector,
                onClickLabel = clickLabel,
                role = null,
                onClick = onClick
            )
            .semantics {
                stateDescription = pillStateDescription
            },
        containerColor = Constellation.color.bg.softest,
        shape = RoundedCornerShape(Constellation.size.radius.obj.soft),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(R.dimen.nimx_pill_elevation)
        )
    ) {
        // The minimum width keeps short floor names from shrinking the pill, and the fixed height
        // keeps it one line tall. Longer text is ellipsized.
        Box(
            modifier = Modifier
                .defaultMinSize(
                    minWidth = dimensionResource(R.dimen.nimx_floor_plan_selector_min_width)
                )
                .height(Constellation.size.dimension.obj.sm)
                .clip(RoundedCornerShape(Constellation.size.radius.obj.soft))
                .clearAndSetSemantics {
                    // The card above carries the semantics; the inner text is hidden
                },
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = pillText,
                modifier = Modifier
                    .padding(horizontal = Constellation.size.spacing.tightest, vertical = 0.dp)
                    .align(Alignment.Center)
                    .testTag("floor_plan_selector"),
                style = Constellation.textStyle.bodySmall,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Returns the floor name styled with the given style, followed by the optional area text. The area
 * is formatted from sqFt converted by toInt, which drops any fraction: 1234.7 becomes 1234.
 */
@Composable
private fun buildFloorText(floor: Floor, showSqft: Boolean, style: TextStyle): AnnotatedString {
    val sqft = floor.sqFt?.toInt()
    // The area segment is null when the flag is off or sqFt is null, and then only the name is
    // shown.
    val areaSegment =
        if (showSqft && sqft != null) {
            stringResource(R.string.nimx_floor_plan_selector_sqft_label_format, sqft)
        } else {
            null
        }
    // Any spacing between name and area comes from the format string, since the two are appended
    // directly.
    return AnnotatedString.Builder().apply {
        append(floor.name)
        if (areaSegment != null) {
            append(areaSegment)
        }
        // The span covers indices 0 until the name length, so it never reaches into the area
        // segment.
        addStyle(style.toSpanStyle(), 0, floor.name.length)
    }.toAnnotatedString()
}

/**
 * Builds the accessibility state description for a floor, optionally followed by its
 * square footage rounded down.
 */
@Composable
private fun buildStateDescription(floor: Floor, isSelected: Boolean, showSqft: Boolean): String {
    // The result is a plain String that goes to stateDescription, separate from the
    // AnnotatedString shown on screen.
    return buildString {
        if (isSelected) {
            append(
                stringResource(R.string.nimx_ally_floor_plan_selector_pill_state_description, floor.name)
            )
        } else {
            append(floor.name)
        }

        // Copied into a local so the null check smart-casts it for the floor call below.
        val floorSqft = floor.sqFt
        if (showSqft && floorSqft != null) {
            // Joined with a single space. The area is passed through kotlin.math.floor, so 1234.7
            // becomes 1234.0 and the resource format decides how it is printed.
            append(
                " " + stringResource(
                    R.string.nimx_ally_floor_plan_selector_pill_sq_ft_state_description,
                    floor(floorSqft)
                )
            )
        }
    }
}
