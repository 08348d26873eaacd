package com.galvedex.android.callscheduler.ui.mapper

import com.galvedex.android.callscheduler.ui.components.CallSchedulerEvent
import com.galvedex.android.webservices.queries.zggraph.type.NativeNavigationDestination
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceSupportedOperation

/**
 * The flow event a server-given native destination stands for: returning to the previous context
 * is a back step. Any other destination gives null, and the caller uses its own default event.
 */
internal fun NativeNavigationDestination.convert(): CallSchedulerEvent? = when (this) {
    NativeNavigationDestination.RETURN_TO_PREVIOUS_CONTEXT -> CallSchedulerEvent.OnBackEvent()
    NativeNavigationDestination.UNKNOWN__ -> null
}

/**
 * The flow event a server-given operation stands for. The schema's operations the app knows are
 * none, so every operation gives null and the caller uses its own default event.
 */
internal fun ZHLExperienceSupportedOperation.convert(): CallSchedulerEvent? = when (this) {
    ZHLExperienceSupportedOperation.UNKNOWN__ -> null
}
