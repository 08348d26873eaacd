/*
 * Hosts the hidden homes screen. On creation it injects dependencies, starts handling UI events
 * from the view model, sets the Compose content and asks a logged-out user to sign in. Each
 * HiddenHomesUiEvent goes to a view model method that is given this activity. For the REAL_ESTATE
 * app the screen gets a true flag, and closing plays a slide animation.
 */
package com.galvedex.android.hiddenhomes

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.galvedex.android.anvil.ActivityScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.hiddenhomes.compose.screen.HiddenHomesMainScreen
import com.galvedex.android.hiddenhomes.presentation.state.HiddenHomesUiEvent
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.ui.base.R
import com.galvedex.android.ui.base.ZillowBaseActivity
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.auth.registration.RegistrationReason
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.activity.tangleViewModel
import javax.inject.Inject

/**
 * Activity is responsible for showing hidden home screen in Constellation.
 */
@MemberInject(ActivityScope::class)
class HiddenHomesActivity : ZillowBaseActivity() {
    private val viewModel by tangleViewModel<HiddenHomesViewModel>()

    @Inject
    lateinit var buildInfo: BuildInfo

    @Inject
    lateinit var loginManager: LoginManagerInterface

    override fun onCreate(bundle: Bundle?) {
        // Injection runs first because buildInfo and loginManager are lateinit, and setContent and
        // the login check read them; reading them earlier would throw.
        TangleGraph.inject(this)
        super.onCreate(bundle)
        initializeViewModel()
        setContent {
            ConstellationThemedSurface {
                val state by viewModel.hiddenHomesViewState.collectAsState()
                HiddenHomesMainScreen(
                    state,
                    buildInfo.app == App.REAL_ESTATE,
                    viewModel::onUiEvent,
                )
            }
        }

        // The login flow starts on top of the screen that is already set, using request code
        // 13670.
        if (!loginManager.isUserLoggedIn) {
            val title = com.galvedex.android.hiddenhomes.impl.R.string.login_show_hidden_homes_description
            loginManager.launchLogin(
                this,
                reason = RegistrationReason.SETTINGS,
                requestCode = 13670,
                // -1: no action bar title; the hidden homes text goes in as the description.
                actionBarTitle = -1,
                description = title,
            )
        }
    }

    private fun initializeViewModel() {
        // flowWithLifecycle collects only while the lifecycle is at least STARTED. Collection is
        // tied to lifecycleScope, so events are handled only while the activity is visible.
        viewModel.eventHandlerIntent.flowWithLifecycle(lifecycle).onEach { uiEvent ->
            when (uiEvent) {
                is HiddenHomesUiEvent.OnBackButtonClicked -> viewModel.onBackEvent(this)
                is HiddenHomesUiEvent.OnSearchForHomesClicked -> viewModel.onSearchForHomesEvent(this)
                is HiddenHomesUiEvent.OnCardClicked -> {
                    viewModel.openHdp(uiEvent, this)
                }
                // The view model handles unhide itself and never sends it here.
                is HiddenHomesUiEvent.OnUnhideClicked -> Unit
            }
        }.launchIn(lifecycleScope)
    }

    @Suppress("DEPRECATION")
    override fun finish() {
        super.finish()
        // The animation override is called after super.finish and applies only to the REAL_ESTATE
        // app.
        if (buildInfo.app == App.REAL_ESTATE) {
            // Below Android 14 this uses the deprecated overridePendingTransition. From Android 14
            // on, overrideActivityTransition with OVERRIDE_TRANSITION_CLOSE sets the same two
            // animations.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
            } else {
                overrideActivityTransition(
                    OVERRIDE_TRANSITION_CLOSE,
                    R.anim.activity_slide_in_left,
                    R.anim.activity_slide_out_right,
                )
            }
        }
    }
}
