/*
 * Models a home menu reply: status, code and message, a User, numeric location and worktime,
 * nullable flash messages and a list of Menu entries.
 */
package com.welnotix.presenze.model.response

import com.google.gson.annotations.SerializedName

data class HomeMenuResponse(
    val status: String,
    val code: Long,
    val message: String,
    val user: User,
    val location: Long,
    val worktime: Long,
    @SerializedName("flash_messages")
    val flashMessages: String?,
    val menu: List<Menu>
)
