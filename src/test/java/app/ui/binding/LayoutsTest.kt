package app.ui.binding

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.daddyscore.daddyscore.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scoreview.HeadingItemHolder
import testing.StandIn
import viewholder.Bind
import viewholder.Layout
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    private val context: Context =
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    private fun classesBeside(anchor: Class<*>): List<Class<*>> {
        val dir = File(anchor.getResource("${anchor.simpleName}.class")!!.toURI()).parentFile
        return dir.list()!!.filter { it.endsWith(".class") && '$' !in it }.sorted()
            .map { Class.forName("${anchor.`package`!!.name}.${it.removeSuffix(".class")}") }
    }

    @Test
    fun everyBindingInflatesWithEachViewFound() {
        val failures = ArrayList<String>()
        var inflated = 0
        for (type in classesBeside(ActivityHomeBinding::class.java)) {
            val inflate = type.methods.filter { it.name == "inflate" && Modifier.isStatic(it.modifiers) }
                .maxByOrNull { it.parameterCount } ?: continue
            try {
                val binding = if (inflate.parameterCount == 3) {
                    inflate.invoke(null, inflater, FrameLayout(context), false)
                } else {
                    inflate.invoke(null, inflater)
                }
                type.fields.filter { !Modifier.isStatic(it.modifiers) && it.get(binding) == null }
                    .forEach { failures.add("${type.simpleName}.${it.name} is null") }
                inflated++
            } catch (e: Exception) {
                failures.add("${type.simpleName}: ${(e.cause ?: e)}")
            }
        }
        assertEquals(emptyList<String>(), failures)
        assertTrue("only $inflated bindings inflated", inflated >= 60)
    }

    @Test
    fun layoutsInflatedByIdHoldTheViewsTheCodeFinds() {
        val lookups: MutableMap<Int, Map<Int, Class<*>>> = mutableMapOf(
            R.layout.activity_image_preview to mapOf(R.id.img to ImageView::class.java),
            R.layout.item_nav_drawer to mapOf(
                R.id.txtTitle to TextView::class.java,
                R.id.imgIcon to ImageView::class.java,
                R.id.menuContainer to LinearLayout::class.java,
            ),
            R.layout.item_blank_space to emptyMap(),
        )
        for (holder in classesBeside(HeadingItemHolder::class.java)) {
            val layout = holder.getAnnotation(Layout::class.java) ?: continue
            lookups[layout.value] = holder.declaredFields.mapNotNull { field ->
                field.getAnnotation(Bind::class.java)?.let { it.value to field.type }
            }.toMap()
        }
        assertEquals(10, lookups.size)
        val failures = ArrayList<String>()
        for ((layout, views) in lookups) {
            val root = inflater.inflate(layout, FrameLayout(context), false)
            for ((id, type) in views) {
                val view: View? = root.findViewById(id)
                if (view == null || !type.isInstance(view)) {
                    failures.add("${context.resources.getResourceEntryName(layout)}: ${context.resources.getResourceEntryName(id)} is $view")
                }
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            StandIn.start()
        }
    }
}
