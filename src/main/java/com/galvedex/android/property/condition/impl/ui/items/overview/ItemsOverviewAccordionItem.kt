/*
 * Renders a collapsible card for one property component, with a clickable header and a body that
 * lists the component's item callouts and an add row. The caller owns expansion: clicking the
 * header reports the toggled value through onChange, and the body's visibility follows the
 * isExpanded it passes back. The add row keeps its own text and suggestion list in remembered
 * state and feeds both to a searchable dropdown. Pressing Add turns the text into either an
 * AddSelectedSpaceItem or an AddCustomItem action sent through onAction. The header's measured
 * height is shared with the body's enter and exit animations as their slide distance.
 */
package com.galvedex.android.property.condition.impl.ui.items.overview

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.divider.HorizontalLineDivider
import com.galvedex.android.constellation.lib.compose.m3.dropdown.StyledDropdownMenuItem
import com.galvedex.android.constellation.lib.compose.m3.inputfield.OutlinedInputField
import com.galvedex.android.constellation.lib.compose.m3.tag.SmallTag
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.items.overview.state.AddedSpaceItem
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.impl.ui.items.overview.state.PropertyComponentState
import com.galvedex.android.property.condition.impl.ui.items.overview.state.PropertyItemState

/**
 * The expandable/collapsable section that displays the item callouts of a property component.
 *
 * Users can add items to the section, either from the suggested space items or as custom items.
 *
 * @param propertyComponentState The state of the accordion item, it is used to display to the UI.
 * @param spaceItemLabels all available space items to be added, it is used to suggest to the user as they type in the
 * addition field.
 * @param isAddEnabled Whether adding items should be enabled, it will disable the add button.
 * @param isExpanded Whether the accordion item is currently expanded, it will display different UI based on this value.
 * @param modifier Modifier
 * @param enabled Whether the expand/collapse action is enabled.
 * @param onAction A callback that accepts an `ItemsOverviewAction`
 * @param onChange A callback that accepts a boolean value to update the accordion's collapsed state - whether the user
 * clicked the row and updated whether it's expanded or collapsed.
 */
