package com.galvedex.android.messaging.richobject

/**
 * A provider was handed a rich object model of a type (or stage) it cannot fetch or render.
 */
class IncorrectRichObjectException : Exception("Rich object model of an unexpected type")
