package com.nortavan.android.common.view.recyclerview.adapter

/**
 * 实现此接口的 证明对象不参与到adapterPosition的计算中
 */
interface IExcludePositionTag {
}
