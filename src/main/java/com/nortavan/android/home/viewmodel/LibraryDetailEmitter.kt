/*
 * Emits each library-detail response unchanged into the LiveDataScope captured at construction,
 * including null or failed ones, so error handling stays with the observer.
 */
package com.nortavan.android.home.viewmodel

import androidx.lifecycle.LiveDataScope
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.home.data.LibraryDetailBean

internal class LibraryDetailEmitter(
    private val scope: LiveDataScope<ApiResponse<LibraryDetailBean>?>
) : suspend (ApiResponse<LibraryDetailBean>?) -> Unit {

    override suspend fun invoke(top: ApiResponse<LibraryDetailBean>?) {
        scope.emit(top)
    }

}
