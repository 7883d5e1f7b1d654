/*
 * Loads a rank's detail and emits only the unwrapped data of successful responses, so observers
 * see nothing on failure.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.home.data.RankDetailBean
import kotlinx.coroutines.flow.collectLatest

suspend fun LiveDataScope<RankDetailBean?>.loadRankDetail(
    model: HomeViewModel,
	rankId: String?
) {
    val map = HashMap<String, Any>()
	// A null rankId sends an empty query map.
	if (rankId != null) {
		map["rankId"] = rankId
	}

	model.dataSource.getRankDetail(map).collectLatest {
		// A null response fails this check, so the toast reads "null.".
		if (it?.isSuccess == true) {
			emit(it.data)
		} else {
			CillApplication.instance.showToast("${it?.message}.")
		}
	}
}
