/*
 * Models an error reply whose document is a nullable string rather than a LoginData record.
 */
package com.welnotix.presenze.model.response

data class OtpErrorResponse(
    val status: String,
    val code: Long,
    val message: String,
    val document: String?
)
