package com.galvedex.android.feature.econsent.base

/**
 * Back navigation inside the econsent and ABAD screens: goes back one step of the flow.
 */
interface EconsentAbadBackNavigator {
    fun popBackStack()
}
