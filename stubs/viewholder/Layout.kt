// Stand-in for the holder annotations of the (not served) PlaceHolderView library:
// the layout a holder class is drawn with. Read by expandable.ExpandablePlaceHolderView.
package viewholder

import androidx.annotation.LayoutRes

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Layout(@LayoutRes val value: Int)
