/*
 * Sealed subtype of HdpModuleType, so its implementers must share this package and module.
 */
package com.galvedex.android.hdp.datachip.ui.modules

import com.galvedex.android.hdp.framework.ui.module.HdpModuleType

sealed interface ForSaleHDPModuleType: HdpModuleType {
}
