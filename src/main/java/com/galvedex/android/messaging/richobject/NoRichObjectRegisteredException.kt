package com.galvedex.android.messaging.richobject

/**
 * No registered rich object provider can handle the given model.
 */
class NoRichObjectRegisteredException : Exception("No rich object provider can handle this model")
