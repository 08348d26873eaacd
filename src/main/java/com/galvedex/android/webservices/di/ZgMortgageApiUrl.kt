package com.galvedex.android.webservices.di

import javax.inject.Qualifier

/** Qualifies the binding of the mortgage API URL. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ZgMortgageApiUrl
