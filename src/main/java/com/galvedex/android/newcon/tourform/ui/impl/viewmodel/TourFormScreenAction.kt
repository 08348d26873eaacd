/*
 * A sealed type for tour form screen actions, placed in the GtaCoreMviAction hierarchy.
 */
package com.galvedex.android.newcon.tourform.ui.impl.viewmodel

import com.callano.android.gtacore.mvi.GtaCoreMviAction

sealed interface TourFormScreenAction : GtaCoreMviAction
