/*
 * Two plain classes; only HeartRateEvent carries data, an integer position.
 */
package app.home

class HomeEvent

class HeartRateEvent(val position: Int)
