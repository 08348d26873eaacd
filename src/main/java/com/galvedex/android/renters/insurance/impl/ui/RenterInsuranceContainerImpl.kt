/*
 * Supplies the app-wide RenterInsuranceContainer binding and draws its Compose screen. The screen
 * gets a view model and hands it the referral URL. On first composition it runs a strong-auth
 * check whose login action asks the view model to create the upsell for the app id. The view
 * model's UI state is collected with lifecycle awareness and drives an animated switch between a
 * loading indicator, the upsell screen and the decline screen. Those screens send user actions
 * back into the view model through callbacks. A login listener is added to the login manager and
 * removed when the hosting lifecycle reaches ON_DESTROY.
 */
package com.galvedex.android.renters.insurance.impl.ui

import android.app.Activity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.CenteredLoadingIndicator
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.renters.insurance.RenterInsuranceContainer
import com.galvedex.android.renters.insurance.impl.ui.decline.DeclineRenterInsuranceScreen
import com.galvedex.android.renters.insurance.impl.ui.state.UiState
import com.galvedex.android.renters.insurance.impl.ui.upsell.RenterInsuranceUpsellScreen
import com.galvedex.android.renters.insurance.impl.ui.viewmodel.RentersInsuranceViewModel
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.extensions.toFragmentActivity
import com.galvedex.android.auth.registration.RegistrationReason
import javax.inject.Inject
import tangle.viewmodel.compose.tangleViewModel

/**
 * Anvil contributes this class as the RenterInsuranceContainer implementation in AppScope, with
 * the auth helper and login manager supplied by injection.
 */
@ContributesBinding(AppScope::class)
class RenterInsuranceContainerImpl @Inject constructor(
    private val authUtil: AuthUtil,
    private val loginManager: LoginManagerInterface
) : RenterInsuranceContainer {

    @Composable
    override fun RenterInsuranceScreen(appId: String, referralUrl: String?) {
        // The apply block runs on every composition, so the view model always holds the
        // referralUrl from the latest call, even when the same instance is reused.
        val viewModel = tangleViewModel<RentersInsuranceViewModel>().apply {
            this.referralUrl = referralUrl
        }
        // The context must resolve to a FragmentActivity, because the auth check below needs an
        // activity to work with.
        val activity = LocalContext.current.toFragmentActivity()

        val logInListener = remember {
            object : LoginManagerInterface.LoginListener {
                override fun onLoginEnd(responseCode: Int, status: Int, activity: Activity?) {}

                override fun onLogoutEnd() {}
            }
        }

        val owner = LocalLifecycleOwner.current
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on Unit, so the auth check and the createUpsell call run once when the screen
        // enters composition. Recomposition or a new appId does not restart them.
        LaunchedEffect(Unit) {
            authUtil.validateStrongAuthWithLoginAction(
                activity,
                loginManager,
                { viewModel.createUpsell(appId) },
                loginRegistrationReason = RegistrationReason.YOUR_RENTAL
            )
        }

        // Keyed on owner: if the lifecycle owner changes, onDispose removes the observer from the
        // old lifecycle before a new observer is added to the new one.
        DisposableEffect(owner) {
            // stop listening for logins once the hosting lifecycle is destroyed
            val lifecycleObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    loginManager.removeListener(logInListener)
                }
            }
            loginManager.addListener(logInListener)
            owner.lifecycle.addObserver(lifecycleObserver)
            onDispose {
                loginManager.removeListener(logInListener)
                owner.lifecycle.removeObserver(lifecycleObserver)
            }
        }

        // The transition depends on the collected uiState. If it is LaunchUpsell with fromDecline
        // true, the new content fades in while the old slides out to the right. Any other target,
        // for example Loading to LaunchUpsell, slides in moving left while the old content fades
        // out. Both run for 400 ms.
        AnimatedContent(targetState = uiState, transitionSpec = {
            if ((uiState as? UiState.LaunchUpsell)?.fromDecline == true) {
                // returning from the decline screen to the upsell screen
                fadeIn(
                    animationSpec = tween(
                        durationMillis = 400
                    ), initialAlpha = 0f
                ).togetherWith(
                    slideOutOfContainer(
                        towards = AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(
                            durationMillis = 400
                        )
                    )
                )
            } else {
                slideIntoContainer(
                    towards = AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(
                        durationMillis = 400
                    )
                ).togetherWith(
                    fadeOut(
                        animationSpec = tween(
                            durationMillis = 400
                        ),
                        targetAlpha = 0f
                    )
                )
            }
        }, label = "decline_insurance") { targetState ->
            when (targetState) {
                is UiState.LaunchDeclineScreen -> DeclineRenterInsuranceScreen(
                    upsellId = targetState.upsellId,
                    eventHandler = viewModel::onDeclineAction
                )

                is UiState.LaunchUpsell -> RenterInsuranceUpsellScreen(
                    state = targetState.state,
                    onEvent = viewModel::onUpsellAction
                )

                is UiState.Loading -> CenteredLoadingIndicator()
            }
        }
    }

    private companion object
}
