package com.welnotix.presenze.model.response

/**
 * The server's answer to a check-in; its message is shown to the user.
 */
data class TimbratureResponse(
    val message: String
)
