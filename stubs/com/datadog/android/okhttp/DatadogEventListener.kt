// Stand-in for com.datadog.android.okhttp.DatadogEventListener (dd-sdk-android-okhttp v2; not served): records no timings.
package com.datadog.android.okhttp

import okhttp3.Call
import okhttp3.EventListener

/** Network timing listener; with no Datadog backend nothing is measured. */
class DatadogEventListener private constructor() : EventListener() {
    class Factory : EventListener.Factory {
        override fun create(call: Call): EventListener = EventListener.NONE
    }
}
