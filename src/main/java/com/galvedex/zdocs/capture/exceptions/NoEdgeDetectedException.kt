package com.galvedex.zdocs.capture.exceptions

/** Exception representing no detectable edge able to be found. */
class NoEdgeDetectedException : Throwable()
