/*
 * Renders the SRP rental contact form by loading listing data through a view model and switching
 * between a loading shimmer and the full-screen form. The composable obtains
 * SrpContactFormViewModel, starts fetchData whenever the building id changes, and collects its
 * layoutState in a lifecycle-aware way. Loading shows a placeholder padded below the status bar.
 * Content passes the inner state and the injected providers to RentalFullScreenContactFormScreen.
 * The three constructor dependencies play no part in loading and are only forwarded to that
 * screen.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.srp

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormVariant
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.RentalContactFormShimmer
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.RentalFullScreenContactFormScreen
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.fullscreen.FullScreenContactFormContentProvider
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormFullScreenLayoutState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel.SrpContactFormViewModel
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import javax.inject.Inject
import tangle.viewmodel.compose.tangleViewModel

/**
 * Anvil binds this class as the SrpContactFormContainer implementation in AppScope, so injecting
 * the interface yields this class.
 */
@ContributesBinding(AppScope::class)
class SrpContactFormContainerImpl @Inject constructor(
    private val incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
    private val viewModelProviderFactory: ViewModelProvider.Factory,
    private val contentProvider: FullScreenContactFormContentProvider,
) : SrpContactFormContainer {

    @Composable
    override fun SrpContactForm(
        variant: RentalContactFormVariant,
        id: BuildingMapItemId,
        providerListingId: String
    ) {
        // This is null when no Activity hosts the composition, and then the safe call in
        // onBackPressed does nothing.
        val activity = LocalActivity.current
        // Tangle supplies the view model, so recomposition reuses the same instance instead of
        // creating a new one.
        val viewModel: SrpContactFormViewModel = tangleViewModel()
        // The effect is keyed only on id, so a new id restarts the fetch, while a changed
        // providerListingId with the same id does not.
        LaunchedEffect(id) {
            viewModel.fetchData(id, providerListingId)
        }

        // Collection pauses while the lifecycle is below STARTED, and the collected value picks
        // which branch below renders.
        val layoutState by viewModel.layoutState.collectAsStateWithLifecycle()

        // Binding to a local val lets the Content branch smart-cast and read state.state. Only
        // Loading and Content are handled.
        when (val state = layoutState) {
            is RentalContactFormFullScreenLayoutState.Loading -> {
                // The shimmer fills the screen, clears the status bar inset, then adds the mobile
                // device margin on top.
                RentalContactFormShimmer(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.statusBars)
                        .padding(Constellation.size.spacing.deviceMarginMobile)
                )
            }
            is RentalContactFormFullScreenLayoutState.Content -> {
                // Back press finishes the whole hosting Activity.
                RentalFullScreenContactFormScreen(
                    viewModelFactory = viewModelProviderFactory,
                    state = state.state,
                    onBackPressed = { activity?.finish() },
                    variant = variant,
                    incomeRestrictedInfoProvider = incomeRestrictedInfoProvider,
                    contentProvider = contentProvider,
                )
            }
        }
    }
}
