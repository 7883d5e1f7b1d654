package com.nortavan.android.games.rate.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.nortavan.android.games.databinding.GamesRateDetailsNewActivityBinding
import com.nortavan.android.games.rate.RateViewModel
import com.nortavan.android.util.VpSwitchListener

/**
 * The rate_detail page: one rating's detail after another in a vertical pager, opened at ratingId.
 * The pages are the ratingListId the caller hands in, or else the rating alone, joined by the
 * previous and next ratings each page reports.
 */
class RateDetailActivity : AppCompatActivity(), VpSwitchListener {

    private lateinit var binding: GamesRateDetailsNewActivityBinding
    private val ratingIds = mutableListOf<String>()

    /** The pages rate through this one, so it holds the rating shown. */
    private val viewModel: RateViewModel by viewModels()

    private val adapter by lazy {
        object : FragmentStateAdapter(this) {
            override fun getItemCount() = ratingIds.size

            // Pages are inserted before and after the current one, so each keeps its rating's id.
            override fun getItemId(position: Int) = ratingIds[position].toLong()

            override fun containsItem(itemId: Long) = ratingIds.any { it.toLong() == itemId }

            override fun createFragment(position: Int): Fragment {
                val ratingId = ratingIds[position]
                val targetCommentId = if (ratingId == intent.getStringExtra("ratingId")) intent.getStringExtra("targetCommentId") else null
                return RateDetailsFragment.newInstance(ratingId, targetCommentId.orEmpty(), this@RateDetailActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GamesRateDetailsNewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val ratingId = intent.getStringExtra("ratingId").orEmpty()
        val list = intent.getStringArrayListExtra("ratingListId")?.filter { it.toLongOrNull() != null }.orEmpty()
        ratingIds += if (ratingId in list) list else listOf(ratingId)
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // The page itself switches by its pull gestures
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.ratingId = ratingIds[position]
            }
        })
        binding.viewPager.setCurrentItem(ratingIds.indexOf(ratingId), false)
    }

    override fun addPrePage(preId: String, currentId: String, isResume: Boolean) {
        if (preId !in ratingIds && currentId in ratingIds) {
            val at = ratingIds.indexOf(currentId)
            ratingIds.add(at, preId)
            adapter.notifyItemInserted(at)
        }
    }

    override fun addNextPage(nextId: String, currentId: String) {
        if (nextId !in ratingIds && currentId in ratingIds) {
            val at = ratingIds.indexOf(currentId) + 1
            ratingIds.add(at, nextId)
            adapter.notifyItemInserted(at)
        }
    }

    override fun nextPageHeight(data: String, height: Int) {}

    override fun switchPage(data: String, next: Boolean) {
        val to = ratingIds.indexOf(data) + if (next) 1 else -1
        if (to in ratingIds.indices) {
            binding.viewPager.currentItem = to
        }
    }
}
