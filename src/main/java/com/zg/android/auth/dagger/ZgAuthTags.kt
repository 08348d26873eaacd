package com.zg.android.auth.dagger

/**
 * Names of the two auth client bindings the composite client chooses between.
 */
const val ZgAuthQaTag = "ZgAuthQaTag"
const val ZgAuthProdTag = "ZgAuthProdTag"
