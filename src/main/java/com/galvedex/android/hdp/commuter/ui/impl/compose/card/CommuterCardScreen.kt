/*
 * Lists every commuter card in a top-aligned column, then an optional error message, then an
 * add-another-destination link when the state allows it. Card actions go to the caller through the
 * same eventHandler, and the link sends OnLaunchQuerySheet carrying the hosting activity.
 */
package com.galvedex.android.hdp.commuter.ui.impl.compose.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.commuter.ui.impl.R
import com.galvedex.android.hdp.commuter.ui.impl.compose.CommuterError
import com.galvedex.android.hdp.commuter.ui.impl.event.CommuterUIEvent
import com.galvedex.android.hdp.commuter.ui.impl.state.CommuterViewState
import com.galvedex.android.ui.base.extensions.toFragmentActivity

@Composable
public fun CommuterCardScreen(
    modifier: Modifier = Modifier,
    eventHandler: (CommuterUIEvent) -> Unit,
    state: CommuterViewState.ShowCardState,
) {
    // Read during composition so the click lambda below can capture it, since composition locals
    // can't be read inside onClick.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only cards after the first get top spacing: with three cards, index 0 gets none and
        // indices 1 and 2 get the default, so gaps appear between cards but not above the first.
        state.commuterCardStateList.forEachIndexed { idx, cardState ->
            CommuterCard(
                cardState,
                eventHandler,
                Modifier.padding(
                    top = if (idx > 0) {
                        Constellation.size.spacing.default
                    } else {
                        Constellation.size.spacing.none
                    }
                )
            )
        }
        // When errorState is null nothing is drawn here.
        state.errorState?.let { errorState ->
            CommuterError(
                errorState,
                Modifier.padding(top = Constellation.size.spacing.default)
            )
        }
        if (state.canAddDestination) {
            // Padding is applied before clickable, so the top gap sits outside the tappable area;
            // the activity is resolved only when the link is tapped, not at composition.
            Text(
                text = stringResource(R.string.add_another_destination),
                modifier = Modifier
                    .padding(top = Constellation.size.spacing.default)
                    .clickable(
                        role = Role.Button,
                        onClick = {
                            eventHandler.invoke(
                                CommuterUIEvent.OnLaunchQuerySheet(context.toFragmentActivity())
                            )
                        }
                    ),
                color = Constellation.color.text.link,
                style = Constellation.textStyle.bodyBold
            )
        }
    }
}
