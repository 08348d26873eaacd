/*
 * Shows the rental contact form as a full-screen page. The public composable gets the view model
 * from the supplied factory, sends it one Init event, and collects its view state. The private
 * content composable turns that state into a Scaffold: a top bar, a call-to-action bottom bar and
 * a body from the content provider. Snackbars follow a set loop: a non-null snackbarState is
 * shown, and then a ClearSnackbarState event is sent back to the view model.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.snackbar.StyledSnackbar
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormVariant
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormInputEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.event.RentalContactFormViewEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.fullscreen.FullScreenContactFormContentProvider
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormViewState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel.RentalContactFormViewModel
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider

@Composable
fun RentalFullScreenContactFormScreen(
    viewModelFactory: ViewModelProvider.Factory,
    state: RentalContactFormState,
    onBackPressed: () -> Unit,
    variant: RentalContactFormVariant,
    incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
    contentProvider: FullScreenContactFormContentProvider
) {
    // The view model is scoped to the current ViewModelStoreOwner, so recompositions get the same
    // instance rather than a new one.
    val rentalContactFormViewModel: RentalContactFormViewModel =
        viewModel(factory = viewModelFactory)
    // The safe cast returns null for any host that is not a ComponentActivity, and then
    // edge-to-edge is not turned on.
    val activity = LocalActivity.current as? ComponentActivity
    activity?.let {
        it.enableEdgeToEdge()
    }
    // With a Unit key the Init event is sent when this composable enters composition, not on each
    // recomposition. If the composition is built again, for example after the activity is
    // recreated, Init is sent again to the view model that survived.
    LaunchedEffect(Unit) {
        rentalContactFormViewModel.sendEvent(RentalContactFormInputEvent.Init(state, variant))
    }

    // The lifecycle-aware collection stops while the lifecycle is below STARTED, so state changes
    // made while the screen is in the background show up only when it returns.
    val contentViewState by rentalContactFormViewModel.viewState.collectAsStateWithLifecycle()

    RentalFullScreenContactFormContent(
        contentViewState,
        incomeRestrictedInfoProvider,
        contentProvider,
        onBackPressed,
        rentalContactFormViewModel::sendEvent
    )
}

@Composable
private fun RentalFullScreenContactFormContent(
    state: RentalContactFormViewState,
    incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
    contentProvider: FullScreenContactFormContentProvider,
    onBackPressed: () -> Unit,
    onEvent: (RentalContactFormViewEvent) -> Unit
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Keyed on snackbarState, so a new value cancels a snackbar that is still showing and starts
    // the new one.
    LaunchedEffect(state.snackbarState) {
        state.snackbarState?.let { snackbarState ->
            val text = when (val message = snackbarState.message) {
                is HdpSnackbarMessageType.StringMessage -> message.message
                is HdpSnackbarMessageType.StringResMessage -> context.getString(message.messageResId)
            }
            // showSnackbar suspends until the snackbar is dismissed or times out. Only after that
            // is the state cleared.
            snackbarHostState.showSnackbar(text)
            // The state is cleared after the snackbar is shown, not before. The SnackbarHost
            // content below draws only while snackbarState is non-null, so clearing it earlier
            // would leave the snackbar blank.
            onEvent(RentalContactFormInputEvent.ClearSnackbarState)
        }
    }

    // System bar insets are applied here, on the whole Scaffold. The body only adds the Scaffold's
    // own padding and the keyboard inset.
    Scaffold(
        modifier = Modifier.windowInsetsPadding(WindowInsets.systemBars),
        topBar = {
            FullScreenContactFormTopBar(state.fullScreenToolbarTitle, onBackPressed)
        },
        bottomBar = {
            contentProvider.FullScreenContactFormCtaContent(
                state = state,
                triggerObject = "property_details_component|contact",
                eventHandler = onEvent
            )
        },
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier.padding(Constellation.size.spacing.deviceMarginMobile)
            ) { data ->
                state.snackbarState?.let { snackbarState ->
                    StyledSnackbar(
                        snackbarType = snackbarState.snackbarType,
                        message = data.visuals.message,
                        onAction = { data.dismiss() }
                    )
                }
            }
        }
    ) { paddingValues ->
        val focusManager = LocalFocusManager.current
        // pointerInput comes before padding, so taps anywhere in the full-size box clear focus,
        // including the padded area around the form.
        Box(
            modifier = Modifier
                .fillMaxSize()
                // Tapping outside an input field clears focus
                .pointerInput(Unit) {
                    // detectTapGestures reacts only to taps. Drags and scrolls still reach the
                    // form's child views.
                    detectTapGestures(onTap = {
                        focusManager.clearFocus()
                    })
                }
                .testTag("RENTAL_FULL_SCREEN_CONTACT_FORM")
                .padding(paddingValues)
                .consumeWindowInsets(paddingValues)
                .imePadding()
        ) {
            contentProvider.FullScreenContactFormContent(
                state = state,
                eventHandler = onEvent,
                triggerObject = "property_details_component|contact",
                incomeRestrictedInfoProvider = incomeRestrictedInfoProvider,
                incomeRestrictedState = state.incomeRestrictedState
            )
        }
    }
}
