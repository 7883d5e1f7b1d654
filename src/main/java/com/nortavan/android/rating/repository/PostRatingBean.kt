/*
 * A mutable Parcelable holder whose fields all default to null, so it can be created empty and
 * filled in later; @Parcelize generates the parcel code.
 */
package com.nortavan.android.rating.repository

import android.os.Parcelable
import com.nortavan.android.pk.data.LabelBean
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostRatingBean(
    var title:String?=null,//标题
    var description:String?=null,//描述
    var scoreAble:String?=null,
    var tagList: List<LabelBean>?=null,//标签列表
):Parcelable
