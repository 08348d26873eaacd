package com.galvedex.android.rachelapplication.lib.data.model.response

import androidx.annotation.Keep

/** Which term set a loaded set is; [rawValue] is the id the server gives. */
@Keep
enum class TermSetId(val rawValue: String) {
    Unknown("UNKNOWN"),
}
