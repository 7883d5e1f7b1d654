/*
 * Keeps one-time tip flags and the search history in SharedPreferencesMgr, which is fetched with
 * CillApplication.instance on every access and keyed by the private constants. Boolean flags
 * default to true when unset, so a tip counts as first until code writes false. The init methods
 * show a tip view while its flag holds and clear the flag once the linked EditText gains focus.
 * The update method writes a flag and sets the view in one step. Two helpers hide or show the soft
 * keyboard.
 */
package com.nortavan.android.common.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.nortavan.android.base.device.SharedPreferencesMgr
import com.nortavan.android.common.core.CillApplication

object FirstTipsHelper {

    private const val IS_SHOW_PRIVACY_DIALOG = "IS_SHOW_PRIVACY_DIALOG"

    private const val SEARCH_HISTORY = "search_history"

    private const val SELECT_PK_GUIDE_FIRST = "SELECT_PK_GUIDE_FIRST"

    private const val IS_SELECT_INTEREST_FIRST = "IS_SELECT_INTEREST_FIRST"

    private const val DISCOVER_CREATE_FIRST = "DISCOVER_CREATE_FIRST"

    private const val SHARE_INS_TUTORIAL_FIRST = "SHARE_INS_TUTORIAL_FIRST"

    /**
     * The whole history is one string, empty until first written; its format is left to callers.
     */
    var spSearchHistory: String
        get() = SharedPreferencesMgr.getInstance(CillApplication.instance).getString(SEARCH_HISTORY, "")
        set(searchHistory) = SharedPreferencesMgr.getInstance(CillApplication.instance).setString(SEARCH_HISTORY, searchHistory)

    var spIsSelectInterestFirst: Boolean
        get() = SharedPreferencesMgr.getInstance(CillApplication.instance).getBoolean(IS_SELECT_INTEREST_FIRST, true)
        set(isShow) = SharedPreferencesMgr.getInstance(CillApplication.instance).setBoolean(IS_SELECT_INTEREST_FIRST, isShow)

    var spIsShowPrivacyDialog: Boolean
        get() = SharedPreferencesMgr.getInstance(CillApplication.instance).getBoolean(IS_SHOW_PRIVACY_DIALOG, true)
        set(isShow) = SharedPreferencesMgr.getInstance(CillApplication.instance).setBoolean(IS_SHOW_PRIVACY_DIALOG, isShow)

    var spSelectPkGuideFirst: Boolean
        get() = SharedPreferencesMgr.getInstance(CillApplication.instance).getBoolean(SELECT_PK_GUIDE_FIRST, true)
        set(isFirst) = SharedPreferencesMgr.getInstance(CillApplication.instance).setBoolean(SELECT_PK_GUIDE_FIRST, isFirst)

    /**
     * This is read-only; setSpDiscoverFirst writes the same DISCOVER_CREATE_FIRST key.
     */
    val spCreateDiscoverFirst: Boolean
        get() = SharedPreferencesMgr.getInstance(CillApplication.instance).getBoolean(DISCOVER_CREATE_FIRST, true)

    fun setSpDiscoverFirst(isFirst: Boolean) {
        SharedPreferencesMgr.getInstance(CillApplication.instance).setBoolean(DISCOVER_CREATE_FIRST, isFirst)
    }

    var spInsTutorialFirst: Boolean
        get() = SharedPreferencesMgr.getInstance(CillApplication.instance).getBoolean(SHARE_INS_TUTORIAL_FIRST, true)
        set(isFirst) = SharedPreferencesMgr.getInstance(CillApplication.instance).setBoolean(SHARE_INS_TUTORIAL_FIRST, isFirst)

    /**
     * When the flag is already false, nothing changes: tipsView keeps its current visibility and
     * no listener is set. Otherwise the listener replaces any existing one and stays attached, so
     * hideCallback runs on every later focus loss, even after the flag is cleared.
     */
    fun initEditRatingListTitleTips(editText: EditText, tipsView: View, hideCallback: () -> Unit) {
        if (SharedPreferencesMgr.getInstance(CillApplication.instance).getBoolean(EDIT_RATING_LIST_TITLE_FIRST, true)) {
            tipsView.visibility = View.VISIBLE
            editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tipsView.visibility = View.GONE
                    SharedPreferencesMgr.getInstance(CillApplication.instance).setBoolean(EDIT_RATING_LIST_TITLE_FIRST, false)
                } else {
                    hideCallback()
                }
            }
        }
    }

    /**
     * Same flow as the title tip, but with its own key and no action on focus loss.
     */
    fun initEditRatingListItemTips(editText: EditText, tipsView: View) {
        if (SharedPreferencesMgr.getInstance(CillApplication.instance).getBoolean(EDIT_RATING_LIST_LIST_FIRST, true)) {
            tipsView.visibility = View.VISIBLE
            editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    tipsView.visibility = View.GONE
                    SharedPreferencesMgr.getInstance(CillApplication.instance).setBoolean(EDIT_RATING_LIST_LIST_FIRST, false)
                }
            }
        }
    }

    /**
     * Only reads the flag; clearing it is left to updateUserCenterPostNewTips.
     */
    fun initUserCenterPostNewTips(tipsView: View) {
        if (SharedPreferencesMgr.getInstance(CillApplication.instance).getBoolean(USER_CENTER_POST_NEW_FIRST, true)) {
            tipsView.visibility = View.VISIBLE
        } else {
            tipsView.visibility = View.GONE
        }
    }

    /**
     * With the default false, the tip is hidden here and also on later initUserCenterPostNewTips
     * calls; passing true shows it again.
     */
    fun updateUserCenterPostNewTips(tipsView: View, isFirst: Boolean = false) {
        SharedPreferencesMgr.getInstance(CillApplication.instance).setBoolean(USER_CENTER_POST_NEW_FIRST, isFirst)
        tipsView.visibility = if (isFirst) View.VISIBLE else View.GONE
    }

    /**
     * Uses the view's window token, so the view has to be attached to a window for this to close
     * the keyboard.
     */
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    fun showSoftKeyboard(editText: EditText) {
        // Focus is taken and the cursor moved to the end of the text before the keyboard is
        // requested; SHOW_IMPLICIT lets the system decline the request.
        editText.requestFocus()
        editText.setSelection(editText.text.length)
        val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private const val EDIT_RATING_LIST_TITLE_FIRST = "EDIT_RATING_LIST_TITLE_FIRST"
    private const val EDIT_RATING_LIST_LIST_FIRST = "EDIT_RATING_LIST_LIST_FIRST"
    private const val USER_CENTER_POST_NEW_FIRST = "USER_CENTER_POST_NEW_FIRST"


}
