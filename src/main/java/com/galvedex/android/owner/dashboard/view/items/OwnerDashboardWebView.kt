/*
 * Shows a web-page fragment inside Compose: OwnerDashboardWebView builds the fragment from the URL
 * and hands it to FragmentContainer, which places it in a FragmentContainerView carrying the given
 * id and removes it on dispose. Adding and removing the fragment both go through that container
 * id.
 */
package com.galvedex.android.owner.dashboard.view.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

import com.galvedex.android.owner.dashboard.view.webview.OwnerDashboardWebViewFragment

@Composable
internal fun OwnerDashboardWebView(
    fragmentManager: FragmentManager,
    webViewUrl: String,
    containerId: Int
) {
    val modifier = Modifier.fillMaxWidth().wrapContentHeight()
    val context = LocalContext.current
    // A new fragment is built on each recomposition, but only the one present when the AndroidView
    // factory first runs is committed.
    val fragment = OwnerDashboardWebViewFragment.createInstance(context, webViewUrl)
    FragmentContainer(modifier, fragmentManager, fragment, containerId)
}

// Hosts the fragment in a FragmentContainerView and removes it when leaving the composition
@Composable
private fun FragmentContainer(
    modifier: Modifier = Modifier,
    manager: FragmentManager,
    fragment: Fragment,
    containerId: Int
) {
    // The tag joins the class name and the container id, so an id of 7 gives
    // OwnerDashboardWebViewFragment.7.
    val fragmentTag by
    remember { mutableStateOf("${fragment::class.simpleName}.$containerId") }
    AndroidView(
        factory = { context ->
            val fragmentContainer = FragmentContainerView(context)
            fragmentContainer.id = containerId
            manager.beginTransaction().apply {
                // replace evicts any fragment already in that container.
                replace(fragmentContainer.id, fragment, fragmentTag)
                commitAllowingStateLoss()
            }
            fragmentContainer
        },
        modifier = modifier,
        update = {}
    )

    DisposableEffect(key1 = Unit) {
        // Cleanup
        onDispose {
            // Removal finds the fragment by container id rather than by tag, and does nothing if
            // none is there.
            manager.findFragmentById(containerId)?.run {
                manager.beginTransaction().apply {
                    remove(this@run)
                    commitAllowingStateLoss()
                }
            }
        }
    }
}
