package com.galvedex.satellite.util

/**
 * Log tag naming the code that reads it, as File.method:line.
 */
val logTagWithMethod: String
    get() = getLogTagWithMethod()
