package com.galvedex.android.ui.base.web

import android.app.Activity
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View

import com.galvedex.android.ui.base.extensions.getActivity

/**
 * A link in a text that opens [url] in the app's web view. Outside an activity the page is opened
 * in a new task.
 */
class WebviewLauncherClickableSpan(private val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        val activity: Activity? = widget.context.getActivity()
        if (activity != null) {
            WebViewActivity.launch(activity, url)
        } else {
            widget.context.startActivity(
                WebViewActivity.createIntent(widget.context, url, null, null, false)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
