package com.galvedex.android.submitflow.repo.models

/**
 * The clickstream events of a submit flow CTA: single success/click/error events from the first
 * metadata version, or lists of events per phase from the second.
 */
data class SubmitFlowCtaClickstreamMetadata(
    val onSuccess: SubmitFlowClickstreamEvent?,
    val onClick: SubmitFlowClickstreamEvent?,
    val onError: SubmitFlowClickstreamEvent?,
    val onViewEvents: List<SubmitFlowClickstreamEvent> = emptyList(),
    val onClickEvents: List<SubmitFlowClickstreamEvent> = emptyList(),
    val onSuccessEvents: List<SubmitFlowClickstreamEvent> = emptyList(),
    val onErrorEvents: List<SubmitFlowClickstreamEvent> = emptyList(),
)
