/*
 * Runs a sample from start to end: it builds a user with companies, roles and orgs, puts it in
 * UserInfoHolder, and reads it back inside a task on a TtlExecutors-wrapped pool, printing tax
 * numbers, merged tags, the admin flag and each org's separator and parent ids. It then packs the
 * NeedExtraInfo annotation on listCompanies into a bit mask, prints each flag, and clears the
 * holder. The static builders at the end are shared with the tests.
 */
package com.calnelor.tenantsecurity.example;

import com.alibaba.ttl.threadpool.TtlExecutors;
import com.calnelor.tenantsecurity.annotation.NeedExtraInfo;
import com.calnelor.tenantsecurity.domain.Company;
import com.calnelor.tenantsecurity.domain.IAuthorizedUser;
import com.calnelor.tenantsecurity.domain.Org;
import com.calnelor.tenantsecurity.domain.OrgType;
import com.calnelor.tenantsecurity.domain.Tag;
import com.calnelor.tenantsecurity.domain.UserInfoHolder;
import com.calnelor.tenantsecurity.utils.NeedExtraInfoUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 示例：调用方构造用户、放入 UserInfoHolder，并在线程池任务中读取
 */
public class Example {

    public static void main(String[] args) throws Exception {
        AuthorizedUser user = new AuthorizedUser();
        user.setLoginId("alice");
        // Companies 1 and 2 share TAX-A, so the printed tax numbers are TAX-A and TAX-B.
        user.setCompanies(new HashSet<>(Arrays.asList(company(1, "TAX-A"), company(2, "TAX-A"), company(3, "TAX-B"))));
        // Role 1 makes isAdmin print true, and its tag level=role overrides the org tag level=org.
        user.setRoles(new HashSet<>(Arrays.asList(new Role(1, "admin", tags(tag("level", "role"))), new Role(2, "clerk", tags(tag("desk", "front"))))));
        String group = OrgType.GROUP.getSeparator();
        String company = OrgType.COMPANY.getSeparator();
        // Org 20 (type 1) has parentIds 10 then GROUP, and org 30 (type 2) has 10, GROUP, 20,
        // COMPANY; region comes from org 30 since it is later, so the tags print level=role,
        // region=north and desk=front.
        user.setOrgs(Arrays.asList(org(20, 1, "10" + group, tags(tag("level", "org"), tag("region", "east"))),
                org(30, 2, "10" + group + "20" + company, tags(tag("region", "north")))));

        UserInfoHolder.put(user);
        // The wrapper is what carries the holder value into the task, since the pool thread never
        // had it set.
        ExecutorService pool = TtlExecutors.getTtlExecutorService(Executors.newFixedThreadPool(1));
        pool.submit(() -> {
            IAuthorizedUser current = UserInfoHolder.get();
            System.out.println("loginId: " + current.getLoginId());
            System.out.println("taxNums: " + current.getTaxNums());
            System.out.println("tags: " + current.getTags());
            System.out.println("isAdmin: " + current.isAdmin());
            // Reads the outer user variable rather than current; both are the same object here.
            for (Org org : user.getOrgs()) {
                System.out.println("org " + org.getOrgId() + " separator: " + org.separator() + " parentOrgIds: " + org.getParentOrgIds());
            }
        }).get();
        pool.shutdown();

        // listCompanies sets companies and resources, so only those two checks print true.
        int mask = NeedExtraInfoUtils.value(Example.class.getDeclaredMethod("listCompanies").getAnnotation(NeedExtraInfo.class));
        System.out.println("NeedExtraInfo value: " + mask
                + " companies=" + NeedExtraInfoUtils.isExtraCompaniess(mask)
                + " orgs=" + NeedExtraInfoUtils.isExtraOrgs(mask)
                + " resources=" + NeedExtraInfoUtils.isExtraResources(mask)
                + " currentOrgs=" + NeedExtraInfoUtils.isExtraCurrentOrgs(mask)
                + " parentCompanies=" + NeedExtraInfoUtils.isExtraParentCompanies(mask));

        // Clearing afterwards leaves no user on the main thread, so available then prints false.
        UserInfoHolder.clearContext();
        System.out.println("available after clearContext: " + UserInfoHolder.available());
    }

    @NeedExtraInfo(companies = true, resources = true)
    static void listCompanies() {
    }

    public static Company company(long companyId, String taxNum) {
        Company company = new Company();
        company.setCompanyId(companyId);
        company.setTaxNum(taxNum);
        return company;
    }

    /**
     * orgType is boxed so tests can pass null, for which separator() returns null.
     */
    public static Org org(long orgId, Integer orgType, String parentIds, Set<Tag> tags) {
        Org org = new Org();
        org.setOrgId(orgId);
        org.setOrgType(orgType);
        org.setParentIds(parentIds);
        org.setTags(tags);
        return org;
    }

    public static Tag tag(String key, String value) {
        Tag tag = new Tag();
        tag.setKey(key);
        tag.setValue(value);
        return tag;
    }

    /**
     * Returns a new mutable HashSet of the given tags, so their order is not kept.
     */
    public static Set<Tag> tags(Tag... tags) {
        return new HashSet<>(Arrays.asList(tags));
    }

}
