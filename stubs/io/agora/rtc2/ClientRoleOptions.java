// Stand-in for the Agora voice SDK (io.agora.rtc2.ClientRoleOptions): options that come with a client role.
package io.agora.rtc2;

public class ClientRoleOptions {
    public int audienceLatencyLevel;
}
