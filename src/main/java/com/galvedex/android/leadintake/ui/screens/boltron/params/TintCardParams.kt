/*
 * Carries optional title, body and styling strings for a tint card; every field defaults to null.
 */
package com.galvedex.android.leadintake.ui.screens.boltron.params

import com.galvedex.android.zhl.boltron.formview.FormView

data class TintCardParams(
    val title: String? = null,
    val bodyText: String? = null,
    val tone: String? = null,
    val backgroundColor: String? = null,
    val cardType: String? = null,
) : FormView.Params()