@Composable
fun ItemsOverviewAccordionItem(
    propertyComponentState: PropertyComponentState,
    spaceItemLabels: List<AddedSpaceItem>,
    isAddEnabled: Boolean,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onAction: (ItemsOverviewAction) -> Unit,
    onChange: (Boolean) -> Unit,
) {
    val separatorColor = Constellation.color.border.muted
    // Remembered so the header's clickable keeps one interaction source across recompositions;
    // with indication set to null below, tapping the header shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val cornerRadius = Constellation.size.radius.obj.default

    // The header is tinted softest only while expanded, while the body always uses neutral, so an
    // open card shows a two-tone split between header and content.
    val backgroundColor =
        if (isExpanded) Constellation.color.bg.softest else Constellation.color.bg.neutral
    val contentBackgroundColor = Constellation.color.bg.neutral
    // A fixed number of pixels, not dp, so the separator is equally thick on every screen density.
    val separatorHeightPx = 4f

    // The stroke is centred half its width above the bottom edge so it stays inside the header;
    // for a 120px header the line sits at y 118 and covers 116 to 120. A collapsed card draws no
    // separator.
    val modifierWithSeparator = if (isExpanded) {
        Modifier.drawBehind {
            drawLine(
                color = separatorColor,
                start = Offset(0f, size.height - separatorHeightPx / 2),
                end = Offset(size.width, size.height - separatorHeightPx / 2),
                strokeWidth = separatorHeightPx
            )
        }
    } else {
        Modifier
    }

    // Holds the header's last measured size in pixels; it is zero until the header has been laid
    // out once.
    var headerPadding by remember { mutableStateOf(IntSize.Zero) }

    // The body starts one header height above its resting place, grows from its top edge and fades
    // in from 30%; with a 120px header it starts offset by -120px.
    val enterTransition =
        slideInVertically(initialOffsetY = { -headerPadding.height }) +
                expandVertically(expandFrom = Alignment.Top) +
                fadeIn(initialAlpha = 0.3f // Start the fade-in from 30% opacity
                )

    Column(
        modifier = modifier
            .width(IntrinsicSize.Min)
            .border(
                width = Constellation.size.border.default,
                color = Constellation.color.bg.accent.brand.heroFixed,
                shape = RoundedCornerShape(Constellation.size.radius.obj.default)
            )
            .background(contentBackgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Modifier order matters: the rounded background and separator cover the whole header,
        // padding sits inside the click area, and onGloballyPositioned comes after padding so it
        // measures only the padded-in content.
        Row(
            modifier = Modifier
                .background(backgroundColor, RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                .then(modifierWithSeparator)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = enabled,
                    onClickLabel = "Expand/ Collapse Body section",
                    role = Role.Button,
                    onClick = { onChange(!isExpanded) },
                )
                .padding(Constellation.size.spacing.default)
                .onGloballyPositioned { headerPadding = it.size },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ItemsOverviewAccordionHeader(propertyComponentState, isExpanded)
        }
        // Content is removed from composition once the exit finishes, so the body's remembered
        // text and suggestion list are rebuilt fresh on the next expand. The exit shrinks the
        // body, slides it down by the header height and fades it to 30%.
        AnimatedVisibility(
            visible = isExpanded,
            enter = enterTransition,
            exit = shrinkVertically() + slideOutVertically(
                targetOffsetY = { headerPadding.height }
            ) + fadeOut(targetAlpha = 0.3f)
        ) {
            ItemsOverviewAccordionBody(
                state = propertyComponentState,
                itemCallouts = propertyComponentState.itemCallouts,
                spaceItemLabels = spaceItemLabels,
                isAddEnabled = isAddEnabled,
                onAction = onAction,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Composable function for a search box for existing items.
 *
 * This function displays a dropdown input field that suggests item labels as the user types.
 *
 * @param modifier The modifier to be applied to the ItemOverviewSearchableExposedDropdown.
 * @param label The label of the the input box.
 * @param value An [TextFieldValue] that holds and observes the value of the text input.
 * @param onValueChange  Update the value of the input when the user updates it.
 * @param labels A list of existing item labels that might be used as autocompletion.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ItemOverviewSearchableExposedDropdown(
    labels: List<String>,
    value: TextFieldValue,
    modifier: Modifier = Modifier,
    label: String? = stringResource(R.string.pcr_add_new_item),
    onValueChange: (TextFieldValue) -> Unit,
) {
    // expanded drives the suggestion menu; skipNextValueChange is armed by a suggestion click and
    // cleared by the next field callback.
    var expanded by remember { mutableStateOf(false) }
    var skipNextValueChange by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    // onExpandedChange lets the anchor and trailing icon toggle the menu directly.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = it },
        modifier.clearAndSetSemantics {
            role = Role.DropdownList
            contentDescription = buildString {
                append(value.text)
                if (label != null) {
                    append(", ")
                    append(label)
                }
            }
        }
    ) {
        OutlinedInputField(
            value = value,
            onValueChange = {
                // The value change that follows selecting a suggestion is ignored
                if (!skipNextValueChange) {
                    // Only a real text change opens the menu, so cursor or selection-only updates
                    // leave it as it is.
                    if (it.text != value.text) {
                        expanded = true
                    }
                    onValueChange(
                        it.copy(text = it.text.take(Int.MAX_VALUE))
                    )
                }
                skipNextValueChange = false
            },
            modifier = Modifier
                .menuAnchor(MenuAnchorType.PrimaryEditable),
            label = label,
            trailingIcon = {
                ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded)
            },
            singleLine = true,
        )
        // Case-insensitive substring match recomputed on each recomposition; an empty field
        // matches every label, so focusing an empty field can list them all.
        val filteredLabels = labels.filter { it.contains(value.text, ignoreCase = true) }
        // With no matches the menu is not composed at all, even if expanded is still true; it
        // reappears as soon as the text matches a label again.
        if (filteredLabels.isEmpty()) {
            return@ExposedDropdownMenuBox
        }
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.background(
                color = Constellation.color.bg.softest
            )
        ) {
            // Closes the menu on back
            BackHandler {
                expanded = false
            }
            // Picking a suggestion replaces the whole text and puts the cursor at its end, then
            // closes the menu, arms the skip flag and hides the keyboard.
            filteredLabels.forEach { selectionOption ->
                StyledDropdownMenuItem(
                    text = selectionOption,
                    onClick = {
                        onValueChange(
                            TextFieldValue(
                                selectionOption,
                                TextRange(selectionOption.length)
                            )
                        )
                        expanded = false
                        skipNextValueChange = true
                        keyboardController?.hide()
                    }
                )
            }
        }
    }
}

/**
 * Lists each callout with its status and an action button, followed by the row that adds new items
 * to this component.
 */
@Composable
private fun ItemsOverviewAccordionBody(
    state: PropertyComponentState,
    itemCallouts: List<PropertyItemState>,
    spaceItemLabels: List<AddedSpaceItem>,
    isAddEnabled: Boolean,
    onAction: (ItemsOverviewAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each row gives the label all remaining width, then an optional status tag and a button;
        // a divider follows every row, including the last.
        itemCallouts.forEach { item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Constellation.size.spacing.layout.tight),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = item.label,
                    modifier = Modifier.weight(1f),
                    style = Constellation.textStyle.body
                )
                // A status whose tag type is null shows no tag.
                item.status.toTagType()?.let {
                    SmallTag(
                        text = stringResource(item.status.toStringResourceId()),
                        tagType = it,
                        modifier = Modifier.padding(end = Constellation.size.spacing.default)
                    )
                }
                // Reviewed statuses read as edit and NotReviewed as review, but both send
                // MarkItemCondition for the item. The when has no else branch, so a new ItemStatus
                // must be handled here before the code compiles.
                StyledBareButton(
                    state = ButtonState(
                        text = stringResource(
                            when (item.status) {
                                ItemStatus.Good,
                                ItemStatus.Repair,
                                ItemStatus.Cosmetic -> R.string.pcr_edit

                                ItemStatus.NotReviewed -> R.string.pcr_review
                            }
                        )
                    ),
                    onClick = { onAction(ItemsOverviewAction.MarkItemCondition(item)) }
                )
            }
            HorizontalLineDivider()
        }

        Row(
            modifier = Modifier
                .padding(vertical = Constellation.size.spacing.tighter)
                .padding(horizontal = Constellation.size.spacing.default)
                .padding(bottom = Constellation.size.spacing.tighter)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                Constellation.size.spacing.layout.loose
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val focusManager = LocalFocusManager.current
            // Local to this body, so the typed text is lost whenever the body leaves composition.
            var addedName by remember {
                mutableStateOf(TextFieldValue(""))
            }

            // A list of labels that are available to be added
            // This will be a subset of spaceItemLabels, which only includes the labels that
            // are not present in the itemCallouts list
            val availableSpaceItemLabels = remember {
                // Keeps space item labels that no callout already uses, by exact, case-sensitive
                // comparison; with space items Sink, Tap and Oven and a callout Sink, the list is
                // Tap and Oven. It is remembered without keys, so it is built once each time the
                // body enters composition and afterwards only shrinks through the removal below.
                spaceItemLabels.mapNotNull { addedSpaceItem ->
                    if (itemCallouts.any { it.label == addedSpaceItem.label }) {
                        null
                    } else {
                        addedSpaceItem.label
                    }
                }.toMutableStateList()
            }
            ItemOverviewSearchableExposedDropdown(
                modifier = Modifier.weight(1f),
                label = stringResource(R.string.pcr_add_new_item),
                value = addedName,
                labels = availableSpaceItemLabels,
                onValueChange = { addedName = it }
            )
            // Add needs some non-whitespace text and the caller's permission; whitespace alone
            // keeps the button disabled.
            val isAddedEnabled = addedName.text.isNotBlank() && isAddEnabled
            StyledBareButton(
                state = ButtonState(
                    text = stringResource(R.string.pcr_add),
                    enabled = isAddedEnabled
                ),
                onClick = {
                    focusManager.clearFocus()
                    focusManager.moveFocus(FocusDirection.Exit)
                    val matchingSpaceItem = spaceItemLabels.firstOrNull { spaceItem ->
                        spaceItem.label.equals(addedName.text, ignoreCase = true)
                    }
                    if (matchingSpaceItem != null) {
                        // Stops the added space item being suggested again while the body stays
                        // composed; removing a label that is already absent changes nothing.
                        availableSpaceItemLabels.remove(matchingSpaceItem.label)
                        onAction(
                            ItemsOverviewAction.AddSelectedSpaceItem(
                                propertyComponentId = state.id,
                                itemType = matchingSpaceItem.id,
                                label = matchingSpaceItem.label
                            )
                        )
                    } else {
                        // Text that matches no space item becomes a custom item labelled exactly
                        // as typed, without trimming, and the suggestion list is left unchanged.
                        onAction(
                            ItemsOverviewAction.AddCustomItem(
                                propertyComponentId = state.id,
                                label = addedName.text
                            )
                        )
                    }
                    addedName = TextFieldValue("")
                }
            )
        }
    }
}

