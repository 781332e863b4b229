/*
 * Feeds a RecyclerView of speaking topics in which entries flagged by isAd become native ad rows
 * and the rest become title cards. The shown list lives in items. Assigning data swaps it whole,
 * while filter rebuilds it from a full list, and both redraw everything. getItemViewType picks the
 * row kind, onCreateViewHolder inflates the matching binding and onBindViewHolder fills it, with
 * taps reported as positions through ClickListener.
 */
package com.garviria.ielts_speaking.ui.speaking_topic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ads.nativetemplates.TemplateView
import com.garviria.ielts_speaking.data.model.SpeakingTopicModel
import com.garviria.ielts_speaking.databinding.ItemAdsBinding
import com.garviria.ielts_speaking.databinding.ItemTopicBinding
import com.garviria.ielts_speaking.nativeAds

class LessonsAdapter(
    private val context: Context,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every method here; data returns this same instance, so indexing data reads
     * exactly what is displayed.
     */
    private var items = mutableListOf<SpeakingTopicModel>()
    /**
     * Overwritten by each ad row bound, so it only ever holds the latest one.
     */
    private var template: TemplateView? = null

    companion object {
        const val CONTENT_TYPE = 1
        const val AD_TYPE = 2
    }

    var data: MutableList<SpeakingTopicModel>
        get() = items
        set(value) {
            items = value
            notifyDataSetChanged()
        }

    /**
     * Starts over from allLessons on every call rather than narrowing the current list. Matching
     * is a case-insensitive substring test on t_name, so "fam" matches "Family". With non-empty
     * text, an entry whose t_name is null throws.
     */
    fun filter(text: String, allLessons: List<SpeakingTopicModel>) {
        items.clear()
        if (text.isEmpty()) {
            items.addAll(allLessons)
        } else {
            val filterText = text.lowercase()
            allLessons.forEach {
                if (it.t_name!!.lowercase().contains(filterText)) {
                    items.add(it)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // isAd must be set on every entry, or !! throws.
        return if (items[position].isAd!!) {
            AD_TYPE
        } else {
            CONTENT_TYPE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun interface ClickListener {
        fun onClickListener(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == CONTENT_TYPE) {
            val binding = ItemTopicBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            ViewHolder(binding)
        } else {
            val binding = ItemAdsBinding.inflate(
                LayoutInflater.from(parent.context)
            )
            AdViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (getItemViewType(position) == CONTENT_TYPE) {
            (holder as ViewHolder).bind(position)
        } else if (getItemViewType(position) == AD_TYPE) {
            // A random ad is picked on every bind, so a re-scrolled ad row can change ads; with
            // none loaded, setNativeAd is not called for the template.
            template = (holder as AdViewHolder).adTemplate
            if (nativeAds.isNotEmpty()) {
                template!!.setNativeAd(nativeAds.random())
            }
        }
    }

    inner class ViewHolder(private val binding: ItemTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            binding.txtTitle.text = data[position].t_name
            // Resolves the image by name among drawables at runtime; getIdentifier gives 0 when no
            // drawable has that name.
            val drawableResourceId: Int = context.resources.getIdentifier(
                "drawable/" + data[position].t_image,
                null,
                context.packageName
            )
            binding.imageView.setImageResource(drawableResourceId)
            // Captures the position at bind time, so a tap reports the index this row had when
            // last bound.
            binding.cardView.setOnClickListener {
                clickListener.onClickListener(position)
            }
        }
    }

    inner class AdViewHolder(private val binding: ItemAdsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val adTemplate: TemplateView = binding.myTemplate
    }

}
