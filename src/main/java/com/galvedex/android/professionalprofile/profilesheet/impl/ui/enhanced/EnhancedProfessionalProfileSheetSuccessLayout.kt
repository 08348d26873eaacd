/*
 * Chooses between the large-screen and compact profile sheet layouts for a loaded profile, based
 * on the window's width size class and its aspect ratio. Both branches get the same state, dismiss
 * callback and event handler. Only the test tag on the modifier differs.
 */
package com.galvedex.android.professionalprofile.profilesheet.impl.ui.enhanced

import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import com.galvedex.android.compose.common.LocalSafeM3WindowSizeClass
import com.galvedex.android.professionalprofile.profilesheet.event.ProfessionalProfileSheetEvent
import com.galvedex.android.professionalprofile.profilesheet.impl.state.ProfessionalProfileSheetState

@Composable
@Suppress("ComposableResourceString")
fun EnhancedProfessionalProfileSheetSuccessLayout(
    state: ProfessionalProfileSheetState.Success,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    eventHandler: (ProfessionalProfileSheetEvent) -> Unit,
) {
    // Non-compact (or unknown) width classes use the large-screen layout when the window is wider than tall
    val isExpanded =
        if (LocalSafeM3WindowSizeClass.current?.widthSizeClass != WindowWidthSizeClass.Compact) {
            // containerSize is the window size in pixels. For example, 1200x800 selects the
            // large-screen layout, while 800x1200 stays compact even when the width class is not
            // Compact.
            with(LocalWindowInfo.current.containerSize) {
                width > height
            }
        } else {
            // A Compact width class always gives the compact layout, whatever the aspect ratio.
            false
        }
    if (isExpanded) {
        // The distinct test tags let UI tests check which branch was chosen.
        EnhancedProfessionalProfileSheetLargeScreenLayout(
            modifier = modifier.testTag("ENHANCED_PROFESSIONAL_PROFILE_SHEET_EXPANDED_LAYOUT_TAG"),
            onDismiss = onDismiss,
            eventHandler = eventHandler,
            state = state,
        )
    } else {
        EnhancedProfessionalProfileSheetLayout(
            state = state,
            modifier = modifier.testTag("ENHANCED_PROFESSIONAL_PROFILE_SHEET_COMPACT_LAYOUT_TAG"),
            onDismiss = onDismiss,
            eventHandler = eventHandler,
        )
    }
}
