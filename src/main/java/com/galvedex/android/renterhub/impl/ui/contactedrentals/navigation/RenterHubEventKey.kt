package com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation

import com.galvedex.android.renterhub.impl.ui.contactedrentals.ContactedRentalsViewEvent
import dagger.MapKey
import kotlin.reflect.KClass

/**
 * The view event a RenterHubEventNavigator handles: its key in the map
 * ContactedRentalsNavigationHandler looks events up in.
 */
@MapKey
annotation class RenterHubEventKey(val value: KClass<out ContactedRentalsViewEvent>)
