/*
 * An event carrying a nullable tab string, kept in the mutable pos property.
 */
package com.nortavan.android.common.eventbus

class HomeTabEvent(tab: String?) {
    var pos = tab
}
