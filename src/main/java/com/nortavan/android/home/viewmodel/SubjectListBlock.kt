/*
 * Loads the subject list from the data source and forwards each response from its flow to the
 * calling LiveData scope.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.SubjectContentBean
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LiveDataScope<ApiResponse<SubjectContentBean>?>.subjectListBlock(
    model: HomeViewModel,
    lastId: String?
) {
    with(model) {
        val params = hashMapOf<String, Any?>()
        // A null lastId leaves the map empty, so no parameters are sent.
        if (lastId != null) params["lastId"] = lastId
        dataSource.getSubjectList(params as HashMap<String, Any>).collectLatest {
            emit(it)
        }
    }
}
