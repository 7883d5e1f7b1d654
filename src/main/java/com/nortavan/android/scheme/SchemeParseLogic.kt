/*
 * Turns a URL into in-app navigation or hands it to another app. processScheme runs the URI from a
 * pass-through Activity through process and then closes that Activity. process treats the app's
 * own scheme and http/https as in-app links. If MainActivity is not alive, the whole URL is
 * forwarded to the main screen. Otherwise host and path are matched by substring to choose a
 * DRouter route. Any other scheme goes to jumpOutUrl, which fires an ACTION_VIEW intent only when
 * some installed activity can take it.
 */
package com.nortavan.android.scheme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.didi.drouter.api.DRouter
import com.nortavan.android.MainActivity
import com.nortavan.android.common.manager.ActivityManager

object SchemeParseLogic {

    const val DISCOVER = "discover"
    const val DETAIL = "detail"
    const val COMPETITION = "competition"
    const val RATE = "rating"
    const val SCHEME_NORTAVAN = "nortavan"
    const val SCHEME_HTTPS = "https"
    const val SCHEME_HTTP = "http"
    const val DETAIL_LIST = "detail/list"
    const val MATCH_LIST = "match/list"
    const val HOME = "home"
    const val MAIN = "main"

    fun processScheme(activity: Activity, uri: Uri) {
        val scheme = uri.toString()
        val path = uri.path
        process(activity, scheme)
        // Runs after process has started the next screen. Routing exceptions are caught inside
        // process, so the Activity closes even when no screen opened.
        activity.finish()
    }

    /**
     * 处理scheme跳转
     */
    fun process(context: Context, url: String) {
        // A string without a scheme parses to a null scheme, fails the check below and is sent to
        // jumpOutUrl.
        val uri = Uri.parse(url)
        val scheme = uri.scheme
        val path = uri.path
        val host = uri.host
        // The comparison is exact and case-sensitive, so "HTTPS" counts as a third-party link.
        if (scheme == SCHEME_NORTAVAN || scheme == SCHEME_HTTP || scheme == SCHEME_HTTPS) {
            if (!ActivityManager.instance.existsActivity(MainActivity::class.java)) {
                //打开APP后，需要跳转到对应页面
                try {
                    // The full original string is passed as jump_url rather than the parsed parts,
                    // so the main screen can re-run the same matching once it exists.
                    DRouter.build("main_activity")
                        .putExtra("jump_url", url)
                        .start()
                } catch (e: Exception) {
                    // Routing failures are only printed; the caller gets no signal and nothing is
                    // retried.
                    e.printStackTrace()
                }
            } else {
                if (host?.contains(RATE) == true && path?.contains(DETAIL) == true) {
                    //评分详情
                    try {
                        DRouter.build("rate_detail")
                            .putExtra("ratingId", uri.getQueryParameter("ratingId"))
                            .start(context)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (host?.contains(DISCOVER) == true && path?.contains(DETAIL_LIST) == true) {
                    //发现详情列表
                    try {
                        // A missing or non-numeric subjectId becomes null through toIntOrNull
                        // instead of throwing.
                        DRouter.build("router_unconfron_rating")
                            .putExtra("subjectId", uri.getQueryParameter("subjectId")?.toIntOrNull())
                            .start(context)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (host?.contains(COMPETITION) == true && path?.contains(MATCH_LIST) == true) {
                    //比赛详情
                    try {
                        // The query key "id" is forwarded under the extra name game_matchId.
                        DRouter.build("router_game_detail")
                            .putExtra("game_matchId",uri.getQueryParameter("id"))
                            .start(context)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else if (host?.contains(MAIN) == true && path?.contains(HOME) == true){
                    //打开APP主页面
                    try {
                        DRouter.build("main_activity").start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Any in-app link whose host and path match none of the branches above still
                    // opens the main screen.
                    try {
                        DRouter.build("main_activity").start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            //跳转三方
            jumpOutUrl(context, uri)
        }
    }

    /**
     * 跳出去
     */
    private fun jumpOutUrl(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which is how
        // startActivity resolves an implicit intent.
        val activities = context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        // With no handler the link is silently dropped, so startActivity never meets an
        // unresolvable intent.
        if (activities.isNotEmpty()) {
            context.startActivity(intent)
        }
    }
}
