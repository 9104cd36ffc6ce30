package com.torsafen.core.guild;

import java.io.Serializable;

/**
 * Part of GuildGroup.laborUnionVO; nothing reads its fields yet.
 */
public class GuildGroupItem implements Serializable {
}
