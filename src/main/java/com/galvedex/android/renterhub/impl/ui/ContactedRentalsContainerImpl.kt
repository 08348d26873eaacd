/*
 * Binds ContactedRentalsContainer in the app scope and draws the contacted rentals area inside a
 * Zillow-branded themed surface. A view model from tangleViewModel is registered as a login
 * listener and exposes a navigation state flow. The composable collects that flow and picks what
 * to draw from each state. In Init nothing is drawn and loadInitialState is launched. The other
 * two states show the signed-in or signed-out screen, both passing showTopBar through.
 */
package com.galvedex.android.renterhub.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.renterhub.impl.navigation.RenterHubNavigationState
import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsScreen
import com.galvedex.android.renterhub.impl.ui.signedout.ContactedRentalsSignedOutScreen
import com.galvedex.android.renterhub.pub.ContactedRentalsContainer
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject
import tangle.viewmodel.compose.tangleViewModel

@ContributesBinding(AppScope::class)
class ContactedRentalsContainerImpl @Inject constructor(
    private val authUtil: AuthUtil,
    private val loginManagerInterface: LoginManagerInterface,
) : ContactedRentalsContainer {

    @Composable
    override fun ContactedRentalsContainerScreen(
        showTopBar: Boolean,
    ) {
        ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
            // The view model comes from the surrounding ViewModelStoreOwner, so recomposition
            // reuses the same instance.
            val viewModel: ContactedRentalsContainerViewModel = tangleViewModel()
            // The view model follows login changes for as long as the screen is shown
            DisposableEffect(Unit) {
                // Because the key is Unit, registration happens once on entering composition, and
                // onDispose removes that same instance.
                loginManagerInterface.addListener(viewModel)
                onDispose {
                    loginManagerInterface.removeListener(viewModel)
                }
            }
            // Collection pauses while the lifecycle is below STARTED, and each new state
            // recomposes this block.
            val state = viewModel.navigationState.collectAsStateWithLifecycle().value
            when (state) {
                RenterHubNavigationState.Init -> {
                    // Runs once while Init stays in composition; if the state leaves Init and
                    // later returns, the effect runs again.
                    LaunchedEffect(Unit) {
                        viewModel.checkIfLoggedIn()
                    }
                }

                RenterHubNavigationState.ContactedRentals -> {
                    // Only the signed-in screen receives the auth and login dependencies.
                    ContactedRentalsScreen(authUtil, loginManagerInterface, showTopBar)
                }

                RenterHubNavigationState.ContactedRentalsSignedOut -> {
                    ContactedRentalsSignedOutScreen(showTopBar)
                }
            }
        }
    }

}
