package app.utility

enum class MatchStatus {
    RECENT, UPCOMING
}
