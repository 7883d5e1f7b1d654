/*
 * Lets the user pick images or dismiss the screen. A non-empty pick is handed to the
 * "edit_rating_list" route, and then this screen closes. Opening slides it up from the bottom, and
 * the overridden finish slides it back down, so every close made in this code plays the same exit.
 */
package com.nortavan.android.rating.ui

import android.os.Bundle
import com.didi.drouter.api.DRouter
import com.nortavan.android.common.base.BaseViewBindingActivity
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.manager.PictureManager
import com.nortavan.android.games.databinding.ActivityCreateRatingListBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class CreateRatingListActivity : BaseViewBindingActivity<ActivityCreateRatingListBinding>() {

    override fun getViewBinding(): ActivityCreateRatingListBinding {
        return ActivityCreateRatingListBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The enter transition is set before super.onCreate runs.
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
            PictureManager.selectOnlyImages(this, 12, object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result keeps this screen open so the user can try again.
                    if (!result.isNullOrEmpty()) {
                        // The receiving route must read the list under the same "selectImages"
                        // key.
                        DRouter.build("edit_rating_list").putParcelableArrayList(
                                "selectImages",
                                result
                            ).start()
                        // Finishing after starting the editor leaves this screen out of the back
                        // stack and plays the exit animation.
                        finish()
                    }

                }

                // Cancelling the picker leaves this screen open.
                override fun onCancel() {

                }
            })
        }

        binding.ivCancel.onClick {
            finish()
        }
    }

    /**
     * The cancel button and the close after navigation both end up here.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            com.google.android.material.R.anim.abc_fade_in,
            com.nortavan.android.resource.R.anim.activity_bottom_out
        )
    }
}
