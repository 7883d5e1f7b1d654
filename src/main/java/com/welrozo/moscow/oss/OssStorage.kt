/*
 * Obtains upload credentials for images, videos and generic files from a remote key service, and
 * reports upload status. The public getters use Moscow.newMode to choose between two paths. The
 * legacy path reuses credentials cached as JSON for each storage type. The per-file path hashes
 * the file with MD5 and reads its extension. Every request carries an HMAC-SHA1 signature over an
 * alphabetically ordered query string, and the cache lives in two preferences written by
 * persistentCredentials and read by achieveCredentials.
 */
package com.welrozo.moscow.oss

import android.util.Log
import com.alibaba.sdk.android.oss.common.auth.HmacSHA1Signature
import com.google.gson.Gson
import com.welrozo.moscow.Moscow
import com.welrozo.moscow.entity.CredentialsEntity
import com.welrozo.moscow.entity.UploadStatusEntity
import com.welrozo.moscow.net.OssKeyNetService
import com.welrozo.moscow.utils.DelegatesExt
import com.welrozo.moscow.utils.MD5Utils
import java.io.File

class OssStorage {

    /**
     * Preference-backed JSON of the last legacy image credentials, empty until the first stored
     * entry.
     */
    private var imageSprefs: String by DelegatesExt.preference("moscow_image", "")
    /**
     * Same for video, so the two storage types never share a slot.
     */
    private var videoSprefs: String by DelegatesExt.preference("moscow_video", "")

    private val gson by lazy {
        Gson()
    }

    /**
     * Serializes the entity with Gson and stores it in the slot chosen by type; any type other
     * than IMAGE lands in the video slot.
     */
    private fun persistentCredentials(storageType: StorageType, credentialsEntity: CredentialsEntity) {
        val credentialInfo = gson.toJson(credentialsEntity)
        if (storageType == StorageType.IMAGE) {
            imageSprefs = credentialInfo
        } else {
            videoSprefs = credentialInfo
        }
    }

    /**
     * Reads back the slot for the type; Gson returns null for empty input, so before any store
     * this yields null and getCredentials fetches.
     */
    private fun achieveCredentials(storageType: StorageType): CredentialsEntity? {
        return if (storageType == StorageType.IMAGE) {
            gson.fromJson(imageSprefs, CredentialsEntity::class.java)
        } else {
            gson.fromJson(videoSprefs, CredentialsEntity::class.java)
        }
    }

    // for old image
    suspend fun getOriginImageCredentials(remoteObjectName: String): CredentialsEntity? {
        // Runs through getCredentials, so the lambda executes only when the cached image entry is
        // missing or within five minutes of expiry.
        return getCredentials(remoteObjectName, StorageType.IMAGE) {
            var credential: CredentialsEntity?
            val time = System.currentTimeMillis()
            // The same time value is signed here and sent as time below, keeping the signature and
            // the request consistent.
            val sign = getSign(
                "YOUR_APP_ID",
                OssConfig.IMAGE_MODULE,
                "/img",
                1,
                time
            )
            credential = ossKeyNetService.getCredentialsInfo(
                appId = "YOUR_APP_ID",
                module = OssConfig.IMAGE_MODULE,
                path = "/img",
                action = 1,
                time = time,
                sign = sign
            )?.data
            // The fetched entity gets the caller's object name; a null response stays null, and
            // getCredentials does not persist it.
            credential?.objectKey = remoteObjectName
            credential
        }
    }

    // for old video
    private suspend fun getOriginVideoCredentials(remoteObjectName: String): CredentialsEntity? {
        // Mirrors the image path with the video module and the video cache slot; the module is the
        // only request field that differs.
        return getCredentials(remoteObjectName, StorageType.VIDEO) {
            var credential: CredentialsEntity?
            val time = System.currentTimeMillis()
            val sign = getSign(
                "YOUR_APP_ID",
                OssConfig.VIDEO_MODULE,
                "/img",
                1,
                time
            )
            credential = ossKeyNetService.getCredentialsInfo(
                appId = "YOUR_APP_ID",
                module = OssConfig.VIDEO_MODULE,
                path = "/img",
                action = 1,
                time = time,
                sign = sign
            )?.data
            credential?.objectKey = remoteObjectName
            credential
        }

    }

