/*
 * Nullable form of a discovery record that can hold rating fields or a PK list; the companion
 * turns it into a DiscoveryItem or a PkListBean.
 */
package com.nortavan.android.discovery.data

import com.nortavan.android.games.data.MacthRateingData

class DiscoveryObj {

    var dataType = 0
    var subjectId: Int? = null
    var backgroundColor: String? = null
    var title: String? = null
    var subjectType: String? = null
    var totalCount: Int? = null
    var time: Long? = null
    var img: String? = null
    var ratings: List<MacthRateingData.Rating>? = null
    var list: List<PkItemBean>? = null
    var hasNextPage: Boolean? = null

    companion object {
        /**
         * Each null field becomes 0, 0L, an empty string or an empty list, and dataType is copied
         * as it is.
         */
        fun transformRating(data: DiscoveryObj): DiscoveryItem {
            return DiscoveryItem().apply {
                dataType = data.dataType
                subjectId = data.subjectId ?: 0
                backgroundColor = data.backgroundColor ?: ""
                title = data.title ?: ""
                subjectType = data.subjectType ?: ""
                totalCount = data.totalCount ?: 0
                time = data.time ?: 0L
                img = data.img ?: ""
                ratings = data.ratings ?: emptyList()
            }
        }

        fun transformPK(data: DiscoveryObj): PkListBean {
            // A null list stays null rather than becoming empty, and a null hasNextPage becomes
            // false, so a record without it reads as having no further page.
            return PkListBean(data.list?.toMutableList(), data.hasNextPage ?: false)
        }
    }

}
