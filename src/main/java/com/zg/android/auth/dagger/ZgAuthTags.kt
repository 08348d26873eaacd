package com.zg.android.auth.dagger

/**
 * Names of the two auth client bindings the composite client chooses between, and of the QA switch
 * it chooses by.
 */
const val ZgAuthQaTag = "ZgAuthQaTag"
const val ZgAuthProdTag = "ZgAuthProdTag"
const val ZgAuthIsQaTag = "ZgAuthIsQaTag"
