/*
 * Chooses which upsell card content to show, taking no input.
 */
package com.galvedex.android.hdp.vowupsell.ui.builder

import com.galvedex.android.hdp.vowupsell.ui.state.UpsellCardContent

interface UpsellCardContentBuilder {
    fun determineContent(): UpsellCardContent
}
