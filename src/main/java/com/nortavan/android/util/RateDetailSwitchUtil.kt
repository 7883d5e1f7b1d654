/*
 * Pixel heights and ranges for a bottom area: 0 up to the 96dp next area, then the 64dp comment
 * area after it.
 */
package com.nortavan.android.util

import com.nortavan.android.common.core.CillApplication
import com.nortavan.android.common.extensions.dp
import kotlin.ranges.IntRange

object RateDetailSwitchUtil {

    val NEXT_DISPLAY_HEIGHT : Int = dp(96, CillApplication.getInstance()).toInt()
    val BOTTOM_COMMENT_CONTAINER_HEIGHT : Int = dp(64, CillApplication.getInstance()).toInt()
    /**
     * IntRange includes both ends, so NEXT_DISPLAY_HEIGHT falls in both ranges.
     */
    var BOTTOM_NEXT_RANGE = IntRange(0, NEXT_DISPLAY_HEIGHT)
    var BOTTOM_COMMENT_RANGE = IntRange(NEXT_DISPLAY_HEIGHT, NEXT_DISPLAY_HEIGHT + BOTTOM_COMMENT_CONTAINER_HEIGHT)
}
