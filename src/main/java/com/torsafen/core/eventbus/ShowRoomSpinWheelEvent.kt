/*
 * Declares a class with no fields, so its type alone carries meaning.
 */
package com.torsafen.core.eventbus

class ShowRoomSpinWheelEvent
