/*
 * Callback MapDialog uses to return the typed note when its button is pressed.
 */
package com.welnotix.presenze.ui.main

interface OnMapCloseListener {
    fun mapCloseButtonClick(note: String)
}
