/*
 * Shows people profiles in a modal bottom sheet with a drag handle and the neutral background
 * color. The content lambda receives an orientation value and picks a portrait or landscape
 * layout. Both layouts get the same profile state and send their events through
 * onInternalImxEvent. Dismissal is reported through onDismissRequest, and sheetState is handed on
 * so the caller controls showing and hiding.
 */
package com.galvedex.android.imx.ui.components

import android.content.res.Configuration
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.PeopleProfileState

@Composable
fun ImxProfileBottomSheet(
    sheetState: SheetState,
    peopleProfileState: PeopleProfileState,
    onDismissRequest: () -> Unit,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
) {
    // Only the top corners are rounded, so the sheet's bottom edge stays square.
    OrientationModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = Constellation.size.radius.sheet.default,
            topEnd = Constellation.size.radius.sheet.default,
        ),
        containerColor = Constellation.color.bg.neutral,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        content = { orientation ->
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                ProfilesPortrait(
                    peopleProfileState = peopleProfileState,
                    onInternalImxEvent = onInternalImxEvent,
                )
            } else {
                // Every orientation other than portrait falls here, including an undefined one.
                ProfilesLandscape(
                    peopleProfileState = peopleProfileState,
                    onInternalImxEvent = onInternalImxEvent,
                )
            }
        },
    )
}
