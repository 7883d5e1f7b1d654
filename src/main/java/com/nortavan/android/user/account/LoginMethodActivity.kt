/*
 * Presents the sign-in choices: Google sign-in, email sign-up, a route to the existing login
 * screen, and privacy and terms links. Google sign-in builds a GoogleSignInClient lazily, starts
 * its sign-in intent under the SIGN_LOGIN request code, and onActivityResult reads the returned
 * account and passes its ID token to the AccountViewModel's googleLogin. The screen closes itself
 * on resume once UserManager reports a login, and finish plays the exit animation that mirrors the
 * one set in onCreate.
 */
package com.nortavan.android.user.account

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import com.didi.drouter.api.DRouter
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.nortavan.android.base.net.InitDataManager
import com.nortavan.android.common.base.immersionStatusBar
import com.nortavan.android.common.ext.hideLoading
import com.nortavan.android.common.ext.openExternalBrowser
import com.nortavan.android.common.ext.showDebugToast
import com.nortavan.android.common.ext.showLoading
import com.nortavan.android.common.extensions.onClick
import com.nortavan.android.manager.UserManager
import com.nortavan.android.user.R
import com.nortavan.android.user.account.repository.AccountViewModel
import com.nortavan.android.user.databinding.UserLoginMethodLayoutBinding

class LoginMethodActivity : AppCompatActivity() {

    private lateinit var binding: UserLoginMethodLayoutBinding
    /**
     * Created on first use by getGoogleIntent and reused after that, so the sign-in options are
     * built once per activity instance.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Passed to requestIdToken, so the ID token that googleLogin receives is requested for this
     * client ID.
     */
    private var webClientId = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com"

    private val viewModel: AccountViewModel by viewModels()

    /**
     * onActivityResult compares against this code to pick out the Google sign-in result from any
     * other result.
     */
    private val SIGN_LOGIN = 901

    /**
     * The contract builds its launch intent through getGoogleIntent and hands the result Intent to
     * the callback unchanged.
     */
    private val googleLoginLauncher: ActivityResultLauncher<Any?> = registerForActivityResult(object : ActivityResultContract<Any?, Intent?>() {
        override fun createIntent(context: Context, input: Any?): Intent {
            return getGoogleIntent()
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
            return intent
        }
    }) {
        hideLoading(this)
        val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(intent)
        try {
            val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
            Log.d("zwb", "idToken received:" + (account.idToken != null))
            account.idToken?.let { viewModel.googleLogin(this, it) }
        } catch (e: Exception) {
            Log.d("zwb", "e:$" + e.message)
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes the screen whenever it comes back to the foreground with a login already present,
        // so returning here after logging in elsewhere dismisses it; runCatching swallows any
        // exception thrown by hasLogin.
        runCatching {
            if (UserManager.hasLogin()) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the bottom slide-in replaces the default opening
        // transition; finish pairs it with a bottom slide-out.
        overridePendingTransition(com.nortavan.android.resource.R.anim.activity_bottom_in, com.google.android.material.R.anim.abc_fade_out)
        super.onCreate(savedInstanceState)
        immersionStatusBar(this)
        binding = UserLoginMethodLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.setLeftOnClick {
            finish()
        }
        binding.llGoogle.onClick {
            loginGoogle()
        }
        binding.llemail.onClick {
            SignUpEmailActivity.startSignUpEmailActivity(it.context)
        }
        binding.tvLogin.onClick {
            DRouter.build("login_activity").start(it.context)
        }
        binding.tvPrivacy.onClick {
            // Falls back to a string resource when the init data, or its privacy entry, has not
            // been loaded.
            openExternalBrowser(InitDataManager.initDataLiveData.value?.privacy?.url ?: getString(R.string.user_privacy))
        }
        binding.tvTermsOfUse.onClick {
            // Same fallback as the privacy link, using the terms-of-use resource when no protocol
            // URL is available.
            openExternalBrowser(InitDataManager.initDataLiveData.value?.useProtocolUrl ?: getString(R.string.user_terms_of_use))
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(com.google.android.material.R.anim.abc_fade_in, com.nortavan.android.resource.R.anim.activity_bottom_out)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Requests the email and an ID token on top of the default sign-in; the non-null assertion
     * holds because the branch above assigns the client whenever it is missing.
     */
    private fun getGoogleIntent(): Intent {
        if (null == mGoogleSignInClient) {
            val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestIdToken(webClientId)
                    .build()

            mGoogleSignInClient = GoogleSignIn.getClient(this, googleSignInOptions)
        }
        return mGoogleSignInClient!!.signInIntent
    }

    private fun loginGoogle() {
        // The loading indicator stays up across the sign-in screen; onActivityResult hides it only
        // in the failure branch.
        showLoading(this)
        startActivityForResult(getGoogleIntent(), SIGN_LOGIN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SIGN_LOGIN) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in fails or is cancelled, which sends
                // control to the catch block.
                val account: GoogleSignInAccount = task.getResult(ApiException::class.java)
                Log.d("zwb", "idToken received:" + (account.idToken != null))
                account.idToken?.let { viewModel.googleLogin(this, it) }
            } catch (e: Exception) {
                hideLoading(this)
                // Hides the loading indicator, then shows a debug toast with the exception message
                // appended.
                showDebugToast(this, "谷歌登录失败" + e.message)
                Log.d("zwb", "e:$" + e.message)
            }
        }

        // Called for every request code so that results meant for other requests still reach the
        // base class.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
