/*
 * An abstract node type that adds no members to NodeBase.
 */
package com

abstract class BaseJobNode : NodeBase()
