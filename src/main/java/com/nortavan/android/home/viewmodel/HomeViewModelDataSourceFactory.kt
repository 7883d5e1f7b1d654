/*
 * Creates a new DataSource on every call, as a zero-argument function.
 */
package com.nortavan.android.home.viewmodel

import com.nortavan.android.home.repository.DataSource

internal object HomeViewModelDataSourceFactory : Function0<DataSource> {
    override fun invoke(): DataSource = DataSource()
}
