/*
 * Converts a flat list of FeedDataTransformEntity records, each tagged by a dataType string, into
 * typed FeedDataTypeEntity subclasses for the home feed, and gives each result an integer item
 * type. transformHomeFeed in the companion runs first: it picks one subclass per record and copies
 * only the fields that subclass takes. getItemType is then called on each produced item and maps
 * its subclass to a code, with RatingWithPkBean supplying its own value.
 */
package com.nortavan.android.home.data

/**
 * 根据不同类型的数据，创建对应数据
 * 由[FeedDataTransformEntity]按照dataType「转化」而来。
 */
sealed class FeedDataTypeEntity {
    companion object {

        /**
         * Returns null, not an empty list, when the input is null or empty. A non-empty input
         * whose records all lack a known dataType yields an empty list instead. Records with a
         * null dataType, or a string other than the five matched below, are dropped without error,
         * and the rest keep their input order. Example: [SUBJECT, null, FOO, RANK] gives two
         * items, a RatingWithPkBean and then a RankDetailBean.
         */
        fun transformHomeFeed(list: MutableList<FeedDataTransformEntity>?): MutableList<FeedDataTypeEntity>? {
            if (!list.isNullOrEmpty()) {
                val tempList = mutableListOf<FeedDataTypeEntity>()
                list.forEach { feedDataTransformEntity ->
                    feedDataTransformEntity.dataType?.let { type ->
                        when (type) {
                            "SUBJECT", "PK" -> {
                                // SUBJECT and PK share one subclass, and the final argument tells
                                // them apart: 0 for SUBJECT and 1 for PK. No other dataType can
                                // reach this branch, so only PK gets 1.
                                RatingWithPkBean(
                                    feedDataTransformEntity.subjectId,
                                    feedDataTransformEntity.pkId,
                                    feedDataTransformEntity.publishUser,
                                    feedDataTransformEntity.backgroundColor,
                                    feedDataTransformEntity.title,
                                    feedDataTransformEntity.description,
                                    feedDataTransformEntity.imgInfo,
                                    feedDataTransformEntity.subjectType,
                                    feedDataTransformEntity.sourceTime,
                                    feedDataTransformEntity.time,
                                    feedDataTransformEntity.points,
                                    feedDataTransformEntity.userPoints,
                                    feedDataTransformEntity.totalCount,
                                    feedDataTransformEntity.isCreate,
                                    feedDataTransformEntity.isCollection,
                                    feedDataTransformEntity.publishFollowStatus,
                                    feedDataTransformEntity.ipLocation,
                                    feedDataTransformEntity.commentCount,
                                    feedDataTransformEntity.tagList,
                                    feedDataTransformEntity.hotTagList,
                                    feedDataTransformEntity.ratings,
                                    feedDataTransformEntity.pkItemList,
                                    feedDataTransformEntity.commentList,
                                    feedDataTransformEntity.range,
                                    if (feedDataTransformEntity.dataType != "SUBJECT") 1 else 0
                                ).let { tempList.add(it) }
                            }
                            "RANK" -> {
                                // Rank entries keep their items in rankItems; the record's
                                // publisher and image fields are not passed on.
                                RankDetailBean(
                                    feedDataTransformEntity.rankId,
                                    feedDataTransformEntity.name,
                                    feedDataTransformEntity.description,
                                    feedDataTransformEntity.subscribeCount,
                                    feedDataTransformEntity.totalCount,
                                    feedDataTransformEntity.commentCount,
                                    feedDataTransformEntity.visitCount,
                                    feedDataTransformEntity.isSubscribe,
                                    feedDataTransformEntity.rankItems
                                ).let { tempList.add(it) }
                            }
                            "PK_ITEM_COLLECTION" -> {
                                // Only the publisher and image are carried over for this type;
                                // every other field of the record is discarded.
                                UserPostPkBean(
                                    feedDataTransformEntity.publishUser,
                                    feedDataTransformEntity.img
                                ).let { tempList.add(it) }
                            }
                            "LIBRARY" -> {
                                HomeLibraryBean(
                                    feedDataTransformEntity.libraryId,
                                    feedDataTransformEntity.libraryType,
                                    feedDataTransformEntity.typeSecond,
                                    feedDataTransformEntity.name,
                                    feedDataTransformEntity.bgImgInfo,
                                    feedDataTransformEntity.publishUser,
                                    feedDataTransformEntity.img,
                                    feedDataTransformEntity.totalCount,
                                    feedDataTransformEntity.points,
                                    feedDataTransformEntity.backgroundColor,
                                    feedDataTransformEntity.commentList
                                ).let { tempList.add(it) }

                            }
                            "LIBRARY_REVIEW" -> {
                                // The linked library travels in relationLibrary rather than as
                                // separate library fields.
                                HomeLibraryReviewBean(
                                    feedDataTransformEntity.reviewId,
                                    feedDataTransformEntity.mediaType,
                                    feedDataTransformEntity.content,
                                    feedDataTransformEntity.imgInfo,
                                    feedDataTransformEntity.publishUser,
                                    feedDataTransformEntity.points,
                                    feedDataTransformEntity.backgroundColor,
                                    feedDataTransformEntity.relationLibrary
                                ).let { tempList.add(it) }
                            }
                        }

                    }

                }
                return tempList
            } else {
                return null
            }
        }
    }

    /**
     * Nullable because the RatingWithPkBean branch returns that bean's own tempItemType. The other
     * four subclasses map to fixed codes 2 to 5. The when has no else branch, so any new subclass
     * of this sealed class must get a case here or the expression will not compile.
     */
    fun getItemType(): Int? {
        return when (this) {
            is RatingWithPkBean -> {
                this.tempItemType
            }
            is RankDetailBean -> {
                2
            }
            is UserPostPkBean -> {
                3
            }
            is HomeLibraryBean -> {
                4
            }
            is HomeLibraryReviewBean -> {
                5
            }
        }

    }


}
