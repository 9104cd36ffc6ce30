/*
 * An empty class with no fields or methods; it can serve only as a type.
 */
package com.torsafen.core.bean;

public class RoomAttentions {
}
