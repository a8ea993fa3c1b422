/*
 * Mutable bean implementing IOrg, with a field and setter behind each getter. Tenant, company and
 * parent ids are boxed Longs so they can be null, while orgId is a primitive that defaults to 0.
 * Every id getter is serialized to JSON as a string. Tags are held as a Set of Tag, which
 * satisfies the interface's generic getTags. The inherited separator and getParentOrgIds read
 * orgType and parentIds here, so those two fields decide their results.
 */
package com.calnelor.tenantsecurity.domain;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Set;

@ApiModel("组织")
public class Org implements IOrg {

    @ApiModelProperty("组织id")
    protected long orgId;

    @ApiModelProperty("组织编码")
    protected String orgCode;

    @ApiModelProperty("组织名称")
    protected String orgName;

    @ApiModelProperty("租户id")
    protected Long tenantId;

    @ApiModelProperty("公司id")
    protected Long companyId;

    @ApiModelProperty("上级组织id")
    protected Long parentId;

    @ApiModelProperty("上级组织id路径")
    protected String parentIds;

    @ApiModelProperty(value = "组织类型", notes = "0；集团 1：公司 2：其他组织")
    protected Integer orgType;

    @ApiModelProperty("组织标签")
    protected Set<Tag> tags;

    /**
     * Written as a JSON string like the other id getters, keeping full precision for clients that
     * read numbers as doubles.
     */
    @Override
    @JsonSerialize(using = ToStringSerializer.class)
    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    @Override
    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    @Override
    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Nullable id; when set it is written as a string.
     */
    @Override
    @JsonSerialize(using = ToStringSerializer.class)
    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    @Override
    @JsonSerialize(using = ToStringSerializer.class)
    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    @Override
    @JsonSerialize(using = ToStringSerializer.class)
    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public String getParentIds() {
        return parentIds;
    }

    /**
     * Ancestor path that getParentOrgIds splits on matches of OrgType.regexPattern().
     */
    public void setParentIds(String parentIds) {
        this.parentIds = parentIds;
    }

    @Override
    public Integer getOrgType() {
        return orgType;
    }

    /**
     * Read by separator as an OrgType ordinal; a value outside the enum range makes separator
     * throw.
     */
    public void setOrgType(Integer orgType) {
        this.orgType = orgType;
    }

    @Override
    public Set<Tag> getTags() {
        return tags;
    }

    /**
     * Stores the given set itself, not a copy, so later changes to it show through getTags.
     */
    public void setTags(Set<Tag> tags) {
        this.tags = tags;
    }

}
