/*
 * Shows the introduction to the security question step of identity verification, inside the rental
 * application flow. SecurityQuestionIntroScreen gets a SecurityQuestionViewModel, collects its
 * uiState and passes it to the stateless SecurityQuestionIntroContentScreen. That composable
 * reports taps only as SecurityQuestionIntroContentScreenAction values, and the outer screen turns
 * each value into one of its navigation callbacks. The content lays out a top bar with an Exit
 * action, a Back/Next bottom bar and a scrolling column of a progress meter, a heading and two
 * paragraphs.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.verification

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistryOwner
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.constellation.lib.compose.m3.appbar.TopAppBarActionItem
import com.galvedex.android.constellation.lib.compose.m3.button.ButtonState
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionIntroContentScreenAction
import com.galvedex.android.rachelapplication.lib.data.model.uistate.SecurityQuestionState
import com.galvedex.android.rachelapplication.lib.ui.common.ConstellationTopAppBar
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationProgressMeter
import com.galvedex.android.rachelapplication.lib.ui.common.RentalApplicationSection
import com.galvedex.android.rachelapplication.lib.ui.common.TwoButtonBottomBar
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.SecurityQuestionViewModel
import com.galvedex.android.rentalsapplications.pub.R
import tangle.viewmodel.compose.TangleViewModelFactory
import tangle.viewmodel.compose.currentFragmentOrNull
import tangle.viewmodel.internal.TangleViewModelFactory as TangleViewModelFactoryImpl

// Resolves the view model through Tangle's factory, chosen by the kind of the current store owner.
@Composable
private fun securityQuestionViewModel(): SecurityQuestionViewModel { val owner = LocalViewModelStoreOwner.current; checkNotNull(owner) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }; return when { owner is NavBackStackEntry -> viewModel(viewModelStoreOwner = owner, key = null, factory = TangleViewModelFactory(owner), extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty); owner is ComponentActivity -> viewModel(viewModelStoreOwner = owner, key = null, factory = TangleViewModelFactoryImpl(owner as SavedStateRegistryOwner, owner.intent.extras, owner.defaultViewModelProviderFactory), extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty); owner is SavedStateRegistryOwner && owner is HasDefaultViewModelProviderFactory -> viewModel(viewModelStoreOwner = owner, key = null, factory = TangleViewModelFactoryImpl(owner as SavedStateRegistryOwner, owner.currentFragmentOrNull()?.arguments, owner.defaultViewModelProviderFactory), extras = owner.defaultViewModelCreationExtras); else -> viewModel(viewModelStoreOwner = owner, extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty) } }

/**
 * The default model comes from the private resolver above, which picks a Tangle factory by the
 * type of the current ViewModelStoreOwner. A caller that passes its own model skips that lookup.
 */
@Composable
fun SecurityQuestionIntroScreen(
    modifier: Modifier = Modifier,
    model: SecurityQuestionViewModel = securityQuestionViewModel(),
    onNext: () -> Unit,
    onBack: () -> Unit,
    onExit: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
    // value here subscribes this composition, so each new state emitted by uiState recomposes the
    // content below.
    val state = model.uiState.collectAsStateWithLifecycle().value
    // The trailing lambda is onAction, the only channel from the content back to navigation, so
    // the content composable can run without a view model.
    SecurityQuestionIntroContentScreen(
        state,
        modifier
    ) {
        // Each action maps to exactly one callback, and nothing else happens on a tap. Any new
        // action the content sends needs a branch added here.
        when (it) {
            // The top bar's Exit item leaves the flow through onExit.
            SecurityQuestionIntroContentScreenAction.Exit -> onExit()
            // The filled Next button continues to the next screen.
            SecurityQuestionIntroContentScreenAction.Next -> onNext()
            // The outlined Back button sends PopBack, which is forwarded to onBack.
            SecurityQuestionIntroContentScreenAction.PopBack -> onBack()
        }
    }
}

/**
 * Stateless rendering: all strings come from resources, and every user input leaves only through
 * onAction.
 */
@Composable
fun SecurityQuestionIntroContentScreen(
    state: SecurityQuestionState,
    modifier: Modifier = Modifier,
    onAction: (SecurityQuestionIntroContentScreenAction) -> Unit
) {
    // In the Column below, the Scaffold's paddingValues are applied before verticalScroll, so the
    // scrolling area stays clear of both bars. The horizontal spacing comes after the scroll and
    // pads the content inside the scrolling area.
    Scaffold(
        modifier = modifier,
        topBar = {
            ConstellationTopAppBar(
                title = stringResource(id = R.string.identity_verification),
                titleColor = ConstellationTheme.colors.controlText,
                actions = listOf(
                    TopAppBarActionItem(
                        text = stringResource(id = R.string.toolbar_exit),
                    ) {
                        // Reports the exit tap instead of navigating, so the caller decides what
                        // exiting means.
                        onAction(SecurityQuestionIntroContentScreenAction.Exit)
                    }
                )
            )
        },
        bottomBar = {
            TwoButtonBottomBar(
                outlinedButtonState = ButtonState(
                    text = stringResource(id = R.string.back)
                ),
                filledButtonState = ButtonState(
                    text = stringResource(id = R.string.next)
                ),
                filledButtonAction = {
                    onAction(SecurityQuestionIntroContentScreenAction.Next)
                },
                outlinedButtonAction = {
                    onAction(SecurityQuestionIntroContentScreenAction.PopBack)
                }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = ConstellationTheme.dimen.spacingSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The smart cast to Content exposes sectionProgressState. For any other
            // SecurityQuestionState the meter is left out, but the heading and both paragraphs
            // below still render.
            if (state is SecurityQuestionState.Content) {
                // currentStep is fixed to IDENTITY_VERIFICATION, so the meter always highlights
                // that section on this screen.
                RentalApplicationProgressMeter(
                    sectionProgressState = state.sectionProgressState,
                    currentStep = RentalApplicationSection.IDENTITY_VERIFICATION,
                    modifier = Modifier.padding(
                        top = ConstellationTheme.dimen.spacingSmall
                    )
                )
            }

            // The heading uses the headingXS style. It and the two texts after it share the same
            // small top spacing.
            Text(
                text = stringResource(id = R.string.security_questions),
                modifier = Modifier.padding(
                    top = ConstellationTheme.dimen.spacingSmall
                ),
                style = Constellation.textStyle.headingXS
            )

            // First explanatory paragraph, in regular body style.
            Text(
                text = stringResource(id = R.string.security_questions_subtitle1),
                modifier = Modifier.padding(
                    top = ConstellationTheme.dimen.spacingSmall
                ),
                style = Constellation.textStyle.body
            )

            // The second paragraph uses bodyBold, the only bold paragraph on this screen.
            Text(
                text = stringResource(id = R.string.security_questions_subtitle2),
                modifier = Modifier.padding(
                    top = ConstellationTheme.dimen.spacingSmall
                ),
                style = Constellation.textStyle.bodyBold
            )
        }
    }
}
