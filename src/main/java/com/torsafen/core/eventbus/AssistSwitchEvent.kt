/*
 * Data class with one mutable Int type, which decides its equality, hashCode and copy.
 */
package com.torsafen.core.eventbus

data class AssistSwitchEvent(var type: Int)
