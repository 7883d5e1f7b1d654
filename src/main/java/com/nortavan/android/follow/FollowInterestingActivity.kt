/*
 * Loads the interest list for the current cid into a flexbox list and lets taps mark items through
 * the adapter. After every tap and every loaded list, it sets whether Done is enabled from the
 * adapter's selected count. Done sends the adapter's selected ids through the view model and acts
 * once the returned LiveData emits. fromSetting, read from the starting intent, decides whether
 * the back button shows and whether the main route is started after saving.
 */
package com.nortavan.android.follow

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.didi.drouter.api.DRouter
import com.nortavan.android.R
import com.nortavan.android.base.net.InitDataManager
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.extensions.visibleOrGone
import com.nortavan.android.common.manager.SafeFlexboxLayoutManager
import com.nortavan.android.common.router.Drouter
import com.nortavan.android.common.util.FirstTipsHelper
import com.nortavan.android.follow.adapter.AllInterestingAdapter
import com.nortavan.android.follow.repository.FollowViewModel

/**
 * Pick interests: each tap toggles one, Done saves them. From onboarding the app then opens its
 * main screen; from the settings (fromSetting) the screen just closes.
 */
class FollowInterestingActivity : AppCompatActivity() {

    private val viewModel: FollowViewModel by viewModels()
    private val adapter = AllInterestingAdapter()
    /**
     * Lazy, so the intent is read on first use in onCreate rather than while the activity is being
     * constructed.
     */
    private val fromSetting by lazy { intent.getBooleanExtra("fromSetting", false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_follow_interesting)
        findViewById<RecyclerView>(R.id.rvInterestList).also {
            it.layoutManager = SafeFlexboxLayoutManager(this)
            it.adapter = adapter
        }
        val confirm = findViewById<TextView>(R.id.btConfirm)
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedNotify(position)
            confirm.isEnabled = adapter.getSelectedCount() > 0
        }
        findViewById<TextView>(R.id.ivBack).apply {
            visibleOrGone(fromSetting)
            onClick { finish() }
        }
        confirm.onClick { save() }
        // cid is null until the init data has loaded, and the call then gets a null id.
        viewModel.getInterestListWithSelect(InitDataManager.initDataLiveData.value?.cid?.toString()).observe(this) {
            adapter.setList(it?.dataList)
            confirm.isEnabled = adapter.getSelectedCount() > 0
        }
    }

    private fun save() {
        viewModel.saveInterest(adapter.getSelectedIds()).observe(this) {
            // Runs on every value the save emits, not only on success, and clears
            // FirstTipsHelper's interest-selection flag before the screen leaves.
            FirstTipsHelper.spIsSelectInterestFirst = false
            if (!fromSetting) {
                DRouter.build(Drouter.ROUTER_MAIN_ACTIVITY).start(this)
            }
            finish()
        }
    }
}
