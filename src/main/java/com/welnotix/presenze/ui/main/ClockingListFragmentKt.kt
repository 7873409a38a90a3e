@file:JvmName("ClockingListFragmentKt")

package com.welnotix.presenze.ui.main

/**
 * Bundle key shared by ClockingListFragment when it writes and reads param1 in its arguments.
 */
internal const val ARG_PARAM1 = "param1"
