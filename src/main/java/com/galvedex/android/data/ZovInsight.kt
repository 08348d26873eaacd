package com.galvedex.android.data

import java.io.Serializable

/**
 * An insight shown on a home's card; the home carries it as it came.
 */
class ZovInsight : Serializable
