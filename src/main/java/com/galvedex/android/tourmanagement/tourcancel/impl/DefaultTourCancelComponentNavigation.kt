/*
 * Wraps the cancel-tour destination in the themed surface and passes both callbacks through
 * unchanged, leaving submission and back handling to the caller.
 */
package com.galvedex.android.tourmanagement.tourcancel.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.tourmanagement.tourcancel.impl.ui.TourCancelDestination
import com.galvedex.android.tourmanagement.tourcancel.pub.TourCancelComponentNavigation
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import javax.inject.Inject

/**
 * Anvil binds this class as the TourCancelComponentNavigation implementation in AppScope, which is
 * how TourCancelActivity's injected field receives it.
 */
@ContributesBinding(AppScope::class)
public class DefaultTourCancelComponentNavigation @Inject constructor() : TourCancelComponentNavigation {
    @Composable
    override fun TourCancelComponent(
        onSubmitCancelTour: (FeedbackAnswer) -> Unit,
        onBackPressed: () -> Unit
    ) {
        ConstellationThemedSurface {
            TourCancelDestination(
                onSubmitCancelTour = onSubmitCancelTour,
                onBackPressed = onBackPressed
            )
        }
    }
}
