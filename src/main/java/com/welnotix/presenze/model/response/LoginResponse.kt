/*
 * Wraps one LoginData record with the reply's status, code and message.
 */
package com.welnotix.presenze.model.response

data class LoginResponse(
    val status: String,
    val code: Long,
    val message: String,
    val document: LoginData
)
