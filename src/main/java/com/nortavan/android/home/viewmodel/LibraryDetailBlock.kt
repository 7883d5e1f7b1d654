/*
 * Fetches details for one library by id and relays every response from the data source's flow to
 * the LiveDataScope through a LibraryDetailEmitter, using collectLatest.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.LibraryDetailBean
import kotlinx.coroutines.flow.collectLatest

internal class LibraryDetailBlock(
    private val libraryId: String,
    private val model: HomeViewModel
) : suspend (LiveDataScope<ApiResponse<LibraryDetailBean>?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<ApiResponse<LibraryDetailBean>?>) {
        val param = hashMapOf<String,Any>()
        // This id is the request map's only entry.
        param["id"] = libraryId
        model.dataSource.getLibraryDetail(param).collectLatest(LibraryDetailEmitter(scope))
    }

}
