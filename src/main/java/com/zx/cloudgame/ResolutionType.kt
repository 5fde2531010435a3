/*
 * Pairs each of three resolution levels with a string value.
 */
package com.zx.cloudgame

enum class ResolutionType(val value: String) {
    SUPER("1"),
    HIGH("2"),
    STANDARD("3")
}
