// Stand-in for the expandable annotations of the (not served) PlaceHolderView library:
// marks a holder as a group header; holders added after it, up to the next header, are its
// children, shown and hidden by a click on it.
package expandable

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Expandable
