/*
 * Holds two composable lambdas as object fields, so each use shares one instance. One draws the
 * external-link icon and takes a String it does not read. The other previews BdpPpcLink with fixed
 * sample text and link and a remembered handler that does nothing with events.
 */
package com.galvedex.android.bdp.ppcLink.ui.impl

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvedex.android.bdp.ppcLink.ui.BdpPpcLinkState
import com.galvedex.android.constellation.lib.R.drawable
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * The icon's size and tint come from Constellation tokens, and its content description reuses the
 * generic visit-website string.
 */
internal object `ComposableSingletons$BdpPpcLinkKt` {

    // External link icon shown next to the link text.
    internal val `lambda$-878779254`: @Composable (String) -> Unit = {
        Icon(
            painter = painterResource(id = drawable.ic_cn_external_outline),
            contentDescription = stringResource(R.string.bdp_ppc_visit_website),
            modifier = Modifier.size(Constellation.size.dimension.icon.xs),
            tint = Constellation.color.icon.link
        )
    }

    // Preview content.
    private val `lambda$705351734`: @Composable () -> Unit = {
        val linkState = BdpPpcLinkState(
            linkText = "Visit Premiere Holywood website", link = "www.test.com")

        val onUserEvent = remember {
            { _: HdpUserEvent -> }
        }
        BdpPpcLink(state = linkState, eventHandler = onUserEvent)
    }
}
