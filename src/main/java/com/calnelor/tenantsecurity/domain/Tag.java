/*
 * Holds one tag as a mutable key and value behind ITag, filled through setters after construction
 * by callers, the example builders or a JSON reader.
 */
package com.calnelor.tenantsecurity.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 标签
 */
@ApiModel(value = "标签")
public class Tag implements ITag {

    @ApiModelProperty(value = "标签键")
    protected String key;

    @ApiModelProperty(value = "标签值")
    protected String value;

    /**
     * Kept public and empty so a JSON reader can create a tag and then fill it through the
     * setters.
     */
    public Tag() {

    }

    @Override
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
