/*
 * Shows a required condition heading followed by a radio button for each selectable status, with
 * the button that equals the current condition marked as selected. The section holds no state of
 * its own. A click reports the chosen status through onConditionSelected, and the selection only
 * moves once the caller passes that value back in as condition. Button labels come from
 * markConditionLabel, which maps each status to a string resource id.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.radiobutton.LabeledRadioButton
import com.galvedex.android.property.condition.impl.R
import com.galvedex.android.property.condition.impl.ui.items.overview.state.ItemStatus
import com.galvedex.android.property.condition.impl.ui.shared.RequiredText

@Composable
internal fun MarkConditionSection(
    condition: ItemStatus,
    onConditionSelected: (ItemStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RequiredText(
            text = stringResource(R.string.pcr_mark_condition),
            modifier = Modifier.padding(top = Constellation.size.spacing.looser),
        )
        // This list sets both the on-screen order and which statuses can be picked. NotReviewed is
        // left out, so when condition is NotReviewed no button is selected.
        val conditions = listOf(
            ItemStatus.Good,
            ItemStatus.Cosmetic,
            ItemStatus.Repair
        )
        // A status without a label id still gets a button, with an empty label instead of an
        // error.
        conditions.forEach { conditionOption ->
            LabeledRadioButton(
                selected = condition == conditionOption,
                label = markConditionLabel(conditionOption)?.let { stringResource(id = it) } ?: "",
                onClick = { onConditionSelected(conditionOption) }
            )
        }
    }
}

/**
 * The when has no else branch, so a new ItemStatus value will not compile until it is mapped here.
 * NotReviewed is the only case that yields null.
 */
private fun markConditionLabel(conditionOption: ItemStatus): Int? {
    return when (conditionOption) {
        ItemStatus.NotReviewed -> {
            //should be unreachable
            null
        }

        ItemStatus.Good -> {
            R.string.pcr_good_lowercase
        }

        ItemStatus.Repair -> {
            R.string.pcr_repair_required
        }

        ItemStatus.Cosmetic -> {
            R.string.pcr_cosmetic_damage
        }
    }
}
