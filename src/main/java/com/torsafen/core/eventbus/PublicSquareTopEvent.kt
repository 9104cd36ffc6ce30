/*
 * Data class holding one mutable non-null String msg, and equality compares the msg text.
 */
package com.torsafen.core.eventbus

data class PublicSquareTopEvent(var msg: String)
