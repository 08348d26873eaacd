/*
 * Draws one row with text on the left and a switch on the right. The switch's checked and enabled
 * state come only from the caller, and each toggle is passed back through onCheckedChange. The
 * caller must therefore feed the new value back in as isChecked, or the switch will not change.
 */
package com.galvedex.android.touring.submitflow.contactform.ui.modules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.switches.StyledSwitch

/**
 * The contact form's switch that lets the recipient see the renter's phone number: the label and its description
 * beside the switch.
 */
@Composable
internal fun AllowSeeMyNumberSwitch(
    label: String?,
    description: String?,
    isChecked: Boolean,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the text column take whatever width the switch leaves, which keeps the
        // switch at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            // A null label draws no text.
            label?.let { Text(text = it, style = Constellation.textStyle.bodySmall) }
            // A null description draws no text either, so with both null the column is empty and
            // only the switch shows.
            description?.let {
                Text(text = it, style = Constellation.textStyle.bodySmall, color = Constellation.color.text.subtle)
            }
        }
        // The fixed test tag lets UI tests find this switch.
        StyledSwitch(
            checked = isChecked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.testTag("TEST_TAG_CONTACT_FORM_ALLOW_SEE_MY_NUMBER_SWITCH"),
            enabled = enabled,
        )
    }
}
