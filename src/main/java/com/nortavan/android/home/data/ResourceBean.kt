package com.nortavan.android.home.data

/**
 * Describe: ResourceBean
 **/
data class ResourceBean(var resourceUrl:String,var resourceType:String)
