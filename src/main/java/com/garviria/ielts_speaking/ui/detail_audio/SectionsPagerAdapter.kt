package com.garviria.ielts_speaking.ui.detail_audio

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garviria.ielts_speaking.R

/**
 * This order is the page order. getCount follows the array's size, so each added title adds a page
 * and a section.
 */
private val TAB_TITLES = arrayOf(R.string.tab_text_1, R.string.tab_text_2, R.string.tab_text_3)

/** The pages of the detail screen, cue card, answer and vocabulary: page n is section n + 1. */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    // Sections count from 1: page 0 asks for section 1, and page 2 asks for section 3.
    override fun getItem(position: Int): Fragment = DetailAudioFragment.newInstance(position + 1)

    override fun getPageTitle(position: Int): CharSequence = context.resources.getString(TAB_TITLES[position])

    override fun getCount(): Int = TAB_TITLES.size
}
