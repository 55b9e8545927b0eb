/*
 * Wraps a pagination progress layout binding's root as a RecyclerView row.
 */
package app.pagination

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PaginationProgressLayoutBinding

class FooterViewHolder(binding: PaginationProgressLayoutBinding) : RecyclerView.ViewHolder(binding.root)
