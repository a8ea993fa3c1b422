/*
 * Read-only view of a company in the user context: id, tax number, owning org id and code, and
 * name; Company implements it.
 */
package com.calnelor.tenantsecurity.domain;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 用户企业信息
 */
@ApiModel(description = "公司信息")
public interface ICompany {

    @ApiModelProperty(value = "公司id")
    long getCompanyId();

    @ApiModelProperty(value = "税号")
    String getTaxNum();

    @ApiModelProperty(value = "组织id")
    long getOrgId();

    @ApiModelProperty(value = "组织代码")
    String getOrgCode();

    @ApiModelProperty(value = "公司名称")
    String getCompanyName();

}
