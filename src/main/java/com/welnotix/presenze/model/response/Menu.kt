/*
 * Describes one menu entry, where slug and url may be null but name and icon may not.
 */
package com.welnotix.presenze.model.response

data class Menu(
    val id: Long,
    val slug: String?,
    val name: String,
    val url: String?,
    val icon: String
)
