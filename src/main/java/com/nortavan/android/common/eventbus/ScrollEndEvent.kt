/*
 * An event carrying one read-only integer, offsetY, fixed at construction.
 */
package com.nortavan.android.common.eventbus

class ScrollEndEvent(val offsetY: Int)
