package com.galvedex.zdocs.capture.model

import org.opencv.core.Mat

/** Wraps an OpenCV matrix, the image form the page detection works on. */
class ZMat(val mat: Mat)
