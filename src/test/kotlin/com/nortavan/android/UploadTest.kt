/*
 * Calls Moscow's upload functions the way the app does and checks that the upload service keeps
 * the exact bytes and gives back an address that serves them. startApp launches the app before
 * each test. In the first two tests, the callbacks write into local state that run.waitFor polls,
 * and a failure callback is thrown out of the wait so the test fails with Moscow's message. The
 * last test goes through the edit-profile screen instead, following avatar and background from
 * gallery pick to server record to screen.
 */
package com.nortavan.android

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.Request
import com.didi.drouter.api.DRouter
import com.luck.picture.lib.entity.LocalMedia
import com.welrozo.moscow.Moscow
import com.welrozo.moscow.entity.VideoFirstFrameBean
import com.welrozo.moscow.interf.IUploadListener
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL
import com.bumptech.glide.R as GR
import com.nortavan.android.user.R as UR

/** Moscow's uploads as the app calls them, against the upload service stand-in. */
@RunWith(RobolectricTestRunner::class)
class UploadTest : AppTest() {
    /** The app is started, which initialises Moscow. */
    @Before
    fun startApp() {
        run.launch()
        run.follow()
    }

    /** Collects what Moscow hands the listener; the app calls Moscow from its main-thread scopes, as here. */
    private class Outcome : IUploadListener {
        var url: String? = null
        var error: String? = null
        /**
         * Only the latest call of each kind is kept; progress is ignored.
         */
        override fun onSuccess(url: String?) { this.url = url }
        override fun onFailure(errMsg: String) { error = errMsg }
        override fun onProgress(progress: Int) {}
    }

    @Test
    fun imageIsStoredAndServedBack() {
        val file = Gallery.picture("avatar-red.png", Color.RED)
        val outcome = Outcome()
        MainScope().launch { Moscow.uploadImage(file.absolutePath, "user/avatar-red.png", false, outcome) }
        // An error ends the wait by throwing, so the test fails at once rather than waiting on.
        val url = run.waitFor("the uploaded address") { outcome.url ?: outcome.error?.let { throw AssertionError(it) } }
        assertArrayEquals(file.readBytes(), URL(url).readBytes())
    }

    @Test
    fun imagesWithAVideoAndItsFirstFrame() {
        // Each byte is its index cut to 8 bits, so 0 to 255 repeats 8 times over 2048 bytes; the
        // content is not a real video, since the frame is registered separately.
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "goal.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val frame = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        // Robolectric's metadata retriever will give this green 32x18 frame at time 0 for the
        // video's path.
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.absolutePath), 0, frame)
        val image = Gallery.picture("crowd.png", Color.BLUE)
        // Each pair is a local file and its store key; results are expected back in the same
        // order, video first.
        val media = listOf(
            LocalMedia().apply { realPath = video.absolutePath; mimeType = "video/mp4"; duration = 12_500 } to "pk/goal.mp4",
            LocalMedia().apply { realPath = image.absolutePath; mimeType = "image/png" } to "pk/crowd.png"
        )
        var uploaded: List<VideoFirstFrameBean>? = null
        var error: Throwable? = null
        MainScope().launch { Moscow.uploadImagesWithVideosFirstFrame(media, false, { uploaded = it }, { error = it }) }
        val (clip, picture) = run.waitFor("the uploads") { uploaded ?: error?.let { throw it } }
        // 12_500 ms is expected back as 12, whole seconds.
        assertEquals(12L, clip.time.toLong())
        assertArrayEquals(video.readBytes(), URL(clip.resource).readBytes())
        // The first frame's bytes are only checked as non-empty.
        assertTrue(URL(clip.img).readBytes().isNotEmpty())
        assertArrayEquals(image.readBytes(), URL(picture.resource).readBytes())
    }

    @Test
    fun aRefusedSignatureUploadsNothing() {
        // With a sign secret that differs from the client's, the service is expected to refuse the
        // upload and log 'bad sign'.
        run.backend.setUploadSignSecret("another secret")
        try {
            val outcome = Outcome()
            MainScope().launch { Moscow.uploadImage(Gallery.picture("refused.png", Color.YELLOW).absolutePath, "user/refused.png", false, outcome) }
            run.waitFor("the refusal") { run.backend.log().any { "bad sign" in it } }
            // No address has reached the listener by the time the refusal is logged.
            assertNull(outcome.url)
        } finally {
            // Restored even when an assertion fails, so later tests aren't refused.
            run.backend.setUploadSignSecret("YOUR_SIGN_SECRET")
        }
    }

    /** J56's avatar and background: each picked in the gallery, cropped, uploaded to the store, saved on the server and shown. */
    @Test
    fun avatarPickedInEditProfileShows() {
        Gallery.holds(Gallery.picture("avatar-green.png", Color.GREEN))
        run.signIn("u1")
        DRouter.build("router_user_edit_profile_activity").start()
        val edit = run.follow()
        run.pickPicture(edit.findViewById(UR.id.frameAvatar), cropped = true)
        val avatar = edit.findViewById<ImageView>(UR.id.ivImgAvatar)
        // Polls the user record until its avatar field is set and non-empty.
        val url = run.waitFor("the avatar on the server") { run.backend.user("u1").get("avatar")?.asString?.takeIf { it.isNotEmpty() } }
        // The address must point at the backend and serve some bytes.
        assertTrue(url.startsWith(run.backend.url()) && URL(url).readBytes().isNotEmpty())
        // the avatar's image request, for the address on the server, has loaded
        run.waitFor("the avatar on screen") { (avatar.getTag(GR.id.glide_custom_view_target_tag) as? Request)?.isComplete }
        // the background is cropped to its 3:2 frame, saved on the server and shown under its cover
        run.pickPicture(edit.findViewById(UR.id.tvUpdateBg), cropped = true)
        val background = run.waitFor("the background on the server") { run.backend.user("u1").get("bgImg")?.asString?.takeIf { it.isNotEmpty() } }
        val stored = BitmapFactory.decodeStream(URL(background).openStream())
        // width / height must be 1.5 within 0.05, the 3:2 crop; 600x400, for example, gives
        // exactly 1.5.
        assertEquals(1.5, stored.width / stored.height.toDouble(), 0.05)
        // The cover view over the background must be visible once a background is set.
        assertEquals(View.VISIBLE, edit.findViewById<View>(UR.id.viewBgCover).visibility)
        run.screenshot(edit)
    }
}
