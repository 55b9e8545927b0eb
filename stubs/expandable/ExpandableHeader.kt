// Stand-in for the expandable annotations of the (not served) PlaceHolderView library:
// on a group header, keeps only one such group open: opening it closes the others.
package expandable

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ExpandableHeader
