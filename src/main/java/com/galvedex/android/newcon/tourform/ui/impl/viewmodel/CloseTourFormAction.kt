/*
 * Singleton tour form screen action for closing the form; it carries no data.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

data object CloseTourFormAction : TourFormScreenAction
