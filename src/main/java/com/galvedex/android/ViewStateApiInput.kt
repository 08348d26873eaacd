/*
 * Carries the integer property ids whose viewed state is updated.
 */
package com.galvedex.android

data class ViewStateApiInput(val propertyIds: Array<Int>)
