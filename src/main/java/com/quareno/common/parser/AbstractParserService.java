/*
 * Base for every parser service: each service instance owns one reader object that subclasses
 * inherit and may use for parsing.
 */
package com.quareno.common.parser;

import com.quareno.common.util.FileReader.FileReader;

public abstract class AbstractParserService implements ParserService {
    protected final FileReader fileReader = new FileReader<>();
}
