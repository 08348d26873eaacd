package com.galvedex.android.finance.impl.handler

import com.galvedex.android.illuminate.abad.AbadHandlerConfig

/**
 * Gives the home-loans screens the configuration of their ABAD handler.
 */
public interface AbadConfigProvider {
    public fun getAbadHandlerConfig(): AbadHandlerConfig
}
