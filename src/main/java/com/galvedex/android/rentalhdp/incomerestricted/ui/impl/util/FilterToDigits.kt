package com.galvedex.android.rentalhdp.incomerestricted.ui.impl.util

/** Keeps only the digits of a typed value, so "1,200" and "$1200" both give "1200". */
fun String.filterToDigits(): String = filter { it.isDigit() }
