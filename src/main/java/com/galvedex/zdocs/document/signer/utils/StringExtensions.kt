package com.galvedex.zdocs.document.signer.utils

/** Get initials when provided a full name */
internal fun String.asInitials() = trim().split(" ").mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString("")
