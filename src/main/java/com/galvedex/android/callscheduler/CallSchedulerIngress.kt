/*
 * Tags the entry point a call scheduler was opened from; each variant overrides [ZhlIngress.name]
 * with its default name.
 */
package com.galvedex.android.callscheduler

import com.galvedex.android.domain.ZhlIngress

sealed interface CallSchedulerIngress : ZhlIngress {
    data class HDP(override val name: String = "hdp") : CallSchedulerIngress
    data class DeepLink(override val name: String = "deeplink") : CallSchedulerIngress
}
