package com.galvedex.zdocs.pdfviewer.listener

/**
 * Marker interface for long press listeners; it declares no callbacks.
 */
interface OnLongPressListener
