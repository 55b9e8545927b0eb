package com.belnebex.cricscore.utility

enum class RankingType2 {
    MEN, WOMEN
}
