/*
 * An immutable event with an integer id and a first-time flag.
 */
package com.nortavan.android.common.eventbus

data class ClickPkReportSuccessEvent(val mPkId: Int, val isFirst: Boolean)
