/*
 * Describes how the upsell module is presented. DefaultSpeed is not shown as a card by default and
 * uses the speed header and body strings.
 */
package com.galvedex.android.miso.impl.upsell

import androidx.annotation.StringRes
import com.galvedex.android.miso.upsell.impl.R

public sealed interface MisoUpsellVariant {

    public data class DefaultSpeed(
        val showAsCard: Boolean = false,
        @StringRes val headerRes: Int = R.string.miso_upsell_module_header_speed,
        @StringRes val bodyRes: Int = R.string.miso_upsell_module_body_speed
    ) : MisoUpsellVariant
}
