/*
 * Holds a single mutable DEBUG flag, false until some caller sets it.
 */
package com.nortavan.android.common.util

object  BulidSystem{

    var DEBUG : Boolean = false

}
