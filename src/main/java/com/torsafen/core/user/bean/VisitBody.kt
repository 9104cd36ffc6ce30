/*
 * Visit payload; only visitUid is read-only, the others may be reassigned.
 */
package com.torsafen.core.user.bean

data class VisitBody(
    var uid: Long = 0L,
    val visitUid: Long = 0L,
    var roomId: Long = 0L,
    var cpUid: Long? = 0L
)
