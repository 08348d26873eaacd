/*
 * Renders one checkbox filter row from a CheckboxFilterItem, taking every shown value and callback
 * from that item and keeping no local state. The whole row is clickable and merges its children
 * into one node with a checked or not-checked description. The inner LabeledCheckbox keeps only a
 * toggle state and a test tag. Both tap paths report the new checked value through
 * item.onCheckboxToggled, then call hideKeyboard. An optional new badge follows the label, and a
 * weighted spacer pushes an optional more-info icon to the end of the row.
 */
package com.galvedex.android.home.search.filter.common.ui.checkbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.home.search.filter.common.R
import com.galvedex.android.home.search.filter.common.state.CheckboxFilterItem
import com.galvedex.android.home.search.filter.common.ui.icons.DialogMoreInfoIcon
import com.galvedex.android.home.search.filter.common.ui.icons.NewBadge
import com.galvedex.android.home.search.filter.util.hideKeyboard

@Composable
fun CheckboxFilter(item: CheckboxFilterItem, modifier: Modifier = Modifier) {
    // View and focus manager are read here, during composition, because the click lambdas below
    // run outside it and pass both to hideKeyboard.
    val view = LocalView.current
    val focusManager = LocalFocusManager.current

    // Picks the checked or the not-checked string resource, each formatted with item.text, so the
    // announced description follows item.checked on every recomposition.
    val itemContentDescription =
        if (item.checked) {
            stringResource(R.string.homes_filter_checkbox_checked_content_description, item.text)
        } else {
            stringResource(R.string.homes_filter_checkbox_not_checked_content_description, item.text)
        }

    @Suppress("ktlint:standard:argument-list-wrapping")
    Row(
        modifier =
            modifier
                .semantics(mergeDescendants = true) {
                    // mergeDescendants folds the children into this node, so this one description
                    // speaks for the whole row.
                    contentDescription = itemContentDescription
                }.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = item.enabled,
                    role = null,
                    onClick = {
                        // tapping anywhere in the row toggles the checkbox
                        item.onCheckboxToggled(!item.checked)
                        hideKeyboard(view, focusManager)
                    },
                ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        LabeledCheckbox(
            checked = item.checked,
            label = item.text,
            enabled = item.enabled,
            onCheckedChange = {
                item.onCheckboxToggled(it)
                hideKeyboard(view, focusManager)
            },
            modifier =
                Modifier
                    .clearAndSetSemantics {
                        // clearAndSetSemantics replaces the checkbox's own semantics with just
                        // this state and tag, so its label adds nothing further to the row's
                        // merged description.
                        toggleableState =
                            if (item.checked) {
                                ToggleableState.On
                            } else {
                                ToggleableState.Off
                            }

                        // For example, an item with text Filter 1 gets the tag
                        // FilterCheckbox-Filter 1.
                        testTag = "FilterCheckbox-${item.text}"
                    }.padding(start = Constellation.size.spacing.micro.default),
        )

        if (item.showNewBadge) {
            Spacer(Modifier.width(Constellation.size.spacing.layout.tighter))

            NewBadge()
        }

        // Takes all leftover width, which pushes the more-info icon to the trailing edge of the
        // row.
        Spacer(Modifier.weight(1f))

        // The icon appears only when title and message are both non-null and non-empty and
        // showMoreInfoIcon is true.
        item.moreInfoTitle?.let { title ->
            item.moreInfoMessage?.let { message ->
                if (item.showMoreInfoIcon && title.isNotEmpty() && message.isNotEmpty()) {
                    // A message that is already an AnnotatedString is passed on unchanged and
                    // keeps its annotations. Any other text, such as the plain String "More Info
                    // Message", is wrapped in a new AnnotatedString.
                    DialogMoreInfoIcon(
                        modifier =
                            Modifier.testTag(
                                "FilterCheckboxMoreInfo-${item.text}",
                            ),
                        dialogMessage = message as? AnnotatedString ?: buildAnnotatedString { append(message.toString()) },
                        dialogTitle = title,
                        moreInfoDescription = item.text,
                        onLinkClick = item.onMoreInfoMessageUrlClicked,
                        onIconClick = item.onMoreInfoIconButtonClicked,
                    )
                }
            }
        }
    }
}
