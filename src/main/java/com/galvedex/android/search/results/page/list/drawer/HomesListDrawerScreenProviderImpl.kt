/*
 * Supplies the homes list drawer's composable screen through dependency injection. The three UI
 * providers arrive through the constructor and are forwarded unchanged, together with the screen
 * state and event handler, to HomesListDrawerScreenContent. While the state reports draw mode,
 * nothing is composed.
 */
package com.galvedex.android.search.results.page.list.drawer

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.propertylist.ui.list.HomesListProvider
import com.galvedex.android.rentals.enhanced.plus.ui.MessageSentProvider
import com.galvedex.android.rentals.enhanced.plus.ui.PhoneNumberInputProvider
import com.galvedex.android.search.results.page.list.drawer.event.OnHomesListUiEventHandler
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerScreenState
import javax.inject.Inject

/**
 * Binds this class as the HomesListDrawerScreenProvider implementation in AppScope, so code
 * injecting that interface receives it.
 */
@ContributesBinding(AppScope::class)
class HomesListDrawerScreenProviderImpl @Inject constructor(
    private val homesListProvider: HomesListProvider,
    private val messageSentProvider: MessageSentProvider,
    private val phoneNumberInputProvider: PhoneNumberInputProvider,
) : HomesListDrawerScreenProvider {
    @Composable
    override fun HomesListDrawerScreen(
        homesListDrawerScreenState: HomesListDrawerScreenState,
        homesListUiEventHandler: OnHomesListUiEventHandler
    ) {
        // The flag is read from the state on each recomposition, so the content comes back once
        // inDrawMode turns false.
        if (!homesListDrawerScreenState.inDrawMode) {
            HomesListDrawerScreenContent(
                screenState = homesListDrawerScreenState,
                eventHandler = homesListUiEventHandler,
                homesListProvider = homesListProvider,
                messageSentProvider = messageSentProvider,
                phoneNumberInputProvider = phoneNumberInputProvider,
            )
        }
    }
}
