package com.galvedex.android.rachelapplication.lib.utils.listener

/** Supplies the signed-in user's id; null when nobody is signed in. */
fun interface ApplicationZuidProvider {
    fun getZillowUserId(): String?
}
