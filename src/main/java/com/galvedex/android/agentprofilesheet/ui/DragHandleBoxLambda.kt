/*
 * Draws an empty Box sized from the drag handle's width and height dimension resources, exposed as
 * a stored composable lambda.
 */
package com.galvedex.android.agentprofilesheet.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galvedex.android.agentprofilesheet.impl.R

internal object DragHandleBoxLambda {
    val lambda: (@Composable () -> Unit) = { invoke() }

    @Composable
    operator fun invoke() {
        // The Box has no content or background, so it only reserves the handle's space in the
        // layout.
        Box(
        Modifier.size(
        width = dimensionResource(
        id = R.dimen.agent_profile_sheet_drag_handle_width
        ),
        height = dimensionResource(
        id = R.dimen.agent_profile_sheet_drag_handle_height
        )
        )
        )
    }
}
