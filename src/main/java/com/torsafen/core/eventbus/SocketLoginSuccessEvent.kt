/*
 * Declares a class with no properties; only its type carries meaning.
 */
package com.torsafen.core.eventbus

class SocketLoginSuccessEvent
