package com.galvedex.android.messaging.impl.effects

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.loginguard.LoginState
import com.galvedex.android.illuminate.loginguard.LoginStateRepository
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Messaging runs for a logged-in user: the upstream is collected while the user is logged in, and
 * its collection stops when the user logs out.
 */
@ContributesBinding(AppScope::class)
class RealMessagingGatingProvider @Inject constructor(
    private val loginStateRepository: LoginStateRepository,
) : MessagingGatingProvider {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun <T> gateForMessaging(upstream: Flow<T>): Flow<T> =
        loginStateRepository.loginStateStream
            .map { loginState -> loginState == LoginState.LoggedIn }
            .distinctUntilChanged()
            .flatMapLatest { isLoggedIn -> if (isLoggedIn) upstream else emptyFlow() }
}
