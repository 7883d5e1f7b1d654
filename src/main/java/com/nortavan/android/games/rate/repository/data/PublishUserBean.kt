/*
 * Holds one user's nickname as a single non-null string.
 */
package com.nortavan.android.games.rate.repository.data

data class PublishUserBean(val nickname: String)
