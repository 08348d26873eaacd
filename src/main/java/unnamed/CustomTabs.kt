/*
 * Opens a web page in a Chrome custom tab that is not kept in the back stack once the user leaves it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

fun Context.openUrlInCustomTab(url: String) {
    val customTabsIntent = CustomTabsIntent.Builder().build()
    customTabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    customTabsIntent.launchUrl(this, Uri.parse(url))
}

@JvmName("openUrlInCustomTabFrom")
fun openUrlInCustomTab(context: Context, url: String) = context.openUrlInCustomTab(url)
