/*
 * Models a reply with status and message whose code is a String, unlike the Long code in the other
 * replies.
 */
package com.welnotix.presenze.model.response

data class OtpGenerateResponse(
    val status: String,
    val code: String,
    val message: String
)
