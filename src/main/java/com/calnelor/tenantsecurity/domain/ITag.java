/*
 * Key and value pair that orgs and roles carry and getTags merges into one map.
 */
package com.calnelor.tenantsecurity.domain;

/**
 * 标签
 */
public interface ITag {

    String getKey();

    String getValue();

}
