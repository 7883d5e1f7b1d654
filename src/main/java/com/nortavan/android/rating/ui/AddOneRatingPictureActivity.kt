/*
 * Shows a screen that asks for one photo. Once a photo is picked, it opens the
 * add_one_rating_info_activity route with the selected media and the incoming unConfronRate extra,
 * then closes itself. The bottom slide and fade pair is set when the screen opens in onCreate and
 * again in finish, so the cancel button and the post-selection close use the same exit animation.
 */
package com.nortavan.android.rating.ui

import android.os.Bundle
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.manager.PictureManager
import com.nortavan.android.discovery.data.UnConfronRate
import com.nortavan.android.games.databinding.ActivityAddOneRatingPictureBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class AddOneRatingPictureActivity : BaseViewBindingActivity<ActivityAddOneRatingPictureBinding>() {
    override fun getViewBinding() = ActivityAddOneRatingPictureBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pairs the bottom-in entry of this screen with a fade-out of the screen beneath it.
        overridePendingTransition(
            com.nortavan.android.resource.R.anim.activity_bottom_in,
            com.google.android.material.R.anim.abc_fade_out
        )
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()
        initListener()
    }

    private fun initListener() {
        binding.linearAddPicture.onClick {
            PictureManager.selectSinglePhoto(this, 1f, 1f, listOf(),
                callback = object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null or empty result, like onCancel, leaves this screen open so the
                        // user can pick again.
                        if (!result.isNullOrEmpty()) {
                            val unConfronRate =
                                intent?.getParcelableExtra<UnConfronRate>("unConfronRate")
                            DRouter.build("add_one_rating_info_activity")
                                .putParcelableArrayList("selectImages", result)
                                .putExtra("unConfronRate", unConfronRate)
                                .start()
                            // Closes the picker after the next screen starts, so going back from
                            // that screen skips this one.
                            finish()
                        }
                    }

                    override fun onCancel() {

                    }
                })
        }
        binding.ivCancel.onClick {
            finish()
        }

    }

    /**
     * Set after super.finish so the exit reverses the entry: the screen beneath fades in while
     * this one slides out to the bottom.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            com.google.android.material.R.anim.abc_fade_in,
            com.nortavan.android.resource.R.anim.activity_bottom_out
        )
    }
}
