package com.galvedex.android.journeyplan.impl.model.data

import android.os.Parcelable

/**
 * A resource of a journey plan stage: the page it opens and the tag its clicks are logged with.
 */
interface ZgIlluminateJourneyPlanResource : Parcelable {
    val analyticsTag: String
    val url: String
}
