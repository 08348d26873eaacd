package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcelable

/**
 * Common data model for a single journey plan carousel stage.
 */
sealed interface JourneyPlanCarouselStage : Parcelable
