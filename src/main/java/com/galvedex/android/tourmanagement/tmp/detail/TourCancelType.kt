package com.galvedex.android.tourmanagement.tmp.detail

/**
 * How a tour cancellation was asked for: through the cancel reason form (its answer is sent) or
 * without the form.
 */
enum class TourCancelType {
    FORM,
    NO_FORM,
}
