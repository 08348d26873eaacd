/*
 * Provides the app-scoped implementation of the manage-tours navigation contract, exposing two
 * composable entry points. One wraps the navigation component in the theme surface and uses the
 * constructor's handler. The other draws the list dialog with a handler supplied by the caller and
 * does not add the surface itself.
 */
package com.galvedex.android.tourmanagement.managetours.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.ManageTourListScreenDialog
import com.galvedex.android.tourmanagement.managetours.impl.ui.compose.navigation.ManageToursNavigationComponent
import com.galvedex.android.tourmanagement.managetours.pub.ManageToursComponentNavigation
import javax.inject.Inject

/**
 * Anvil binds this class as ManageToursComponentNavigation in AppScope, so it reaches
 * ManageToursActivity through injection.
 */
@ContributesBinding(AppScope::class)
class ManageToursComponentNavigationImpl @Inject constructor(
    private val navActionHandler: NavActionHandler,
) : ManageToursComponentNavigation {

    /**
     * Uses the constructor-injected handler and wraps the content in ConstellationThemedSurface.
     */
    @Composable
    override fun ManageToursComponent() {
        ConstellationThemedSurface {
            ManageToursNavigationComponent(navActionHandler)
        }
    }

    /**
     * The navActionHandler parameter shadows the constructor property, so the caller's handler is
     * the one used here. No surface is added, which is why ManageToursActivity wraps this call
     * itself.
     */
    @Composable
    override fun ManageTourListDialog(navActionHandler: NavActionHandler, onNavIconClick: () -> Unit) {
        ManageTourListScreenDialog(navActionHandler, onNavIconClick)
    }
}
