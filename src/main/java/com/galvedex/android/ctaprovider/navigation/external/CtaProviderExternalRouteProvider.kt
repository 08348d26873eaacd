/*
 * Opens a URI either through the app's deep link handling or in a Chrome custom tab. Each routeTo
 * call records the zpid in tour telemetry, makes sure the custom tabs service is bound, then
 * builds a VIEW intent that the deep link provider may claim before the tabs loader takes it. The
 * session is set by setSession or by the connection callbacks, and the loader gets whatever value
 * it holds at navigation time.
 */
package com.galvedex.android.ctaprovider.navigation.external

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import com.galvedex.android.chrome.tabs.loader.HdpChromeTabsLoader
import com.galvedex.android.util.StringUtil
import com.galvedex.android.zglinks.DeeplinkProvider
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import javax.inject.Inject

class CtaProviderExternalRouteProvider @Inject constructor(
    private val application: Application,
    private val chromeTabsLoader: HdpChromeTabsLoader,
    internal val tourTelemetry: ZgTourTelemetryContract,
    private val deepLinkProvider: DeeplinkProvider,
) {
    private var session: CustomTabsSession? = null
    private var connection: CustomTabsServiceConnection? = null

    fun setSession(session: CustomTabsSession?) {
        this.session = session
    }

    fun routeTo(uriString: String, zpid: Int) {
        tourTelemetry.setZpid(zpid)
        // Binding completes asynchronously, so on a first call the session may still be null when
        // the tab opens.
        initializeCustomTabsSession()

        val uri: Uri? = Uri.parse(uriString)

        val intent = Intent()
        intent.setAction(Intent.ACTION_VIEW)
        // An empty string leaves the intent with no data rather than an empty Uri.
        intent.data = if (StringUtil.isEmpty(uriString)) null else Uri.parse(uriString)
        when {
            deepLinkProvider.intentHasRoutableLink(intent) -> deepLinkProvider.handle(
                application,
                intent,
            )

            else -> chromeTabsLoader.navigate(
                uri!!,
                application,
                session,
                true,
            )
        }
    }

    // Binds to the Chrome custom tabs service and stores the resulting session once connected
    private fun initializeCustomTabsSession() {
        // The connection is stored only after a successful bind, so this guard stops repeat binds,
        // while a failed bind is tried again on the next routeTo.
        if (connection != null) return
        val callback = object : CustomTabsCallback() {}
        val connection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
                setSession(client.newSession(callback))
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                setSession(null)
            }
        }
        if (CustomTabsClient.bindCustomTabsService(application, "com.android.chrome", connection)) {
            this.connection = connection
        }
    }
}
