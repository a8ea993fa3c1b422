/*
 * Plain mutable holder for one company's id, tax number, org id, org code and name, implementing
 * ICompany so it can sit in the user context's company sets. Identity rests on the company id
 * alone, and the long ids are written to JSON as strings.
 */
package com.calnelor.tenantsecurity.domain;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * 公司信息
 */
@ApiModel(value = "公司信息")
public class Company implements ICompany {

    //企业id
    @ApiModelProperty(value = "公司id")
    protected long companyId;

    //公司税号
    @ApiModelProperty(value = "税号")
    protected String taxNum;

    //组织id
    @ApiModelProperty(value = "组织id")
    protected long orgId;

    @ApiModelProperty(value = "组织代码")
    protected String orgCode;

    //企业名称
    @ApiModelProperty(value = "公司名称")
    protected String companyName;

    /**
     * No-arg constructor leaves ids at 0 and strings null until setters fill them, which lets JSON
     * mappers build the object field by field.
     */
    public Company() {

    }

    /**
     * ToStringSerializer writes the id as a JSON string, e.g. "1234567890123456789", so clients
     * that parse numbers as doubles keep every digit.
     */
    @Override
    @JsonSerialize(using = ToStringSerializer.class)
    public long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setTaxNum(String taxNum) {
        this.taxNum = taxNum;
    }

    @Override
    public String getTaxNum() {
        return taxNum;
    }

    /**
     * Serialized as a string for the same reason as the company id.
     */
    @Override
    @JsonSerialize(using = ToStringSerializer.class)
    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    @Override
    public String getOrgCode() {
        return orgCode;
    }

    @Override
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Equal only when the classes match exactly and the company ids match; tax number, org and
     * name are ignored, so a set keeps one entry per id and a subclass instance never equals a
     * plain Company.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Company company = (Company) o;
        return companyId == company.companyId;
    }

    /**
     * Hashes only companyId to stay consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(companyId);
    }

    @Override
    public String toString() {
        return "Company{" +
                "companyId=" + companyId +
                ", taxNum='" + taxNum + '\'' +
                ", orgId=" + orgId +
                ", orgCode='" + orgCode + '\'' +
                ", companyName='" + companyName + '\'' +
                '}';
    }

}
