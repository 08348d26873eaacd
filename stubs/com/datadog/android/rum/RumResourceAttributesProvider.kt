// Stand-in for com.datadog.android.rum.RumResourceAttributesProvider (Datadog SDK; not served): extra attributes for a traced OkHttp resource.
package com.datadog.android.rum

import okhttp3.Request
import okhttp3.Response

interface RumResourceAttributesProvider {
    fun onProvideAttributes(request: Request, response: Response?, throwable: Throwable?): Map<String, Any?>
}
