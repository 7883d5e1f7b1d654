/*
 * Marker interface that bounds which service types BaseRetrofitClient may create.
 */
package com.nortavan.android.base.net.core

interface BaseApi
