package com.galvedex.android.webservices.di

import javax.inject.Qualifier

/** Qualifies the binding of the graph gateway URL. */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ZgGraphGateway
