package com.galvedex.android.messaging.richobject.property

/**
 * The property data of the property rich object for [zpid] could not be fetched, or came back
 * empty.
 */
class FetchPropertyRichObjectException(val zpid: String) :
    Exception("Could not fetch the property data of zpid $zpid")
