/*
 * Error callback that forwards a parse exception and its listener to the parser's notifyError.
 */
package com

internal class ErrorCallback(
    private val cache: SvgaParser,
    private val listener: SvgaParser.ParseCallback
) : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        cache.notifyError(exception, listener)
    }
}
