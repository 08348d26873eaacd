package com.galvedex.android.tourmanagement.tourcancel.impl.data

import com.galvedex.android.tourmanagement.tourcancel.pub.model.TourCancelRequestFormData
import kotlinx.coroutines.flow.Flow

/**
 * Holds the cancel-tour form last stored for the screen to read; the stream starts with null.
 */
interface TourCancelRepository {
    val tourCancelDataStream: Flow<TourCancelRequestFormData?>

    fun setTourCancelData(data: TourCancelRequestFormData)
}
