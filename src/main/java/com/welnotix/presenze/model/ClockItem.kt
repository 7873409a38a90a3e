/*
 * Holds an integer status, a time string and a text string for one entry.
 */
package com.welnotix.presenze.model

data class ClockItem(
    val status: Int,
    val time: String,
    val text: String
)
