/*
 * Three match formats, kept as plain values with no data of their own.
 */
package com.belnebex.cricscore.utility

enum class MatchFormat {
    TEST, ODI, T20
}
