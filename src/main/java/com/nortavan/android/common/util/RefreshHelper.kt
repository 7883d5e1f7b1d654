/*
 * Gives a SmartRefreshLayout a ClassicsFooter built from a context whose configuration locale is
 * forced to English. The footer therefore resolves its resources under English whatever the device
 * language is.
 */
package com.nortavan.android.common.util

import android.content.res.Configuration
import com.nortavan.android.common.core.CillApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.util.Locale

object RefreshHelper {
    fun setSmartRefreshLayoutEn(refreshLayout: SmartRefreshLayout) {
        val newConfig = Configuration()
        newConfig.setLocale(Locale("en"))
        // The context derives from the application instance, not from the layout's own context.
        val enContext = CillApplication.getInstance().createConfigurationContext(newConfig)
        refreshLayout.setRefreshFooter(ClassicsFooter(enContext))
    }

}
