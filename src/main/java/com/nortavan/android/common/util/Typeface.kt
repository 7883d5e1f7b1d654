/*
 * Exposes top-level Typeface properties, each loaded from a font file in the app assets on first
 * access and then reused. Loading goes through CillApplication.instance, so the first read must
 * happen once that instance is available.
 */
package com.nortavan.android.common.util

import android.graphics.Typeface
import com.nortavan.android.common.core.CillApplication

val outMedium by lazy {
    // By default, lazy initialization is synchronized, so concurrent first reads create the font
    // only once.
    Typeface.createFromAsset(CillApplication.instance.assets, "outfit_medium.ttf")
}

val outfitLight by lazy {
    Typeface.createFromAsset(CillApplication.instance.assets, "outfit_light.ttf")
}

val outregular by lazy {
    Typeface.createFromAsset(CillApplication.instance.assets, "outfit_regular.ttf")
}

val outfitSemiBold by lazy {
    Typeface.createFromAsset(CillApplication.instance.assets, "outfit_semiBold.ttf")
}

val outfitBold by lazy {
    Typeface.createFromAsset(CillApplication.instance.assets, "outfit_bold.ttf")
}

val outfitBlack by lazy {
    Typeface.createFromAsset(CillApplication.instance.assets, "outfit_black.ttf")
}
