/*
 * Marks one exception as suppressed by another, calling Throwable.addSuppressed directly when the
 * SDK level is at least 19 and the base class otherwise.
 */
package app.suppress

import app.platform.SuppressionBase

open class SuppressionCompat : SuppressionBase() {
    private fun isSdkAtLeast(sdk: Int): Boolean {
        // An unknown SDK level, as on a plain JVM, counts as new enough.
        val sdkInt = SdkVersion.sdkInt ?: return true
        return sdkInt >= sdk
    }

    private object SdkVersion {
        val sdkInt: Int?

        init {
            // Reflection lets this load without Android classes, and any failure gives null.
            val version = kotlin.runCatching {
                Class.forName("android.os.Build\$VERSION")
                    .getField("SDK_INT")
                    .get(null) as? Int
            }.getOrNull()
            sdkInt = if (version == null || version <= 0) null else version
        }
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }
}
