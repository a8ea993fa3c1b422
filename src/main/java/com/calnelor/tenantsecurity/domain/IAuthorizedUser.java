/*
 * Contract for the logged-in user's context: identity and tenant fields plus collections of
 * companies, roles, apps, orgs, groups, resource codes and app ids. Default methods derive extra
 * views from those collections: getTaxNums reads getCompanies, getTags merges tags from getOrgs
 * and then getRoles, and isAdmin scans getRoles. Implementations therefore only supply the plain
 * getters, and the generic collection getters let each implementation return its own element
 * types. Being Serializable, a whole context can be stored or passed along, while several derived
 * values are kept out of JSON.
 */
package com.calnelor.tenantsecurity.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 登陆用户信息
 */
@ApiModel(description = "用户上下文信息")
public interface IAuthorizedUser extends Serializable {

    @ApiModelProperty("登录id")
    String getLoginId();

    @ApiModelProperty("jwt token")
    String token();

    @ApiModelProperty("用户ID")
    long getId();

    @ApiModelProperty("租户ID")
    long getTenantId();

    @ApiModelProperty("租户编码")
    String getTenantCode();

    @ApiModelProperty("租户名称")
    String getTenantName();

    @ApiModelProperty("登录账号id")
    long getAccountId();

    @ApiModelProperty("登录用户名")
    String getUsername();

    @ApiModelProperty("手机")
    String getMobile();

    @ApiModelProperty("邮箱")
    String getEmail();

    @ApiModelProperty("用户code")
    String getUserCode();

    @ApiModelProperty("租户id集合")
    Set<Long> getTenantIds();

    @ApiModelProperty("公司集合")
    <C extends ICompany> Set<C> getCompanies();

    @ApiModelProperty("用户角色集合")
    <R extends IRole> Set<R> getRoles();

    @ApiModelProperty("用户App集合")
    <A extends IApp> Set<A> getApps();

    @ApiModelProperty("最近的上一级公司集合")
    <PC extends ICompany> Set<PC> getParentCompanies();

    @ApiModelProperty("下级组织集合")
    <O extends IOrg> List<O> getOrgs();

    @ApiModelProperty("所在组织集合")
    <O extends IOrg> List<O> getCurrentOrgs();

    @ApiModelProperty("用户组集合")
    <G extends IGroup> Set<G> getGroups();

    /**
     * JsonIgnore keeps resource codes out of serialized output.
     */
    @ApiModelProperty("用户资源码")
    @JsonIgnore
    Set<String> getResourceCodes();

    @ApiModelProperty("所在租户开启的应用id集合")
    List<Long> getAppIds();

    /**
     * Returns null, not an empty set, when there are no companies; otherwise the distinct tax
     * numbers, so two companies sharing a number give one entry.
     */
    @JsonIgnore
    @ApiModelProperty("公司税号集合")
    default Set<String> getTaxNums() {
        if (getCompanies() == null || getCompanies().isEmpty()) {
            return null;
        }

        return getCompanies().stream().map(ICompany::getTaxNum).collect(Collectors.toSet());
    }

    /**
     * Org tags are put first and role tags after, so on a duplicate key the role's value wins;
     * e.g. org tag region=east and role tag region=west leave region=west. Within orgs or within
     * roles, a later entry in stream order overwrites an earlier one. Never returns null.
     */
    @JsonIgnore
    @ApiModelProperty("标签集合")
    default Map<String, String> getTags() {
        Map<String, String> allTags = new HashMap<>();

        if (getOrgs() != null && !getOrgs().isEmpty()) {
            getOrgs().stream().filter(org -> org.getTags() != null && !org.getTags().isEmpty()).forEachOrdered(org -> org.getTags().forEach(tag -> {
                allTags.put(tag.getKey(), tag.getValue());
            }));
        }

        if (getRoles() != null && !getRoles().isEmpty()) {
            getRoles().stream().map(IRole::getTags).filter(tags -> tags != null && !tags.isEmpty()).forEachOrdered(tags -> tags.forEach(tag -> {
                allTags.put(tag.getKey(), tag.getValue());
            }));
        }

        return allTags;
    }

    /**
     * False when the user has no roles; true as soon as any role has id 1.
     */
    @ApiModelProperty("是否是超级管理员")
    default boolean isAdmin() {
        if (getRoles() == null || getRoles().isEmpty()) {
            return false;
        }

        return getRoles().stream().anyMatch(r -> r.getId() == 1);
    }
}
