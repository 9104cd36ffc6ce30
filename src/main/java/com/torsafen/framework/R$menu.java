/*
 * Holds the compile-time id of one menu resource in an uninstantiable final holder.
 */
package com.torsafen.framework;

public final class R$menu {
    public static final int ucrop_menu_activity = 2131623937;

    private R$menu() {
    }
}
