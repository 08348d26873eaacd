package com.galvedex.android.tourmanagement.managetours.pub

import androidx.compose.runtime.Composable
import com.galvedex.android.illuminate.common.navigation.NavActionHandler

/**
 * Entry points other features use to show the manage-tours screens.
 */
interface ManageToursComponentNavigation {

    /**
     * The whole manage-tours flow, themed.
     */
    @Composable
    fun ManageToursComponent()

    /**
     * The tour list as a full-screen dialog; onNavIconClick runs when its navigation icon is
     * tapped.
     */
    @Composable
    fun ManageTourListDialog(navActionHandler: NavActionHandler, onNavIconClick: () -> Unit)
}
