/*
 * Inflates the home layout and wires each of its three buttons to a navigation action that starts
 * at the home destination.
 */
package com.garviria.ielts_speaking.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.garviria.ielts_speaking.R
import com.garviria.ielts_speaking.databinding.FragmentHomeBinding

/** The home screen: its buttons open the topic, audio and sample lists. */
class HomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        // The controller is found once each time the view is created, and the click handlers
        // capture it. Each action id must be defined on the current destination in the graph, or
        // navigate throws IllegalArgumentException.
        val navController = NavHostFragment.findNavController(this)
        binding.topicButton.setOnClickListener { navController.navigate(R.id.action_nav_home_to_topicFragment) }
        binding.audioButton.setOnClickListener { navController.navigate(R.id.action_nav_home_to_audioFragment) }
        binding.sampleButton.setOnClickListener { navController.navigate(R.id.action_nav_home_to_sampleFragment) }
        return binding.root
    }
}
