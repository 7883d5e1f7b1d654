/*
 * Sends only the non-null privacy status values to the data source's updateSettingPrivate and
 * re-emits each response into the given LiveData scope.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import kotlinx.coroutines.flow.collectLatest

private class UpdateSettingPrivateCollector(
    private val collectionAccessStatus: String?,
    private val messageForMeStatus: String?,
    private val recommendStatus: String?,
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(scope: LiveDataScope<ApiResponse<String>?>) {
        // Null values are left out of the map, so a call with only recommendStatus set sends just
        // that one key.
        val map = HashMap<String, Any>().apply {
            if (collectionAccessStatus != null) {
                put("collectionAccessStatus", collectionAccessStatus)
            }
            if (messageForMeStatus != null) {
                put("messageForMeStatus", messageForMeStatus)
            }
            if (recommendStatus != null) {
                put("recommendStatus", recommendStatus)
            }
        }
        // collectLatest cancels an emit still suspended when a newer response arrives.
        viewModel.dataSource.updateSettingPrivate(map).collectLatest {
            scope.emit(it)
        }
    }
}