    // for new  image
    private suspend fun getNewImageCredentials(
        uploadFilePath: String
    ): CredentialsEntity? {

        // Per-file path: no cache is consulted, and each call signs and requests fresh
        // credentials.
        val origin = File(uploadFilePath)
        // A missing file returns null before any hashing or network call.
        if (origin.exists().not()) {
            return null
        }
        val fileExtension = getFileExtension(origin)
        // The MD5 is computed over the whole file before the request and is used both in the
        // signature and as fileHash.
        val md5 = MD5Utils.calculateMd5(origin)
        val time = System.currentTimeMillis()
        val sign = getSign(
            "YOUR_APP_ID",
            OssConfig.IMAGE_MODULE,
            "/img",
            1,
            time,
            fileExtension,
            md5
        )
        var legalCredentials: CredentialsEntity? = null
        // Exceptions from the service are logged and swallowed, leaving null for the caller.
        try {
            legalCredentials = ossKeyNetService.getFileCredentialsInfo(
                fileHash = md5,
                appId = "YOUR_APP_ID",
                module = OssConfig.IMAGE_MODULE,
                path = "/img",
                action = 1,
                time = time,
                sign = sign,
                extension = fileExtension
            )?.data
        } catch (e: Exception) {
            Log.e("haha", e.toString())
        }
        // The hash is copied onto the result so uploadStatus can later be queried with it.
        legalCredentials?.fileHash = md5

        return legalCredentials

    }

    // for new video
    private suspend fun getNewVideoCredentials(
        uploadFilePath: String
    ): CredentialsEntity? {
        val origin = File(uploadFilePath)
        if (origin.exists().not()) {
            return null
        }
        val md5 = MD5Utils.calculateMd5(origin)
        val time = System.currentTimeMillis()
        var credential: CredentialsEntity?
        val fileExtension = getFileExtension(origin)
        val sign = getSign(
            "YOUR_APP_ID",
            OssConfig.VIDEO_MODULE,
            "/img",
            1,
            time,
            fileExtension,
            md5
        )
        // Unlike the image path, this call has no try/catch, so an exception from the service
        // propagates to the caller.
        credential = ossKeyNetService.getFileCredentialsInfo(
            fileHash = md5,
            appId = "YOUR_APP_ID",
            module = OssConfig.VIDEO_MODULE,
            path = "/img",
            action = 1,
            time = time,
            sign = sign,
            extension = fileExtension
        )?.data

        credential?.fileHash = md5
        return credential
    }

    /**
     * Same flow as getNewImageCredentials but with a fixed module string, and it runs whatever
     * newMode holds.
     */
    private suspend fun getFileCredential(uploadFilePath: String): CredentialsEntity? {
        val origin = File(uploadFilePath)
        if (origin.exists().not()) {
            return null
        }
        val fileExtension = getFileExtension(origin)
        val md5 = MD5Utils.calculateMd5(origin)
        val time = System.currentTimeMillis()
        val sign = getSign(
            "YOUR_APP_ID",
            "nortavan-source-img-upload",
            "/img",
            1,
            time,
            fileExtension,
            md5
        )
        var legalCredentials: CredentialsEntity? = null
        try {
            legalCredentials = ossKeyNetService.getFileCredentialsInfo(
                fileHash = md5,
                appId = "YOUR_APP_ID",
                module = "nortavan-source-img-upload",
                path = "/img",
                action = 1,
                time = time,
                sign = sign,
                extension = fileExtension
            )?.data
        } catch (e: Exception) {
            Log.e("haha http error", e.toString())
        }
        legalCredentials?.fileHash = md5

        return legalCredentials

    }

    suspend fun getImageCredentials(remoteObjectName: String, uploadFilePath: String): CredentialsEntity? {
        // newMode is nullable, and comparing with true sends both null and false to the legacy
        // path; remoteObjectName is used only there and uploadFilePath only in the new path.
        return if (Moscow.newMode == true) {
            getNewImageCredentials(uploadFilePath)
        } else {
            getOriginImageCredentials(remoteObjectName)
        }
    }

    suspend fun getVideoCredentials(remoteObjectName: String, uploadFilePath: String): CredentialsEntity? {
        return if (Moscow.newMode == true) {
            getNewVideoCredentials(uploadFilePath)
        } else {
            getOriginVideoCredentials(remoteObjectName)
        }
    }

