package com.nortavan.android

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.didi.drouter.api.DRouter
import com.google.android.material.textfield.TextInputLayout
import com.nortavan.android.common.ext.md5
import com.nortavan.android.data.user.LoginType
import com.nortavan.android.data.user.UserInfoData
import com.nortavan.android.manager.UserManager
import com.nortavan.android.user.account.BirthdayActivity
import com.nortavan.android.user.account.CreateNickNameActivity
import com.nortavan.android.user.account.CreatePasswordActivity
import com.nortavan.android.user.account.ForgotPwdActivity
import com.nortavan.android.user.account.LoginActivity
import com.nortavan.android.user.account.LoginMethodActivity
import com.nortavan.android.user.account.ResetPwdActivity
import com.nortavan.android.user.account.SignUpEmailActivity
import com.nortavan.android.user.account.VerificationActivity
import com.nortavan.android.user.account.repository.AccountViewModel
import com.nortavan.android.user.login.ui.SmsCodeLoginActivity
import com.nortavan.android.user.login.ui.dialog.AgreementBottomDialog
import com.nortavan.android.user.userCenter.UserCenterFragment
import com.nortavan.android.user.userCenter.UserCenterNewFragment
import com.nortavan.android.user.userCenter.ui.UserInfoFragment
import com.nortavan.android.user.userCenter.ui.UserSettingChangePasswordActivity
import com.nortavan.android.user.userCenter.ui.dialog.DeleteAccountBottomDialog
import com.nortavan.android.user.userCenter.ui.setting.UserSettingsAndPrivacyNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stub.signin.GoogleSignInStandIn
import com.nortavan.android.games.R as GR
import com.nortavan.android.user.R as UR

