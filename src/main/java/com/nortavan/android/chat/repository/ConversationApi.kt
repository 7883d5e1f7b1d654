/*
 * Declares the Retrofit endpoints that the chat feature calls for dialogues, characters, sessions,
 * AI replies, voice and message records. Every method is a suspend function, so it must be called
 * from a coroutine, and each returns an ApiResponse wrapping either a payload bean or a String.
 * Callers build every parameter into a HashMap, and the interface adds no keys of its own.
 */
package com.nortavan.android.chat.repository

import com.nortavan.android.base.net.core.BaseApi
import com.nortavan.android.base.net.entity.ApiResponse
import com.nortavan.android.chat.data.ChatSettingPayloadBean
import com.nortavan.android.chat.data.PayLoadChatBean
import com.nortavan.android.chat.data.PayLoadListMessageBean
import com.nortavan.android.chat.data.PayLoadListRoleBean
import com.nortavan.android.chat.data.PayLoadMessageBean
import com.nortavan.android.chat.data.PayLoadSessionBean
import com.nortavan.android.chat.data.PayLoadSpeechBean
import com.nortavan.android.chat.data.RoleDetailPayloadBean

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface ConversationApi : BaseApi {

    // 消息列表
    @GET("v1/user/dialogue/list")
    suspend fun queryDialogueList(@QueryMap map: HashMap<String, Any>): ApiResponse<PayLoadListRoleBean>

    // 删除历史
    @GET("v1/user/dialogue/remove")
    suspend fun deleteHistory(@QueryMap map: HashMap<String, Any>): ApiResponse<String>

    // 聊天设置
    @GET("aura/user/chatSetting")
    suspend fun getChatSetting(@QueryMap map: HashMap<String, Any>): ApiResponse<ChatSettingPayloadBean>

    // 置顶会话
    @GET("v1/user/dialogue/top")
    suspend fun topDialogue(@QueryMap map: HashMap<String, Any>): ApiResponse<String>

    // 角色详情
    @GET("aura/user/virtualCharacter/wtb/queryCharacterDetail")
    suspend fun queryCharacterDetail(@QueryMap map: HashMap<String, Any>): ApiResponse<RoleDetailPayloadBean>

    //创建会话
    @GET("aura/user/wtb/createSession")
    suspend fun createSession(@QueryMap map: HashMap<String, Any>): ApiResponse<PayLoadSessionBean>


    // 检查是否可以聊
    @GET("aura/user/wtb/chatCheck")
    suspend fun chatCheck(@QueryMap map: HashMap<String, Any>): ApiResponse<PayLoadChatBean>


    // ai聊天接口
    @POST("v1/user/dialogue/chat")
    suspend fun getAiChat(@Body map: HashMap<String, Any>): ApiResponse<PayLoadMessageBean>

    // AI聊天新接口
    @GET("aura/user/wtb/chat/newChat")
    suspend fun getAiNewChat(@QueryMap map: HashMap<String, Any>): ApiResponse<PayLoadMessageBean>

    // 聊天 voice

    @GET("aura/user/voice/wtb/generateVoice")
    suspend fun generateVoice(@QueryMap map: HashMap<String, Any>): ApiResponse<PayLoadSpeechBean>

    // 获取会话消息
    @GET("v1/user/dialogue/record/list")
    suspend fun querySessionRecord(@QueryMap map: HashMap<String, Any>): ApiResponse<PayLoadListMessageBean>

    // 提交会话消息已读
    @GET("v1/user/dialogue/record/read")
    suspend fun submitRead(@QueryMap map: HashMap<String, Any>): ApiResponse<String>
}
