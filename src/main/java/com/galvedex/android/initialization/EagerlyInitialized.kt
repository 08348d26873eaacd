package com.galvedex.android.initialization

/**
 * Marker for app-scope objects that do their start-up work in their constructor. The application
 * resolves the set of them early in onCreate, which builds each one.
 */
interface EagerlyInitialized
