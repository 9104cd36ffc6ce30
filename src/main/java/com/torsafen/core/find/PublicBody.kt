/*
 * Plain data holder: uid defaults to 0, and the four string fields default to null.
 */
package com.torsafen.core.find

data class PublicBody(
    val uid: Long = 0,
    val content: String? = null,
    val pics: String? = null,
    val topicId: String? = null,
    val type: String? = null
)
