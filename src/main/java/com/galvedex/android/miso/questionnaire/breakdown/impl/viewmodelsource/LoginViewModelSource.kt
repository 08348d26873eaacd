package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

public class LoginViewModelSource @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val loginManagerInterface: LoginManagerInterface
) {
    /**
     * Source flow from view events to trigger login manager to launch login
     * @param sendEvent function to send new events back to viewModel
     * @return the Unit flow
     */
    public fun source(
        sendEvent: (QuestionnaireViewEvent) -> Unit
    ): Flow<Unit> {
        // Emits once, after launching login, so that the view model's combined state can start.
        // Each collection launches login again. If the user is logged in when login closes,
        // eligibility is checked again; otherwise the screen navigates up.
        return flow<Unit> {
            loginManagerInterface.launchLoginWithCloseCallback { isUserLoggedIn ->
                if (isUserLoggedIn) {
                    sendEvent(QuestionnaireViewEvent.OnCheckSchemaEligibility)
                } else {
                    sendEvent(QuestionnaireViewEvent.OnNavigateUp)
                }
            }
            emit(Unit)
        }.flowOn(dispatcherProvider.default)
    }
}
