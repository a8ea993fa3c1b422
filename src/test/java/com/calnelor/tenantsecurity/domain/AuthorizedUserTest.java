/*
 * Checks the values AuthorizedUser inherits from IAuthorizedUser and does not define itself: tax
 * numbers gathered from companies, tags merged from orgs and roles, and the admin check on roles.
 * Each test builds a bare sample user and fills only the collections the value reads.
 */
package com.calnelor.tenantsecurity.domain;

import com.calnelor.tenantsecurity.example.AuthorizedUser;
import com.calnelor.tenantsecurity.example.Role;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static com.calnelor.tenantsecurity.example.Example.company;
import static com.calnelor.tenantsecurity.example.Example.org;
import static com.calnelor.tenantsecurity.example.Example.tag;
import static com.calnelor.tenantsecurity.example.Example.tags;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AuthorizedUserTest {

    @Test
    void taxNumsCollapseRepeatsAndAreNullWithoutCompanies() {
        AuthorizedUser user = new AuthorizedUser();
        // getTaxNums is null, not an empty set, both when companies were never set and when the
        // set is empty.
        assertNull(user.getTaxNums());
        user.setCompanies(new HashSet<>());
        assertNull(user.getTaxNums());

        // Companies 1 and 2 share TAX-A, so three companies yield two tax numbers; their distinct
        // ids keep all three in the HashSet.
        user.setCompanies(new HashSet<>(Arrays.asList(company(1, "TAX-A"), company(2, "TAX-A"), company(3, "TAX-B"))));
        assertEquals(new HashSet<>(Arrays.asList("TAX-A", "TAX-B")), user.getTaxNums());
    }

    @Test
    void roleTagsWinOverOrgTagsAndLaterOrgsWin() {
        AuthorizedUser user = new AuthorizedUser();
        // With no orgs and no roles the tags come back as an empty map rather than null.
        assertEquals(Collections.emptyMap(), user.getTags());

        // Key a appears in org 1 and org 3; org 3 is later in the list, so its value wins. Org 2
        // has null tags and must be skipped without failing.
        user.setOrgs(Arrays.asList(org(1, 0, null, tags(tag("a", "org1"), tag("b", "org1"))),
                org(2, 0, null, null),
                org(3, 0, null, tags(tag("a", "org3")))));
        // Role tag b overrides org 1's b, so role tags are merged after all org tags.
        user.setRoles(Collections.singleton(new Role(2, "clerk", tags(tag("b", "role")))));

        Map<String, String> expected = new HashMap<>();
        expected.put("a", "org3");
        expected.put("b", "role");
        assertEquals(expected, user.getTags());
    }

    @Test
    void adminOnlyWithRoleOfIdOne() {
        AuthorizedUser user = new AuthorizedUser();
        assertFalse(user.isAdmin());
        // Wrapped in a HashSet because Collections.singleton is immutable and the test adds a role
        // to it later.
        user.setRoles(new HashSet<>(Collections.singleton(new Role(2, "clerk", null))));
        assertFalse(user.isAdmin());
        user.getRoles().add(new Role(1, "admin", null));
        assertTrue(user.isAdmin());
    }

}
