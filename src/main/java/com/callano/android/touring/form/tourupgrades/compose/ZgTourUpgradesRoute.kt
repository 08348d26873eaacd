/*
 * Names the navigation route for the tour upgrades destination "tour_upgrades".
 */
package com.callano.android.touring.form.tourupgrades.compose

import com.callano.android.touring.compose.navigation.ZgFormSimpleNavComposeRoute

internal object ZgTourUpgradesRoute : ZgFormSimpleNavComposeRoute("tour_upgrades")
