package com.galvedex.android.submitflow.repo.models

/**
 * What the submit flow asks for: contacting an agent or requesting a tour.
 */
enum class SubmitFlowRequestType {
    CONTACT_AGENT,
    REQUEST_TOUR,
}
