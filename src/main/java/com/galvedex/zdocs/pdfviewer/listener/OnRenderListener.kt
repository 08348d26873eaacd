package com.galvedex.zdocs.pdfviewer.listener

/**
 * Marker interface for render listeners; it declares no callbacks.
 */
interface OnRenderListener
