/*
 * The clickstream events a financing checkbox carries: the page-view event from the submit-flow
 * component's initial clickstream metadata. It may be absent.
 */
package com.galvedex.android.finance.checkbox.analytics.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinanceCheckboxClickstreamMetadata(
    val onPageViewEvent: FinanceCheckboxClickstreamEvent? = null,
) : Parcelable
