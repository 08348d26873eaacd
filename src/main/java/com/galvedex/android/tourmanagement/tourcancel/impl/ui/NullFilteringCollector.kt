package com.galvedex.android.tourmanagement.tourcancel.impl.ui

import com.galvedex.android.tourmanagement.tourcancel.pub.model.TourCancelRequestFormData

import kotlinx.coroutines.flow.FlowCollector

// Forwards only non-null form data to the downstream collector.
class NullFilteringCollector<T>(
    private val unsafeFlow: FlowCollector<Any?>
) : FlowCollector<T> {
    /**
     * Values must be TourCancelRequestFormData or null; nulls are dropped, other types throw.
     */
    override suspend fun emit(value: T) {
        (value as TourCancelRequestFormData?)?.let { unsafeFlow.emit(it) }
    }
}
