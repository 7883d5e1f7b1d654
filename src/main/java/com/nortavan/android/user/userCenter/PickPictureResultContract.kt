/*
 * Picks an image from the system gallery and, when crop is true, immediately starts a square crop
 * of it on the given activity. createIntent builds the pick request. parseResult reads the chosen
 * URI and, as a side effect, launches UCrop, which writes a PNG into the activity's cache
 * directory. The value returned to the caller is the picked URI or null, never the cropped file.
 */
package com.nortavan.android.user.userCenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import com.nortavan.android.resource.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File

class PickPictureResultContract(
    val activity: AppCompatActivity,
    val crop: Boolean = true,
) : ActivityResultContract<Any, Uri?>() {
    /**
     * The input value is ignored, so any object can be passed to launch.
     */
    override fun createIntent(context: Context, input: Any): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.type = "image/*"
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A cancelled or failed pick gives null, which also skips the crop below.
        val uri: Uri? = if (resultCode == Activity.RESULT_OK) {
            intent?.data
        } else {
            null
        }

        if (uri != null && crop) {
            val options = UCrop.Options()
            // A 1:1 ratio with freestyle cropping disabled keeps the crop area square.
            options.withAspectRatio(1f, 1f)
            options.setHideBottomControls(true)
            options.setCircleDimmedLayer(true)
            options.setCompressionFormat(Bitmap.CompressFormat.PNG)
            options.setCompressionQuality(80)
            options.setFreeStyleCropEnabled(false)
            options.setToolbarTitle("")

            options.setToolbarCancelDrawable(R.drawable.ic_close)

            options.setToolbarCropDrawable(R.drawable.baseline_check_24)
            options.setShowCropGrid(false)
            options.setToolbarWidgetColor(Color.WHITE)
            options.setStatusBarColor(activity.getColor(R.color.surface))
            options.setToolbarColor(activity.getColor(R.color.surface))


            options.setAllowedGestures(
                UCropActivity.SCALE,
                UCropActivity.ROTATE,
                UCropActivity.ALL
            )
            // The name is the current time in milliseconds written in hex, so 1700000000000
            // becomes 18bcfe56800.png; each crop started at a different millisecond gets its own
            // file.
            val destCacheFile =
                File(activity.cacheDir, System.currentTimeMillis().toString(16) + ".png")
            // UCrop.start(Activity) delivers its output through the activity's own activity-result
            // callback, not through this contract.
            UCrop.of(uri, destCacheFile.toUri())
                .withOptions(options)
                .start(activity as Activity)
        }
        // The picked URI is returned even when a crop was started.
        return uri
    }
}
