/*
 * Wraps another adapter and places Audience Network native ad rows between its rows. It translates
 * each list position into either an ad slot or the wrapped adapter's own index. Any view type
 * other than AD_TYPE is handed back to the wrapped adapter, so its holders create and bind the
 * content rows. Every ad bind loads a new ad into the row's container.
 */
package com.garviria.ielts_speaking.util

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.garviria.ielts_speaking.databinding.ItemFacebookNativeAdBinding
import com.garviria.ielts_speaking.databinding.ItemFacebookNativeAdOutBinding

/**
 * Shows the rows of the wrapped adapter with an Audience Network ad row after every interval rows.
 * Each content row is handed to the wrapped adapter with its own index.
 */
class FBNativeAdAdapter private constructor(
    private val adsId: String,
    private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    private val interval: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The wrapped adapter's full-data changes are passed on as a full refresh here, so the row
     * count and the ad slots are recomputed.
     */
    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
        })
    }

    /**
     * The constructor is private, so a Builder comes only from with, which does the holder type
     * cast once.
     */
    class Builder private constructor(
        private val adsId: String,
        private val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        private val interval: Int,
    ) {
        fun build() = FBNativeAdAdapter(adsId, adapter, interval)

        companion object {
            // The cast lets an adapter with a specific holder type be wrapped; its holders pass
            // through here as plain ViewHolders.
            @Suppress("UNCHECKED_CAST")
            fun with(adsId: String, adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>?, interval: Int) =
                Builder(adsId, adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, interval)
        }
    }

    private class AdViewHolder(val binding: ItemFacebookNativeAdOutBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A position is an ad slot when position plus one is a multiple of interval plus one. With an
     * interval of 3, positions 3, 7 and 11 are ads.
     */
    private fun isAd(position: Int) = (position + 1) % (interval + 1) == 0

    /**
     * Subtracts the number of ad slots before this position. With an interval of 3, position 5
     * gives 5 - 1 = 4 and position 8 gives 8 - 2 = 6.
     */
    private fun contentPosition(position: Int) = position - position / (interval + 1)

    /**
     * The interval must be above zero, because it is a divisor here. With 7 items and an interval
     * of 3 the count is 7 + 2 = 9, with ads at positions 3 and 7. With exactly 6 items the last
     * row is an ad.
     */
    override fun getItemCount() = adapter.itemCount + adapter.itemCount / interval

    override fun getItemViewType(position: Int) =
        if (isAd(position)) AD_TYPE else adapter.getItemViewType(contentPosition(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == AD_TYPE) {
            AdViewHolder(ItemFacebookNativeAdOutBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            adapter.onCreateViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Content holders are told apart from ad holders by their class, and the wrapped adapter
        // binds them with the translated index.
        if (holder !is AdViewHolder) {
            adapter.onBindViewHolder(holder, contentPosition(position))
            return
        }
        val container = holder.binding.adContainer
        // A new ad object is made on every bind, so an ad row that scrolls back into view loads
        // again.
        val nativeAd = NativeAd(container.context, adsId)
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(object : NativeAdListener {
            override fun onAdLoaded(ad: Ad) {
                // Clears what a recycled holder showed earlier before the new ad view is inflated
                // into the container.
                container.removeAllViews()
                val adView = ItemFacebookNativeAdBinding.inflate(LayoutInflater.from(container.context), container, true)
                adView.nativeAdTitle.text = nativeAd.advertiserName
                adView.nativeAdBody.text = nativeAd.adBodyText
                // The title and the call-to-action view are registered as the clickable parts,
                // together with the media and icon views.
                nativeAd.registerViewForInteraction(adView.root, adView.nativeAdMedia, adView.nativeAdIcon,
                    listOf(adView.nativeAdTitle, adView.nativeAdCallToAction))
            }

            override fun onError(ad: Ad, adError: AdError) {
                // On failure the container stays as it was: empty, or holding a previous ad if the
                // holder was reused.
                Log.e("FBNativeAdAdapter", "Native ad failed to load: " + adError.errorMessage)
            }

            override fun onMediaDownloaded(ad: Ad) {}
            override fun onAdClicked(ad: Ad) {}
            override fun onLoggingImpression(ad: Ad) {}
        }).build())
    }

    companion object {
        /**
         * Must differ from every view type the wrapped adapter returns, because onCreateViewHolder
         * decides between ad and content rows by this value alone.
         */
        private const val AD_TYPE = 900
    }
}
