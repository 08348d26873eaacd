/*
 * The clickstream events a TCPA checkbox carries: the page-view event from the submit-flow
 * component and the error event from the lead form call-to-action. Either may be absent.
 */
package com.galvedex.android.tcpa.checkbox.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TcpaCheckboxClickstreamMetadata(
    val onPageViewEvent: TcpaCheckboxClickstreamEvent? = null,
    val onErrorEvent: TcpaCheckboxClickstreamEvent? = null,
) : Parcelable
