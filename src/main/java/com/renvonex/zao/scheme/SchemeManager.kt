package com.renvonex.zao.scheme

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.didi.drouter.api.DRouter
import com.nortavan.android.common.core.CillApplication

object SchemeManager {

    fun goToScheme(scheme:String?){
        val application = CillApplication.instance ?: return
        try {
            if(scheme == null) return
            val uri = Uri.parse(scheme)
            if(uri.scheme=="nortavan"){
                // Every slash is removed, so a path of /detail becomes detail. Other hosts or
                // paths under nortavan are ignored.
                val path = uri.path?.replace("/","")
                val host = uri.host
                if(host=="match"){
                    if(path == "detail"){
                        uri.getQueryParameter("id")?.let {
                            DRouter.build("router_game_detail")
                                .putExtra("game_matchId",uri.getQueryParameter("id"))
                                .start()
                        }
                    }
                }
            }else{
                val intent1 = Intent(Intent.ACTION_VIEW)
                intent1.data = Uri.parse(scheme)
                if(isIntentAvailable(application,intent1)){
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application context rather than from an activity.
                    intent1.flags=Intent.FLAG_ACTIVITY_NEW_TASK
                    application.startActivity(intent1)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     *
     * 判断传进来的intent是否有合适的activity可以执行，
     * 如果没有的话将不会启动新的activity
     */
    fun isIntentAvailable(context: Context, intent: Intent): Boolean {
        val packageManager = context.packageManager
        // Returns true when at least one activity matches the intent; an empty list means the
        // intent is not started.
        val list = packageManager.queryIntentActivities(
            intent,
            0
        )
        return list.size > 0
    }
}
