/*
 * Holds the user record inside a login reply: paging numbers, name, contact and password strings,
 * numeric company, rep, workgroup and role values, last access and session strings, and numeric
 * active and deleted values.
 */
package com.welnotix.presenze.model.response

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the per-page count from the underscored key named in the annotation.
 */
data class LoginData(
    val pageNo: Long,
    @SerializedName("no_of_records_per_page")
    val noOfRecordsPerPage: Long,
    val id: Long,
    val company: Long,
    val firstname: String,
    val lastname: String,
    val cf: String,
    val email: String,
    val password: String,
    val tel: String,
    val rep: Long,
    val workgroup: Long,
    val role: Long,
    val lastaccess: String,
    val session: String,
    val active: Long,
    val deleted: Long
)
