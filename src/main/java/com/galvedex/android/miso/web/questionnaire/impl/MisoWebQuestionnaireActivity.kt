/*
 * Shows a web questionnaire on a Compose screen. It reads the page URL from the launching intent,
 * builds a web view fragment for it, and hosts that fragment in a container that can close the
 * screen. Back presses go to the web view's history first.
 */
package com.galvedex.android.miso.web.questionnaire.impl

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.miso.web.questionnaire.impl.view.WebQuestionnaireContainer
import com.galvedex.android.miso.web.questionnaire.impl.view.WebQuestionnaireWebViewFragment
import com.galvedex.android.ui.base.ZillowBaseActivity
import tangle.inject.MemberInject
import tangle.inject.TangleGraph

@MemberInject(AppScope::class)
internal class MisoWebQuestionnaireActivity : ZillowBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // activity's setup runs.
        TangleGraph.inject(this)
        super.onCreate(savedInstanceState)

        // The URL is null when the extra is missing, and is passed to the fragment unchanged.
        val url: String? = intent.getStringExtra("EXTRA_QUESTIONNAIRE_WEBVIEW_URL")
        setContent {
            ConstellationThemedSurface {
                val webviewFragment = WebQuestionnaireWebViewFragment.createInstance(
                    activity = this,
                    url = url,
                )

                // Navigate back inside the web view first, close the screen when there is no history
                BackHandler(onBack = {
                    if (webviewFragment.webView?.canGoBack() == true) {
                        webviewFragment.webView?.goBack()
                    } else {
                        finish()
                    }
                })

                WebQuestionnaireContainer(
                    fragmentManager = supportFragmentManager,
                    fragment = webviewFragment,
                    onExit = { finish() }
                )
            }
        }
    }

    companion object
}
