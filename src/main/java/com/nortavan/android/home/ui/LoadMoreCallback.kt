/*
 * Requests the next comment page when the adapter proxy reports more data. Otherwise it sets the
 * trailing load-more state to false.
 */
package com.nortavan.android.home.ui

/**
 * 加载更多
 */
class LoadMoreCallback(
    private val activity: RatingDetailActivity
) : Function0<Unit> {
    override fun invoke() {
        if (activity.mAdapterProxy.isTrailingHasMoreData()) {
            activity.getPageComment()
        } else {
            activity.mAdapterProxy.setTrailingLoadMoreState(false)
        }
    }

}
