// Stand-in for the holder annotations of the (not served) PlaceHolderView library:
// a holder field that receives the child view with this id when the holder is added.
package viewholder

import androidx.annotation.IdRes

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Bind(@IdRes val value: Int)
