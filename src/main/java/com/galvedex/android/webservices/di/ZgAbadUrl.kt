package com.galvedex.android.webservices.di

import javax.inject.Qualifier

/** Qualifies the binding of the abad (e-consent) service URL. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ZgAbadUrl
