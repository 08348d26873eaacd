/*
 * Shows a full-screen push-notification opt-in prompt in which the title, body and three icon rows
 * switch between two string sets: one for PushOptInSource.SAVE and one for every other source.
 * PushOptInDialog builds its layout inside ClosableFullScreenDialog, which passes in an openDialog
 * state. Both buttons call their caller callback first and then write false to that state.
 * TreatmentBodyText picks the body string with the same SAVE test. In landscape the column scrolls
 * and gets extra space above the buttons.
 */
package com.galvedex.android.pushoptin.ui

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.pushoptin.PushOptInSource
import com.galvedex.android.pushoptin.R

/**
 * Each action has its own callback. onCloseClick goes to ClosableFullScreenDialog as its first
 * positional argument. onDismissRequest defaults to a no-op, so callers that pass nothing get no
 * dismiss callback.
 */
@Composable
fun PushOptInDialog(
    source: PushOptInSource,
    onTurnOnClick: () -> Unit,
    onNotNowClick: () -> Unit,
    onCloseClick: () -> Unit,
    onDismissRequest: () -> Unit = {}
) {
    // The scroll state is remembered outside the dialog content and is used only when the device
    // is in landscape.
    val scrollState = rememberScrollState()
    // Orientation is read from the current configuration, so rotating the device recomposes the
    // dialog and toggles both the scroll modifier and the extra landscape spacer.
    val configuration = LocalConfiguration.current

    // The content lambda receives openDialog, a mutable holder that only the two buttons below
    // write to.
    ClosableFullScreenDialog(
        onCloseClick,
        onDismissRequest = onDismissRequest
    ) { openDialog ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ConstellationTheme.dimen.spacingSmall,
                    top = ConstellationTheme.dimen.spacingSmall,
                    end = ConstellationTheme.dimen.spacingSmall
                )
                .testTag("pushOptInDialog")
                .then(
                    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // Enable scrolling for landscape orientation
                        Modifier.verticalScroll(scrollState)
                    } else {
                        // In portrait, an empty Modifier makes then() add nothing, so the column
                        // does not scroll and its content must fit the available height.
                        Modifier
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = ConstellationR.drawable.ic_cn_detail_heart_home),
                contentDescription = stringResource(R.string.push_opt_in_prompt_home_icon_content_description)
            )
            // Only SAVE gets the save wording. Any other source value, including any value added
            // later, falls through to the share strings.
            val title = if (source == PushOptInSource.SAVE) {
                R.string.push_opt_in_prompt_save_title_a
            } else {
                R.string.push_opt_in_prompt_share_title_a
            }
            Text(
                stringResource(title),
                modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingMedium),
                style = Constellation.textStyle.headingSmall
            )
            TreatmentBodyText(source)

            // Spacer to maintain consistent layout
            Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))

            // Each of the three items repeats the SAVE test on its own, so a new source must be
            // handled in all three branches and in TreatmentBodyText to stay consistent.
            val item1 = if (source == PushOptInSource.SAVE) {
                R.string.push_opt_in_prompt_save_item_1_a
            } else {
                R.string.push_opt_in_prompt_share_item_1_a
            }

            // All three rows use the same content-description string and differ only in icon and
            // text.
            RowImageText(
                ConstellationR.drawable.ic_cn_tag_dollar_sign_outline,
                R.string.push_opt_in_content_description_icon,
                item1
            )
            // Spacer to maintain consistent layout
            Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))

            val item2 = if (source == PushOptInSource.SAVE) {
                R.string.push_opt_in_prompt_save_item_2_a
            } else {
                R.string.push_opt_in_prompt_share_item_2_a
            }

            RowImageText(
                ConstellationR.drawable.ic_cn_search_outline,
                R.string.push_opt_in_content_description_icon,
                item2
            )
            // Spacer to maintain consistent layout
            Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))

            val item3 = if (source == PushOptInSource.SAVE) {
                R.string.push_opt_in_prompt_save_item_3_a
            } else {
                R.string.push_opt_in_prompt_share_item_3_a
            }

            RowImageText(
                ConstellationR.drawable.ic_cn_house_outline,
                R.string.push_opt_in_content_description_icon,
                item3
            )

            // The weighted spacer takes the height left over in the column, which pushes the
            // buttons below it toward the bottom.
            Spacer(modifier = Modifier.weight(1f))

            // Additional bottom spacing for landscape orientation
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Spacer to maintain consistent layout
                Spacer(modifier = Modifier.height(Constellation.size.spacing.loose))
            }

            // onTurnOnClick runs before openDialog is set to false, so the caller handles the
            // choice while the dialog state is still open.
            StyledFilledButton(
                state = ButtonState(text = stringResource(R.string.push_opt_in_prompt_primary_button)),
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                    onTurnOnClick()
                    openDialog.value = false
                }
            )

            // The bottom padding on this last button sets the gap under the dialog's content, and
            // the test tag lets UI tests find the Not Now button.
            StyledBareButton(
                state = ButtonState(text = stringResource(R.string.push_opt_in_prompt_secondary_button)),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = ConstellationTheme.dimen.spacingLarge)
                    .testTag("pushOptInDialogNotNowButton"),
                onClick = {
                    onNotNowClick()
                    openDialog.value = false
                }
            )
        }
    }
}

/**
 * Chooses the body text by the same SAVE-or-other split that the title and items use, so SAVE gets
 * the save body and every other source gets the share body.
 */
@Composable
private fun TreatmentBodyText(source: PushOptInSource) {
    val body = if (source == PushOptInSource.SAVE) {
        R.string.push_opt_in_prompt_save_body_a
    } else {
        R.string.push_opt_in_prompt_share_body_a
    }
    // The top padding uses spacingXSmall, which keeps the body closer to the title than the
    // title's spacingMedium gap from the icon.
    Text(
        stringResource(body),
        modifier = Modifier.padding(top = ConstellationTheme.dimen.spacingXSmall),
        style = Constellation.textStyle.body
    )
}
