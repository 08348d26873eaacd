package com.galvedex.android.domain

/**
 * An entry point into a home-loans flow; [name] says where the flow was opened from (analytics
 * report it as the ingress type).
 */
interface ZhlIngress {
    val name: String
}
