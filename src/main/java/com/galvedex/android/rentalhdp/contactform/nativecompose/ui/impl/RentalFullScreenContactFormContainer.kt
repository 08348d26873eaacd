/*
 * Declares a composable entry point that shows the full-screen rental contact form with the given
 * navigation controller.
 */
package com.galvedex.android.rentalhdp.contactform.nativecompose.ui.impl

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

interface RentalFullScreenContactFormContainer {

    @Composable
    fun RentalFullScreenContactForm(navController: NavHostController)
}
