/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.torsafen.framework.utils;

public final class SystemUtil$$ExternalSyntheticApiModelOutline0 {
}
