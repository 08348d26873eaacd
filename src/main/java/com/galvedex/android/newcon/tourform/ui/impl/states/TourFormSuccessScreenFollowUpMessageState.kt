/*
 * Marker type held as the success screen's optional follow-up message.
 */
package com.galvedex.android.newcon.tourform.ui.impl.states

class TourFormSuccessScreenFollowUpMessageState
