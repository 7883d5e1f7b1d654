/*
 * Fetches a library's resource list, emitting the unwrapped data on success and otherwise toasting
 * the server message with a trailing period.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.ext.showToast
import com.nortavan.android.home.data.ResourceListContentBean
import kotlinx.coroutines.flow.collectLatest

suspend fun LiveDataScope<ResourceListContentBean?>.loadResourceList(
	model: HomeViewModel,
	libraryId: String
) {
	val map = HashMap<String, Any>()
	map["libraryId"] = libraryId

	model.dataSource.getResourceList(map).collectLatest {
		// A null response also takes the toast branch, and nothing is emitted.
		if (it?.isSuccess == true) {
			emit(it.data)
		} else {
			CillApplication.instance.showToast("${it?.message}.")
		}
	}
}
