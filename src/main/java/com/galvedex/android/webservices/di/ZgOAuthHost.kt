package com.galvedex.android.webservices.di

import javax.inject.Qualifier

/** Qualifies the binding of the OAuth host URL. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ZgOAuthHost
