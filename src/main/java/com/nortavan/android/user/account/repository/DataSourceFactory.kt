/*
 * Creates a new DataSource on every call, acting as a factory function.
 */
package com.nortavan.android.user.account.repository

object DataSourceFactory : () -> DataSource {

    override fun invoke(): DataSource {
        return DataSource()
    }

}
