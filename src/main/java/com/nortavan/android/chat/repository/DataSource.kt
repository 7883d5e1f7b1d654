/*
 * Exposes the chat backend's calls as Kotlin Flows: each public method forwards its map to the
 * matching ConversationApi method and emits either the response or null. The Retrofit service is
 * built once, when the object is constructed, and every method goes through it. Each flow is cold:
 * nothing is sent until it is collected, and each collection sends the request again. The upstream
 * block runs on Dispatchers.IO because of flowOn, so the caller can collect on the main thread. A
 * failure never reaches the collector as an exception; it shows up only as a null emission and a
 * printed stack trace.
 */
package com.nortavan.android.chat.repository

import com.nortavan.android.base.net.BaseUrl
import com.nortavan.android.base.net.core.BaseRetrofitClient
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 问答数据接口
 */
class DataSource : BaseRetrofitClient<ConversationApi>() {
    /**
     * Declared above service on purpose. Kotlin runs property initializers in declaration order,
     * and service's initializer reads this field. Moving it below service would hand Retrofit a
     * null base URL during construction.
     */
    override val _baseUrl = BaseUrl.BASE

    /**
     * The OkHttp client comes from CLIENT_2.getClient, keyed by _baseUrl, with handleBuilder
     * passed in to adjust the OkHttpClient.Builder. GsonConverterFactory turns each JSON body into
     * the ApiResponse type declared by the ConversationApi method.
     */
    override val service: ConversationApi = Retrofit.Builder()
        .client(CLIENT_2.getClient(_baseUrl) { builder: OkHttpClient.Builder -> this.handleBuilder(builder) })
        .addConverterFactory(GsonConverterFactory.create())
        .baseUrl(_baseUrl).build().create(ConversationApi::class.java)

    // ============================= 调用接口，传入map参数 ==============================

    /**
     * 创角色会话
     * @param map 入参
     * @return Flow<ApiResponse<PayLoadSessionBean>>
     */
    fun createSession(map: HashMap<String, Any>): Flow<ApiResponse<PayLoadSessionBean>?> {
        // Each flow emits exactly one value, either the ApiResponse or null, so a collector can
        // take the first value. Collecting twice creates two sessions, because the call sits
        // inside the flow block.
        return flow {
            try {
                val result = service.createSession(map)
                emit(result)
            } catch (e: Exception) {
                // Null is the only failure signal, so the collector cannot tell a network error
                // from a parsing error. The cause appears only in the printed stack trace.
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 权益校验
     * @param map 入参
     * @return Flow<ApiResponse<PayLoadChatBean>>
     */
    fun chatCheck(map: HashMap<String, Any>): Flow<ApiResponse<PayLoadChatBean>?> {
        // This follows the same pattern as createSession: the map goes to service.chatCheck
        // unchanged, so the keys and value types must match what the endpoint expects.
        return flow {
            try {
                val result = service.chatCheck(map)
                emit(result)
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 进行对话
     * @param map 入参
     * @return Flow<ApiResponse<PayLoadMessageBean>>
     */
    fun getAiChat(map: HashMap<String, Any>): Flow<ApiResponse<PayLoadMessageBean>?> {
        // This returns the same PayLoadMessageBean type as getAiNewChat, so one handler can render
        // a first answer or a regenerated one.
        return flow {
            try {
                val result = service.getAiChat(map)
                emit(result)
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 重新生成
     * @param map 入参
     * @return Flow<ApiResponse<PayLoadMessageBean>>
     */
    fun getAiNewChat(map: HashMap<String, Any>): Flow<ApiResponse<PayLoadMessageBean>?> {
        // This is the regenerate path. It is a separate request per collection, so collecting it
        // again asks for yet another reply.
        return flow {
            try {
                val result = service.getAiNewChat(map)
                emit(result)
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 查询用户所有的会话
     * @param map 入参
     * @return Flow<ApiResponse<PayLoadListRoleBean>>
     */
    fun queryDialogueList(map: HashMap<String, Any>): Flow<ApiResponse<PayLoadListRoleBean>?> {
        // The whole session list arrives in one PayLoadListRoleBean. On failure the collector gets
        // null, not an empty list.
        return flow {
            try {
                val result = service.queryDialogueList(map)
                emit(result)
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 获取历史记录
     * @param map 入参
     * @return Flow<ApiResponse<PayLoadListMessageBean>>
     */
    fun querySessionRecord(map: HashMap<String, Any>): Flow<ApiResponse<PayLoadListMessageBean>?> {
        // History comes back as a PayLoadListMessageBean in a single emission. Any paging has to
        // be driven by entries in the map.
        return flow {
            try {
                val result = service.querySessionRecord(map)
                emit(result)
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }


    /**
     * 语音接口
     * @param map 入参
     * @return Flow<ApiResponse<PayLoadSpeechBean>>
     */
    fun generateVoice(map: HashMap<String, Any>): Flow<ApiResponse<PayLoadSpeechBean>?> {
        // Voice generation runs on the IO dispatcher like the rest. The PayLoadSpeechBean is
        // handed over as it was parsed.
        return flow {
            try {
                val result = service.generateVoice(map)
                emit(result)
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 角色详情
     * @param map 入参
     * @return Flow<ApiResponse<RoleDetailPayloadBean>>
     */
    fun queryCharacterDetail(map: HashMap<String, Any>): Flow<ApiResponse<RoleDetailPayloadBean>?> {
        // This fetches role details for the character named in the map.
        return flow {
            try {
                val result = service.queryCharacterDetail(map)
                emit(result)
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 会话置顶
     * @param map 入参
     * @return Flow<ApiResponse<String>>
     */
    fun topDialogue(map: HashMap<String, Any>): Flow<ApiResponse<String>?> {
        // The payload is a plain String, so success has to be read from the ApiResponse wrapper,
        // not from a data object.
        return flow {
            try {
                val result = service.topDialogue(map)
                emit(result)
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 删除历史记录
     * @param map 入参
     * @return Flow<ApiResponse<String>>
     */
    fun deleteHistory(map: HashMap<String, Any>): Flow<ApiResponse<String>?> {
        // Deletion uses the same String-payload shape as topDialogue. Null means the call threw,
        // whatever the server state is afterwards.
        return flow {
            try {
                val result = service.deleteHistory(map)
                emit(result)
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 获取会话设置，自动朗读
     * @param map 入参
     * @return Flow<ApiResponse<ChatSettingPayloadBean>>
     */
    fun getChatSetting(map: HashMap<String, Any>): Flow<ApiResponse<ChatSettingPayloadBean>?> {
        // The settings read here pair with submitRead, which writes the auto-read choice.
        return flow {
            try {
                val result = service.getChatSetting(map)
                emit(result)
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 自动朗读
     * @param map 入参
     * @return Flow<ApiResponse<String>>
     */
    fun submitRead(map: HashMap<String, Any>): Flow<ApiResponse<String>?> {
        // This submits the auto-read setting. Like every method in this class, it emits null
        // rather than throwing when the request fails.
        return flow {
            try {
                val result = service.submitRead(map)
                emit(result)
            } catch (e: Exception) {
                emit(null)
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
    }
}
