/*
 * Models one submit-flow clickstream event as JSON, through a Moshi-generated adapter, and as a
 * Parcelable for passing between Android components.
 */
package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * The contact request form defaults to null when its JSON key is absent.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class SubmitFlowClickstreamEvent(
    @Json(name = "clickstream_trigger")
    val clickstreamTrigger: SubmitFlowClickstreamTrigger,
    @Json(name = "envelope")
    val envelope: SubmitFlowClickstreamEnvelope,
    @Json(name = "semantic")
    val semantic: SubmitFlowClickstreamSemantic,
    @Json(name = "contact_request_form")
    val contactRequestForm: SubmitFlowClickstreamContactRequestForm? = null,
) : Parcelable
