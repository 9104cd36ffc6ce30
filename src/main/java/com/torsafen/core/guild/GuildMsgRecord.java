package com.torsafen.core.guild;

import java.io.Serializable;

/**
 * Part of GuildMsgRecordPage.records; nothing reads its fields yet.
 */
public class GuildMsgRecord implements Serializable {
}
