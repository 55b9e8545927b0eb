/*
 * Shows offers as rows with a title, description and image. Two kinds of taps go to the caller as
 * positions: a tap anywhere on the row for details, and a tap on the contact button for the option
 * action.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.model.OfferModel
import app.ui.binding.OfferItemBinding
import com.belnebex.cricscore.utility.ImageLoader
import com.daddyscore.daddyscore.R

class OfferListAdapter(
    private val mContext: Context,
    private var mArrayList: ArrayList<OfferModel?>,
    var callback: OnOfferActionListener
) : RecyclerView.Adapter<ViewHolder>() {

    interface OnOfferActionListener {

        fun onOptionClick(position: Int)
        fun onDetailsClick(position: Int)
    }

    override fun getItemCount(): Int = mArrayList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is OfferViewHolder) {
            mArrayList[position]?.let { holder.bind(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder { val binding =
        OfferItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return OfferViewHolder(binding)
    }

    inner class OfferViewHolder(private val binding: OfferItemBinding) : ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // This listener is set once per holder, so the position is read at click time.
                callback.onDetailsClick(adapterPosition)
            }
        }

        fun bind(mData: OfferModel) {
            binding.titleText.text = mData.title
            binding.shortDescriptionText.text = mData.description
            // Image loading goes through ImageLoader, with ic_placeholder passed alongside the
            // image.
            ImageLoader.loadImage(mContext, mData.image, R.drawable.ic_placeholder, binding.offerImage)

            // This listener is replaced on every bind. The NO_POSITION guard drops taps on a row
            // that has been removed but is still on screen.
            binding.contactUsButton.setOnClickListener {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    callback.onOptionClick(adapterPosition)
                }
            }
        }
    }
}
