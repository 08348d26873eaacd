/*
 * Draws a labeled checkbox that can add a required marker to the label and show an error row
 * beneath it. The checked value lives in saveable local state seeded from `checked`. Each toggle
 * writes that state first and then passes the new value to `onCheckedChange`. A non-null
 * `errorMessage` turns the unchecked box red and adds an icon-and-text row under the checkbox,
 * while `enabled` goes straight to the checkbox.
 */
package com.galvedex.android.touring.uicomponents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.checkbox.LabeledCheckbox
import com.galvedex.android.constellation.lib.compose.m3.checkbox.constellationCheckboxColors
import com.galvedex.android.uicomponents.R.string

@Composable
fun TouringCheckbox(
    label: String,
    checked: Boolean,
    required: Boolean,
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
    onCheckedChange: (Boolean) -> Unit = {},
    enabled: Boolean = true,
) {
    // With no keys, `checked` only seeds this state on first composition and it is restored after
    // recreation, so later changes to the `checked` argument do not change what is shown.
    val state: MutableState<Boolean> = rememberSaveable { mutableStateOf(checked) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // For example, label "Terms" with required true reads "Terms" followed by a space and the
        // asterisk string, with only that suffix in the error color.
        val labelText = buildAnnotatedString {
            append(label)
            if (required) {
                withStyle(style = SpanStyle(color = ConstellationTheme.colors.alertBackgroundErrorPrimary)) {
                    append(" " + stringResource(string.tour_asterisk))
                }
            }
        }

        // An empty message still counts as an error here, since only null selects the normal
        // colors; the error variant changes only the unchecked box fill and border.
        val checkboxColors = if (errorMessage == null) {
            constellationCheckboxColors()
        } else {
            CheckboxDefaults.colors().copy(
                uncheckedBoxColor = ConstellationTheme.colors.red100,
                uncheckedBorderColor = ConstellationTheme.colors.red600,
            )
        }

        // The box reads the local state rather than `checked`, so a click redraws it even if the
        // caller does not update its own value.
        LabeledCheckbox(
            checked = state.value,
            label = labelText,
            enabled = enabled,
            colors = checkboxColors,
            onCheckedChange = {
                state.value = it
                onCheckedChange(it)
            },
        )
        if (errorMessage != null) {
            // The error row is indented by the sum of two spacing tokens and shown only when a
            // message is present.
            val labelPadding = Constellation.size.spacing.looser + Constellation.size.spacing.tightest
            Row(
                modifier = Modifier
                    .padding(start = labelPadding, top = Constellation.size.spacing.tighter),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_cn_error_filled),
                    contentDescription = stringResource(id = string.tour_content_description_error_icon),
                    modifier = Modifier.size(dimensionResource(id = R.dimen.icon_size_x_small)),
                    tint = ConstellationTheme.colors.alertBackgroundErrorPrimary,
                )
                Spacer(Modifier.width(Constellation.size.spacing.tighter))
                // Tests can locate the error text by this tag.
                Text(
                    text = errorMessage,
                    modifier = Modifier.testTag("TEST_TAG_TOURING_CHECKBOX_ERROR_MESSAGE"),
                    style = Constellation.textStyle.bodyXS.copy(color = ConstellationTheme.colors.alertBackgroundErrorPrimary),
                )
            }
        }
    }
}
