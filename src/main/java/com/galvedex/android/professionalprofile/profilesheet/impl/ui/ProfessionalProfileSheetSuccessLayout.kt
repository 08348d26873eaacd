/*
 * Picks the large-screen or the standard layout for a loaded profile sheet from the current window
 * width class. Whichever layout is used gets its own test tag, so tests can tell the two apart.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent
import com.galvedex.android.professionalprofile.profilesheet.impl.state.ProfessionalProfileSheetState

@Composable
fun ProfessionalProfileSheetSuccessLayout(
    state: ProfessionalProfileSheetState.Success,
    modifier: Modifier =  Modifier,
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit
){
    // The local may hold null, and a null class fails the Expanded check below, so the standard
    // layout is used.
    val wsc = LocalSafeM3WindowSizeClass.current

    // Only Expanded width takes the large-screen layout; Compact and Medium both fall to the
    // standard one.
    if(wsc?.widthSizeClass == WindowWidthSizeClass.Expanded) {
        ProfessionalProfileSheetLargeScreenLayout(
            professionalProfileSheetState = state,
            modifier = modifier.testTag("PROFESSIONAL_PROFILE_SHEET_EXPANDED_LAYOUT_TAG"),
            eventHandler = eventHandler
        )
    }
    else {
        ProfessionalProfileSheetLayout(
            professionalProfileSheetState = state,
            modifier = modifier.testTag("PROFESSIONAL_PROFILE_SHEET_COMPACT_LAYOUT_TAG"),
            eventHandler = eventHandler
        )
    }
}
