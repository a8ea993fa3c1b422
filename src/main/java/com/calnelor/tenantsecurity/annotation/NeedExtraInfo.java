/*
 * Runtime-retained method marker whose flags name the extra user details a method needs:
 * companies, orgs, resources, parent companies or current orgs; every flag defaults to false.
 */
package com.calnelor.tenantsecurity.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 需要租户下用户扩展信息 - Role、orgs等
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface NeedExtraInfo {

    boolean companies() default false;

    boolean orgs() default false;

    boolean resources() default false;

    boolean parentCompanies() default false;

    boolean currentOrgs() default false;

}
