/*
 * Screen action for the success step; tourRequestId is optional and defaults to null.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

data class NavigateToSuccessAction(val tourRequestId: String? = null) : TourFormScreenAction
