/*
 * Unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package com

class AppRuntimeException(message: String) : RuntimeException(message)
