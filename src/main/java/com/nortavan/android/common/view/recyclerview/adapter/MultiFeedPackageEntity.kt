package com.nortavan.android.common.view.recyclerview.adapter

/**
 * 条目层数据打包成RecyclerView数据，而使用统一的数据包装，使得数据和数组分离开
 */
abstract class MultiFeedPackageEntity(val originData: Any)
