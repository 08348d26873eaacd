/*
 * Renders the full-screen rental contact form for a navigation destination. It gets the container
 * view model from the current ViewModelStoreOwner through the named factory, collects that model's
 * layout state, and shows a loading shimmer or the form screen. For content, the state's form type
 * picks one of the two injected content providers, and the variant comes from the previous back
 * stack entry's saved state. The second, unqualified factory goes to the screen, and back presses
 * call navigateUp on the given NavHostController.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormType
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalContactFormVariant
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.RentalContactFormShimmer
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.compose.fullscreen.RentalFullScreenContactFormScreen
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.fullscreen.FullScreenContactFormContentProvider
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.state.RentalContactFormFullScreenLayoutState
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl.viewmodel.RentalFullScreenContactFormContainerViewModel
import com.galvedex.android.rentalhdp.incomerestricted.ui.IncomeRestrictedInfoProvider
import javax.inject.Inject
import javax.inject.Named

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
public class RentalFullScreenContactFormContainerImpl @Inject constructor(
    @Named("RentalFullScreenContactFormContainerViewModelProvider") private val viewModelProvider: ViewModelProvider.Factory,
    private val incomeRestrictedInfoProvider: IncomeRestrictedInfoProvider,
    private val formViewModelProvider: ViewModelProvider.Factory,
    @Named("hdp") private val hdpContentProvider: FullScreenContactFormContentProvider,
    private val bdpContentProvider: FullScreenContactFormContentProvider
) : RentalFullScreenContactFormContainer {
    /**
     * Must run inside a composition that provides LocalViewModelStoreOwner, such as a navigation
     * back stack entry. The view model is scoped to that owner, so recompositions get back the
     * same instance.
     */
    @Composable
    override fun RentalFullScreenContactForm(navHostController: NavHostController) {
        // Throws IllegalStateException with this message when no owner is present, rather than
        // creating a view model with nowhere to store it.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }

        // Owners that implement HasDefaultViewModelProviderFactory pass their default creation
        // extras to the factory. Any other owner gets CreationExtras.Empty, so the factory
        // receives no extras.
        val creationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }

        // A null key uses the default key derived from the class, so there is one container view
        // model per owner.
        val viewModel: RentalFullScreenContactFormContainerViewModel = viewModel(
            modelClass = RentalFullScreenContactFormContainerViewModel::class,
            viewModelStoreOwner = viewModelStoreOwner,
            key = null,
            factory = viewModelProvider,
            extras = creationExtras
        )

        // Collects only while the lifecycle is at least STARTED, and each new emission recomposes
        // the branch below.
        val layoutState by viewModel.layoutState.collectAsStateWithLifecycle()
        ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
            // The delegated property is copied into a local val because Kotlin cannot smart cast a
            // delegated property. Loading pads the shimmer below the status bar insets and then by
            // the device margin.
            when (val currentLayoutState = layoutState) {
                is RentalContactFormFullScreenLayoutState.Loading -> RentalContactFormShimmer(
                    modifier = Modifier
                        .fillMaxSize()
                        .windowInsetsPadding(WindowInsets.statusBars)
                        .padding(Constellation.size.spacing.deviceMarginMobile)
                )

                is RentalContactFormFullScreenLayoutState.Content -> {
                    val state = currentLayoutState.state
                    // This when is an expression over the enum with no else branch, so adding a
                    // RentalContactFormType constant will not compile until it is mapped to a
                    // provider.
                    val contentProvider = when (state.formType) {
                        RentalContactFormType.HDP -> hdpContentProvider
                        RentalContactFormType.BDP -> bdpContentProvider
                    }
                    // The previous destination may hand over the form variant; full-screen tour otherwise.
                    val variant = navHostController.previousBackStackEntry?.savedStateHandle?.get<RentalContactFormVariant?>(
                        "rental_contact_form_variant"
                    ) ?: RentalContactFormVariant.FULL_SCREEN_TOUR

                    // SavedStateHandle.get does not remove the variant entry, so it stays on the
                    // previous entry and is read again on each recomposition.
                    RentalFullScreenContactFormScreen(
                        viewModelFactory = formViewModelProvider,
                        state = state,
                        onBackPressed = { navHostController.navigateUp() },
                        variant = variant,
                        incomeRestrictedInfoProvider = incomeRestrictedInfoProvider,
                        contentProvider = contentProvider
                    )
                }
            }
        }
    }
}
