// Stand-in for com.datadog.android.rum.RumActionType (Datadog SDK; not served).
package com.datadog.android.rum

enum class RumActionType { TAP, SCROLL, SWIPE, CLICK, BACK, CUSTOM }
