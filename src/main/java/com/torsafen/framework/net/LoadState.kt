/*
 * Three sealed load outcomes; type is only a constructor argument and is not kept as a property.
 */
package com.torsafen.framework.net

sealed class LoadState(type: Int) {
    class Fail(type: Int) : LoadState(type)
    class Loading(type: Int) : LoadState(type)
    class Success(type: Int) : LoadState(type)
}
