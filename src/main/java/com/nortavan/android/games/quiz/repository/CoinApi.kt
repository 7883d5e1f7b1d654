/*
 * Declares an API interface that only extends BaseApi and adds no endpoints.
 */
package com.nortavan.android.games.quiz.repository

import com.nortavan.android.base.net.core.BaseApi

interface CoinApi : BaseApi
