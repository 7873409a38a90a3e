/*
 * Request body for requestOtp, which puts the email into user.
 */
package com.welnotix.presenze.model.post

data class CreateOtpPost(
    val user: String
)
