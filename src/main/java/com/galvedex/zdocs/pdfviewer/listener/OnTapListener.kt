package com.galvedex.zdocs.pdfviewer.listener

/**
 * Marker interface for tap listeners; it declares no callbacks.
 */
interface OnTapListener
