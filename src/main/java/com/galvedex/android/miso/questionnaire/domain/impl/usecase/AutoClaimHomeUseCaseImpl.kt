/*
 * Adds a home as claimed through ClaimedHomesService and reports the outcome to analytics.
 * autoClaim moves to the IO dispatcher and registers the home as CONFIRMED with source
 * ZO_QUESTIONNAIRE. It then turns the service result into either a success event or an error
 * event. Anvil binds this class to AutoClaimHomeUseCase in AppScope, so anything that injects the
 * interface receives this implementation.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claimhome.pub.model.ClaimedHomeSourceType
import com.galvedex.android.feature.claimhome.pub.model.ClaimedHomeType
import com.galvedex.android.feature.claimhome.pub.service.ClaimedHomesService
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AutoClaimHomeUseCase
import javax.inject.Inject
import kotlinx.coroutines.withContext

@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class AutoClaimHomeUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val claimedHomesService: ClaimedHomesService,
    private val analyticsMapper: QuestionnaireAnalyticsMapper,
) : AutoClaimHomeUseCase {
    /**
     * The call returns Unit whether or not the claim succeeded, so callers cannot learn the
     * outcome from it; the outcome reaches analytics only.
     */
    override suspend fun autoClaim(action: AutoClaimHomeUseCase.ClaimHome) {
        withContext(dispatcherProvider.io) {
            // Failures are reported to analytics instead of being rethrown
            runCatching {
                // The zpid is sent in its string form; for example, a numeric zpid of 12345
                // becomes "12345".
                claimedHomesService.addClaimedHome(
                    action.zpid.toString(),
                    ClaimedHomeType.CONFIRMED,
                    ClaimedHomeSourceType.ZO_QUESTIONNAIRE
                ).let {
                    // Every result other than ServiceResult.Success is recorded as AutoClaimError,
                    // not just one particular failure type.
                    if (it is ClaimedHomesService.ServiceResult.Success) {
                        analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.AutoClaimSuccess)
                    } else {
                        analyticsMapper.handleAnalyticsEvent(QuestionnaireAnalyticEvents.AutoClaimError)
                    }
                }
            }.onFailure {
                // This branch runs only when code inside runCatching throws, either addClaimedHome
                // or an event handler. A failed result that returns normally is reported as
                // AutoClaimError instead, so the two kinds of failure feed different analytics
                // calls.
                analyticsMapper.handleAnalyticsError(QuestionnaireAnalyticErrorData(exception = it))
            }
        }
    }
}
