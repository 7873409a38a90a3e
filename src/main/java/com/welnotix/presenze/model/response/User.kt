package com.welnotix.presenze.model.response

import com.google.gson.annotations.SerializedName

/**
 * The home menu's user flags; a missing flag stays null and keeps the stored value.
 */
data class User(
    @SerializedName("qrcode_active")
    val qrcodeActive: Int?,
    @SerializedName("on_call")
    val onCall: Int?
)