/**
 * Header content: the component icon and label on the left, and the updated tag and chevron pushed
 * to the right.
 */
@Composable
private fun ItemsOverviewAccordionHeader(
    state: PropertyComponentState,
    isExpanded: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Constellation.size.spacing.default),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Decorative icon with no description, chosen from the component's type.
        Icon(
            painter = painterResource(state.type.toDrawableResId()),
            contentDescription = null,
            modifier = Modifier.padding(end = Constellation.size.spacing.tighter),
            tint = Constellation.color.icon.neutral
        )
        Text(
            text = state.label,
            style = Constellation.textStyle.bodyBold,
            overflow = TextOverflow.Ellipsis
        )

        // The spacer keeps at least a small gap and takes all spare width, pushing the tag and
        // chevron to the end of the row.
        Spacer(Modifier.defaultMinSize(minWidth = Constellation.size.spacing.tighter).weight(1f))

        // The updated tag only appears when the component's hasBeenUpdated flag is set.
        if (state.hasBeenUpdated) {
            SmallTag(
                text = stringResource(R.string.pcr_updated),
                tagType = TagType.GRAY
            )
        }
        // The chevron points up while expanded, and its description names the action a tap will
        // take: collapse when open and expand when closed.
        Icon(
            painter = painterResource(
                if (isExpanded) {
                    ConstellationR.drawable.ic_cn_chevron_up_filled
                } else {
                    ConstellationR.drawable.ic_cn_chevron_down_filled
                }
            ),
            contentDescription = stringResource(
                if (isExpanded) {
                    R.string.pcr_collapse_content_description
                } else {
                    R.string.pcr_expand_content_description
                }
            ),
            modifier = Modifier.padding(start = Constellation.size.spacing.default),
            tint = Constellation.color.icon.neutral
        )
    }
}
