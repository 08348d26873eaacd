/*
 * Provides the app-wide implementation of TourFeedbackRepository. Anvil registers it in AppScope,
 * so injecting the interface yields this class.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.domain.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion
import javax.inject.Inject

@StabilityInferred(parameters = 1)
@ContributesBinding(AppScope::class)
class TourFeedbackRepositoryImpl @Inject constructor() : TourFeedbackRepository {
    /**
     * The block runs inside suspendRunCatching and always evaluates to true, so every call returns
     * a Result carrying true.
     */
    override suspend fun submitTourFeedbackData(answers: Map<FeedbackQuestion, Set<FeedbackAnswer>>): Result<Boolean> = suspendRunCatching {
        true
    }
}
