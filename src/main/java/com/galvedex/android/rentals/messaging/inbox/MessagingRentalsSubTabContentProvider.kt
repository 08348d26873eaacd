package com.galvedex.android.rentals.messaging.inbox

import com.galvedex.android.illuminate.util.countdown.CountdownState
import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.SubTabContentProvider
import com.galvedex.android.resource.provider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * The inbox's rentals sub-tab: its status and badge come from [MessagingRentalsArgsProvider], its
 * content is the rentals inbox screen. A start or pull-to-refresh of that screen reads the
 * arguments again.
 */
class MessagingRentalsSubTabContentProvider @Inject constructor(
    private val argsProvider: MessagingRentalsArgsProvider,
    internal val composables: RentalsMessagingComposable,
    internal val stringResourceProvider: StringProvider,
) : SubTabContentProvider {

    private val refreshes = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    internal fun refresh() {
        refreshes.tryEmit(Unit)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun subTabConfigurationFlow(countdownStateStream: Flow<CountdownState>): Flow<SubTabConfiguration> =
        refreshes.onStart { emit(Unit) }
            .flatMapLatest { argsProvider.subTabArgumentFlow }
            .let { arguments ->
                flow {
                    arguments.collect(
                        MessagingRentalsSubTabContentProviderSubTabConfigurationFlowMap(this, this@MessagingRentalsSubTabContentProvider)
                    )
                }
            }
}

/**
 * The rentals sub-tab takes the renter hub inbox links.
 */
internal object MessagingRentalsSubTabContentProviderSubTabConfigurationFlow11 : (String) -> Boolean {
    override fun invoke(deeplink: String): Boolean = deeplink.contains("/renter-hub/inbox")
}

/**
 * The rentals inbox screen's start event: the sub-tab's arguments are read again.
 */
internal class MessagingRentalsSubTabContentProviderSubTabConfigurationFlow1211(
    private val provider: MessagingRentalsSubTabContentProvider
) : () -> Unit {
    override fun invoke() = provider.refresh()
}

/**
 * The rentals inbox screen's pull-to-refresh: the sub-tab's arguments are read again.
 */
internal class MessagingRentalsSubTabContentProviderSubTabConfigurationFlow1221(
    private val provider: MessagingRentalsSubTabContentProvider
) : () -> Unit {
    override fun invoke() = provider.refresh()
}
