/*
 * Sample caller-side user that keeps the login id, companies, roles and orgs in plain fields and
 * returns a fixed 0 or null from every other IAuthorizedUser accessor. Tax numbers, merged tags
 * and the admin check are not defined here; they are inherited from IAuthorizedUser and read
 * getCompanies, getRoles and getOrgs, so these setters drive them. The getters return the stored
 * collections themselves, so changing a returned set changes the user.
 */
package com.calnelor.tenantsecurity.example;

import com.calnelor.tenantsecurity.domain.Company;
import com.calnelor.tenantsecurity.domain.IApp;
import com.calnelor.tenantsecurity.domain.IAuthorizedUser;
import com.calnelor.tenantsecurity.domain.IGroup;
import com.calnelor.tenantsecurity.domain.Org;

import java.util.List;
import java.util.Set;

/**
 * 调用方实现的登陆用户（示例）
 */
public class AuthorizedUser implements IAuthorizedUser {

    private String loginId;

    /**
     * Null until set; getTaxNums treats null and empty alike and returns null.
     */
    private Set<Company> companies;

    private Set<Role> roles;

    /**
     * A List, so org order is kept: in the merged tags a later org overrides an earlier one, and
     * role tags override both.
     */
    private List<Org> orgs;

    @Override
    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    @Override
    public Set<Company> getCompanies() {
        return companies;
    }

    public void setCompanies(Set<Company> companies) {
        this.companies = companies;
    }

    @Override
    public Set<Role> getRoles() {
        return roles;
    }

    public void setRoles(Set<Role> roles) {
        this.roles = roles;
    }

    @Override
    public List<Org> getOrgs() {
        return orgs;
    }

    public void setOrgs(List<Org> orgs) {
        this.orgs = orgs;
    }

    @Override
    public String token() {
        // From here down every accessor is a fixed stub, ids 0 and everything else null, so
        // nothing derived from them carries data.
        return null;
    }

    @Override
    public long getId() {
        return 0;
    }

    @Override
    public long getTenantId() {
        return 0;
    }

    @Override
    public String getTenantCode() {
        return null;
    }

    @Override
    public String getTenantName() {
        return null;
    }

    @Override
    public long getAccountId() {
        return 0;
    }

    @Override
    public String getUsername() {
        return null;
    }

    @Override
    public String getMobile() {
        return null;
    }

    @Override
    public String getEmail() {
        return null;
    }

    @Override
    public String getUserCode() {
        return null;
    }

    @Override
    public Set<Long> getTenantIds() {
        return null;
    }

    @Override
    public <A extends IApp> Set<A> getApps() {
        return null;
    }

    @Override
    public Set<Company> getParentCompanies() {
        return null;
    }

    @Override
    public List<Org> getCurrentOrgs() {
        return null;
    }

    @Override
    public <G extends IGroup> Set<G> getGroups() {
        return null;
    }

    @Override
    public Set<String> getResourceCodes() {
        return null;
    }

    @Override
    public List<Long> getAppIds() {
        return null;
    }

}
