package com.torsafen.core.home;

import java.io.Serializable;

/**
 * Part of UserPublicTopResult; nothing reads its fields yet.
 */
public class UserPublicTopInfo implements Serializable {
}
