/*
 * Declares a class with no properties; instances differ only by type.
 */
package com.torsafen.core.eventbus

class ShowRoomFerrisWheelEvent
