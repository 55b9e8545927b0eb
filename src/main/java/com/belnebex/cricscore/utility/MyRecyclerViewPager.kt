package com.belnebex.cricscore.utility

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that moves one page at a time and settles on the page nearest the centre.
 * Each page is as wide as its adapter's [PageAdapter.pageWidth], so the next page peeks in.
 */
class MyRecyclerViewPager(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs) {

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(this)
    }

    abstract class PageAdapter<VH : PageViewHolder>(metrics: DisplayMetrics) : Adapter<VH>() {

        protected val pageWidth: Int = (metrics.widthPixels * PAGE_FRACTION).toInt()

        override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
            val params = holder.itemView.layoutParams
            if (params != null && params.width != pageWidth) {
                params.width = pageWidth
                holder.itemView.layoutParams = params
            }
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    open class PageViewHolder(itemView: View) : ViewHolder(itemView)

    companion object {
        private const val PAGE_FRACTION = 0.85f
    }
}
