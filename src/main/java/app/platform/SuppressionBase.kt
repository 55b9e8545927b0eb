package app.platform

/**
 * Where the platform has no Throwable.addSuppressed the suppressed exception is dropped.
 */
open class SuppressionBase {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
    }
}
