package app.api

import java.io.IOException

/**
 * Exception class for no connectivity
 */
class NoConnectivityException : IOException() {

    /**
     * Only localizedMessage is overridden; message stays null because IOException gets none.
     */
    override fun getLocalizedMessage(): String {
        return "No connectivity exception"
    }
}
