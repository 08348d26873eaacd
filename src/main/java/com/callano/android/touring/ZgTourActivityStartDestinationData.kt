package com.callano.android.touring

import android.os.Parcelable

/**
 * The data a touring activity starts from; it travels in the start intent under
 * "tourFormStartData" and is read back by [ZgTourBaseActivity].
 */
interface ZgTourActivityStartDestinationData : Parcelable
