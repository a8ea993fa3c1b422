/*
 * Read-only view of an organization node: ids for itself, its tenant, company and parent, a path
 * string of ancestor ids, a type and tags. Two default methods derive values through OrgType: the
 * separator for the org's type, and the ancestor ids parsed from the path.
 */
package com.calnelor.tenantsecurity.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Splitter;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Set;

import org.springframework.util.StringUtils;

@ApiModel("组织")
public interface IOrg {

    @ApiModelProperty("组织id")
    long getOrgId();

    @ApiModelProperty("组织编码")
    String getOrgCode();

    @ApiModelProperty("组织名称")
    String getOrgName();

    @ApiModelProperty("租户id")
    Long getTenantId();

    @ApiModelProperty("公司id")
    Long getCompanyId();

    @ApiModelProperty("上级组织id")
    Long getParentId();

    @ApiModelProperty("上级组织id路径")
    String getParentIds();

    @ApiModelProperty(value = "组织类型", notes = "0；集团 1：公司 2：其他组织")
    Integer getOrgType();

    @ApiModelProperty("组织标签")
    <T extends ITag> Set<T> getTags();

    /**
     * Uses the org type as an index into OrgType.values(); a null type gives null, and a type
     * outside the enum range, negative or too large, raises IllegalArgumentException instead of an
     * array index error.
     */
    @JsonIgnore
    default String separator() {
        if (getOrgType() == null) {
            return null;
        }

        try {
            OrgType orgType = OrgType.values()[getOrgType()];
            return orgType.getSeparator();
        } catch (Exception e) {
            throw new IllegalArgumentException("非法的组织类型");
        }
    }

    /**
     * Splits the path on OrgType.regexPattern(), trimming each piece and dropping empty ones, so
     * blank segments from leading or doubled separators vanish; a null or empty path returns null
     * rather than an empty list.
     */
    @JsonIgnore
    default List<String> getParentOrgIds() {
        String parentIds = getParentIds();

        if (!StringUtils.isEmpty(parentIds)) {
            return Splitter.on(OrgType.regexPattern()).trimResults().omitEmptyStrings().splitToList(parentIds);
        }

        return null;
    }
}
