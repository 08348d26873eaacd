/*
 * Draws the nudge card unless the renter has dismissed it for the same building. The dismissed
 * flag lives in saveable composition state keyed by state.buildingId, so it is restored after
 * recreation and starts again as false when a different building id is passed. The type is read
 * once: VISITS picks the visits strings for the title, action and dismiss label, and any other
 * type picks the engagement strings. The contact action reports OnMessageRental through
 * eventHandler, while dismissing changes only the local flag.
 */
package com.galvedex.android.bdp.buildingtracking.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.buildingtracking.ui.BuildingContactNudgeState
import com.galvedex.android.bdp.buildingtracking.ui.BuildingContactNudgeType
import com.galvedex.android.bdp.buildingtracking.ui.impl.R
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.constellation.lib.compose.m3.button.StyledBareButton
import com.galvedex.android.constellation.lib.compose.m3.button.StyledOutlinedButton
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.rentalhdp.event.OnMessageRental

/**
 * The building contact nudge card: a title for the nudge's type, a description, a contact action
 * that opens the building's message form and a dismiss action that hides the card for this
 * building.
 */
@Composable
fun BuildingContactNudgeCard(
    state: BuildingContactNudgeState,
    eventHandler: (HdpUserEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on buildingId, so dismissing the card for one building does not hide it for another.
    var dismissed by rememberSaveable(state.buildingId) { mutableStateOf(false) }
    // Returning here emits nothing, so a dismissed card takes no space in the layout.
    if (dismissed) return
    val visits = state.type == BuildingContactNudgeType.VISITS
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter),
    ) {
        Text(
            text = stringResource(
                if (visits) R.string.bdp_building_tracking_nudge_visits_title
                else R.string.bdp_building_tracking_nudge_engagement_title
            ),
            style = Constellation.textStyle.bodyBold,
        )
        // The description is the same for both nudge types.
        Text(
            text = stringResource(R.string.bdp_building_tracking_nudge_description),
            style = Constellation.textStyle.body,
        )
        Row(horizontalArrangement = Arrangement.spacedBy(Constellation.size.spacing.tighter)) {
            StyledOutlinedButton(
                state = ButtonState(
                    text = stringResource(
                        if (visits) R.string.bdp_building_tracking_nudge_visits_action
                        else R.string.bdp_building_tracking_nudge_engagement_action
                    )
                ),
            ) {
                // The event carries no building id; which building is messaged is left to the
                // handler.
                eventHandler(OnMessageRental())
            }
            StyledBareButton(
                state = ButtonState(
                    text = stringResource(
                        if (visits) R.string.bdp_building_tracking_nudge_visits_dismiss
                        else R.string.bdp_building_tracking_nudge_engagement_dismiss
                    )
                ),
            ) {
                // No event is sent, so nothing outside this composable learns of the dismissal,
                // and it lasts only as long as the saved state does.
                dismissed = true
            }
        }
    }
}
