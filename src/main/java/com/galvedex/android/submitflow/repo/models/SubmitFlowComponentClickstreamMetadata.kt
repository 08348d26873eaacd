package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Clickstream events of one submit flow component, one per phase; any phase may be missing.
 */
@Parcelize
data class SubmitFlowComponentClickstreamMetadata(
    val onExitEvent: SubmitFlowClickstreamEvent? = null,
    val onEarlyExitEvent: SubmitFlowClickstreamEvent? = null,
    val onPageViewEvent: SubmitFlowClickstreamEvent? = null,
    val onSuccessEvent: SubmitFlowClickstreamEvent? = null,
    val onClickEvent: SubmitFlowClickstreamEvent? = null,
) : Parcelable
