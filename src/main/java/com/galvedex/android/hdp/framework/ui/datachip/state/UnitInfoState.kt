/*
 * Groups up to three optional TextWithSuffix values; any left unset stays null.
 */
package com.galvedex.android.hdp.framework.ui.datachip.state

data class UnitInfoState(
    val text1: TextWithSuffix? = null,
    val text2: TextWithSuffix? = null,
    val text3: TextWithSuffix? = null
)
