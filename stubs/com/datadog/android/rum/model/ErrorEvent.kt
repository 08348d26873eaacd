// Stand-in for com.datadog.android.rum.model.ErrorEvent (Datadog SDK; not served): the RUM error event given to an EventMapper.
package com.datadog.android.rum.model

/** A RUM error as it would be uploaded; the stand-in never produces one (nothing is uploaded). */
data class ErrorEvent(val date: Long, val error: Error) {
    data class Error(val message: String, val source: String, val stack: String? = null)
}
