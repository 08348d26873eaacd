/*
 * Extends HdpModuleType with a flag saying whether the banner should use the VR brand.
 */
package com.galvedex.android.hdp.framework.ui.module

public interface BannerModuleType : HdpModuleType {
    public val shouldUseVRBrand: Boolean
}
