package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * The contact_request_form part of a submit flow clickstream event. The app reads none of its
 * fields, so the decoded form keeps none.
 */
@Parcelize
@JsonClass(generateAdapter = true)
class SubmitFlowClickstreamContactRequestForm : Parcelable
