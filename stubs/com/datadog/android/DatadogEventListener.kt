// Stand-in for the Datadog SDK v1 OkHttp event listener (com.datadog.android.DatadogEventListener; not served): records no timings.
package com.datadog.android

import okhttp3.Call
import okhttp3.EventListener

/** v1 network timing listener; with no Datadog backend nothing is measured. */
class DatadogEventListener private constructor() : EventListener() {
    class Factory : EventListener.Factory {
        override fun create(call: Call): EventListener = EventListener.NONE
    }
}
