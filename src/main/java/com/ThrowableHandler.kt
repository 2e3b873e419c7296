/*
 * A base for throwable handlers. Subclasses supply handle as well as the converter's invoke.
 */
package com

abstract class ThrowableHandler : Converter<Throwable, Unit> {
    abstract fun handle(throwable: Throwable)

}
