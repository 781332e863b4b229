/*
 * Shows a list of lessons mixed with ad rows in a RecyclerView, picking the row kind from each
 * item's isAd flag. Content rows show the title, pass taps by position to the ClickListener, and
 * observe the favourite LiveData from LessonsViewModel to switch the bookmark icon and to insert
 * or delete the favourite on tap. Ad rows fill their template with a random entry from nativeAds
 * when any are loaded. Assigning data or calling filter redraws every row.
 */
package com.garviria.ielts_speaking.ui.speaking_audio

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.ads.nativetemplates.TemplateView
import com.garviria.ielts_speaking.R
import com.garviria.ielts_speaking.data.database.Favourite
import com.garviria.ielts_speaking.data.model.SpeakingAudioModel
import com.garviria.ielts_speaking.databinding.ItemAdsBinding
import com.garviria.ielts_speaking.databinding.ItemAudioBinding
import com.garviria.ielts_speaking.nativeAds

class LessonsAdapter(
    private val context: Context,
    private val lessonsViewModel: LessonsViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val clickListener: ClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the template of the most recently bound ad row and is overwritten on each ad bind.
     */
    private var template: TemplateView? = null

    /**
     * Assigning replaces the list object, while filter clears and refills whichever list is held
     * here.
     */
    var data = mutableListOf<SpeakingAudioModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        const val CONTENT_TYPE = 1
        const val AD_TYPE = 2
    }

    /**
     * Every item needs a non-null isAd, otherwise the !! throws here.
     */
    override fun getItemViewType(position: Int): Int {
        val model = data[position]
        return if(model.isAd!!) {
            AD_TYPE
        } else {
            CONTENT_TYPE
        }
    }

     inner class ViewHolder(private val binding: ItemAudioBinding) : RecyclerView.ViewHolder(binding.root) {
        private var bookmarkState: LiveData<Favourite>? = null

        fun bind(position: Int) {
            binding.txtTitle.text = data[position].title
            // The position is captured when the row is bound, so a tap reports that bind-time
            // index into data.
            binding.cardView.setOnClickListener { clickListener.onClickListener(position) }
            val id = data[position].id!!
            // 1 when the lesson is bookmarked, 0 when it is not
            var isBookmark: Int? = null

            // Each bind drops the observer of the lesson this row showed before, so the icon and
            // isBookmark follow the latest favourite state for this id alone.
            bookmarkState?.removeObservers(lifecycleOwner)
            bookmarkState = lessonsViewModel.checkFav(id)
            // The observer is bound to the lifecycle owner passed in, not to the row, so it only
            // goes away on the next bind of this holder or when that owner is destroyed.
            bookmarkState!!.observe(lifecycleOwner, { favourite ->
                if(favourite != null) {
                    binding.bookmark.setImageResource(R.drawable.ic_baseline_bookmark_24)
                    isBookmark = 1
                } else {
                    binding.bookmark.setImageResource(R.drawable.ic_baseline_bookmark_border_24)
                    isBookmark = 0
                }
            })

            binding.bookmark.setOnClickListener {
                // Until the first favourite value arrives isBookmark is still null, so a tap in
                // that window inserts.
                if(isBookmark != 1) {
                    lessonsViewModel.insertFav(id)
                } else {
                    lessonsViewModel.deleteFav(id)
                }
            }
        }
    }
     inner class AdViewHolder(private val binding: ItemAdsBinding): RecyclerView.ViewHolder(binding.root) {
        val adTemplate: TemplateView get() = binding.myTemplate
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than CONTENT_TYPE gets an ad holder.
        return if(viewType == CONTENT_TYPE) {
            val binding = ItemAudioBinding.inflate(LayoutInflater.from(parent.context))
            ViewHolder(binding)
        } else {
            val binding = ItemAdsBinding.inflate(LayoutInflater.from(parent.context))
            AdViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == CONTENT_TYPE) {
            (holder as ViewHolder).bind(position)
        } else if (getItemViewType(position) == AD_TYPE) {
            val adHolder = (holder as AdViewHolder)
            template = adHolder.adTemplate
            // With no loaded ads the template keeps whatever it showed before, since holders are
            // recycled.
            if(nativeAds.isNotEmpty()) {
                template!!.setNativeAd(nativeAds.random())
            }
        }
    }

    interface ClickListener {
        fun onClickListener(position: Int)
    }

    /**
     * Matching is case-insensitive on the title, so "part" keeps a title such as "Part 2 Topics";
     * empty text restores all of allLessons. A null title throws. allLessons must be a different
     * list from data, because data is cleared first.
     */
    fun filter(text: String, allLessons: List<SpeakingAudioModel>) {
        data.clear()

        if(text.isEmpty()) {
            data.addAll(allLessons)
        } else {
            for(item in allLessons) {
                if(item.title!!.lowercase().contains(text.lowercase())) {
                    data.add(item)
                }

            }
        }
        notifyDataSetChanged()
    }
}
