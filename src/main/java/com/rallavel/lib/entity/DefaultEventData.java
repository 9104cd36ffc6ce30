/*
 * Placeholder event payload class with no fields or behavior.
 */
package com.rallavel.lib.entity;

public class DefaultEventData {
    public DefaultEventData() {
    }
}
