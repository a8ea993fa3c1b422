package com.calnelor.tenantsecurity.domain;

import io.swagger.annotations.ApiModel;

/**
 * 应用信息
 */
@ApiModel(description = "用户App")
public interface IApp {

}
