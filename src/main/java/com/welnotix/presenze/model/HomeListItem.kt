/*
 * Holds an icon id, a title and a notification count kept as text.
 */
package com.welnotix.presenze.model

data class HomeListItem (
    val iconId: Int,
    val title: String,
    val notificationCount: String
)
