/*
 * Lists recommended apps from the local app database and starts a remote refresh of that database
 * each time the view is created. The adapter gets a new list whenever the LiveData from getAllApp
 * emits, so no extra code is needed after the refresh writes. Each bound row loads its image from
 * the app's URL off the main thread and sets it when decoding succeeds.
 */
package com.garviria.ielts_speaking.ui.recommend

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garviria.ielts_speaking.data.database.DatabaseApp
import com.garviria.ielts_speaking.data.model.AppModel
import com.garviria.ielts_speaking.data.repository.AppRepository
import com.garviria.ielts_speaking.databinding.FragmentRecommendBinding
import com.garviria.ielts_speaking.databinding.ItemAppBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL

/** The id of the remote list's entry that this screen recommends beside the layout's fixed entries. */
private const val RECOMMENDED_APP_ID = "1"

/**
 * The recommended apps: the layout's fixed entries, and the stored app list, refreshed from the
 * remote one when the screen opens; a failed refresh keeps what is stored.
 */
class RecommendFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRecommendBinding.inflate(inflater, container, false)
        // The repository and the adapter are made again each time the view is created, for example
        // when the screen comes back from the back stack.
        val appRepository = AppRepository(DatabaseApp.getDatabase(requireContext()))
        val adapter = AppAdapter()
        binding.rv.layoutManager = LinearLayoutManager(requireContext())
        binding.rv.adapter = adapter
        // Observed with the view's lifecycle, so updates stop when the view is destroyed, and a
        // recreated view registers a fresh observer.
        appRepository.getAllApp(RECOMMENDED_APP_ID).observe(viewLifecycleOwner) { adapter.apps = it }
        // This coroutine follows the fragment's lifecycle, not the view's. Any exception from the
        // refresh is logged, and the list keeps showing the stored rows.
        lifecycleScope.launch {
            try {
                appRepository.refreshApp()
            } catch (e: Exception) {
                Log.e("RecommendFragment", "refreshApp failed", e)
            }
        }
        return binding.root
    }

    /**
     * It is an inner class so that binding can use the fragment's viewLifecycleOwner for image
     * loading.
     */
    private inner class AppAdapter : RecyclerView.Adapter<AppAdapter.ViewHolder>() {
        var apps: List<AppModel> = emptyList()
            set(value) {
                // Every assignment, including the first emission, replaces the list and redraws
                // all rows.
                field = value
                notifyDataSetChanged()
            }

        inner class ViewHolder(val binding: ItemAppBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = apps.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemAppBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val app = apps[position]
            holder.binding.name.text = app.name
            holder.binding.sub.text = app.sub
            // Each bind starts its own download, which is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                val image = withContext(Dispatchers.IO) {
                    // runCatching turns a malformed URL, a network failure or a decoding error
                    // into null. use closes the stream even when decoding throws.
                    runCatching { URL(app.image).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
                }
                // When loading fails, the image view is not changed and keeps whatever it showed
                // before.
                if (image != null) holder.binding.imageView.setImageBitmap(image)
            }
        }
    }
}
