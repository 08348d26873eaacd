/*
 * Singleton screen action for going back to the date-time step; it carries no data.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

data object NavigateBackToDateTimeAction : TourFormScreenAction
