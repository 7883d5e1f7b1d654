package com.nortavan.android

import android.app.Activity
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import com.nortavan.android.chat.ui.ChatActivity
import com.nortavan.android.common.view.VoicePlayingView
import com.nortavan.android.manager.UserManager
import com.nortavan.android.message.adapter.SystemAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import com.nortavan.android.games.R as GR
import com.nortavan.android.user.R as UR

/** The chat jobs J47-J54, from the app's start against the backend stand-in and its MQTT broker. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class ChatTest : AppTest() {
    private fun RecyclerView.rows(id: Int) =
        (0 until (adapter?.itemCount ?: 0)).map { findViewHolderForAdapterPosition(it)?.itemView?.findViewById<TextView>(id)?.text?.toString() }

    /** The signed-in user's conversations, from the message button on the home tab. */
    private fun conversations(uid: String): Activity {
        run.signIn(uid)
        run.launch()
        val main = run.follow()
        run.tap(run.waitFor("the message button") { main.findViewById<View>(GR.id.frameMessage) })
        return run.follow()
    }

    /** The signed-in user's chat in the conversation of this name, opened from their conversations, and the conversations' rows. */
    private fun chat(uid: String, name: String): Pair<RecyclerView, ChatActivity> {
        val rows = conversations(uid).findViewById<RecyclerView>(GR.id.recyclerMessage)
        run.waitFor("the conversations") { rows.rows(GR.id.tvName).contains(name) }
        run.tap(rows.findViewHolderForAdapterPosition(rows.rows(GR.id.tvName).indexOf(name))!!.itemView)
        return rows to run.follow() as ChatActivity
    }

    /** J47: the conversations, newest first; one is pinned to the top, and one removed once its confirmation is not cancelled. */
    @Test
    fun pinAndRemoveConversations() {
        val list = conversations("u1")
        val rows = list.findViewById<RecyclerView>(GR.id.recyclerMessage)
        run.waitFor("the conversations") { rows.rows(GR.id.tvName) == listOf("Ilse", "Ode", "Coach Ada") }
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performLongClick()
        run.tap(run.waitFor("the menu") { list.findViewById<View>(GR.id.tvPinToTop) })
        run.waitFor("the pinned row") { rows.rows(GR.id.tvName) == listOf("Coach Ada", "Ilse", "Ode") }
        for (confirm in listOf(GR.id.tvCancel, GR.id.tvConfirm)) {
            rows.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
            run.tap(run.waitFor("the menu") { list.findViewById<View>(GR.id.tvDelete) })
            run.tap(run.waitFor("the confirmation") { list.findViewById<View>(confirm) })
        }
        run.waitFor("the removal") { rows.rows(GR.id.tvName) == listOf("Coach Ada", "Ode") }
        run.screenshot(list)
    }

    /** J49: a chat with a character: the message sent shows at once, the reply arrives over MQTT; empty words send nothing. */
    @Test
    fun chatWithRepliesOverMqtt() {
        val chat = chat("u1", "Coach Ada").second
        val messages = chat.findViewById<RecyclerView>(GR.id.recyclerChat)
        run.waitFor("the history") { messages.rows(GR.id.tvMessage) == listOf("Ready for the derby?") }
        val send = chat.findViewById<View>(GR.id.send)
        assertEquals(View.GONE, send.visibility)
        run.waitFor("the app to listen for replies") { run.backend.listening("u1") }
        chat.findViewById<EditText>(GR.id.editText).setText("Who starts in goal?")
        run.tap(send)
        run.waitFor("the reply") {
            messages.rows(GR.id.tvMessage) == listOf("Ready for the derby?", "Who starts in goal?", "You said \"Who starts in goal?\". Tell me more.")
        }
        assertEquals("", chat.findViewById<EditText>(GR.id.editText).text.toString())
        run.screenshot(chat)
    }

    /** J50: a character's message plays as the voice the server makes from it; a tap while it plays stops it, and it stops when played out. */
    @Test
    fun playMessageAsVoice() {
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(60_000, 0) }
        val messages = chat("u1", "Coach Ada").second.findViewById<RecyclerView>(GR.id.recyclerChat)
        val message = { run.waitFor("the message") { messages.findViewHolderForAdapterPosition(messages.rows(GR.id.tvMessage).indexOf("Ready for the derby?"))?.itemView } }
        val playing = { message().findViewById<VoicePlayingView>(GR.id.vgPlay).isLoading() }
        run.tap(message().findViewById(GR.id.constraintMessage))
        run.waitFor("the voice") { playing() && message().findViewById<TextView>(GR.id.tvVoiceLength).text.toString() == "1''" }
        run.tap(message().findViewById(GR.id.constraintMessage))
        run.waitFor("the stop") { !playing() }
        run.tap(message().findViewById(GR.id.constraintMessage))
        run.waitFor("the voice") { playing() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        run.waitFor("the end of the voice") { !playing() }
    }

    /** J48: a message from another user's profile opens the chat with them; what is sent heads their conversations. */
    @Test
    fun chatFromAProfile() {
        run.signIn("u4")
        val profile = run.open("router_user_info_activity", "user_id" to "u2", "user_role" to "USER")
        run.waitFor("the profile") { profile.findViewById<TextView>(UR.id.tvUserName).text == "Ode" }
        run.tap(profile.findViewById(UR.id.tvLetter))
        val chat = run.follow() as ChatActivity
        assertEquals("Ode", chat.findViewById<TextView>(GR.id.tvRoleName).text.toString())
        chat.findViewById<EditText>(GR.id.editText).setText("Coming to the derby?")
        run.tap(chat.findViewById(GR.id.send))
        val messages = chat.findViewById<RecyclerView>(GR.id.recyclerChat)
        run.waitFor("the message") { messages.rows(GR.id.tvMessage) == listOf("Coming to the derby?") }
        run.close()
        val list = conversations("u2")
        val rows = list.findViewById<RecyclerView>(GR.id.recyclerMessage)
        run.waitFor("the new conversation") { rows.rows(GR.id.tvName).firstOrNull() == "Bo" }
        assertEquals("Coming to the derby?", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(GR.id.tvChatRecord).text.toString())
    }

    /** J51: a message is copied; two are chosen and deleted; words left unsent are the conversation's draft. */
    @Test
    fun copyDeleteAndDraft() {
        val (rows, chat) = chat("u1", "Ode")
        val messages = chat.findViewById<RecyclerView>(GR.id.recyclerChat)
        run.waitFor("the history") { messages.rows(GR.id.tvMessage) == listOf("See you at the match?", "Yes, gate 4.") }
        val hold = { i: Int -> messages.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(GR.id.constraintMessage).performLongClick() }
        hold(0)
        run.tap(run.waitFor("the options") { chat.findViewById<View>(GR.id.vgCopy) })
        assertEquals("See you at the match?", chat.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        hold(1)
        run.tap(run.waitFor("the options") { chat.findViewById<View>(GR.id.vgChoice) })
        run.tap(messages.findViewHolderForAdapterPosition(0)!!.itemView)
        run.tap(messages.findViewHolderForAdapterPosition(1)!!.itemView)
        run.tap(chat.findViewById(GR.id.vgDelete))
        run.waitFor("the deletion") { messages.adapter!!.itemCount == 0 }
        chat.findViewById<EditText>(GR.id.editText).setText("Gate 4 again?")
        run.back(chat)
        val row = run.waitFor("the draft") { rows.findViewHolderForAdapterPosition(rows.rows(GR.id.tvName).indexOf("Ode"))?.itemView?.takeIf { it.findViewById<View>(GR.id.tvDraft).visibility == View.VISIBLE } }
        assertEquals("Gate 4 again?", row.findViewById<TextView>(GR.id.tvChatRecord).text.toString())
    }

    /** J52: a character chat's settings by their route: the pin is kept; clearing the memory, once not cancelled, ends the conversation. */
    @Test
    fun chatSettings() {
        run.signIn("u3")
        val settings = run.open("router_chat_setting_activity", "id" to "c1", "dialogueId" to "d4")
        run.waitFor("the character") { settings.findViewById<TextView>(GR.id.tvRoleName).text == "Coach Ada" }
        val pin = settings.findViewById<CompoundButton>(GR.id.switchSetting)
        pin.performClick()
        for (confirm in listOf(GR.id.tvCancel, GR.id.tvConfirm)) {
            run.tap(settings.findViewById(GR.id.relativeClearMemory))
            run.tap(run.waitFor("the confirmation") { settings.findViewById<View>(confirm) })
        }
        run.close()
        val again = run.open("router_chat_setting_activity", "id" to "c1", "dialogueId" to "d4")
        run.waitFor("the kept pin") { again.findViewById<CompoundButton>(GR.id.switchSetting).isChecked }
        run.close()
        val rows = conversations("u3").findViewById<RecyclerView>(GR.id.recyclerMessage)
        run.waitFor("the conversations") { rows.rows(GR.id.tvName).let { "Mara" in it && "Coach Ada" !in it } }
    }

    /** J53: a like and a reply to the user's comment reach them from their conversations; a reply goes back from there, an empty one is not sent. */
    @Test
    fun likesAndRepliesFromConversations() {
        val comment = run.call("u4", "v1/rating/comment", "subjectId" to "1101", "content" to "Safe hands all season.").asJsonObject["commentId"].asString
        run.call("u2", "v1/comment/light", "commentId" to comment, "type" to "1")
        val reply = run.call("u3", "v1/rating/comment", "subjectId" to "1101", "commentId" to comment, "content" to "And quick off her line.").asJsonObject["commentId"].asString
        val rows = conversations("u4").findViewById<RecyclerView>(GR.id.recyclerMessage)
        val open = { name: String -> run.tap(run.waitFor(name) { rows.findViewHolderForAdapterPosition(rows.rows(GR.id.tvName).indexOf(name))?.itemView }); run.follow() }
        val likes = open("Likes")
        val liked = likes.findViewById<RecyclerView>(GR.id.rvLikes)
        run.waitFor("the like") { liked.rows(GR.id.tvUserName) == listOf("Ode") && liked.rows(GR.id.tvLikedContent) == listOf("Safe hands all season.") }
        run.back(likes)
        // the list takes no second row tap within 500 ms of the clock
        Thread.sleep(600)
        val rates = open("Rates and comments")
        val replies = rates.findViewById<RecyclerView>(GR.id.rvRatesComments)
        run.waitFor("the reply") { replies.rows(GR.id.tvReplied) == listOf("And quick off her line.") && replies.rows(GR.id.tvRateContent) == listOf("Safe hands all season.") }
        for (answer in listOf("", "Thanks, Ilse!")) {
            run.tap(replies.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(GR.id.tvReplay))
            val dialog = run.waitFor("the reply box") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            dialog.findViewById<EditText>(GR.id.editText).setText(answer)
            run.tap(dialog.findViewById(GR.id.tvPost))
        }
        run.waitFor("the answer") { run.backend.ratingComments().filter { it["uid"].asString == "u4" }.map { it["content"].asString to it["replyTo"]?.asString } == listOf("Safe hands all season." to null, "Thanks, Ilse!" to reply) }
        run.screenshot(rates)
        // A newer reply, pulled in, shows unread in the row whose first reply had faded.
        val cover = { replies.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(GR.id.viewCover) }
        run.waitFor("the first reply seen") { cover().alpha == 0f }
        run.call("u2", "v1/rating/comment", "subjectId" to "1101", "commentId" to comment, "content" to "Best in the league.")
        run.pullDown(rates.findViewById(GR.id.mSmartRefreshLayout))
        run.waitFor("the newer reply unread") { replies.rows(GR.id.tvReplied).firstOrNull() == "Best in the league." && cover().alpha == 1f }
    }

    /** J53: the system notices by their route: one opened is read and opens its page; the notifications' summary then shows it read. */
    @Test
    fun systemNotices() {
        run.signIn("u2")
        val all = run.open("notification_all_activity")
        run.waitFor("the latest notice") { all.findViewById<TextView>(GR.id.tvSystemSubTitle).text == "Nortavan: Derby week" && all.findViewById<View>(GR.id.viewRedDot).visibility == View.VISIBLE }
        run.tap(all.findViewById(GR.id.relativeSystem))
        val notices = run.follow().findViewById<RecyclerView>(GR.id.rvLikes)
        run.waitFor("the notices") { notices.rows(GR.id.tvTitle) == listOf("Derby week", "Welcome to the new season") }
        run.tap(notices.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("https://nortavan.example/news/2", run.waitFor("the notice's page") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.getStringExtra("extra_url"))
        run.waitFor("the read mark") { notices.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(GR.id.viewRedDot).visibility == View.GONE }
        // The other notice, read on another device, shows read once the list is pulled down.
        run.call("u2", "v1/account/notification/read", "notificationType" to "6", "targetId" to (notices.adapter as SystemAdapter).data[1].id.toString(), token = UserManager.getToken()!!)
        run.pullDown(notices.parent as View)
        run.waitFor("the other read mark") { notices.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(GR.id.viewRedDot).visibility == View.GONE }
        run.close()
        val again = run.open("notification_all_activity")
        run.waitFor("the read summary") { again.findViewById<View>(GR.id.viewRedDot).visibility == View.INVISIBLE }
    }

    /** J54: after login the home message button shows the unread notices as a dot, and a new message as a count, polled from the server. */
    @Test
    fun unreadBadges() {
        run.signIn("u5")
        run.launch()
        val home = run.follow()
        run.waitFor("the dot") { home.findViewById<View>(GR.id.viewRedDot).visibility == View.VISIBLE && home.findViewById<View>(GR.id.tvMessageCount).visibility == View.GONE }
        val dialogue = run.call("u4", "v1/user/dialogue/create", "userId" to "u5").asJsonObject["dialogueId"].asString
        run.call("u4", "v1/user/dialogue/chat", "dialogueId" to dialogue, "content" to "Coming to the derby?")
        run.waitFor("the count") { home.findViewById<TextView>(GR.id.tvMessageCount).takeIf { it.visibility == View.VISIBLE }?.text?.toString() == "1" }
    }
}
