/*
 * Draws each int from implStorage's Random; the cast throws unless this is a
 * ThreadLocalRandomSource.
 */
package com

abstract class RandomBase : RandomStorageBase() {

    override fun nextRandomInt() = (this as ThreadLocalRandomSource).implStorage.get().nextInt()

}
