/*
 * Holds one plurals resource id as a constant in an uninstantiable holder.
 */
package com.torsafen.framework;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;

    private R$plurals() {
    }
}
