/*
 * The three formats plus ALL, kept as plain values without data.
 */
package com.belnebex.cricscore.utility

enum class MatchType {
    ALL, T20, ODI, TEST
}
