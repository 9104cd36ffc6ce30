package com.torsafen.core.guild;

import java.io.Serializable;

/**
 * Part of GuildGroup.member / adminList; nothing reads its fields yet.
 */
public class GuildMember implements Serializable {
}
