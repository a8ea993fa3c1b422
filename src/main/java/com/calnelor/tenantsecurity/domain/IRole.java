/*
 * Read-only view of a role in a tenant; IAuthorizedUser reads its id in isAdmin and its tags in
 * getTags.
 */
package com.calnelor.tenantsecurity.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

/**
 * 角色信息
 */
@ApiModel(description = "用户角色")
public interface IRole {

    @ApiModelProperty("用户角色id")
    long getId();

    @ApiModelProperty("租户id")
    long getTenantId();

    @ApiModelProperty("用户角色名称")
    String getName();

    @ApiModelProperty("角色标签集合")
    <T extends ITag> Set<T> getTags();

}
