package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An illustration shown by a submit flow module, loaded from its url.
 */
@Parcelize
data class SubmitFlowIllustration(
    val url: String,
) : Parcelable
