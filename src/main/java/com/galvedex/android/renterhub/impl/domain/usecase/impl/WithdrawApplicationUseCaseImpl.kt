/*
 * Implements the withdrawal use case by wrapping withdrawApplicationFlow in a cold flow. Nothing
 * is requested until the caller collects, and each collection runs the helper again with the same
 * payload and callback.
 */
package com.galvedex.android.renterhub.impl.domain.usecase.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.squareup.moshi.Moshi
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.renterhub.impl.domain.usecase.WithdrawApplicationUseCase
import com.galvedex.android.renterhub.impl.network.RenterHubRepository
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import com.galvedex.android.util.Logger
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The withdrawal itself runs in [withdrawApplicationFlow], which reads the payload through [moshi]
 * and calls [repository].
 */
@ContributesBinding(AppScope::class)
internal class WithdrawApplicationUseCaseImpl @Inject constructor(
    val repository: RenterHubRepository,
    val moshi: Moshi,
    val logger: Logger,
) : WithdrawApplicationUseCase {

    override fun withdrawApplication(
        requestPayload: String?,
        sendEvent: (event: ContactedRentalsViewEvent) -> Unit,
    ): Flow<WithdrawApplicationUseCase.Result> = flow {
        // Passes the flow's own collector, the only way results reach the caller, along with this
        // instance, whose public repository, moshi and logger the helper can use.
        withdrawApplicationFlow(this, requestPayload, this@WithdrawApplicationUseCaseImpl, sendEvent)
    }
}
