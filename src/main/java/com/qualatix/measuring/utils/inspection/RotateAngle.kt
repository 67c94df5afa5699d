/*
 * Fixed rotations in quarter turns, each carrying its angle in degrees.
 */
package com.qualatix.measuring.utils.inspection

enum class RotateAngle(val angle: Int) {
    ANGLE_0(0),
    ANGLE_90(90),
    ANGLE_180(180),
    ANGLE_270(270);
}
