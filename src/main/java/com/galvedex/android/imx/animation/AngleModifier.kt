package com.galvedex.android.imx.animation

/**
 * A change applied to a shifted angle. ShiftedAngle only holds one (always null so far) and reads
 * no member of it.
 */
interface AngleModifier
