// Stand-in for TrueTime (com.instacart.library.truetime, not served): the current date and time.
// Nothing here syncs with a time server, so it is the device clock's.
package com.instacart.library.truetime

import java.util.Date

object TrueTime {

    @JvmStatic
    fun now(): Date = Date(System.currentTimeMillis())
}
