/*
 * Converts a character's detail record to and from an Android Parcel so it can travel in Intents
 * or Bundles. writeToParcel emits each field in declaration order, and CREATOR.createFromParcel
 * reads them back in that exact sequence; the two must be changed together. Nullable numbers and
 * nested objects carry a leading 1/0 presence flag, lists carry a leading size, and nested beans
 * delegate to their own writeToParcel and CREATOR.
 */
package com.nortavan.android.chat.data

import android.os.Parcel
import android.os.Parcelable
import com.nortavan.android.data.user.UserInfoData

/**
 * Every property has a default, so an instance can be built with no arguments; createFromParcel
 * instead passes all values positionally.
 */
data class RoleDetailBean(
    var id: String? = null,
    var characterId: String? = null,
    var characterName: String? = null,
    var characterIcon: String? = null,
    var gender: String? = null,
    var prologue: String? = null,
    var description: String? = null,
    var isPublic: Int = 0,
    var voiceSpeech: Int = 0,
    var voiceInstanceId: String? = null,
    var speech: String? = null,
    var speechTime: Int = 0,
    var hotVal: Int? = null,
    var chatCount: Int? = 0,
    var status: TypeDescBean? = null,
    var createUser: UserInfoData? = null,
    var auditStatus: Int? = 0,
    var auditStatusDesc: String? = null,
    var bgColor: String? = null,
    var maskColor: String? = null,
    var hasTheater: Boolean = false,
    var userVirtualCharacterSetting: RelationShipBean? = null,
    var tags: List<LabelBean> = emptyList(),
    var personalityTags: List<LabelBean> = emptyList(),
    var careerTags: List<LabelBean> = emptyList(),
    var voiceInstance: VoiceBean? = null,
    var personality: PersonalityBean? = null,

    ): Parcelable {
    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents() = 0
    /**
     * Each write here must have a matching read at the same position in createFromParcel, or every
     * later field is read from the wrong offset.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(characterId)
        dest.writeString(characterName)
        dest.writeString(characterIcon)
        dest.writeString(gender)
        dest.writeString(prologue)
        dest.writeString(description)
        dest.writeInt(isPublic)
        dest.writeInt(voiceSpeech)
        dest.writeString(voiceInstanceId)
        dest.writeString(speech)
        dest.writeInt(speechTime)
        // Presence flag pattern: hotVal = 5 writes 1 then 5, while null writes a single 0, which
        // the reader maps back to null.
        hotVal?.let { dest.writeInt(1);dest.writeInt(it) } ?: dest.writeInt(0)
        chatCount?.let { dest.writeInt(1);dest.writeInt(it) } ?: dest.writeInt(0)
        // Nested beans are flattened inline after the flag rather than written with
        // writeParcelable, so no class name is stored for them.
        status?.let { dest.writeInt(1);it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        // writeParcelable records the class name itself and handles null, so no separate flag is
        // written for createUser.
        dest.writeParcelable(createUser, flags)
        auditStatus?.let { dest.writeInt(1);dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeString(auditStatusDesc)
        dest.writeString(bgColor)
        dest.writeString(maskColor)
        // The Boolean is stored as an Int, 1 for true and 0 for false.
        dest.writeInt(if (hasTheater) 1 else 0)
        userVirtualCharacterSetting
            ?.let { dest.writeInt(1);it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        // Size prefix first, then each element inline; an empty list writes just 0 and no
        // elements.
        dest.writeInt(tags.size)
        tags.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(personalityTags.size)
        personalityTags.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(careerTags.size)
        careerTags.forEach {
            it.writeToParcel(dest, flags)
        }

        // Same presence flag pattern as hotVal, followed by the nested bean's own fields.
        voiceInstance?.let { dest.writeInt(1);voiceInstance?.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        personality?.let { dest.writeInt(1);personality?.writeToParcel(dest, flags) } ?: dest.writeInt(0)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoleDetailBean> {
            override fun createFromParcel(parcel: Parcel): RoleDetailBean {
                val id = parcel.readString()
                val characterId = parcel.readString()
                val characterName = parcel.readString()
                val characterIcon = parcel.readString()
                val gender = parcel.readString()
                val prologue = parcel.readString()
                val description = parcel.readString()
                val isPublic = parcel.readInt()
                val voiceSpeech = parcel.readInt()
                val voiceInstanceId = parcel.readString()
                val speech = parcel.readString()
                val speechTime = parcel.readInt()
                // The first Int is the presence flag; only a nonzero flag triggers the second
                // read.
                val hotVal = if (parcel.readInt() == 0) null else parcel.readInt()
                val chatCount = if (parcel.readInt() == 0) null else parcel.readInt()
                val status = if (parcel.readInt() == 0) null else TypeDescBean.CREATOR.createFromParcel(parcel)
                // The class loader lets Parcel resolve the UserInfoData class from the stored
                // class name.
                val createUser = parcel.readParcelable<UserInfoData>(RoleDetailBean::class.java.classLoader)
                val auditStatus = if (parcel.readInt() == 0) null else parcel.readInt()
                val auditStatusDesc = parcel.readString()
                val bgColor = parcel.readString()
                val maskColor = parcel.readString()
                val hasTheater = parcel.readInt() != 0
                val userVirtualCharacterSetting = if (parcel.readInt() == 0) null else RelationShipBean.CREATOR.createFromParcel(parcel)
                val tagsSize = parcel.readInt()
                // Presized to the stored count so the loop adds without growing the backing array.
                val tags = ArrayList<LabelBean>(tagsSize)
                for (i in 0 until tagsSize) {
                    tags.add(LabelBean.CREATOR.createFromParcel(parcel))
                }
                val personalityTagsSize = parcel.readInt()
                val personalityTags = ArrayList<LabelBean>(personalityTagsSize)
                for (i in 0 until personalityTagsSize) {
                    personalityTags.add(LabelBean.CREATOR.createFromParcel(parcel))
                }
                val careerTagsSize = parcel.readInt()
                val careerTags = ArrayList<LabelBean>(careerTagsSize)
                for (i in 0 until careerTagsSize) {
                    careerTags.add(LabelBean.CREATOR.createFromParcel(parcel))
                }
                val voiceInstance = if (parcel.readInt() == 0) null else VoiceBean.CREATOR.createFromParcel(parcel)
                val personality = if (parcel.readInt() == 0) null else PersonalityBean.CREATOR.createFromParcel(parcel)

                // Arguments are positional and follow the primary constructor's parameter order,
                // so reordering properties requires reordering this call.
                return RoleDetailBean(
                    id, characterId, characterName, characterIcon, gender,
                    prologue, description, isPublic, voiceSpeech, voiceInstanceId,
                    speech, speechTime, hotVal, chatCount, status,
                    createUser, auditStatus, auditStatusDesc, bgColor, maskColor,
                    hasTheater, userVirtualCharacterSetting,
                    tags,
                    personalityTags,
                    careerTags,
                    voiceInstance, personality
                )
            }

            // Used by the framework when unparceling arrays; the slots start out null and are
            // filled in afterwards.
            override fun newArray(size: Int): Array<RoleDetailBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
