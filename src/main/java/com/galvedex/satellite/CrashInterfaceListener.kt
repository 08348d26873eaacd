package com.galvedex.satellite

/**
 * Implemented by the host to hear of crashes inside the library.
 */
interface CrashInterfaceListener
