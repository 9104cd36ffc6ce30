/*
 * Data class wrapping one mutable Int tagId, so two instances are equal when their tagIds match.
 */
package com.torsafen.core.eventbus

data class HomeMainItemEvent(var tagId: Int)
