/*
 * Data-free intent submitted when the tour call-to-action is tapped.
 */
package com.galvedex.android.touring.myagent.tourform.inline.viewmodel

data object CtaClickIntent : MyAgentInlineTourFormIntent()
