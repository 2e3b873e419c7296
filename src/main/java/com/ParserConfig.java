package com;

/**
 * The settings a NumberParser is built with; the parser that getInstance gives has none.
 */
public class ParserConfig {
}
