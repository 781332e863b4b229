/*
 * Lists one part's question and answer rows together with ad rows. Each row's type comes from the
 * item's own isAd flag, so the data list decides where ads appear, not the row positions. Content
 * rows pass their question and answer views to clickableText with the adapter's scope and context.
 * Ad rows show a random loaded AdMob native ad when there is one.
 */
package com.garviria.ielts_speaking.ui.detail_topic

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garviria.ielts_speaking.data.model.TopicDetailModel
import com.garviria.ielts_speaking.databinding.ItemAdsBinding
import com.garviria.ielts_speaking.databinding.ItemPartBinding
import com.garviria.ielts_speaking.nativeAds
import com.garviria.ielts_speaking.util.clickableText
import kotlinx.coroutines.CoroutineScope

/** The questions of one part with their answers, and the ad rows among them; a tapped word is looked up. */
class LessonsAdapter(
    private val context: Context,
    private val scope: CoroutineScope,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var data = mutableListOf<TopicDetailModel>()

    /**
     * The caller's list is kept as given, not copied. A full data-set refresh then rebinds every
     * visible row.
     */
    fun setData(data: MutableList<TopicDetailModel>) {
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Every item must have isAd set, because a null flag throws here.
     */
    override fun getItemViewType(position: Int) = if (data[position].isAd!!) AD_TYPE else CONTENT_TYPE

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == CONTENT_TYPE) {
            // Inflated without a parent, so the row takes its layout parameters from the
            // RecyclerView's layout manager instead of the item layout's root.
            ViewHolder(ItemPartBinding.inflate(LayoutInflater.from(parent.context)))
        } else {
            AdViewHolder(ItemAdsBinding.inflate(LayoutInflater.from(parent.context)))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.binding.txtTitle.text = data[position].qa_question
            holder.binding.txtDesc.text = data[position].qa_answer
            // clickableText is applied again on each bind, after the text is set, so it works on
            // the current row's text.
            holder.binding.txtTitle.clickableText(scope, context)
            holder.binding.txtDesc.clickableText(scope, context)
        } else if (nativeAds.isNotEmpty()) {
            (holder as AdViewHolder).binding.myTemplate.setNativeAd(nativeAds.random())
        }
    }

    class ViewHolder(val binding: ItemPartBinding) : RecyclerView.ViewHolder(binding.root)

    class AdViewHolder(val binding: ItemAdsBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * VocabAdapter uses these two values for its own view types and also reuses AdViewHolder.
         */
        const val CONTENT_TYPE = 1
        const val AD_TYPE = 2
    }
}
