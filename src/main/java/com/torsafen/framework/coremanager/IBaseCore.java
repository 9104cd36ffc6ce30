/*
 * Empty marker type with no methods, shared by the core interfaces and AbstractBaseCore.
 */
package com.torsafen.framework.coremanager;

public interface IBaseCore {

}
