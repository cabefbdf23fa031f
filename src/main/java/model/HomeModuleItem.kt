/*
 * Immutable set of display values: a type code, an icon resource, texts and an optional action
 * icon.
 */
package model

class HomeModuleItem(val type: Int, val iconRes: Int, val name: String, val num: String, val unit: String, val desc: String, val actionIcon: Int?)
