/*
 * An init service whose init step starts InitDataManager; the application argument is not used.
 */
package com.nortavan.android.user

import com.nortavan.android.base.net.InitDataManager
import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.core.IInitService

class Initialize : IInitService {

    override fun init(application: CillApplication) {
        //初始化
        InitDataManager.init()
    }
}
