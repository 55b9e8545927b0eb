package exceptions

/**
 * Generic exception with inner parent exception added
 */
class WrappedException(msg: String,
                       parent: Exception) : Exception(msg, parent)
