/*
 * A bottom popup for writing a comment or a reply, with emoji shortcuts and images picked from the
 * device. onCreate wires the views. Emoji taps add text, the picker fills imageAdapter with local
 * paths, and every text edit re-runs setPostStatus to enable or disable send. On send with no
 * images, the text goes straight to onSendListener and the popup closes. With images, uploadImages
 * runs on the IO dispatcher and passes the returned list to the listener on the main thread.
 * isUploading blocks repeated sends while an upload is pending.
 */
package com.nortavan.android.home.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.nortavan.android.common.extensions.launchTryCatch
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.common.manager.PictureManager
import com.nortavan.android.common.util.MainHandler
import com.nortavan.android.common.view.ViewHolder
import com.nortavan.android.games.R
import com.nortavan.android.games.databinding.GamesPostReplyEmojiItemBinding
import com.nortavan.android.games.databinding.HomeBottomDialogCommentWithReplayBinding
import com.nortavan.android.home.adapter.CommentImgAdapter
import com.welrozo.moscow.Moscow
import com.welrozo.moscow.interf.IUploadListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.KeyboardUtils
import java.io.File
import kotlinx.coroutines.Dispatchers

class RatingCommentEditPopup constructor(
    context: Context,
    val replyName: String?,
    private val onSendListener: (String, List<String>?) -> Unit,
) :
    BottomPopupView(context) {
    /**
     * Lazy, so the binding is created on first use in onCreate, after the popup's implementation
     * view exists.
     */
    private val vb by lazy { HomeBottomDialogCommentWithReplayBinding.bind(popupImplView) }
    private val imageAdapter by lazy { CommentImgAdapter() }
    /**
     * Set to true when a multi-image upload starts and reset only on failure paths. After a
     * success the popup is dismissed, so the flag is never cleared.
     */
    private var isUploading = false
    private val emojis = listOf("🙏", "🙌", "👏", "👍", "😂", "🤩", "😮", "🥳")
    override fun getImplLayoutId(): Int {
        return R.layout.home_bottom_dialog_comment_with_replay
    }

    override fun onCreate() {
        super.onCreate()
        // A null or blank replyName gives the general prompt. Any other value gives a reply hint
        // naming that user.
        vb.editText.hint = if (replyName.isNullOrBlank()) {
            "喜欢就给个评论支持一下"
        } else "回复 @${replyName}"
        // Inline adapter over the fixed emoji list. A tap appends that emoji to the end of the
        // text, whatever the cursor position, and the text watcher then refreshes the send button.
        vb.recyclerViewEmoji.adapter = object : RecyclerView.Adapter<ViewHolder<GamesPostReplyEmojiItemBinding>>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ViewHolder<GamesPostReplyEmojiItemBinding> {
                return ViewHolder(
                    GamesPostReplyEmojiItemBinding.inflate(
                        LayoutInflater.from(parent.context)
                    )
                )
            }

            override fun getItemCount(): Int {
                return emojis.size
            }

            override fun onBindViewHolder(
                holder: ViewHolder<GamesPostReplyEmojiItemBinding>,
                position: Int
            ) {
                val s = emojis[position]
                holder.binding.tvEmoji.text = s
                holder.binding.tvEmoji.setOnClickListener {
                    vb.editText.append(s)
                }
            }

        }
        vb.recyclerViewImages.adapter = imageAdapter
        // Called once here so the send button starts in the disabled style while the text is still
        // empty.
        setPostStatus()
        // The keyboard is hidden right after the picker is launched. Both picker callbacks show it
        // again.
        vb.ivImage.onClick {
            PictureManager.selectOnlyImages(
                context, 3,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null result leaves the keyboard hidden. An empty result shows it again
                        // without adding anything.
                        if (result != null) {
                            if (result.isNotEmpty()) {
                                // Stores each picked file's realPath. These local paths are what
                                // uploadImages receives later. Repeated picks keep adding to the
                                // same list.
                                imageAdapter.addAll(result.map { it.realPath })
                            }
                            KeyboardUtils.showSoftInput(vb.editText)
                        }
                    }

                    override fun onCancel() {
                        KeyboardUtils.showSoftInput(vb.editText)
                    }
                })
            KeyboardUtils.hideSoftInput(vb.editText)
        }
        // Tapping an item's delete icon removes that image from the list to be sent.
        imageAdapter.addOnItemChildClickListener(R.id.ivDelete)
        { _, _, pos ->
            imageAdapter.removeAt(pos)
        }
        vb.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let { setPostStatus() }
            }

        })
        // Send is enabled only when there is text, so images can't be sent alone. For example,
        // "hi" with two images starts one upload. A second tap during that upload does nothing.
        vb.tvSend.onClick {
            val list = imageAdapter.items
            if (list.isNotEmpty()) {
                if (!isUploading) {
                    isUploading = true
                    uploadImages(list)
                }
            } else {
                // Without images, the listener gets the text and a null list.
                onSendListener(vb.editText.text.toString(), null)
                dismiss()
            }
        }
    }

    private fun uploadImages(localPath: List<String>) {
        Log.e("haha_uploadImage", "uploadImage: $localPath" )
        // The first lambda runs on Dispatchers.IO. The second handles an exception thrown from it.
        lifecycleScope.launchTryCatch({
            // Each local file is uploaded under "rating/" with its own file name
            val list = localPath.map { it to "rating" + File.separator + File(it).name }
            // Example: "/sdcard/a.jpg" becomes the pair ("/sdcard/a.jpg", "rating/a.jpg") when the
            // separator is "/".
            Moscow.uploadImages(list, false,
                {
                    Log.e("haha_uploadImage", "onSuccess: $it" )
                    // Posted to the main thread because the listener and dismiss touch views. The
                    // text is read at success time, so edits made during the upload are included.
                    MainHandler.post { onSendListener(vb.editText.text.toString(), it)
                        dismiss()
                    }

                }, {
                    Log.e("haha_uploadImage", "onFailure: $it" )
                    // Clearing the flag lets the user tap send again to retry.
                    MainHandler.post { isUploading = false }
                })
        }, {
            Log.e("haha_uploadImage", "error: $it" )
            MainHandler.post { isUploading = false }
        }, Dispatchers.IO)
    }

    private fun uploadImage(localPath: String) {
        lifecycleScope.launchTryCatch({
            val name = "rating" + File.separator + File(localPath).name
            // Single-file variant. A failure here is only logged and leaves isUploading unchanged.
            Moscow.uploadImage(localPath, name, false, object :IUploadListener{
                override fun onFailure(errMsg: String) {
                    Log.e("haha_uploadImage", "onFailure: $errMsg" )

                }

                override fun onProgress(progress: Int) {
                    Log.e("haha_uploadImage", "onProgress: $progress" )

                }

                override fun onSuccess(url: String?) {
                    Log.e("haha_uploadImage", "onSuccess: $url" )
                    // With a null url nothing is sent and the popup stays open.
                    url?.let { u->
                        MainHandler.post {
                            onSendListener(vb.editText.text.toString(), mutableListOf(u))
                            dismiss()
                        }
                    }

                }

            })
        }, {
            Log.e("haha_uploadImage", "error: $it" )
        }, Dispatchers.IO)
    }

    private fun setPostStatus() {
        // Any non-empty text enables send, including whitespace only. Both colour choices below
        // read the enabled state just set.
        vb.tvSend.isEnabled = vb.editText.text.toString().isNotEmpty()
        ContextCompat.getColor(
            context,
            if (vb.tvSend.isEnabled) com.nortavan.android.resource.R.color.brand_green else
                com.nortavan.android.resource.R.color.surface_container5
        ).apply {
            vb.tvSend.setBackgroundColor(this)
        }
        ContextCompat.getColor(
            context,
            if (vb.tvSend.isEnabled) com.nortavan.android.resource.R.color.system_gray10 else
                com.nortavan.android.resource.R.color.system_white9
        ).apply {
            vb.tvSend.setTextColor(this)
        }
    }
}
