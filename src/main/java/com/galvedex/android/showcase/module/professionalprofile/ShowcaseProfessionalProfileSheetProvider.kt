/*
 * Declares one composable that draws the professional profile sheet for a launch state, sending
 * its events to eventHandler as ShowcaseEvent values and its dismissal to onDismiss.
 */
package com.galvedex.android.showcase.module.professionalprofile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

interface ShowcaseProfessionalProfileSheetProvider {
    @Composable
    fun BuildProfessionalProfileSheet(
        launchState: ShowcaseProfileSheetLaunchState,
        modifier: Modifier = Modifier,
        eventHandler: (ShowcaseEvent) -> Unit,
        onDismiss: () -> Unit,
    )
}
