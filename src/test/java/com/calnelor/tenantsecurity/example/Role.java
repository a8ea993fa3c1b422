/*
 * Sample caller-side role holding an id, name and tags fixed at construction, with tenant id
 * always 0. The user's admin check reads the role ids, and role tags override org tags when a
 * user's tags are merged.
 */
package com.calnelor.tenantsecurity.example;

import com.calnelor.tenantsecurity.domain.IRole;
import com.calnelor.tenantsecurity.domain.Tag;

import java.util.Set;

/**
 * 调用方实现的角色（示例）
 */
public class Role implements IRole {

    private long id;

    private String name;

    private Set<Tag> tags;

    public Role(long id, String name, Set<Tag> tags) {
        this.id = id;
        this.name = name;
        this.tags = tags;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public long getTenantId() {
        return 0;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Set<Tag> getTags() {
        return tags;
    }

}
