/*
 * Renders a full-width panel with a close icon, a heading and a wrapping set of chips, one per
 * opt-out option that has a non-empty display name. The composable keeps no state of its own: a
 * chip tap hands that option to onOptionClick and a close-icon tap calls onDismiss, so the caller
 * decides what happens next, including hiding the panel.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.buyability

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.chip.StyledFilterChip
import com.galvedex.android.rachelapplication.lib.data.model.response.GetOptOutOption
import com.galvedex.android.rentalsapplications.pub.R as RentalsApplicationR

@Composable
fun BuyAbilityReminderOptionsDialog(
    modifier: Modifier = Modifier,
    options: List<GetOptOutOption> = listOf(),
    onOptionClick: (GetOptOutOption) -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // Bottom padding is zero while the other sides use the default spacing, so the chip rows end
    // flush with the panel's bottom edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Constellation.color.bg.neutral)
            .padding(start = Constellation.size.spacing.default, top = Constellation.size.spacing.default, end = Constellation.size.spacing.default, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // End arrangement pushes the lone close icon to the right edge, and the looser bottom
        // padding separates it from the title.
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = Constellation.size.spacing.looser),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The tap target is the icon itself at the medium icon size; the content description
            // gives screen readers a dismiss label.
            Icon(
                painter = painterResource(R.drawable.ic_cn_close_circle_filled),
                contentDescription = stringResource(R.string.cn_dismiss_text),
                modifier = Modifier
                    .clickable { onDismiss() }
                    .size(size = Constellation.size.dimension.icon.md),
                tint = Constellation.color.icon.neutral
            )
        }

        Text(
            text = stringResource(RentalsApplicationR.string.rental_buy_ability_enrollment_reminder_options_title),
            style = Constellation.textStyle.headingSmall
        )

        // Chips wrap onto new lines when they exceed the width; spacedBy sets only the horizontal
        // gap, so no vertical spacing between wrapped lines is set here.
        FlowRow(
            modifier = Modifier
                .padding(top = Constellation.size.spacing.default),
            horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        ) {
            // Options with a null or empty displayName are dropped, so names "A", null, "B" give
            // two chips, and an empty or all-unnamed list shows the title with no chips.
            options.filter { !it.displayName.isNullOrEmpty() }.forEach {
                // Selected is fixed at false, so each chip acts as a one-tap button; orEmpty only
                // satisfies the label type, since the filter already removed nulls.
                StyledFilterChip(
                    selected = false,
                    onClick = {
                        onOptionClick(it)
                    },
                    label = it.displayName.orEmpty(),
                )
            }
        }
    }
}
