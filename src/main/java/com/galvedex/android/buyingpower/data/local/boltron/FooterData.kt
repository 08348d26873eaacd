/*
 * Pairs an optional button form view with an optional text form view, and either one may be null.
 */
package com.galvedex.android.buyingpower.data.local.boltron

import com.galvedex.android.zhl.boltron.formview.components.displayonly.ButtonFormView
import com.galvedex.android.zhl.boltron.formview.components.displayonly.TextFormView

public data class FooterData(
    val buttonFormView: ButtonFormView?,
    val textFormView: TextFormView?
)
