/*
 * Carries a single audit flag, read and written through its getter and setter.
 */
package com.torsafen.core.im;

public class SquareChannel {
    private boolean audit;

    public boolean isAudit() {
        return audit;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }
}
