/*
 * Builds a one-value flow of contact details for prefilling a form. It checks the login state,
 * then reads the locally stored name and the last sign-in email, and emits either UserContactInfo
 * or Empty. Any exception thrown while building the result is replaced by Empty.
 */
package com.galvedex.android.listing.agent.shopping.domain.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.domain.impl.helpers.LocalNameHelper
import com.galvedex.android.listing.agent.shopping.domain.usecase.PrefillContactInfoUseCase
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * @see PrefillContactInfoUseCase
 */
@ContributesBinding(AppScope::class)
internal class PrefillContactInfoUseCaseImpl @Inject constructor(
    private val loginManager: LoginManagerInterface,
    private val localNameHelper: LocalNameHelper,
    private val dispatcherProvider: CoroutineDispatcherProvider
) : PrefillContactInfoUseCase {

    /**
     * catch sits before flowOn, so both the lookup and the fallback Empty run on the IO
     * dispatcher. Exceptions thrown by the collector itself are not caught here.
     */
    override fun getPrefillContactInfo(): Flow<PrefillContactInfoUseCase.Result> = flow {
        emit(generateContactInfo())
    }.catch { emit(PrefillContactInfoUseCase.Result.Empty) }
        .flowOn(dispatcherProvider.io)

    private fun generateContactInfo(): PrefillContactInfoUseCase.Result {
        // A logged-out user gets Empty without any read from local storage. A logged-in user with
        // no stored name still gets UserContactInfo, with null name fields.
        return if (loginManager.isUserLoggedIn) {
            val userName = localNameHelper.getNameFromLocalStorage()
            val lastEmail = loginManager.lastSignInEmail

            PrefillContactInfoUseCase.Result.UserContactInfo(
                firstName = userName?.firstName,
                lastName = userName?.lastName,
                email = lastEmail
            )
        } else {
            PrefillContactInfoUseCase.Result.Empty
        }
    }
}
