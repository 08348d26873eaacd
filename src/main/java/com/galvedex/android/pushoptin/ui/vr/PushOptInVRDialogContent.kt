/*
 * Renders the push opt-in dialog body as one top-aligned column: a header image, a title, a body
 * paragraph, three icon rows and two full-width buttons. The PushOptInSource picks the image and
 * every string through the private helpers, so DWELL_TIME, SAVE and SHARE each get their own
 * wording. The composable keeps no state. Both button taps go straight to the caller's lambdas.
 * The header and item helpers use `when` with no `else`, so a new source value will not compile
 * until each of them maps it.
 */
package com.galvedex.android.pushoptin.ui.vr

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledFilledButton
import com.galvedex.android.pushoptin.PushOptInSource
import com.galvedex.android.pushoptin.R
import com.galvedex.android.constellation.lib.R as ConstellationR

/**
 * The caller's modifier goes only on the Column. Each child sets its own padding, mostly the
 * default horizontal spacing, so the content lines up with the buttons.
 */
@Composable
fun PushOptInVRDialogContent(
    modifier: Modifier = Modifier,
    source: PushOptInSource,
    onTurnOnClick: () -> Unit,
    onNotNowClick: () -> Unit,
    weighted: Boolean = true
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(Constellation.size.spacing.loose))

        // getVectorImage gives DWELL_TIME its own header image, while SAVE and SHARE share one
        // icon. The content description is the same string for every source.
        Image(
            painter = painterResource(getVectorImage(source)),
            contentDescription = stringResource(
                R.string.push_opt_in_prompt_home_icon_content_description
            ),
            modifier = Modifier.padding(
                start = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default
            )
        )

        Spacer(Modifier.height(Constellation.size.spacing.looser))

        // The title comes from getHeaderString. For example, SAVE resolves to
        // push_opt_in_prompt_save_title_a.
        Text(
            stringResource(getHeaderString(source)),
            modifier = Modifier.padding(
                start = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default
            ),
            style = Constellation.textStyle.headingSmall
        )

        // TreatmentVRBodyText adds its own leading spacer, so no spacer is needed here between the
        // title and the body.
        TreatmentVRBodyText(source = source)

        Spacer(Modifier.height(Constellation.size.spacing.looser))

        // All three rows use fixed icons and one shared content description. Only the headline
        // text changes with the source.
        RowImageVRText(
            ConstellationR.drawable.ic_cn_tag_dollar_sign_filled,
            R.string.push_opt_in_content_description_icon,
            getFirstItemString(source)
        )
        RowImageVRText(
            ConstellationR.drawable.ic_cn_search_filled,
            R.string.push_opt_in_content_description_icon,
            getSecondItemString(source)
        )
        RowImageVRText(
            ConstellationR.drawable.ic_cn_house_filled,
            R.string.push_opt_in_content_description_icon,
            getThirdItemString(source)
        )

        // This fixed gap always stays between the list and the buttons, whether or not the
        // weighted spacer follows.
        Spacer(Modifier.height(Constellation.size.spacing.layoutVast.default))

        // Pushes the buttons to the bottom when the dialog has spare height
        if (weighted) {
            // A weight of 1f takes whatever height the Column has left after measuring the other
            // children. When weighted is false, the buttons sit right after the fixed gap.
            Spacer(Modifier.weight(1f))
        }

        // This is the primary action and simply invokes onTurnOnClick. It fills the width minus
        // the default spacing on each side.
        StyledFilledButton(
            state = ButtonState(stringResource(R.string.push_opt_in_prompt_primary_button)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                ),
            onClick = onTurnOnClick
        )

        Spacer(Modifier.height(Constellation.size.spacing.loose))

        // This is the only element with a bottom inset, which keeps the last button off the dialog
        // edge. The test tag lets UI tests find the dismiss button.
        StyledBareButton(
            state = ButtonState(stringResource(R.string.push_opt_in_prompt_secondary_button)),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Constellation.size.spacing.default,
                    end = Constellation.size.spacing.default,
                    bottom = Constellation.size.spacing.layout.default
                )
                .testTag("pushOptInVRDialogNotNowButton"),
            onClick = onNotNowClick
        )
    }
}


/**
 * Both branches emit the same spacer, padding and style. Only the string resource differs.
 */
@Composable
private fun TreatmentVRBodyText(source: PushOptInSource) {
    if (source == PushOptInSource.DWELL_TIME) {
        Spacer(Modifier.size(Constellation.size.spacing.default))
        Text(
            stringResource(R.string.push_opt_in_prompt_dwell_body),
            modifier = Modifier.padding(
                start = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default
            ),
            style = Constellation.textStyle.body
        )
    } else {
        Spacer(Modifier.size(Constellation.size.spacing.default))
        Text(
            stringResource(
                if (source == PushOptInSource.SAVE) {
                    R.string.push_opt_in_prompt_save_body_a
                } else {
                    R.string.push_opt_in_prompt_share_body_a
                }
            ),
            modifier = Modifier.padding(
                start = Constellation.size.spacing.default,
                end = Constellation.size.spacing.default
            ),
            style = Constellation.textStyle.body
        )
    }
}

/**
 * The `else` branch means any source other than DWELL_TIME, including new ones, falls back to the
 * shared heart-home icon.
 */
private fun getVectorImage(source: PushOptInSource): Int {
    return when (source) {
        PushOptInSource.DWELL_TIME -> R.drawable.push_opt_in_dwell_header_image
        else -> ConstellationR.drawable.ic_cn_detail_heart_home
    }
}

/**
 * This `when` has no `else` and covers every source, so adding a source value forces a title
 * mapping here.
 */
private fun getHeaderString(source: PushOptInSource): Int {
    return when (source) {
        PushOptInSource.DWELL_TIME -> R.string.push_opt_in_prompt_dwell_title
        PushOptInSource.SAVE -> R.string.push_opt_in_prompt_save_title_a
        PushOptInSource.SHARE -> R.string.push_opt_in_prompt_share_title_a
    }
}

/**
 * The three item helpers share one pattern: one string per source for a fixed row position. They
 * are called in order for rows one to three.
 */
private fun getFirstItemString(source: PushOptInSource): Int {
    return when (source) {
        PushOptInSource.DWELL_TIME -> R.string.push_opt_in_prompt_dwell_item_1
        PushOptInSource.SAVE -> R.string.push_opt_in_prompt_save_item_1_a
        PushOptInSource.SHARE -> R.string.push_opt_in_prompt_share_item_1_a
    }
}

private fun getSecondItemString(source: PushOptInSource): Int {
    return when (source) {
        PushOptInSource.DWELL_TIME -> R.string.push_opt_in_prompt_dwell_item_2
        PushOptInSource.SAVE -> R.string.push_opt_in_prompt_save_item_2_a
        PushOptInSource.SHARE -> R.string.push_opt_in_prompt_share_item_2_a
    }
}

/**
 * For example, SHARE resolves to push_opt_in_prompt_share_item_3_a, which fills the house-icon
 * row.
 */
private fun getThirdItemString(source: PushOptInSource): Int {
    return when (source) {
        PushOptInSource.DWELL_TIME -> R.string.push_opt_in_prompt_dwell_item_3
        PushOptInSource.SAVE -> R.string.push_opt_in_prompt_save_item_3_a
        PushOptInSource.SHARE -> R.string.push_opt_in_prompt_share_item_3_a
    }
}
