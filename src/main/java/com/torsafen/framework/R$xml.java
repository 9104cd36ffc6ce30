/*
 * Holds three xml resource ids as constants; the first two differ by four, and the last two by
 * one.
 */
package com.torsafen.framework;

public final class R$xml {
    public static final int com_android_billingclient_phenotype = 2132082688;
    public static final int ps_file_paths = 2132082692;
    public static final int util_code_provider_paths = 2132082693;

    private R$xml() {
    }
}
