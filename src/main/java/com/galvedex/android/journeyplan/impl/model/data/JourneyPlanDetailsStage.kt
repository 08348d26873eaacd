/*
 * Shared Parcelable type for journey plan stages shown on the details screen.
 */
package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcelable

interface JourneyPlanDetailsStage : Parcelable
