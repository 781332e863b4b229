/*
 * Supplies the topic detail pager with one page per title, each a DetailTopicFragment built for
 * its section number. In this mode only the visible page reaches the resumed state.
 */
package com.garviria.ielts_speaking.ui.detail_topic

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garviria.ielts_speaking.R

/**
 * The order of this array sets both the page order and the page count. Adding a title adds a page
 * that asks DetailTopicFragment for the next section number.
 */
private val TAB_TITLES = arrayOf(R.string.section1, R.string.section2, R.string.section3, R.string.tab_text_4)

/** The pages of the detail screen, parts 1, 2 and 3 and vocabulary: page n is section n + 1. */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = DetailTopicFragment.newInstance(position + 1)

    override fun getPageTitle(position: Int): CharSequence = context.resources.getString(TAB_TITLES[position])

    override fun getCount(): Int = TAB_TITLES.size
}
