/*
 * Empty abstract base type with no fields or methods.
 */
package com;

public abstract class AbstractPlaceholderBase {
}
