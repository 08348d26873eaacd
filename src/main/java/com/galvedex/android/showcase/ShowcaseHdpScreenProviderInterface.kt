package com.galvedex.android.showcase

import com.galvedex.android.hdp.framework.ui.HdpScreenProvider

/**
 * The showcase page's screen provider, as its variant plugins hand it on.
 */
interface ShowcaseHdpScreenProviderInterface : HdpScreenProvider
