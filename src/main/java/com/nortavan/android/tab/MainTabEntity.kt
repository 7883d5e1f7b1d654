/*
 * Holds one main tab's code, name, link and selected or unselected icon resources; offset and
 * tabType are marked transient.
 */
package com.nortavan.android.tab

import com.nortavan.android.data.TabType

class MainTabEntity {
    var code: String? = null
    var name: String? = null
    var link: String? = null
    var selectIcon: Int = 0
    var unSelectIcon: Int = 0

    @Transient
    var offset: Boolean = false

    /**
     * 页面类型
     */
    @TabType
    @Transient
    var tabType: String = "tab_home"
}
