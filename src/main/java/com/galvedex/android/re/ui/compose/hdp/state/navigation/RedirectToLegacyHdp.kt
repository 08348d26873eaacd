/*
 * A stateless navigation signal: one shared object serves every redirect.
 */
package com.galvedex.android.re.ui.compose.hdp.state.navigation

import com.galvedex.android.hdp.framework.ui.HdpNavigationState

object RedirectToLegacyHdp : HdpNavigationState()
