/*
 * Four ranking kinds (team, batting, bowling and all-rounder) as plain values.
 */
package com.belnebex.cricscore.utility

enum class RankingCategory {
    TEAM, BATTING, BOWLING, ALLROUNDER
}
