package com.nortavan.android.discovery.data

/**
 * A tab of a general rating: its id, sent back as tabId, and its title.
 */
class Tab {
    var id = 0
    var name = ""
}