    suspend fun getFileCredentials(uploadFilePath: String): CredentialsEntity? {
        return getFileCredential(uploadFilePath)
    }

    suspend fun uploadStatus(objectKey: String, fileHash: String): UploadStatusEntity? {
        // Outside new mode, or with an empty hash, no request is made; a local entity echoing
        // objectKey as fileSrc is returned.
        if (Moscow.newMode != true || fileHash.isEmpty()) {
            return UploadStatusEntity().apply {
                fileSrc = objectKey
            }
        }
        val params = HashMap<String, String>()
        params["fileHash"] = fileHash
        // Only the hash is sent, and the response data or null is returned.
        return ossKeyNetService.uploadStatus(params)?.data

    }


    /**
     * Uses the cached credentials unless they expire within five minutes,
     * otherwise fetches new ones via [netFetchStrategy].
     */
    private suspend fun getCredentials(
        remoteObjectName: String,
        storageType: StorageType,
        netFetchStrategy: suspend () -> CredentialsEntity?
    ): CredentialsEntity? {
        var credentialsEntity: CredentialsEntity? = achieveCredentials(storageType)
        // Expiration is compared in seconds. With now at 1,000,000 and expiration 1,000,600, the
        // margin of 600 exceeds 300 and the cache is reused. With expiration 1,000,200, or a null
        // expiration treated as 0, a fetch happens.
        credentialsEntity =
                if (credentialsEntity != null && (credentialsEntity.expiration ?: 0) - System.currentTimeMillis() / 1000 > 5 * 60) {
                    credentialsEntity
                } else {
                    netFetchStrategy()
                }
        // Reused entries are written back too; a null fetch leaves the previous entry in place.
        if (credentialsEntity != null) {
            persistentCredentials(storageType, credentialsEntity)
        }
        // The key is set after persisting, so the returned entity names this call's object even
        // when the stored copy holds another.
        credentialsEntity?.objectKey = remoteObjectName
        return credentialsEntity
    }

    /**
     * Lazy, so the service is looked up from Moscow only on the first network call.
     */
    private val ossKeyNetService by lazy {
        Moscow.getService(OssKeyNetService::class.java)
    }


    // HMAC-SHA1 signature made URL-safe and lower-cased
    private fun getSign(
        appId: String,
        module: String,
        path: String,
        action: Int,
        time: Long,
        extension: String,
        fileHash: String
    ): String {
        // Keys appear in alphabetical order, and that exact text is the signed input, so
        // reordering or renaming fields changes every signature.
        val beforeSign =
            "action=$action&appId=$appId&extension=$extension&fileHash=$fileHash&module=$module&path=$path&timestamp=$time"
        val result = HmacSHA1Signature().computeSignature(
            "YOUR_SIGN_SECRET",
            beforeSign
        )


        return if (result.isNullOrEmpty().not()) {
            // Swaps + and / for - and _ and lower-cases the result; a null or empty signature
            // becomes the empty string.
            result!!.replace("+", "-").replace("/", "_").toLowerCase()
        } else {
            ""
        }
    }

    /**
     * Legacy variant whose signed text omits extension and fileHash.
     */
    private fun getSign(
        appId: String,
        module: String,
        path: String,
        action: Int,
        time: Long
    ): String {
        val beforeSign =
            "action=$action&appId=$appId&module=$module&path=$path&timestamp=$time"
        val result = HmacSHA1Signature().computeSignature(
            "YOUR_SIGN_SECRET",
            beforeSign
        )

        return if (result.isNullOrEmpty().not()) {
            result!!.replace("+", "-").replace("/", "_").toLowerCase()
        } else {
            ""
        }
    }

    /**
     * Returns the text after the last dot: photo.jpg gives jpg and a.tar.gz gives gz. With no dot,
     * lastIndexOf returns -1, so the whole name comes back. A null or missing file yields the
     * empty string.
     */
    private fun getFileExtension(file: File?): String {
        var suffix = ""
        try {
            if (file != null && file.exists()) {
                val name = file.name
                suffix = name.substring(name.lastIndexOf(".") + 1)
            }
        } catch (e: Exception) {
            return ""
        }

        return suffix
    }

    /**
     * Selects the cache slot and the module; only IMAGE is tested, so every other value is treated
     * as video.
     */
    sealed class StorageType {
        object IMAGE : StorageType()
        object VIDEO : StorageType()
    }


}
