/*
 * Lists a topic's words with their meaning and example, mixed with ad rows taken from each item's
 * isAd flag. It borrows LessonsAdapter's view-type constants and ad holder, so both lists build
 * their ad rows the same way. Content rows set three text views, and an ad row shows a random
 * loaded AdMob native ad if there is one.
 */
package com.garviria.ielts_speaking.ui.detail_topic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garviria.ielts_speaking.data.model.TopicVocabModel
import com.garviria.ielts_speaking.databinding.ItemAdsBinding
import com.garviria.ielts_speaking.databinding.ItemVocabBinding
import com.garviria.ielts_speaking.nativeAds
import com.garviria.ielts_speaking.util.clickableText
import kotlinx.coroutines.CoroutineScope

/** The topic's words with meaning and example, and the ad rows among them; a tapped word is looked up. */
class VocabAdapter(
    private val context: Context,
    private val scope: CoroutineScope,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data = mutableListOf<TopicVocabModel>()

    /**
     * Keeps the caller's list itself, so changes made to it later appear at the next rebind. Every
     * row is refreshed here.
     */
    fun setData(data: MutableList<TopicVocabModel>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * isAd must be non-null for every item. The constants come from LessonsAdapter, so both
     * adapters share the same type numbers.
     */
    override fun getItemViewType(position: Int) =
        if (data[position].isAd!!) LessonsAdapter.AD_TYPE else LessonsAdapter.CONTENT_TYPE

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == LessonsAdapter.CONTENT_TYPE) {
            ViewHolder(ItemVocabBinding.inflate(LayoutInflater.from(parent.context)))
        } else {
            // Reuses LessonsAdapter's ad holder, so the ad row layout and binding are the same in
            // both lists.
            LessonsAdapter.AdViewHolder(ItemAdsBinding.inflate(LayoutInflater.from(parent.context)))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.binding.txtTitle.text = data[position].v_word
            holder.binding.txtMeaning.text = data[position].v_desc
            holder.binding.txtExample.text = data[position].v_example
            // Only the example sentence goes through clickableText. The word and its meaning stay
            // plain text.
            holder.binding.txtExample.clickableText(scope, context)
        } else if (nativeAds.isNotEmpty()) {
            (holder as LessonsAdapter.AdViewHolder).binding.myTemplate.setNativeAd(nativeAds.random())
        }
    }

    class ViewHolder(val binding: ItemVocabBinding) : RecyclerView.ViewHolder(binding.root)
}
