/*
 * Immutable data class whose single Int type decides its equality, hashCode and copy.
 */
package com.torsafen.core.eventbus

data class DynamicTopicRefreshItemEvent(val type: Int)// 0: notify 1: update(点赞)
