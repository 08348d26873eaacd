package com.galvedex.android.bdp.offline.impl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnClaimYourHome
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent

/**
 * The claim call to action of an offline building's page: it asks the building's manager to claim
 * the page and, on a tap, starts the same claim flow as the toolbar's claim action.
 */
@Composable
internal fun ClaimBdpCta(
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The claim flow is launched from an activity; outside one the button sends nothing.
    val activity = LocalContext.current as? FragmentActivity
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        Text(
            text = stringResource(R.string.claim_bdp_cta_description),
            style = Constellation.textStyle.body,
        )
        StyledOutlinedButton(
            state = ButtonState(text = stringResource(R.string.claim_bdp_cta_button)),
            modifier = Modifier.fillMaxWidth(),
        ) {
            activity?.let { eventHandler(OnToolbarEvent(OnClaimYourHome, it)) }
        }
    }
}
