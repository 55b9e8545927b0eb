package ixrenia

import androidx.customview.poolingcontainer.PoolingContainerListener

/**
 * Holds the pooling container listeners of a view
 */
internal class PoolingContainerListenerHolder {
    private val listeners = ArrayList<PoolingContainerListener>()

    fun disposeAll() {
        // Listeners are released in reverse order, the last added first.
        for (i in listeners.lastIndex downTo 0) {
            listeners.get(i).onRelease()
        }
    }
}
