package com.galvedex.android.tourmanagement.tourcancel.impl.data

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.tourmanagement.tourcancel.pub.model.TourCancelRequestFormData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One app-wide holder, so the form the tour page stores is the one the cancel screen opened after
 * it reads.
 */
@Singleton
@ContributesBinding(AppScope::class)
class TourCancelRepositoryImpl @Inject constructor() : TourCancelRepository {
    private val data = MutableStateFlow<TourCancelRequestFormData?>(null)

    override val tourCancelDataStream: StateFlow<TourCancelRequestFormData?> = data

    override fun setTourCancelData(data: TourCancelRequestFormData) {
        this.data.value = data
    }
}
