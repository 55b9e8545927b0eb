// Stand-in for ExpandablePlaceHolderView of the (not served) PlaceHolderView library: a scrolling
// list built from annotated holder objects (viewholder.Layout/Bind/Resolve) with groups that open
// and close under their header (expandable.Expandable/ExpandableHeader/Expand/Collapse).
package expandable

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import viewholder.Bind
import viewholder.Layout
import viewholder.Resolve

/**
 * [addView] draws a holder from its @Layout, fills its @Bind fields with the views of that
 * layout and calls its @Resolve methods. A holder marked @Expandable starts a group, shown
 * closed; each holder added after it, up to the next such header, belongs to that group and goes
 * in directly under the header, at the top of its rows, so the last one added shows first. A
 * click on the header opens or closes the group and calls the header's @Expand or @Collapse
 * methods.
 */
class ExpandablePlaceHolderView(
    context: Context,
    attrs: AttributeSet?,
) : NestedScrollView(context, attrs) {

    private class Group(val header: Any?, val headerView: View?) {
        val children = ArrayList<View>()
        var expanded = false
    }

    private val container = LinearLayout(context)
    private val groups = ArrayList<Group>()

    init {
        container.orientation = LinearLayout.VERTICAL
        super.addView(container, -1, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun addView(holder: Any?) {
        val resolver = holder ?: throw NullPointerException("no holder to add")
        val layout = resolver.javaClass.getAnnotation(Layout::class.java)
            ?: throw IllegalArgumentException("${resolver.javaClass.name} has no @Layout")
        val view = LayoutInflater.from(context).inflate(layout.value, container, false)
        for (field in resolver.javaClass.declaredFields) {
            val bind = field.getAnnotation(Bind::class.java) ?: continue
            field.isAccessible = true
            field.set(resolver, view.findViewById(bind.value))
        }
        invokeAnnotated(resolver, Resolve::class.java)

        if (resolver.javaClass.isAnnotationPresent(Expandable::class.java)) {
            val group = Group(resolver, view)
            groups.add(group)
            container.addView(view)
            view.setOnClickListener { toggle(group) }
            return
        }

        val group = groups.lastOrNull() ?: Group(null, null).also { groups.add(it); it.expanded = true }
        group.children.add(0, view)
        view.visibility = if (group.expanded) View.VISIBLE else View.GONE
        container.addView(view, group.headerView?.let { container.indexOfChild(it) + 1 } ?: 0)
    }

    override fun removeAllViews() {
        groups.clear()
        container.removeAllViews()
    }

    private fun toggle(group: Group) {
        if (group.expanded) {
            setExpanded(group, false)
            return
        }
        if (group.header?.javaClass?.isAnnotationPresent(ExpandableHeader::class.java) == true) {
            groups.filter {
                it !== group && it.expanded && it.header?.javaClass?.isAnnotationPresent(ExpandableHeader::class.java) == true
            }.forEach { setExpanded(it, false) }
        }
        setExpanded(group, true)
    }

    private fun setExpanded(group: Group, expanded: Boolean) {
        group.expanded = expanded
        group.children.forEach { it.visibility = if (expanded) View.VISIBLE else View.GONE }
        group.header?.let {
            invokeAnnotated(it, if (expanded) Expand::class.java else Collapse::class.java)
        }
    }

    private fun invokeAnnotated(resolver: Any, annotation: Class<out Annotation>) {
        for (method in resolver.javaClass.declaredMethods) {
            if (method.isAnnotationPresent(annotation) && method.parameterCount == 0) {
                method.isAccessible = true
                method.invoke(resolver)
            }
        }
    }
}
