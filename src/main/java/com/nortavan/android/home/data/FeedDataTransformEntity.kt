/*
 * Declares one flat, mutable holder whose nullable fields cover several kinds of record at once,
 * so a single type can carry whichever subset of values a given item has.
 */
package com.nortavan.android.home.data

import com.nortavan.android.games.rate.repository.data.RateDetailsRange
import com.nortavan.android.pk.data.PkItemBean

/**
 * Every property is a nullable var defaulting to null, so the class can be built with no arguments
 * and filled in later, and readers must null-check each field before use. As a data class, its
 * equals, hashCode and copy take in all constructor properties, so changing a field alters its
 * hash while it sits in a hashed collection.
 */
data class FeedDataTransformEntity(
    var dataType: String? = null,
    var subjectId: String? = null,
    var pkId: String? = null,
    var publishUser: PublishUserBean? = null,
    var backgroundColor: String? = null,
    var title: String? = null,
    var img: String?= null,
    var description: String? = null,
    var imgInfo: ImageInfoBean? = null,
    var subjectType: String? = null,
    var sourceTime: String? = null,
    var time: String? = null,
    var points: String? = null,
    var userPoints: String? = null,
    var totalCount: Long? = null,
    var isCreate: Boolean? = null,
    var isCollection: Boolean? = null,
    var publishFollowStatus: String? = null,
    var ipLocation: String? = null,
    var commentCount: Long? = null,
    var tagList: List<TagBean>? = null,
    var hotTagList: List<TagBean>? = null,
    var ratings: List<RatingItemBean>? = null,
    var pkItemList: List<PkItemBean>? = null,
    var commentList: List<CommentBean>? = null,
    var range: List<RateDetailsRange>? = null,
    var name: String? = null,
    var rankId: String? = null,
    var subscribeCount: Long? = null,
    var visitCount: Long? = null,
    var isSubscribe: Boolean? = null,
    var rankItems: List<RankItemBean>? = null,
    var libraryId: String? = null,
    var libraryType: String? = null,
    var typeSecond: String? = null,
    var bgImgInfo: ImageInfoBean? =null,
    var reviewId: String? = null,
    var mediaType: String? = null,
    var content: String? = null,
    var relationLibrary: RelationLibraryBean? = null
)
