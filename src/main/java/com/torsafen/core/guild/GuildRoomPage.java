package com.torsafen.core.guild;

import java.io.Serializable;

/**
 * Part of GuildRoomMain.page; nothing reads its fields yet.
 */
public class GuildRoomPage implements Serializable {
}
