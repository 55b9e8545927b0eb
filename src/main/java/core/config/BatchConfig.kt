package core.config

/**
 * Which events are tracked and when stored events are sent: every batchCount events, and at once
 * after any event named in flushEventNames.
 */
class BatchConfig(
    val batchCount: Int = 30,
    val flushEventNames: Set<String> = emptySet(),
    val blackListEvents: Set<String> = emptySet(),
    val gdprWhitelistEvents: Set<String> = emptySet()
)
