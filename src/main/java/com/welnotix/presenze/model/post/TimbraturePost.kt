/*
 * Request body with string fields, optional qrcode and note, and on_call defaulting to null.
 */
package com.welnotix.presenze.model.post

data class TimbraturePost(
    val user: String,
    val type: String,
    val lat: String,
    val lng: String,
    val is_autojust: String,
    val qrcode: String?,
    val note: String?,
    val on_call: Int? = null
)
