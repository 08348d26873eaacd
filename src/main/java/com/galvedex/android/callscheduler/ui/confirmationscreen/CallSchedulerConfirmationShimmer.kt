/*
 * Shows a loading placeholder for the appointment-confirmation screen: a centered column with the
 * image from the loading state above three soft-colored, rounded loading bars, all sized and
 * spaced from Constellation size tokens.
 */
package com.galvedex.android.callscheduler.ui.confirmationscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingRectangle
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.ui.ZhlVerticalLabeledImage

@Composable
fun CallSchedulerConfirmationShimmer(
    modifier: Modifier = Modifier,
    state: CallSchedulerState.AppointmentConfirmedLoading
) {
    // The test tag lets UI tests find the shimmer; spacedBy puts the looser gap between children
    // and centers the whole group vertically when the column is taller than its content.
    Column(
        modifier = modifier.testTag("confirmationShimmer"),
        verticalArrangement = Arrangement.spacedBy(
            Constellation.size.spacing.looser,
            Alignment.CenterVertically
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image comes from the AppointmentConfirmedLoading state, so the placeholder shows
        // that state's image.
        ZhlVerticalLabeledImage(imageRes = state.imageRes, header = "")

        // Padding follows fillMaxWidth, so the bar takes the full width minus an md inset on each
        // side.
        LoadingRectangle(
            Modifier
                .height(Constellation.size.dimension.obj.md)
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.dimension.obj.md),
            shape = RoundedCornerShape(Constellation.size.radius.obj.soft),
            type = LoadingStateColorType.Soft
        )
        // A fixed xs-by-xxl bar that does not stretch; the column's horizontal alignment centers
        // it.
        LoadingRectangle(
            Modifier
                .height(Constellation.size.dimension.obj.xs)
                .width(Constellation.size.dimension.obj.xxl),
            shape = RoundedCornerShape(Constellation.size.radius.obj.soft),
            type = LoadingStateColorType.Soft
        )
        // Same as the first bar except for its sm horizontal inset.
        LoadingRectangle(
            Modifier
                .height(Constellation.size.dimension.obj.md)
                .fillMaxWidth()
                .padding(horizontal = Constellation.size.dimension.obj.sm),
            shape = RoundedCornerShape(Constellation.size.radius.obj.soft),
            type = LoadingStateColorType.Soft
        )
    }
}
