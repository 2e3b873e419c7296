/*
 * Stream callback that decodes SVGA data either on the calling thread or on the parser's thread
 * pool, depending on the global ParseMode.
 */
package com

import java.io.InputStream

internal class StreamHandler(private val cache: SvgaParser, private val cacheKey: String, private val listener: SvgaParser.ParseCallback) : (InputStream) -> Unit {

    override fun invoke(inputStream: InputStream) {
        // DEFAULT decodes inline. Any other mode wraps the same arguments in a ParseTask for the
        // pool.
        if (ParseMode.mode == ParseMode.Mode.DEFAULT) {
            cache.decodeFromInputStream(inputStream, cacheKey, listener, false)
        } else {
            val task = ParseTask(cache, inputStream, cacheKey, listener)
            SvgaParser.threadPool.execute(task)
        }
    }

}
