package com.galvedex.android.submitflow.repo.models

/**
 * An illustration shown by a submit flow module, loaded from its url.
 */
data class SubmitFlowIllustration(
    val url: String,
)
