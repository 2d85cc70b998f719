/*
 * Shared event bus: each event maps to blocks, and logging runs them in subscription order.
 */
package com.solvonor.networktest.security.event

object EventTracker {

    enum class Event { TTT_DKSI }

    private val subscribers = HashMap<Event, MutableList<() -> Unit>>()

    fun subscribe(event: Event, block: () -> Unit) {
        subscribers.getOrPut(event) { ArrayList() }.add(block)
    }

    /**
     * Runs each block subscribed to the event.
     */
    fun log(event: Event) {
        // The copy lets a block subscribe during this loop; an event without subscribers does
        // nothing.
        subscribers[event]?.toList()?.forEach { it() }
    }
}
