/*
 * Lists the fixed navigation destinations of the tour agreement flow, each a singleton carrying
 * its route string.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.navigation

/**
 * Being sealed, all subtypes are declared here, so a when over routes can be exhaustive.
 */
sealed class TourAgreementRoutes(val route: String) {
    data object Login : TourAgreementRoutes(route = "Login")
    data object Home : TourAgreementRoutes(route = "Home")
    data object Agreement : TourAgreementRoutes(route = "Agreement")
    data object EditName : TourAgreementRoutes(route = "EditName")
    data object DocumentViewer : TourAgreementRoutes(route = "DocumentViewer")
    data object Confirmation : TourAgreementRoutes(route = "Confirmation")
    data object Error : TourAgreementRoutes(route = "Error")
}
