/*
 * Base for lambda objects with a fixed arity; toString uses the superclass output when a
 * completion is attached, otherwise LambdaReflection's renderer.
 */
package com

internal abstract class ArityLambda(override val arity: Int, completion: Continuation<Any?>?) :
    ContinuationImplBase(completion),
    FunctionWithArity<Any> {

    constructor(arity: Int) : this(arity, null)

    override fun toString(): String {
        return if (completion != null) super.toString() else LambdaReflection.factory.renderLambdaToString(this)
    }
}
