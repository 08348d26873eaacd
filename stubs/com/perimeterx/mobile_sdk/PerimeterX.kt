// Stand-in for com.perimeterx.mobile_sdk.PerimeterX (PerimeterX Android SDK v2/v3; not served): starting does nothing, as PerimeterX's service can't be had; no visitor id is issued; a response body is a block when it is PerimeterX's block JSON.
package com.perimeterx.mobile_sdk

import android.app.Application
import com.perimeterx.mobile_sdk.main.PXPolicy
import org.json.JSONException
import org.json.JSONObject

@Suppress("UNUSED_PARAMETER")
object PerimeterX {
    /** Starts protection for [appId]. PerimeterX's service is not reachable, so no challenge or header ever comes. */
    @JvmStatic
    fun start(application: Application, appId: String, delegate: PerimeterXDelegate?, policy: PXPolicy) = Unit

    /** The visitor id PerimeterX assigned for [appId]; null, as none is ever assigned here. */
    @JvmStatic
    fun vid(appId: String): String? = null

    /** Whether [response] is the body of a request PerimeterX blocked: its block JSON, which carries the block script. */
    @JvmStatic
    fun isRequestBlockedError(response: String): Boolean = try {
        JSONObject(response).has("blockScript")
    } catch (e: JSONException) {
        false
    }
}
