/*
 * Pairs an image tag with a URL; either value may be null.
 */
package com.torsafen.core.eventbus

class UploadFileSuccessEvent(val imageTag: String?, val url: String?)
