/*
 * Shows sample lessons mixed with native ad rows in a RecyclerView. Each item's isAd flag picks
 * the view type, and the view type picks the holder to create and bind. The filter method rebuilds
 * the shared data list in place from a full list that the caller keeps. Ad rows take a random
 * entry from the global nativeAds list each time they are bound. Content rows report taps through
 * the ClickListener by adapter position.
 */
package com.garviria.ielts_speaking.ui.speaking_sample

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.ads.nativetemplates.TemplateView
import com.garviria.ielts_speaking.nativeAds
import com.garviria.ielts_speaking.data.model.SpeakingSampleModel
import com.garviria.ielts_speaking.databinding.ItemAdsBinding
import com.garviria.ielts_speaking.databinding.ItemSampleBinding

import java.util.Locale

class LessonsAdapter(
    private val context: Context,
    private val clickListener: ClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ClickListener {
        fun onClickListener(position: Int)
    }

    private var template: TemplateView? = null
    /**
     * Assigning a new list refreshes everything. filter changes the list in place instead, so it
     * has to notify the adapter itself.
     */
    var data: MutableList<SpeakingSampleModel> = mutableListOf()
    set(value) {
        field = value
        notifyDataSetChanged()
    }

    fun filter(text: String, allLessons: List<SpeakingSampleModel>) {
        data.clear()
        if (text.isEmpty()) {
            data.addAll(allLessons)
        } else {
            for (item in allLessons) {
                // Every item scanned, ad rows included, needs a non-null desc here, or the !!
                // throws.
                if (item.desc!!.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))) {
                    data.add(item)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // isAd must be non-null on every item, or this throws during layout.
        return if (data[position].isAd!!) {
            AD_TYPE
        } else {
            CONTENT_TYPE
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than CONTENT_TYPE gets an ad holder.
        return if (viewType == CONTENT_TYPE) {
            val binding = ItemSampleBinding.inflate(LayoutInflater.from(parent.context))
            ViewHolder(binding)
        } else {
            val binding = ItemAdsBinding.inflate(LayoutInflater.from(parent.context))
            AdViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == CONTENT_TYPE){
            val viewHolder = holder as ViewHolder
            viewHolder.bind(position)
        } else if (getItemViewType(position) == AD_TYPE) {
            val adHolder = holder as AdViewHolder
            template = adHolder.adTemplate
            // When nativeAds is empty, a recycled ad row keeps the ad it last showed.
            if (nativeAds.isNotEmpty()) {
                template!!.setNativeAd(nativeAds.random())
            }
        }
    }

    inner class ViewHolder(private val binding: ItemSampleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.txtTitle.text = data[position].title
            binding.txtDesc.text = HtmlCompat.fromHtml(
                data[position].desc.toString().formatText(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
            // The lambda keeps the position from bind time, so it can be stale if items move
            // without a rebind.
            binding.cardView.setOnClickListener {
                clickListener.onClickListener(position)
            }
        }
    }

    inner class AdViewHolder(private val binding: ItemAdsBinding) : RecyclerView.ViewHolder(binding.root) {
        val adTemplate = binding.myTemplate
    }

    companion object {
        /**
         * The two values must differ, because getItemViewType and onCreateViewHolder tell rows
         * apart by them.
         */
        const val AD_TYPE = 2
        const val CONTENT_TYPE = 1
    }
}

// Turns literal "\n" sequences in the stored text into HTML line breaks.
private fun String.formatText(): String {
    return this.replace("\\n", "<br>")
}
