// Stand-in for the holder annotations of the (not served) PlaceHolderView library:
// the holder method called once its views are bound, to fill them.
package viewholder

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Resolve
