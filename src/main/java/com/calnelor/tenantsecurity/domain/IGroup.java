package com.calnelor.tenantsecurity.domain;

import io.swagger.annotations.ApiModel;

/**
 * 用户组信息
 */
@ApiModel(description = "用户组")
public interface IGroup {

}
