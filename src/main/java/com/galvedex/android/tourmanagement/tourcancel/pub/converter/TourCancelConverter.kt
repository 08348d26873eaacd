package com.galvedex.android.tourmanagement.tourcancel.pub.converter

import com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment
import com.galvedex.android.tourmanagement.tourcancel.pub.model.TourCancelRequestFormData

/**
 * Turns the tour page's cancel request form into the tour cancel screen's data and keeps it for
 * that screen. A null form gives null and keeps nothing.
 */
interface TourCancelConverter {
    fun convertAndStore(data: TmpCancelDataFragment?): TourCancelRequestFormData?
}
