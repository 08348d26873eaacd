/*
 * Renders one selectable time option as an elevated card showing a leading icon, a label and, when
 * active, a clear icon. The caller supplies all state (enabled, selected, available), the colours
 * and both callbacks, so the component holds no state of its own. Tapping anywhere on the card
 * reports an add through onAddButtonClick. The clear icon reports through onClearButtonClick. Card
 * colours come from the shared getCardBackground and getCardBorder helpers, so selection and
 * availability change the look here only through those two lookups.
 */
package com.galvedex.android.touring.myagent.timemanagement.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.card.ElevatedClickableCard
import com.galvedex.android.touring.myagent.timemanagement.ui.getCardBackground
import com.galvedex.android.touring.myagent.timemanagement.ui.getCardBorder

@Composable
internal fun MyAgentTimeSelectionItemComponent(
    isEnabled: Boolean,
    isSelected: Boolean,
    text: String,
    icon: Painter,
    textColor: Color,
    isAvailable: Boolean,
    onAddButtonClick: () -> Unit,
    onClearButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Background depends on both selection and availability, while the border below depends on
    // selection alone; isAvailable has no other effect in this component.
    val cardBackground = getCardBackground(isSelected, isAvailable)
    val cardBorder = getCardBorder(isSelected)

    // The whole card forwards to onAddButtonClick, even when the item is already selected; with
    // isEnabled false the card ignores taps.
    ElevatedClickableCard(
        onClick = onAddButtonClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = RoundedCornerShape(Constellation.size.spacing.tight),
        containerColor = cardBackground,
        border = cardBorder,
    ) {
        // Paints the same background as the card container so the padded row matches the card's
        // colour.
        Row(
            modifier =
                Modifier
                    .background(color = cardBackground)
                    .padding(horizontal = Constellation.size.spacing.default)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Tinted with textColor so the leading icon follows the same colour as the label.
            Icon(
                painter = icon,
                contentDescription = stringResource(R.string.time_picker_select_time),
                modifier =
                    Modifier
                        .padding(end = Constellation.size.spacing.layout.tightest)
                        .size(Constellation.size.dimension.icon.md)
                        .testTag("TEST_TAG_ICON_CALENDAR_TIME_SELECTION"),
                tint = textColor,
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // fillMaxWidth with SpaceBetween pushes the clear icon to the trailing edge,
                // leaving the label at the start.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = Constellation.size.spacing.layout.tight),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = text,
                        color = textColor,
                        style =
                            if (isSelected && isEnabled) {
                                Constellation.textStyle.bodyBold
                            } else {
                                Constellation.textStyle.body
                            },
                    )
                    // Uses the same condition as the bold style, so the clear icon never appears
                    // on unselected or disabled items; its own clickable takes taps within the
                    // icon's bounds.
                    if (isEnabled && isSelected) {
                        Icon(
                            painter = painterResource(R.drawable.ic_cn_close_circle_filled),
                            contentDescription = stringResource(R.string.cn_clear_text),
                            modifier =
                                Modifier
                                    .size(Constellation.size.dimension.icon.md)
                                    .clickable(onClick = { onClearButtonClick() })
                                    .testTag("TEST_TAG_ICON_REMOVE_TIME_SELECTION"),
                            tint = Constellation.color.bg.action.heroSelected,
                        )
                    }
                }
            }
        }
    }
}
