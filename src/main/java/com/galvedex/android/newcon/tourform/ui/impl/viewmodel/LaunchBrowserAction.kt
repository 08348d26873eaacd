/*
 * Screen action that carries the Android Intent to start for opening a browser.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

import android.content.Intent

data class LaunchBrowserAction(val intent: Intent) : TourFormScreenAction
