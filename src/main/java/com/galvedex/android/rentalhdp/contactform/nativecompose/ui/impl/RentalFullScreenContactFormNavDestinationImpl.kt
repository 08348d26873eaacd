/*
 * Registers the full-screen contact form as a Compose navigation destination whose content
 * delegates to the injected container.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.rentalhdp.contactform.nativecompose.ui.RentalFullScreenContactFormNavDestination
import javax.inject.Inject

@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class RentalFullScreenContactFormNavDestinationImpl @Inject constructor(
    private val container: RentalFullScreenContactFormContainer,
) : RentalFullScreenContactFormNavDestination {

    /**
     * Call this while building the NavHost graph. Navigating to this exact route string shows the
     * form, and the form uses navController for navigateUp and for the previous entry.
     */
    override fun addToNavGraph(navGraphBuilder: NavGraphBuilder, navController: NavHostController) {
        navGraphBuilder.composable("rental_full_screen_contact_form") {
            container.RentalFullScreenContactForm(navController)
        }
    }
}
