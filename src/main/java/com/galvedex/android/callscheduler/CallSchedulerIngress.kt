/*
 * Tags the entry point a call scheduler was opened from; each variant holds a private default
 * name.
 */
package com.galvedex.android.callscheduler

import com.galvedex.android.domain.ZhlIngress

sealed interface CallSchedulerIngress : ZhlIngress {
    data class HDP(private val name: String = "hdp") : CallSchedulerIngress
    data class DeepLink(private val name: String = "deeplink") : CallSchedulerIngress
}
