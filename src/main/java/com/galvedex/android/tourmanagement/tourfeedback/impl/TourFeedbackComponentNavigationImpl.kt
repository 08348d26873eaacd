/*
 * Supplies the app-wide TourFeedbackComponentNavigation implementation, which renders the tour
 * feedback content inside ConstellationThemedSurface.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.compose.TourFeedback
import com.galvedex.android.tourmanagement.tourfeedback.pub.TourFeedbackComponentNavigation
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackData
import javax.inject.Inject

/**
 * Anvil binds this class as the TourFeedbackComponentNavigation implementation in the AppScope
 * graph.
 */
@ContributesBinding(AppScope::class)
class TourFeedbackComponentNavigationImpl @Inject constructor() : TourFeedbackComponentNavigation {
    @Composable
    override fun TourFeedbackComponent(data: TourFeedbackData) {
        // TourFeedback is drawn as the content of ConstellationThemedSurface, with the data passed
        // through unchanged.
        ConstellationThemedSurface {
            TourFeedback(data = data)
        }
    }
}
