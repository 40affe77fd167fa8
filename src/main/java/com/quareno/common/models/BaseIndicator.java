/*
 * Holds one string indicator value that can be printed directly or at a raw width, with a null
 * check and an overridable mapper hook.
 */
package com.quareno.common.models;

import com.quareno.common.models.raw.Raw;
import com.quareno.common.util.CDFaker;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class BaseIndicator implements Serializable{

    private static final Logger log = LoggerFactory.getLogger(BaseIndicator.class);
    private String value;


    /**
     * Returns null at this level, so callers get no Raw mapper unless a subclass overrides this
     * method.
     */
    public Class<? extends Raw> getMapper() {
        return null;
    }

    @Override
    public String toString() {
        return  value;
    }

    public String toRawString() {
        return CDFaker.rightAppendStringWithSpacesToBeLengthN(value, 1);
    }

    /**
     * True only when value is null; an empty string counts as set.
     */
    protected  boolean isIndicatorNull() {
        return value == null;
    }


}
