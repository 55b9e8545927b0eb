/*
 * Two plain values, MEN and WOMEN, carrying no data of their own.
 */
package com.belnebex.cricscore.utility

enum class RankingType {
    MEN, WOMEN
}
