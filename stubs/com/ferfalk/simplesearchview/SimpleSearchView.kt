// Stand-in for SimpleSearchView (com.ferfalk.simplesearchview, not served): a search bar laid over
// the toolbar, opened from a menu item, with a back button, a text field and a clear button.
package com.ferfalk.simplesearchview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout

/**
 * Hidden until [showSearch] or a click on the item given to [setMenuItem]. Typing reports
 * onQueryTextChange, the keyboard's search key onQueryTextSubmit, and the clear button empties the
 * field and reports onQueryTextCleared. The back button or [closeSearch] hides the bar again. The
 * bar opens and closes with a circular reveal around [getRevealAnimationCenter], a point the
 * caller may move.
 */
class SimpleSearchView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs) {

    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String): Boolean
        fun onQueryTextChange(newText: String): Boolean
        fun onQueryTextCleared(): Boolean
    }

    interface SearchViewListener {
        fun onSearchViewShown()
        fun onSearchViewClosed()
        fun onSearchViewShownAnimation()
        fun onSearchViewClosedAnimation()
    }

    var isSearchOpen = false
        private set

    private var queryListener: OnQueryTextListener? = null
    private var searchViewListener: SearchViewListener? = null
    private var revealCenter: Point? = null
    private val editText = EditText(context)
    private val backButton = ImageButton(context)
    private val clearButton = ImageButton(context)

    /**
     * Only a two-argument constructor exists in this stub, and attrs reaches only FrameLayout. The
     * library's XML attributes, such as its type, colours and voice search, are never read, so the
     * bar always looks as built below.
     */
    init {
        val bar = LinearLayout(context)
        bar.orientation = LinearLayout.HORIZONTAL
        bar.gravity = Gravity.CENTER_VERTICAL
        bar.setBackgroundColor(Color.WHITE)
        val size = dp(48)

        backButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        backButton.setBackgroundColor(Color.TRANSPARENT)
        backButton.setColorFilter(Color.DKGRAY)
        backButton.setOnClickListener { closeSearch() }
        bar.addView(backButton, LinearLayout.LayoutParams(size, size))

        editText.setHint(android.R.string.search_go)
        editText.setSingleLine()
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        editText.setTextColor(Color.BLACK)
        editText.setBackgroundColor(Color.TRANSPARENT)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                clearButton.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                queryListener?.onQueryTextChange(s.toString())
            }
        })
        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                queryListener?.onQueryTextSubmit(editText.text.toString())
                hideKeyboard()
                true
            } else {
                false
            }
        }
        bar.addView(editText, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))

        clearButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_clear_material)
        clearButton.setBackgroundColor(Color.TRANSPARENT)
        clearButton.setColorFilter(Color.DKGRAY)
        clearButton.visibility = View.GONE
        clearButton.setOnClickListener {
            editText.text.clear()
            queryListener?.onQueryTextCleared()
        }
        bar.addView(clearButton, LinearLayout.LayoutParams(size, size))

        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibility = View.GONE
    }

    fun setOnQueryTextListener(listener: OnQueryTextListener) {
        queryListener = listener
    }

    fun setOnSearchViewListener(listener: SearchViewListener) {
        searchViewListener = listener
    }

    fun setMenuItem(menuItem: MenuItem) {
        menuItem.setOnMenuItemClickListener {
            showSearch(true)
            true
        }
    }

    /**
     * Starts at the right end of the bar, half way down, where a toolbar's action item sits.
     */
    fun getRevealAnimationCenter(): Point? {
        if (revealCenter == null) {
            val barWidth = if (width > 0) width else resources.displayMetrics.widthPixels
            val barHeight = if (height > 0) height else dp(56)
            revealCenter = Point(barWidth - dp(24), barHeight / 2)
        }
        return revealCenter
    }

    fun showSearch(animate: Boolean) {
        if (isSearchOpen) {
            return
        }
        isSearchOpen = true
        visibility = View.VISIBLE
        editText.requestFocus()
        searchViewListener?.onSearchViewShown()
        val reveal = if (animate) createReveal(true) else null
        if (reveal == null) {
            searchViewListener?.onSearchViewShownAnimation()
            return
        }
        reveal.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                searchViewListener?.onSearchViewShownAnimation()
            }
        })
        reveal.start()
    }

    fun closeSearch() {
        if (!isSearchOpen) {
            return
        }
        isSearchOpen = false
        editText.clearFocus()
        hideKeyboard()
        searchViewListener?.onSearchViewClosed()
        val reveal = createReveal(false)
        if (reveal == null) {
            visibility = View.GONE
            searchViewListener?.onSearchViewClosedAnimation()
            return
        }
        reveal.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
                searchViewListener?.onSearchViewClosedAnimation()
            }
        })
        reveal.start()
    }

    private fun createReveal(opening: Boolean): Animator? {
        if (!isAttachedToWindow || width == 0 || height == 0) {
            return null
        }
        val center = getRevealAnimationCenter() ?: return null
        val radius = Math.hypot(width.toDouble(), height.toDouble()).toFloat()
        return ViewAnimationUtils.createCircularReveal(
            this, center.x, center.y, if (opening) 0f else radius, if (opening) radius else 0f
        ).setDuration(250)
    }

    private fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
