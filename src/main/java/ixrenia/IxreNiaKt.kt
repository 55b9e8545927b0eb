package ixrenia

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.children
import com.daddyscore.daddyscore.R

/**
 * Resource id under which each view keeps its PoolingContainerListenerHolder tag.
 */
private val listenerHolderTag :Int
  get() {
    return R.id.pooling_container_listener_holder_tag
  }
/**
 * Resource id for the Boolean tag written by setPoolingContainer.
 */
private val isPoolingContainerTag:Int get() {
    return R.id.is_pooling_container_tag
}

/**
 * Releases the listeners held by this [View] and by every view below it.
 */
fun View.disposeViewTree() {
    // allViews yields this view itself as well as every descendant.
    for (v in allViews) {
        v.getOrCreateHolder().disposeAll()
    }
}

/**
 * Releases the listeners held by the direct children of this [ViewGroup].
 */
fun ViewGroup.disposeGroupChildren() {
    // Only direct children are released; deeper descendants keep their listeners.
    for (v in children) {
        v.getOrCreateHolder().disposeAll()
    }
}

/**
 * get or create an internal object as a View tag where [PoolingContainerListener] will be stored
 */
private fun View.getOrCreateHolder() :PoolingContainerListenerHolder{
    // A view without a holder gets one created and attached, so callers never see null.
    var holder = getTag(listenerHolderTag) as PoolingContainerListenerHolder?
    if (holder == null) {
        holder = PoolingContainerListenerHolder()
        setTag(listenerHolderTag, holder)
    }
    return holder
}

/**
 * marks or unmarks the view as a pooling container
 */
fun View.setPoolingContainer(isPoolingContainer :Boolean){
    // false is stored as a tag value rather than removing the tag.
    setTag(isPoolingContainerTag, isPoolingContainer)
}
