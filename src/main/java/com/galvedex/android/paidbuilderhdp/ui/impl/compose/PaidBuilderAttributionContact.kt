/*
 * Draws the attribution contact as a full-width padded column: a "listed by" line with the builder
 * name, then an outlined call button. Each row appears only when its value is non-null, so a state
 * with neither draws an empty padded column. The button passes the phone number to onCallClick
 * inside an OnPaidBuilderCallClick event; what the click then does is up to the caller.
 */
package com.galvedex.android.paidbuilderhdp.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.paidbuilderhdp.ui.R
import com.galvedex.android.paidbuilderhdp.ui.event.OnPaidBuilderCallClick
import com.galvedex.android.paidbuilderhdp.ui.state.PaidBuilderAttributionContactState

/**
 * The builder the home is listed by and, when the builder has a phone number, a button that calls
 * it.
 */
@Composable
fun PaidBuilderAttributionContact(
    state: PaidBuilderAttributionContactState,
    onCallClick: (OnPaidBuilderCallClick) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        state.builderName?.let { builderName ->
            Text(
                text = stringResource(R.string.paid_builder_attribution_listed_by, builderName),
                style = Constellation.textStyle.body,
            )
        }
        // The same phoneNumber string is both formatted into the button label and carried by the
        // click event, so the number shown is the number sent.
        state.phoneNumber?.let { phoneNumber ->
            StyledOutlinedButton(
                state = ButtonState(text = stringResource(R.string.paid_builder_attribution_call, phoneNumber)),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onCallClick(OnPaidBuilderCallClick(phoneNumber)) },
            )
        }
    }
}
