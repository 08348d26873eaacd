/*
 * Dagger factory for HomesListDrawerScreenProviderImpl. It holds a Provider for each of the three
 * constructor dependencies and, on get, resolves each one and builds the impl through newInstance.
 * The companion's create and newInstance are exposed as Java statics, so Java callers reach them
 * without going through the companion.
 */
package com.galvedex.android.search.results.page.list.drawer

import com.galvedex.android.propertylist.ui.list.HomesListProvider
import com.galvedex.android.rentals.enhanced.plus.ui.MessageSentProvider
import com.galvedex.android.rentals.enhanced.plus.ui.PhoneNumberInputProvider
import dagger.internal.Factory
import javax.inject.Provider

@Suppress(
    "KotlinInternal",
    "KotlinInternalInJava",
    "RedundantVisibilityModifier"
)
public class HomesListDrawerScreenProviderImpl_Factory constructor(
    private val homesListProvider: Provider<HomesListProvider>,
    private val messageSentProvider: Provider<MessageSentProvider>,
    private val phoneNumberInputProvider: Provider<PhoneNumberInputProvider>
) : Factory<HomesListDrawerScreenProviderImpl> {
    /**
     * Every call resolves the providers again and constructs a new impl; whether the dependencies
     * are shared depends on how their own providers are scoped.
     */
    public override fun `get`(): HomesListDrawerScreenProviderImpl =
            newInstance(homesListProvider.`get`(), messageSentProvider.`get`(),
            phoneNumberInputProvider.`get`())

    public companion object {
        @JvmStatic
        @JvmName("create")
        public fun create(
            homesListProvider: Provider<HomesListProvider>,
            messageSentProvider: Provider<MessageSentProvider>,
            phoneNumberInputProvider: Provider<PhoneNumberInputProvider>
        ): HomesListDrawerScreenProviderImpl_Factory =
                HomesListDrawerScreenProviderImpl_Factory(homesListProvider,
                messageSentProvider, phoneNumberInputProvider)

        // Takes already resolved dependencies, so callers can build the impl without Provider
        // wrappers.
        @JvmStatic
        @JvmName("newInstance")
        public fun newInstance(
            homesListProvider: HomesListProvider,
            messageSentProvider: MessageSentProvider,
            phoneNumberInputProvider: PhoneNumberInputProvider
        ): HomesListDrawerScreenProviderImpl = HomesListDrawerScreenProviderImpl(homesListProvider,
                messageSentProvider, phoneNumberInputProvider)
    }
}
