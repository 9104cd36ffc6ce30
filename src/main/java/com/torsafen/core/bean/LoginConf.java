package com.torsafen.core.bean;

import java.io.Serializable;

/**
 * Item of /client/loginIndexConf (UserIMModel.getLoginIndexConf); nothing reads its fields yet.
 */
public class LoginConf implements Serializable {
}
