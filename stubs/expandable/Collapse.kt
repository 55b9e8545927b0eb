// Stand-in for the expandable annotations of the (not served) PlaceHolderView library:
// the header method called when its group closes.
package expandable

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Collapse
