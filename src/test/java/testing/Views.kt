package testing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The non-blank texts of the text views under [view] that are shown on screen, in layout order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** The texts of every text view under [view], shown or not, in layout order. */
fun allTexts(view: View): List<String> = when (view) {
    is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
    is TextView -> listOf(view.text.toString())
    else -> emptyList()
}
