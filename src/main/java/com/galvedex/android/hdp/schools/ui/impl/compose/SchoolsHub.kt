/*
 * Lays out the schools hub as an evenly spaced column. It shows the title, one tile for each
 * assigned school, the provided-schools card when the state has one, and then the disclaimer.
 */
package com.galvedex.android.hdp.schools.ui.impl.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.schools.impl.compose.spoke.ProvidedSchoolsCard
import com.galvedex.android.hdp.schools.impl.compose.spoke.SchoolBoundariesDisclaimer
import com.galvedex.android.hdp.schools.ui.state.SchoolsHubState

/**
 * The schools hub: its title, the assigned schools' tiles, the schools the listing names and the
 * school boundaries disclaimer.
 */
@Composable
fun SchoolsHub(state: SchoolsHubState, eventHandler: (HdpUserEvent) -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Constellation.size.spacing.default),
    ) {
        Text(text = state.title, style = Constellation.textStyle.headingMedium)
        // Every tile gets the same event handler, so tile taps reach the hub's caller. An empty
        // list shows no tiles.
        state.assignedSchools.forEach { school ->
            SchoolsSpokeTile(spokeCardState = school.spokeCardState, eventHandler = eventHandler)
        }
        state.providedSchoolsCardState?.let { ProvidedSchoolsCard(state = it) }
        // The disclaimer is shown even when there are no schools.
        SchoolBoundariesDisclaimer()
    }
}
