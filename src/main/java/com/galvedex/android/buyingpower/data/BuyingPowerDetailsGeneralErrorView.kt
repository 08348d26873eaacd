package com.galvedex.android.buyingpower.data

/**
 * The general error view the screens and resolvers name BuyingPowerDetailsGeneralErrorView is the
 * details error view itself (the outcome view data holds the resolver's result as one).
 */
typealias BuyingPowerDetailsGeneralErrorView = BuyingPowerDetailsErrorView
