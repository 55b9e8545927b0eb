/*
 * Shows a list of tips, one row each, rendering each tip's desc as HTML so its markup is styled
 * and its links respond to taps.
 */
package app.adapters

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.TipsModel
import app.ui.binding.ItemTipsBinding
import java.util.ArrayList

class DescriptionAdapter(private val context: Context?, private val mArrayList: ArrayList<TipsModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return mArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DescriptionHolder)
            mArrayList[position]?.apply { holder.bindDescription(this) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DescriptionHolder(ItemTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class DescriptionHolder(private val binding: ItemTipsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindDescription(mData: TipsModel) {
            // FROM_HTML_MODE_LEGACY puts blank lines between block elements such as paragraphs; a
            // desc with no markup comes through as plain text.
            binding.txtTips.text = HtmlCompat.fromHtml(mData.desc, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // Without LinkMovementMethod, link spans built from anchor tags are drawn but ignore
            // taps.
            binding.txtTips.movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
