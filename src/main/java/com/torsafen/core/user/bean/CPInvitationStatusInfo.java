package com.torsafen.core.user.bean;

import java.io.Serializable;

/**
 * Server list item of MessageModel; nothing reads its fields yet.
 */
public class CPInvitationStatusInfo implements Serializable {
}
