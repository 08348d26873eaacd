package com.galvedex.android.inbox.resources.impl.inbox

import android.content.Context
import android.content.Intent
import com.galvedex.android.inbox.resources.impl.ui.detail.ResourceDetailActivity

/**
 * A resource card's call to action: opens the article at the card's link in the resource detail
 * screen (which reads it from its "url" extra).
 */
internal class ResourcesSubTabContentProviderSubTabAction(
    private val context: Context,
) : (String) -> Unit {
    override fun invoke(link: String) {
        context.startActivity(
            Intent(context, ResourceDetailActivity::class.java).putExtra("url", link)
        )
    }
}
