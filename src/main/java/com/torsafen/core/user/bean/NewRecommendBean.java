package com.torsafen.core.user.bean;

import java.io.Serializable;

/**
 * Server list item of UserModel; nothing reads its fields yet.
 */
public class NewRecommendBean implements Serializable {
}
