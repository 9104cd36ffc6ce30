/*
 * Marker class with no fields, so two instances are equal only when they are the same object.
 */
package com.torsafen.core.eventbus

class DynamicScrollItemEvent