/** The account jobs J6-J14 and the settings (J60), each from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class AccountTest : AppTest() {
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private val Activity.closed get() = isFinishing || isDestroyed

    private fun Activity.tap(id: Int) = run.tap(findViewById<View>(id))

    /** The app from its start, then the screen a route names, as the app's router opens it. */
    private fun startAt(route: String): Activity {
        run.launch()
        run.follow()
        DRouter.build(route).start()
        return run.follow()
    }

    /** The app from its start, on the Me tab. */
    private fun meTab(): Pair<MainActivity, UserCenterNewFragment> {
        run.launch()
        val main = run.follow() as MainActivity
        val pager = main.findViewById<ViewPager2>(R.id.vp2_main)
        run.waitFor("the tabs") { pager.adapter?.itemCount == 3 }
        pager.setCurrentItem(2, false)
        return main to run.waitFor("the Me tab") {
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<UserCenterNewFragment>().firstOrNull()
        }
    }

    /** Signs a seeded user in the way a login leaves the app: the server's session token in the stored user. */
    private fun signIn(uid: String): String {
        val user = run.backend.user(uid)
        val token = run.backend.signIn(uid)
        UserManager.login(UserInfoData(uid = uid, userId = uid, token = token, email = user.get("email").asString), LoginType.EMAIL)
        run.waitFor("the stored user") { UserManager.hasLogin() }
        return token
    }

    private fun codeSentTo(to: String) =
        run.waitFor("the code in the server's log") { run.backend.log().lastOrNull { to in it } }.substringAfterLast(": ")

    /** The Me tab's drawer, opened as the app opens it. */
    private fun drawer(): MainActivity {
        val (main, me) = meTab()
        val profile = run.waitFor("the profile") { me.childFragmentManager.fragments.filterIsInstance<UserInfoFragment>().firstOrNull()?.view }
        profile.findViewById<View>(UR.id.ivOpenDrawer).performClick()
        return main
    }

    /** The settings screen, reached as the app reaches it: Me tab, the drawer, Settings. */
    private fun settings(): UserSettingsAndPrivacyNewActivity {
        val main = drawer()
        run.waitFor("the drawer") { main.findViewById<View>(UR.id.settingsSetting) }.performClick()
        return run.follow() as UserSettingsAndPrivacyNewActivity
    }

    /** J6: Me tab, log in, agree to the terms, phone code from the server, signed in; the Me tab shows the profile. */
    @Test
    fun smsCodeLogin() {
        val (_, me) = meTab()
        run.waitFor("the login button") { me.view?.findViewById<View>(UR.id.tvLogin) }.performClick()
        var sms = run.follow() as SmsCodeLoginActivity
        sms.type(UR.id.editPhoneNumber, "15550009")
        sms.tap(UR.id.tvGetCode)
        run.waitFor("the agreement dialog") { sms.supportFragmentManager.fragments.filterIsInstance<AgreementBottomDialog>().firstOrNull()?.view }
        // Turned while the terms show, the screen comes back without them; the next tap shows them again.
        sms = run.rotate(sms) as SmsCodeLoginActivity
        assertTrue(sms.supportFragmentManager.fragments.none { it is AgreementBottomDialog })
        sms.tap(UR.id.tvGetCode)
        val agreement = run.waitFor("the agreement dialog") {
            sms.supportFragmentManager.fragments.filterIsInstance<AgreementBottomDialog>().firstOrNull()?.view
        }
        agreement.findViewById<View>(UR.id.tvConfirmRead).performClick()
        assertTrue(sms.findViewById<CompoundButton>(UR.id.checkboxAgreement).isChecked)
        sms.tap(UR.id.tvGetCode)
        sms.type(UR.id.editVerifyCode, codeSentTo("15550009"))
        // Editing the number while the countdown runs doesn't free the button for another code.
        val getCode = sms.findViewById<TextView>(UR.id.tvGetCode)
        run.waitFor("the countdown") { getCode.text.endsWith("s)") }
        sms.type(UR.id.editPhoneNumber, "15550009")
        assertFalse(getCode.isEnabled)
        run.screenshot(sms)
        sms.tap(UR.id.tvConfirmLogin)
        run.waitFor("the login screen to close") { sms.closed }
        assertEquals(UserManager.getUid(), run.backend.sessionUser(UserManager.getToken()))
        run.waitFor("the profile on the Me tab") { me.childFragmentManager.fragments.any { it is UserInfoFragment } }
    }

    /**
     * J7: sign up with an email, a password, a birthday and a nickname, all kept by the server; an
     * email that has an account is offered the login instead.
     */
    @Test
    fun emailSignUp() {
        val method = startAt("login_method_activity") as LoginMethodActivity
        method.tap(UR.id.llemail)
        val taken = run.follow() as SignUpEmailActivity
        taken.type(UR.id.etEmail, "newfan")
        taken.tap(UR.id.tvNext)
        assertEquals("Please enter a valid email.", taken.findViewById<TextInputLayout>(UR.id.etEmailLayout).error)
        taken.type(UR.id.etEmail, "mara@nortavan.example")
        taken.tap(UR.id.tvNext)
        val offer = run.waitFor("the login offer") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } as AlertDialog
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val login = run.follow() as LoginActivity
        assertEquals("mara@nortavan.example", login.findViewById<TextView>(UR.id.etName).text.toString())
        assertTrue(taken.closed)
        run.back(login)
        method.tap(UR.id.llemail)
        val email = run.follow() as SignUpEmailActivity
        email.type(UR.id.etEmail, "newfan@nortavan.example")
        email.tap(UR.id.tvNext)
        val password = run.follow() as CreatePasswordActivity
        password.type(UR.id.etPassword, "new-fan-22")
        password.tap(UR.id.tvNext)
        val birthday = run.follow() as BirthdayActivity
        birthday.tap(UR.id.tvDate)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(1990, 4, 4)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.waitFor("the date") { birthday.findViewById<TextView>(UR.id.tvDate).text.toString() == "1990-05-04" }
        birthday.tap(UR.id.tvNext)
        val nickname = run.follow() as CreateNickNameActivity
        nickname.type(UR.id.etName, "Newfan")
        run.waitFor("the nickname to be free") { nickname.findViewById<View>(UR.id.tvNext).isEnabled }
        nickname.tap(UR.id.tvNext)
        run.waitFor("the sign-up to end") { nickname.closed }
        val user = run.backend.user(UserManager.getUid())
        assertEquals("newfan@nortavan.example", user.get("email").asString)
        assertEquals("new-fan-22".md5(), user.get("password").asString)
        assertEquals("1990-05-04", user.get("birthday").asString)
        assertEquals("Newfan", user.get("nickname").asString)
    }

    /** J8: log in with email and password; a wrong password is shown under the field. */
    @Test
    fun emailLogin() {
        (startAt("login_method_activity") as LoginMethodActivity).tap(UR.id.tvLogin)
        val login = run.follow() as LoginActivity
        login.type(UR.id.etName, "mara@nortavan.example")
        login.type(UR.id.etPassword, "goal-keeper-8")
        login.tap(UR.id.tvNext)
        val error = login.findViewById<TextView>(UR.id.tvPwdValidDesc)
        run.waitFor("the error") { error.text.isNotEmpty() }
        assertEquals("Incorrect email or password.", error.text.toString())
        assertEquals(View.VISIBLE, error.visibility)
        login.type(UR.id.etPassword, "goal-keeper-7")
        login.tap(UR.id.tvNext)
        run.waitFor("the login screen to close") { login.closed }
        assertEquals("u1", UserManager.getUid())
        assertEquals("u1", run.backend.sessionUser(UserManager.getToken()))
    }

    /** J9: forgot password, the emailed code (a wrong one first), a new password that then logs in. */
    @Test
    fun resetForgottenPassword() {
        (startAt("login_activity") as LoginActivity).apply {
            type(UR.id.etName, "ode@nortavan.example")
            tap(UR.id.tvForgetPwd)
        }
        val forgot = run.follow() as ForgotPwdActivity
        forgot.tap(UR.id.tvNext)
        val verify = run.follow() as VerificationActivity
        verify.type(UR.id.etCode, "wrong")
        verify.tap(UR.id.tvNext)
        run.waitFor("the refusal") { verify.findViewById<TextInputLayout>(UR.id.mTextInputLayout).error }
        verify.type(UR.id.etCode, codeSentTo("ode@nortavan.example"))
        verify.tap(UR.id.tvNext)
        val reset = run.follow() as ResetPwdActivity
        reset.type(UR.id.etPassword, "ode-pass-4")
        reset.tap(UR.id.tvNext)
        val login = run.follow() as LoginActivity
        login.type(UR.id.etPassword, "ode-pass-4")
        login.tap(UR.id.tvNext)
        run.waitFor("the login screen to close") { login.closed }
        assertEquals("u2", UserManager.getUid())
    }

    /** J10: Google sign-in (a cancelled try first); a new account goes on to choose a nickname. */
    @Test
    fun googleSignIn() {
        val method = startAt("login_method_activity") as LoginMethodActivity
        // the sign-in screen the app asks for answers in its place (a stand-in here)
        fun answerSignIn(resultCode: Int, answer: Intent) {
            method.tap(UR.id.llGoogle)
            val request = shadowOf(method).nextStartedActivityForResult.intent
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
            shadowOf(method).receiveResult(request, resultCode, answer)
        }
        answerSignIn(Activity.RESULT_CANCELED, Intent())
        assertFalse(UserManager.hasLogin())
        answerSignIn(Activity.RESULT_OK, GoogleSignInStandIn.signIn(run.backend, "kit@mail.example", "Kit"))
        assertTrue(run.follow() is CreateNickNameActivity)
        assertEquals(LoginType.GOOGLE, UserManager.loginType)
        assertEquals("kit@mail.example", run.backend.user(UserManager.getUid()).get("email").asString)
    }

    /** J11: Facebook login with its access token; a token for another user is refused. */
    @Test
    fun facebookLogin() {
        val method = startAt("login_method_activity") as LoginMethodActivity
        val model = ViewModelProvider(method)[AccountViewModel::class.java]
        model.facebookLogin(method, run.backend.facebookAccessToken("fb-2"), "fb-1")
        run.waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Facebook sign-in failed." }
        assertFalse(UserManager.hasLogin())
        model.facebookLogin(method, run.backend.facebookAccessToken("fb-1"), "fb-1")
        assertTrue(run.follow() is CreateNickNameActivity)
        assertEquals("fb-1", run.backend.user(UserManager.getUid()).get("facebookId").asString)
    }

    /** J12: change the password after the current one is checked (a wrong one first, then one cleared). */
    @Test
    fun changePassword() {
        signIn("u3")
        run.launch()
        run.follow()
        val change = run.start(UserSettingChangePasswordActivity::class.java)
        change.type(UR.id.currentPwdEditText, "ilse-pass-6")
        val current = change.findViewById<TextInputLayout>(UR.id.currentPwdTextInputLayout)
        run.waitFor("the refusal") { current.error }
        change.type(UR.id.currentPwdEditText, "ilse-pass-5")
        change.type(UR.id.newPwdEditText, "ilse-pass-77")
        val confirm = change.findViewById<View>(UR.id.tvConfirm)
        run.waitFor("the confirm button") { confirm.isEnabled }
        // Clearing the checked password takes the button back until it is checked again.
        change.type(UR.id.currentPwdEditText, "")
        run.waitFor("the confirm button off") { !confirm.isEnabled }
        change.type(UR.id.currentPwdEditText, "ilse-pass-5")
        run.waitFor("the confirm button") { confirm.isEnabled }
        change.tap(UR.id.tvConfirm)
        run.waitFor("the new password on the server") { run.backend.user("u3").get("password").asString == "ilse-pass-77".md5() }
    }

    /** J13: log out from the settings; the server forgets the session and the Me tab asks to log in. */
    @Test
    fun logOut() {
        val token = signIn("u1")
        val settings = settings()
        settings.tap(UR.id.tvLogout)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        run.screenshot(settings)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run.waitFor("the user to be signed out") { !UserManager.hasLogin() }
        assertNull(run.backend.sessionUser(token))
        assertEquals("tab_user_center", run.follow().intent.getStringExtra("tab_type"))
    }

    /** J14: delete the account (only once the box is ticked); it can't log in again. */
    @Test
    fun deleteAccount() {
        signIn("u4")
        var settings = settings()
        settings.tap(UR.id.settingsDeleteAccount)
        run.waitFor("the delete sheet") { settings.supportFragmentManager.fragments.filterIsInstance<DeleteAccountBottomDialog>().firstOrNull()?.view }
        // Turned while the sheet shows, the settings come back without it.
        settings = run.rotate(settings) as UserSettingsAndPrivacyNewActivity
        assertTrue(settings.supportFragmentManager.fragments.none { it is DeleteAccountBottomDialog })
        settings.tap(UR.id.settingsDeleteAccount)
        val sheet = run.waitFor("the delete sheet") {
            settings.supportFragmentManager.fragments.filterIsInstance<DeleteAccountBottomDialog>().firstOrNull()?.view
        }
        assertFalse(sheet.findViewById<View>(UR.id.tvConfirm).isEnabled)
        sheet.findViewById<CompoundButton>(UR.id.checkboxAgreement).isChecked = true
        sheet.findViewById<View>(UR.id.tvConfirm).performClick()
        run.waitFor("the user to be signed out") { !UserManager.hasLogin() }
        assertNull(run.backend.user("u4"))
        DRouter.build("login_activity").putExtra("email", "bo@nortavan.example").start()
        val login = run.follow() as LoginActivity
        login.type(UR.id.etPassword, "bo-pass-11")
        login.tap(UR.id.tvNext)
        run.waitFor("the refusal") { login.findViewById<TextView>(UR.id.tvPwdValidDesc).text.isNotEmpty() }
        assertFalse(UserManager.hasLogin())
    }

    /** J60: the privacy page from the settings shows the server's settings; the collection made private is kept there. */
    @Test
    fun privacySettings() {
        signIn("u2")
        settings().tap(UR.id.settingsPrivacy)
        val open = run.follow().findViewById<CompoundButton>(UR.id.switchPublic)
        run.waitFor("the settings") { open.isChecked }
        open.performClick()
        run.waitFor("the private collection") { run.backend.user("u2")["collectionAccessStatus"]?.asString == "PRIVATE" }
    }

    /** J60: help and feedback in the drawer opens the page that the init settings name, and the server serves it. */
    @Test
    fun feedbackPage() {
        signIn("u2")
        val main = drawer()
        run.tap(run.waitFor("the drawer") { main.findViewById<View>(UR.id.settingsHelpFeedback) })
        val url = run.follow().intent.getStringExtra("extra_url")!!
        assertEquals(run.backend.url() + "pages/feedback", url)
        assertTrue(java.net.URL(url).readText().contains("Nortavan feedback"))
    }

    /** J60: the system permissions page from the settings shows which of the app's permissions the device granted; a row opens the system's settings. */
    @Test
    fun systemPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        signIn("u2")
        settings().tap(UR.id.settingsSystemAuthority)
        val page = run.follow()
        val state = { row: Int -> page.findViewById<View>(row).findViewById<TextView>(com.nortavan.android.common.R.id.tvEndText).text.toString() }
        assertEquals(listOf("去设置", "已开启", "去设置"), listOf(UR.id.settingsAlbum, UR.id.settingsCamera, UR.id.settingsMicrophone).map(state))
        run.tap(page.findViewById(UR.id.settingsMicrophone))
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(page).nextStartedActivity?.action)
    }

    /** J60: the notifications page from the settings answers a switch turned on; the About page shows the app's version and opens the terms. */
    @Test
    fun notificationAndAboutPages() {
        signIn("u2")
        val settings = settings()
        settings.tap(UR.id.settingsNotification)
        run.tap(run.follow().findViewById(UR.id.switchLike))
        assertEquals("打开赞同和收藏通知", ShadowToast.getTextOfLatestToast())
        settings.tap(UR.id.settingsAboutUs)
        val about = run.follow()
        assertEquals("2.0.3", about.findViewById<TextView>(UR.id.tvVersion).text.toString())
        about.tap(UR.id.settingsService)
        assertEquals("https://nortavan.example/pages/terms", run.follow().intent.getStringExtra("extra_url"))
    }

    /** The older Me page, which the app no longer opens (its replacement does), hosted on the main screen. */
    private fun olderMePage(): View {
        run.launch()
        val main = run.follow() as MainActivity
        val page = UserCenterFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page.requireView()
    }

    /** J60: the older profile editor from the older Me page checks each nickname typed: a taken one is refused, a free one saved. */
    @Test
    fun olderProfileEditor() {
        signIn("u2")
        run.tap(olderMePage().findViewById(UR.id.tvEditProfile))
        val edit = run.follow()
        val name = edit.findViewById<TextInputLayout>(UR.id.nickNameTextInputLayout)
        val save = edit.findViewById<View>(com.nortavan.android.common.R.id.flRight)
        edit.type(UR.id.nickNameEditText, "Mara")
        run.waitFor("the refusal") { name.error != null && !save.isEnabled }
        edit.type(UR.id.nickNameEditText, "Odessa")
        run.waitFor("the free name") { name.error == null && save.isEnabled }
        run.tap(save)
        run.waitFor("the name on the server") { run.backend.user("u2")["nickname"].asString == "Odessa" }
        run.waitFor("the name kept") { UserManager.getNickName() == "Odessa" }
    }

    /** J60: the older Me page's entries: the user's posts, the contact address copied, and the older settings' terms page. */
    @Test
    fun olderMeEntries() {
        signIn("u2")
        val page = olderMePage()
        run.tap(page.findViewById(UR.id.relativePosts))
        val posts = run.follow()
        run.waitFor("the posts") { posts.window.decorView.all().filter { it.id == GR.id.tvTitle && it.isShown }.map { (it as TextView).text.toString() }.toSet() == setOf("Film of the year", "Quietest stadium") }
        run.tap(page.findViewById(UR.id.settingsContactUs))
        val contact = run.follow()
        contact.tap(UR.id.tvContact)
        assertEquals("help@nortavan.example", contact.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        run.tap(page.findViewById(UR.id.settingsPrivacy))
        run.follow().tap(UR.id.settingsTermsUse)
        assertEquals(run.backend.url() + "pages/terms", run.follow().intent.getStringExtra("extra_url"))
    }
}
