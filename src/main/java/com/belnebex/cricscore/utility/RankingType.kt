package com.belnebex.cricscore.utility

enum class RankingType {
    TEST, ODI, T20
}
